/*
 * Converts the JSON object of a notice-list reply to and from UserNoticeOutput. Delegates for the
 * row list, Int, Boolean and String are fetched once from Moshi. The Int delegate handles both
 * total and code. fromJson fills locals and flags, then copies only the keys that were seen onto a
 * new object. toJson writes all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserNoticeOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNoticeOutput>() {
    /**
     * The list index must match the when branches: rows=0, total=1, success=2, msg=3, code=4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total",
            "success", "msg", "code")

    /**
     * newParameterizedType builds List<Data>, so each element is read through the Data adapter. A
     * raw List class would lose the element type.
     */
    private val rowsAdapter: JsonAdapter<List<UserNoticeOutput.Data>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserNoticeOutput.Data::class.java), emptySet(),
            "rows")

    /**
     * This adapter serves both total and code. The trailing name only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "total")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    override fun fromJson(reader: JsonReader): UserNoticeOutput {
        var rows: List<UserNoticeOutput.Data>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags separate an absent key, which leaves the default, from an explicit JSON null,
        // which overwrites it.
        var rowsSet = false
        var totalSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = rowsAdapter.fromJson(reader)
                    rowsSet = true
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                    totalSet = true
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader)
                    successSet = true
                }
                3 -> {
                    msg = stringAdapter.fromJson(reader)
                    msgSet = true
                }
                4 -> {
                    code = intAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"rows":[],"total":0,"code":200}, rows becomes an empty list, total 0 and code 200.
        // success and msg are untouched.
        val result = UserNoticeOutput()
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

    override fun toJson(writer: JsonWriter, value_: UserNoticeOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this order. Null values go to the delegates unchanged.
        writer.beginObject()
        writer.name("rows")
        rowsAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * A capacity of 38 equals the label's length.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserNoticeOutput").append(')')
    }
}
