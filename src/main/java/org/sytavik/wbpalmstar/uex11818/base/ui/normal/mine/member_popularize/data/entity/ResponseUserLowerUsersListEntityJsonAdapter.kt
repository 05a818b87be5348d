/*
 * Converts between JSON and ResponseUserLowerUsersListEntity for Moshi: a list of
 * UserLowerUsersEntity under "rows", plus total, success, msg and code. The field adapters are
 * requested from Moshi once in the constructor and reused by fromJson and toJson. Reading scans
 * the object, stores each recognised value in a local with a flag and then copies only the flagged
 * values onto a new entity. Writing emits the five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity

class ResponseUserLowerUsersListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserLowerUsersListEntity>() {
    /**
     * Each key's index is the number fromJson's when branches match; "total" is 1 and "code" is 4,
     * so the list and the branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success",
            "msg", "code")

    /**
     * The parameterized type keeps the element type, so each array element goes through Moshi's
     * adapter for UserLowerUsersEntity.
     */
    private val rowsAdapter: JsonAdapter<ArrayList<UserLowerUsersEntity>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            UserLowerUsersEntity::class.java), emptySet(), "rows")

    // Shared by the "total" and "code" fields
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val msgAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    /**
     * 54 matches the output length: 21 characters of prefix, 32 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ResponseUserLowerUsersListEntity").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserLowerUsersListEntity {
        reader.beginObject()
        var rows: ArrayList<UserLowerUsersEntity>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var rowsSet = false
        var totalSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; a duplicate key overwrites the
            // earlier value, and its flag stays set.
            when (reader.selectName(this.options)) {
                0 -> {
                    rows = this.rowsAdapter.fromJson(reader)
                    rowsSet = true
                }
                1 -> {
                    // A total such as 1.5, or one outside Int range, makes the int adapter throw,
                    // and the whole read fails.
                    total = this.intAdapter.fromJson(reader)
                    totalSet = true
                }
                2 -> {
                    success = this.successAdapter.fromJson(reader)
                    successSet = true
                }
                3 -> {
                    msg = this.msgAdapter.fromJson(reader)
                    msgSet = true
                }
                4 -> {
                    code = this.intAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // skipName then skipValue discards an unknown key together with its whole
                    // value, so {"rows":[],"page":{}} yields just an empty rows list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResponseUserLowerUsersListEntity()
        // The flags tell an absent key, which keeps the entity's default, from a key sent as null,
        // which sets the field to null.
        if (rowsSet) {
            result.rows = rows
        }
        if (totalSet) {
            result.total = total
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

    override fun toJson(writer: JsonWriter, value: ResponseUserLowerUsersListEntity?) {
        // Null is refused rather than written, so a caller with a possibly null value has to wrap
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        // All five keys are written on each call, regardless of which were present when the value
        // was read.
        writer.name("rows")
        this.rowsAdapter.toJson(writer, value.rows)
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.name("success")
        this.successAdapter.toJson(writer, value.success)
        writer.name("msg")
        this.msgAdapter.toJson(writer, value.msg)
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
