/*
 * Moshi adapter that reads and writes BetUserInfoInput as an object whose only key, keyValuePair,
 * holds a string-to-string map. fromJson decodes that map into a new instance's bodyParams, and
 * toJson writes bodyParams back under the same key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetUserInfoInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetUserInfoInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")

    /**
     * 38 equals 21 + 16 + 1, the exact length of the adapter's name text.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BetUserInfoInput").append(')') }

    override fun fromJson(reader: JsonReader): BetUserInfoInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any unknown key is skipped, but a null keyValuePair throws unexpectedNull
                    // rather than leaving the default map in place.
                    bodyParams = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }
            }
        }
        reader.endObject()
        return BetUserInfoInput().apply {
            // A decoded map lands only in bodyParams. toUrlParamsFormat still reads the new
            // instance's own empty keyValuePair, so its result is ? followed by whatever
            // toQueryString returns for an empty map.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetUserInfoInput?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
