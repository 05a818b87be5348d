/*
 * Converts LiveGameConfigData to and from a JSON object whose single key, playCates, holds a list
 * of LiveGamePlayCateData decoded by a nested list adapter. The list is required. fromJson throws
 * when the key carries null, and throws again after endObject when the key never appeared.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class LiveGameConfigData constructor(override val playCates: List<LiveGamePlayCateData>) : GameConfigData(playCates)
 * ```
 */
class LiveGameConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveGameConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playCates")
    /**
     * Each element is converted by whatever adapter Moshi resolves for LiveGamePlayCateData.
     */
    private val mutableListOfLiveGamePlayCateDataAdapter =
        moshi.adapter<List<LiveGamePlayCateData>>(
            Types.newParameterizedType(
                List::class.java, LiveGamePlayCateData::class.java
            ), emptySet(), "playCates"
        )

    override fun fromJson(reader: JsonReader): LiveGameConfigData {
        var playCates: List<LiveGamePlayCateData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is rejected at once, so playCates can be null below only when the key was
                // absent.
                0 -> playCates = mutableListOfLiveGamePlayCateDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playCates", "playCates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveGameConfigData(
            playCates = playCates ?: throw Util.missingProperty(
                "playCates", "playCates", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveGameConfigData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playCates")
        // The key is written unconditionally for a non-null value, matching the required read.
        mutableListOfLiveGamePlayCateDataAdapter.toJson(writer, value.playCates)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the length of "GeneratedJsonAdapter(LiveGameConfigData)".
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("LiveGameConfigData")
            append(')')
        }.toString()
    }
}
