/*
 * Reads and writes RankFollowInput as a JSON object with a single "keyValuePair" member holding a
 * string-to-string map. fromJson accepts members in any order, ignores unknown ones and assigns
 * bodyParams only once the object has closed. toJson requires a non-null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RankFollowInputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RankFollowInput>() {
    /**
     * selectName returns 0 for "keyValuePair" and -1 for any other name, which drives the when
     * below.
     */
    private val options: JsonReader.Options = 
            JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): RankFollowInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "keyValuePair" member overwrites the earlier map, so the last one
                // wins.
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
        // A missing member leaves bodyParams pointing at the new instance's empty private map.
        return RankFollowInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankFollowInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * 37 = 21 characters of prefix + 15 for "RankFollowInput" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RankFollowInput")
                .append(')')
    }
}
