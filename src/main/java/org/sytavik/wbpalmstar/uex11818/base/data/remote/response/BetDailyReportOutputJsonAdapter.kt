/*
 * Moshi adapter for BetDailyReportOutput that covers rows and total plus the inherited success,
 * msg and code. fromJson walks the object once, storing each matched key in a local with a set
 * flag, and skips unknown keys. It assigns the flagged values to a new instance only after
 * endObject. toJson writes all five keys in the order rows, total, success, msg, code. Elements of
 * rows go through whatever adapter Moshi resolves for BetDailyReportOutput.Data.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BetDailyReportOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<BetDailyReportOutput>() {
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BetDailyReportOutput").append(')')
    }

    /**
     * Indices follow this order: 0 rows, 1 total, 2 success, 3 msg, 4 code. The when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rows", "total", "success", "msg", "code")

    /**
     * newParameterizedType builds the List-of-Data type, so Moshi wraps a collection adapter
     * around the element adapter for Data.
     */
    private val nullableMutableListOfDataAdapter: JsonAdapter<MutableList<BetDailyReportOutput.Data>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            BetDailyReportOutput.Data::class.java), emptySet(), "rows")

    /**
     * One Int adapter serves both total and code, so no separate adapter is declared for code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * Example: {"total":2,"rows":[],"extra":true} yields total 2 and an empty rows list. extra is
     * skipped, and success, msg and code stay null. Key order in the input does not matter.
     */
    public override fun fromJson(reader: JsonReader): BetDailyReportOutput {
        var rows: MutableList<BetDailyReportOutput.Data>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var rows_set: Boolean = false
        var total_set: Boolean = false
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableMutableListOfDataAdapter.fromJson(reader)
                    rows_set = true
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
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
        // Every default here is null, so only keys present in the input change the new instance.
        val result = BetDailyReportOutput()
        if (rows_set) {
            result.rows = rows
        }
        if (total_set) {
            result.total = total
        }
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

    /**
     * Writes rows first and code last, whatever order the keys had when read.
     */
    public override fun toJson(writer: JsonWriter, value_: BetDailyReportOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfDataAdapter.toJson(writer, value_.rows)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
