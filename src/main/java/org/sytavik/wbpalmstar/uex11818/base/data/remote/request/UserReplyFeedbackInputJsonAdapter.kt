/*
 * Converts UserReplyFeedbackInput to and from a JSON object with one recognized member,
 * keyValuePair, which holds a string-to-anything map. Writing emits bodyParams under that name.
 * Reading skips other names, throws on a null map and assigns the parsed map to a new instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserReplyFeedbackInputJsonAdapter(moshi: Moshi) : JsonAdapter<UserReplyFeedbackInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): UserReplyFeedbackInput {
        var bodyParams: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi's object adapter reads JSON numbers as Double, so a status written as 1
                // comes back as 1.0.
                0 -> bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserReplyFeedbackInput().also {
            // An absent member leaves the fresh instance's own empty map in place, still shared
            // with its setters.
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserReplyFeedbackInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * Capacity 44 is 21 prefix characters, 22 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserReplyFeedbackInput").append(')')
    }
}
