/*
 * Reads and writes IndexLogoData as a JSON object with the keys default_path and selected_path,
 * both optional strings. fromJson fills locals by matching names against options, skips any other
 * key together with its value, and builds the object after endObject. toJson writes both keys,
 * including nulls.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class IndexLogoData(
 *      val defaultPath: String?,
 *      val selectedPath: String?
 * )
 * ```
 * */
class IndexLogoDataJsonAdapter(moshi: Moshi) : JsonAdapter<IndexLogoData>() {
    /**
     * Positions 0 and 1 are the indices that selectName hands back to fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_path", "selected_path")
    /**
     * One nullable adapter serves both paths.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "defaultPath")

    override fun fromJson(reader: JsonReader): IndexLogoData {
        var defaultPath: String? = null
        var selectedPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or a JSON null leaves the path null, and a repeated key keeps its
                // last value.
                0 -> defaultPath = nullableStringAdapter.fromJson(reader)
                1 -> selectedPath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndexLogoData(
                defaultPath,
                selectedPath
        )
    }

    override fun toJson(writer: JsonWriter, value: IndexLogoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_path")
        nullableStringAdapter.toJson(writer, value.defaultPath)
        writer.name("selected_path")
        nullableStringAdapter.toJson(writer, value.selectedPath)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the length of the built string.
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(")
            append("IndexLogoData")
            append(')')
        }.toString()
    }
}
