/*
 * Converts BetBatchInput to and from a JSON object holding one member, keyValuePair, whose value
 * is a string-to-string map handled by Moshi's map adapter. Decoding ignores other names. Encoding
 * needs a non-null value and writes whatever map bodyParams currently refers to.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetBatchInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetBatchInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            String::class.java,
                    ),
                    emptySet(),
                    "bodyParams",
            )

    override fun fromJson(reader: JsonReader): BetBatchInput {
        var bodyParams: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for keyValuePair fails with an error rather than leaving the map
                // empty; with repeated keys the last value wins.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bodyParams",
                        "keyValuePair",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetBatchInput().apply {
            // A decoded map replaces the instance's own keyValuePair, so setToken or setTotalMoney
            // called on the result afterwards would not be encoded; with no keyValuePair in the
            // input the empty default stays.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetBatchInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * 35 is only the starting capacity for the text GeneratedJsonAdapter(BetBatchInput).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BetBatchInput")
                .append(')')
    }
}
