/*
 * Converts ConfigMenuData to and from a JSON object whose only recognised key is "index". The
 * nested value is handed to an adapter looked up once from the supplied Moshi instance.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigMenuDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigMenuData>() {
    /**
     * The position of a name in this list is the number selectName returns, so it must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index")

    private val nullableConfigMenuIndexDataAdapter: JsonAdapter<ConfigMenuIndexData?> =
            moshi.adapter(ConfigMenuIndexData::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): ConfigMenuData {
        // Stays null when the key is absent; if the key repeats, the last value read wins.
        var index: ConfigMenuIndexData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = nullableConfigMenuIndexDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigMenuData(
            index = index
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigMenuData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        nullableConfigMenuIndexDataAdapter.toJson(writer, value_.index)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConfigMenuData").append(')')
    }
}
