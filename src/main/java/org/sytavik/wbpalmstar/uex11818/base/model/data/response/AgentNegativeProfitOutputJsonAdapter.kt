/*
 * Converts AgentNegativeProfitOutput to and from a JSON object with the keys rows, code, success,
 * msg and total. Only rows passes through the constructor and must be present. The other four are
 * inherited properties assigned after construction, so an absent key leaves the value set by
 * BaseResponseData. Any of the five keys present with a JSON null throws instead of being
 * accepted.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgentNegativeProfitOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentNegativeProfitOutput>() {
    /**
     * Positions 0 to 4 select the when branches in fromJson. The JSON names success and msg fill
     * the properties isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success", "msg",
        "total")

    private val listOfAgentNegativeProfitDataAdapter:
            JsonAdapter<List<AgentNegativeProfitData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AgentNegativeProfitData::class.java), emptySet(), "rows")

    /**
     * This one adapter serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AgentNegativeProfitOutput").append(')') }

    override fun fromJson(reader: JsonReader): AgentNegativeProfitOutput {
        var rows: List<AgentNegativeProfitData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for rows throws here with both the property and key names. An absent
                // rows key is caught later, by missingProperty.
                0 -> rows = listOfAgentNegativeProfitDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("rows", "rows", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-rows check runs only after the whole object has been consumed.
        return AgentNegativeProfitOutput(
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        ).apply {
            // The elvis keeps the inherited value when the key was absent. For example, JSON
            // without total leaves total as BaseResponseData initialised it.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: AgentNegativeProfitOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, even when the values are the inherited ones rather
        // than values read from JSON.
        writer.beginObject()
        writer.name("rows")
        listOfAgentNegativeProfitDataAdapter.toJson(writer, value.rows)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
