/*
 * Converts GetAnalysisRequest to and from JSON. All three fields are nullable, so a missing key
 * and an explicit null both leave the field null. No mask or reflective constructor is needed, and
 * the primary constructor is always called. toJson emits a name for each of the three fields and
 * passes their values, nulls included, to the writer.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAnalysisRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAnalysisRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "play", "playCate")

    /**
     * Boxed Long type, so a JSON null reads as null instead of throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "play")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetAnalysisRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAnalysisRequest {
        var gameId: Long? = null
        var play: String? = null
        var playCate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are dropped with their values.
                    reader.skipValue()
                }
                0 -> gameId = nullableLongAdapter.fromJson(reader)
                1 -> play = nullableStringAdapter.fromJson(reader)
                2 -> playCate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetAnalysisRequest(gameId, play, playCate)
    }

    override fun toJson(writer: JsonWriter, value_: GetAnalysisRequest?) {
        if (value_ == null) {
            // A null request must be wrapped with nullSafe() before writing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.endObject()
    }
}
