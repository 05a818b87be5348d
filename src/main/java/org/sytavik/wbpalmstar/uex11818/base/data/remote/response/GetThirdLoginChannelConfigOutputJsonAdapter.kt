/*
 * Reads and writes GetThirdLoginChannelConfigOutput as JSON with Moshi. The class has a
 * no-argument constructor and mutable properties, so fromJson first collects the four known keys.
 * It then creates the object and assigns only the keys that appeared. Rows are decoded element by
 * element through the adapter Moshi supplies for Data.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetThirdLoginChannelConfigOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetThirdLoginChannelConfigOutput>() {
    /**
     * The order here gives the selectName index that each branch of fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

    private val nullableListOfDataAdapter: JsonAdapter<List<GetThirdLoginChannelConfigOutput.Data>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetThirdLoginChannelConfigOutput.Data::class.java), emptySet(), "rows")

    /**
     * Every adapter here is nullable, so a JSON null for any key is stored instead of raising an
     * error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetThirdLoginChannelConfigOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetThirdLoginChannelConfigOutput {
        var rows: List<GetThirdLoginChannelConfigOutput.Data>? = null
        // Each Set flag separates a missing key from one that was present with a null value.
        var rowsSet = false
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfDataAdapter.fromJson(reader)
                    rowsSet = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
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
        val result = GetThirdLoginChannelConfigOutput()
        // Assigning only the keys that were present keeps constructor defaults. For
        // {"success":true}, rows stays the empty list the class starts with, and msg and code keep
        // whatever BaseOutput gives them. For {"rows":null}, rows is set to null instead.
        if (rowsSet) {
            result.rows = rows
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

    /**
     * All four names are written in options order on each call; null values pass through the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: GetThirdLoginChannelConfigOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableListOfDataAdapter.toJson(writer, value.rows)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
