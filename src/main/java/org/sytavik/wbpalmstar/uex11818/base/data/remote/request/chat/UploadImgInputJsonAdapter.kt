/*
 * Writes UploadImgInput as {"keyValuePair": {...}} and parses that shape back, passing the inner
 * object to Moshi's map adapter for string keys and values. Parsing ignores unknown members and
 * builds the result only after endObject.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadImgInputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UploadImgInput>() {
    private val options: JsonReader.Options = 
            JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): UploadImgInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "keyValuePair" is reported through Util.unexpectedNull instead of being
                // stored in the non-null bodyParams.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Decoded parameters replace bodyParams on a new instance; without the member, the
        // instance's own empty map stays.
        return UploadImgInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadImgInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * 36 = 21 prefix characters + 14 for "UploadImgInput" + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadImgInput").append(')')
    }
}
