/*
 * Converts ThemeCConfigData to and from a JSON object with snake_case keys. fromJson reads the
 * object in one pass. It matches each key against options by index and hands the value to the
 * adapter for that field's type. toJson writes all six keys in a fixed order. The three colour
 * strings and navigation_bar must be present and non-null, while menu and toolbar may be left out.
 * The property adapters are fetched from Moshi once in the constructor and reused on every call.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ThemeCConfigData].
 */
@Suppress("UNCHECKED_CAST")
class ThemeCConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeCConfigData>() {

    /**
     * The order of these names sets the index selectName returns, so the branches in fromJson must
     * follow the same order; for example, "menu" is index 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bg_color", "bg_top_info_color", "marquee_text_color", "menu", "toolbar", "navigation_bar")

    /**
     * This one String adapter serves all three colour fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgColor")

    private val nullableConfigMenuDataAdapter: JsonAdapter<ConfigMenuData?> =
        moshi.adapter(ConfigMenuData::class.java, emptySet(), "menu")

    private val nullableConfigToolbarDataAdapter: JsonAdapter<ConfigToolbarData?> =
        moshi.adapter(ConfigToolbarData::class.java, emptySet(), "toolbar")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "navigationBar")

    override fun fromJson(reader: JsonReader): ThemeCConfigData {
        // Each local starts as null, so a null left after the loop means the key never appeared;
        // if a key repeats, the last value wins.
        var bgColor: String? = null
        var bgTopInfoColor: String? = null
        var marqueeTextColor: String? = null
        var menu: ConfigMenuData? = null
        var toolbar: ConfigToolbarData? = null
        var navigationBar: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from a key that is absent.
                0 -> bgColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bgColor", "bg_color", reader)
                1 -> bgTopInfoColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bgTopInfoColor", "bg_top_info_color", reader)
                2 -> marqueeTextColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marqueeTextColor", "marquee_text_color", reader)
                3 -> menu = nullableConfigMenuDataAdapter.fromJson(reader)
                4 -> toolbar = nullableConfigToolbarDataAdapter.fromJson(reader)
                5 -> navigationBar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("navigationBar", "navigation_bar", reader)
                -1 -> {
                    // A key not in options returns -1, and both its name and its value are
                    // skipped, so extra fields in the input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required field still null here was absent from the input and raises missingProperty,
        // while menu and toolbar pass through as null.
        return ThemeCConfigData(
            bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
            bgTopInfoColor = bgTopInfoColor ?: throw Util.missingProperty("bgTopInfoColor", "bg_top_info_color", reader),
            marqueeTextColor = marqueeTextColor ?: throw Util.missingProperty("marqueeTextColor", "marquee_text_color", reader),
            menu = menu,
            toolbar = toolbar,
            navigationBar = navigationBar ?: throw Util.missingProperty("navigationBar", "navigation_bar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeCConfigData?) {
        // This method accepts only a non-null value, and writing null needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bg_color"); stringAdapter.toJson(writer, value_.bgColor)
        writer.name("bg_top_info_color"); stringAdapter.toJson(writer, value_.bgTopInfoColor)
        writer.name("marquee_text_color"); stringAdapter.toJson(writer, value_.marqueeTextColor)
        // The menu and toolbar keys are always written, and their values go to their adapters even
        // when null.
        writer.name("menu"); nullableConfigMenuDataAdapter.toJson(writer, value_.menu)
        writer.name("toolbar"); nullableConfigToolbarDataAdapter.toJson(writer, value_.toolbar)
        writer.name("navigation_bar"); booleanAdapter.toJson(writer, value_.navigationBar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeCConfigData)"
}
