/*
 * Moshi adapter that maps BetWinListInput to and from a JSON object with one key, keyValuePair.
 * Reading fills a new instance's bodyParams with the decoded string map, and writing emits
 * bodyParams under that key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetWinListInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetWinListInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * Capacity 37 is 21 + 15 + 1, one less than the sibling adapters because this class name is
     * one character shorter.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BetWinListInput").append(')') }

    override fun fromJson(reader: JsonReader): BetWinListInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value throws; a missing key is not an error and leaves the default
                    // map.
                    bodyParams = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }
            }
        }
        reader.endObject()
        return BetWinListInput().apply {
            // Only bodyParams receives the decoded map, so the page and rows used by
            // toUrlParamsFormat on this instance stay unset.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetWinListInput?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
