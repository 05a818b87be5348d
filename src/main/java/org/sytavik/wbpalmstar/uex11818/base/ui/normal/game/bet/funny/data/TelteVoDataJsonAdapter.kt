/*
 * Converts between TelteVoData and a JSON object with the keys title, list and style, using one
 * Moshi adapter per field that the constructor fetches once. fromJson reads the keys into locals
 * and notes in a bitmask which keys appeared. Only after the whole object is read does it build a
 * default TelteVoData and copy over the noted fields, so an explicit JSON null replaces a default
 * while an absent key leaves it alone. toJson needs a non-null value and always writes the three
 * keys in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for TelteVoData. It matches keys by name, skips any unknown key with its value,
 * and writes all three keys on output.
 */
class TelteVoDataJsonAdapter(moshi: Moshi) : JsonAdapter<TelteVoData>() {
    /**
     * selectName returns the position in this list, so title is 0, list is 1 and style is 2;
     * reordering it means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "list",
        "style",
    )

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * The list's elements are read and written by whatever adapter the given Moshi resolves for
     * TelteVoDataItem.
     */
    private val listAdapter: JsonAdapter<MutableList<TelteVoDataItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TelteVoDataItem::class.java,
        ),
        emptySet(),
        "list",
    )

    private val styleAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "style",
    )

    public override fun fromJson(reader: JsonReader): TelteVoData {
        var title: String? = null
        var list: MutableList<TelteVoDataItem>? = null
        var style: Int? = null
        // One bit per key: 0b1 title, 0b10 list, 0b100 style. For {"style":2} it ends as 0b100, so
        // only style is copied into the result and title and list keep the constructor's defaults.
        var `_set`: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    `_set` = `_set` or 0b1
                }
                1 -> {
                    list = listAdapter.fromJson(reader)
                    `_set` = `_set` or 0b10
                }
                2 -> {
                    style = styleAdapter.fromJson(reader)
                    `_set` = `_set` or 0b100
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TelteVoData = TelteVoData()
        // Only fields present in the JSON overwrite the defaults
        if (`_set` and 0b1 != 0) {
            result.title = title
        }
        if (`_set` and 0b10 != 0) {
            result.list = list
        }
        if (`_set` and 0b100 != 0) {
            result.style = style
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: TelteVoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * The capacity is "GeneratedJsonAdapter(" (21) + "TelteVoData" (13) + ")" (1) = 35, so the
     * builder never grows.
     */
    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("TelteVoData").append(')') }
}
