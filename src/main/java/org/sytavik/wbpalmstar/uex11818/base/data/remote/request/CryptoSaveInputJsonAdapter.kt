/*
 * Reads and writes CryptoSaveInput as a JSON object whose only member, "keyValuePair", holds a
 * string-to-any map handled by a map adapter from Moshi. Reading skips any other name, then
 * creates a new instance and replaces its bodyParams only when the member was present. Writing
 * always emits the member.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CryptoSaveInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoSaveInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): CryptoSaveInput {
        var bodyParams: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the map throws instead of leaving the default in
                    // place.
                    bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams",
                            "keyValuePair", reader)
                }
            }
        }
        reader.endObject()
        // If the member is absent, bodyParams keeps the empty map it shares with keyValuePair. If
        // present, bodyParams becomes the decoded map and no longer points to the one the setters
        // change, so later setter calls do not affect what is written.
        return CryptoSaveInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    /**
     * A null value throws, so nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CryptoSaveInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CryptoSaveInput").append(')')
    }
}
