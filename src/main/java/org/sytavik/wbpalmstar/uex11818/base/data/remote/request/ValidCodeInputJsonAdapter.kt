/*
 * Converts ValidCodeInput to and from a JSON object whose recognized member, keyValuePair, holds a
 * string-to-string map. Writing rejects a null value and nests bodyParams under that name. Reading
 * skips other names and installs the parsed map on a new instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidCodeInputJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCodeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): ValidCodeInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, naming both the property and its JSON key.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidCodeInput().also {
            // Without the member the new instance keeps its own empty map, so setLastIdentity
            // still writes into bodyParams.
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidCodeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * Capacity 36 is 21 for the prefix, 14 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ValidCodeInput").append(')')
    }
}
