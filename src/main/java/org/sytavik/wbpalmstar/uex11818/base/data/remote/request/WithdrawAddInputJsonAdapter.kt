/*
 * Moshi adapter that maps the single JSON key keyValuePair onto WithdrawAddInput.bodyParams.
 * fromJson reads that key's value as a string-to-string map, creates a new instance and then swaps
 * the decoded map in. toJson writes the instance back as an object with one key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawAddInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawAddInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * Capacity 38 is 21 prefix characters, plus 16 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("WithdrawAddInput").append(')') }

    override fun fromJson(reader: JsonReader): WithdrawAddInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default map.
                    bodyParams = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }
            }
        }
        reader.endObject()
        return WithdrawAddInput().apply {
            // If keyValuePair was absent, the new instance keeps its own empty map. If it was
            // present, bodyParams now points at the decoded map, so later setter calls on this
            // instance change keyValuePair but not bodyParams.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawAddInput?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
