/*
 * Converts UploadFeedbackImageRequest to and from a JSON object with a single field, keyValuePair,
 * and hands the map inside to a Moshi map adapter. Decoding reads the whole object first and only
 * then builds the request. Encoding writes the field even when the map is empty.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadFeedbackImageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadFeedbackImageRequest>() {

    /**
     * With only one name here, selectName returns 0 for keyValuePair and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyValuePair"
    )

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "bodyParams"
        )

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UploadFeedbackImageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadFeedbackImageRequest {
        var bodyParams: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyParams =
                    mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1,
                -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadFeedbackImageRequest().apply {
            // If the field is absent, the new instance keeps its own empty map. A decoded map
            // replaces bodyParams, so later setter calls no longer change what is serialized.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadFeedbackImageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
