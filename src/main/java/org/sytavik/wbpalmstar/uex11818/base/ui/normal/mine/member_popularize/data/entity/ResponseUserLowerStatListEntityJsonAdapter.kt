/*
 * Converts between JSON and ResponseUserLowerStatListEntity for Moshi: a single
 * UserLowerStatEntity under "t", plus success, msg and code. Moshi supplies one sub-adapter per
 * field when the adapter is built, and both directions reuse them. fromJson collects values into
 * flagged locals while scanning keys and then sets only the flagged ones on a new entity. toJson
 * writes the four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerStatEntity

class ResponseUserLowerStatListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserLowerStatListEntity>() {
    /**
     * The index of each key here is what fromJson's when branches match, so "t" is 0 and "code" is
     * 3; the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg",
            "code")

    /**
     * "t" holds one object, not a list, so no parameterized type is needed for this lookup.
     */
    private val tAdapter: JsonAdapter<UserLowerStatEntity?> =
            moshi.adapter(UserLowerStatEntity::class.java, emptySet(), "t")

    private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val msgAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * 53 is the exact output length: 21 characters of prefix, 31 of the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ResponseUserLowerStatListEntity").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserLowerStatListEntity {
        reader.beginObject()
        var t: UserLowerStatEntity? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var tSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        while (reader.hasNext()) {
            // Unlisted keys come back as -1; a key seen twice is read twice and its last value is
            // kept.
            when (reader.selectName(this.options)) {
                0 -> {
                    t = this.tAdapter.fromJson(reader)
                    tSet = true
                }
                1 -> {
                    success = this.successAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = this.msgAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = this.codeAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Both calls are needed: skipName passes the unknown key and skipValue drops
                    // its value, however deeply nested, before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResponseUserLowerStatListEntity()
        // A key missing from the input leaves the property at the entity's default, while an
        // explicit JSON null is copied as null.
        if (tSet) {
            result.t = t
        }
        if (successSet) {
            result.success = success
        }
        if (msgSet) {
            result.msg = msg
        }
        if (codeSet) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseUserLowerStatListEntity?) {
        // This adapter refuses null instead of writing JSON null, so nullable values need a
        // wrapping adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        // All four keys are written on every call, null or not.
        writer.name("t")
        this.tAdapter.toJson(writer, value.t)
        writer.name("success")
        this.successAdapter.toJson(writer, value.success)
        writer.name("msg")
        this.msgAdapter.toJson(writer, value.msg)
        writer.name("code")
        this.codeAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
