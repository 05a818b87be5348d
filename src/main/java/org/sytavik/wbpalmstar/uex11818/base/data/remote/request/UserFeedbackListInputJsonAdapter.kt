/*
 * Converts UserFeedbackListInput to and from a JSON object whose only field, keyValuePair, holds
 * the filter map. Reading consumes the whole object and skips other names before building a fresh
 * instance. Writing emits the field even when the map is empty.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFeedbackListInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserFeedbackListInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyValuePair"
    )

    /**
     * Built once per adapter. Values go through Moshi's untyped handling, so decoded numbers such
     * as userId come back as Double rather than Int or Long.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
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
     * 43 = 21 for the prefix + 21 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserFeedbackListInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UserFeedbackListInput {
        var bodyParams: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of clearing the map.
                0 -> bodyParams =
                    mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1,
                -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserFeedbackListInput().apply {
            // Without keyValuePair in the input, the new instance keeps its own empty map.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserFeedbackListInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
