/*
 * Converts ResponseUserInviteGameCateEntity to and from JSON, where rows and total are required
 * non-null constructor values and success, msg and code are optional nullable properties. fromJson
 * reads keys in any order into locals, then checks that both required keys appeared before it
 * calls the constructor. It assigns the optional properties afterwards, and only if their keys
 * were present. toJson writes all five keys, with the list written through the adapter Moshi
 * supplies for List<InviteGameCate>.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseUserInviteGameCateEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponseUserInviteGameCateEntity>() {
    /**
     * Indexes 0 to 4 here must match the when branches in fromJson; the JSON key rows maps to the
     * inviteGameCateList property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
            "code")

    private val listOfInviteGameCateAdapter: JsonAdapter<List<InviteGameCate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InviteGameCate::class.java),
            emptySet(), "inviteGameCateList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ResponseUserInviteGameCateEntity").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserInviteGameCateEntity {
        reader.beginObject()
        var inviteGameCateList: List<InviteGameCate>? = null
        var inviteGameCateList_set = false
        var success: Boolean? = null
        var success_set = false
        var msg: String? = null
        var msg_set = false
        var code: Int? = null
        var code_set = false
        var total: Int? = null
        var total_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "rows": null fails here with an unexpected-null error naming
                    // both the property and the JSON key, so the list is never null once its flag
                    // is set.
                    inviteGameCateList = listOfInviteGameCateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("inviteGameCateList", "rows", reader)
                    inviteGameCateList_set = true
                }
                1 -> {
                    // The same rule holds for total: a JSON null is rejected rather than
                    // defaulted.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    total_set = true
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is a different error from a null one, since the object parsed
        // but a required value is missing. These two checks are what make the !! below hold,
        // because each flag is set only after a non-null value was stored.
        if (!inviteGameCateList_set) {
          throw Util.missingProperty("inviteGameCateList", "rows", reader)
        }
        if (!total_set) {
          throw Util.missingProperty("total", "total", reader)
        }
        val result = ResponseUserInviteGameCateEntity(
                inviteGameCateList = inviteGameCateList!!,
                total = total!!
                )
        // The optional fields are not constructor parameters, so they are assigned after
        // construction. An absent key leaves whatever value the object already had.
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResponseUserInviteGameCateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfInviteGameCateAdapter.toJson(writer, value_.inviteGameCateList)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
