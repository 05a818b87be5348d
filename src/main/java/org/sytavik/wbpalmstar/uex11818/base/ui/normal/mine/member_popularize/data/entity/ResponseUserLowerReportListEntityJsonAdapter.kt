/*
 * Converts between JSON and ResponseUserLowerReportListEntity for Moshi: a list of
 * UserLowerReportEntity under "rows", plus total, success, msg and code. The constructor asks
 * Moshi once for a sub-adapter for each field type, and fromJson and toJson reuse them on every
 * call. Reading walks the object key by key, keeps each value in a local with a flag, and only
 * then copies flagged values onto a fresh entity. Writing emits all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity

class ResponseUserLowerReportListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserLowerReportListEntity>() {
    /**
     * A key's position in this list is the number matched in fromJson's when branches, so "msg" is
     * index 3; reordering or inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total",
            "success", "msg", "code")

    /**
     * Types.newParameterizedType keeps the element type, so each row in the array is read with
     * Moshi's adapter for UserLowerReportEntity.
     */
    private val rowsAdapter: JsonAdapter<ArrayList<UserLowerReportEntity>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            UserLowerReportEntity::class.java), emptySet(), "rows")

    // Shared by the "total" and "code" fields
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val msgAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    /**
     * The capacity 55 equals the output length: 21 characters of prefix, 33 of the class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ResponseUserLowerReportListEntity").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserLowerReportListEntity {
        reader.beginObject()
        var rows: ArrayList<UserLowerReportEntity>? = null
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
            // selectName gives the key's index in options, or -1 for an unlisted key; a repeated
            // key is read again and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    rows = this.rowsAdapter.fromJson(reader)
                    rowsSet = true
                }
                1 -> {
                    // A total that is not a whole number within Int range, such as 1.5, makes the
                    // int adapter throw, so no entity is returned.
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
                    // Unknown keys are dropped with their whole value, nested objects included, so
                    // {"total":3,"extra":{}} yields only total 3.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResponseUserLowerReportListEntity()
        // Copying only flagged fields keeps the entity's own defaults for absent keys, while a key
        // present with JSON null sets the field to null.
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

    override fun toJson(writer: JsonWriter, value: ResponseUserLowerReportListEntity?) {
        // Only a real object can be written here; a caller holding a possibly null value must wrap
        // this adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        // Every key is written on each call, whatever was present when the value was read, and
        // null fields are handed to their adapters as they are.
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
