/*
 * Turns MoneyHistoryOutput into JSON and back with Moshi, covering rows and total plus the
 * success, msg and code keys of the base class. The constructor resolves one adapter per value
 * type up front, and both directions reuse them for each key. fromJson gathers values into locals
 * while it walks the object, then creates the result and copies in only the keys it saw.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoneyHistoryOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyHistoryOutput>() {
    /**
     * The index order here is what the when branches in fromJson match on, so rows is 0 and code
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total",
            "success", "msg", "code")

    private val rowsAdapter: JsonAdapter<MutableList<MoneyHistoryOutput.Data>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MoneyHistoryOutput.Data::class.java), emptySet(), "rows")

    /**
     * The boxed Integer type lets a JSON null come back as null, and this one adapter serves both
     * total and code.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    override fun toString(): String = "GeneratedJsonAdapter(MoneyHistoryOutput)"

    override fun fromJson(reader: JsonReader): MoneyHistoryOutput {
        var rows: MutableList<MoneyHistoryOutput.Data>? = null
        var total: Int? = null

        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // A flag marks that its key was read, so a key holding JSON null still overwrites the
        // property, while an absent key leaves the constructor's value.
        var rows_set: Int = 0
        var total_set: Int = 0
        var success_set: Int = 0
        var msg_set: Int = 0
        var code_set: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key keeps its last value, since each read overwrites the local.
                    rows = rowsAdapter.fromJson(reader)
                    rows_set = 1
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                    total_set = 1
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader)
                    success_set = 1
                }
                3 -> {
                    msg = stringAdapter.fromJson(reader)
                    msg_set = 1
                }
                4 -> {
                    code = intAdapter.fromJson(reader)
                    code_set = 1
                }
                -1 -> {
                    // Unknown names are dropped with their values so extra fields do not break
                    // parsing; for {"code":0,"x":1} only code is kept.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the whole object is read, so a failure partway through yields no
        // partial result.
        val result = MoneyHistoryOutput()
        if (rows_set != 0) { result.rows = rows }
        if (total_set != 0) { result.total = total }
        if (success_set != 0) { result.success = success }
        if (msg_set != 0) { result.msg = msg }
        if (code_set != 0) { result.code = code }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: MoneyHistoryOutput?) {
        // Null is rejected here; a nullable caller needs the nullSafe() wrapper, which deals with
        // null before this is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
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
}
