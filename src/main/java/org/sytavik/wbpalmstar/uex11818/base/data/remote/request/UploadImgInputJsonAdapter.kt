/*
 * Converts UploadImgInput to and from a JSON object whose only field, keyValuePair, holds a
 * string-to-string map handled by a Moshi map adapter. Unknown names are skipped, and a null
 * keyValuePair throws. A missing keyValuePair leaves the default empty map in the returned
 * instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadImgInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadImgInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyValuePair"
    )

    /**
     * Asks Moshi for a Map<String, String> adapter; the name bodyParams is only used to label
     * errors.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "bodyParams"
        )

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadImgInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadImgInput {
        var bodyParams: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyParams =
                    mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1,
                -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadImgInput().apply {
            // The decoded value replaces bodyParams, so it is no longer the map the setters fill.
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
}
