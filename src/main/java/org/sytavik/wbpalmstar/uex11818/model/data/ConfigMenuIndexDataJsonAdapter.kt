/*
 * Reads and writes ConfigMenuIndexData as a JSON object with five snake_case keys mapped to its
 * camelCase properties. Each value is handled by an adapter fetched from Moshi once at
 * construction and reused on every call. fromJson collects values into locals, skipping unknown
 * keys, and only then builds the object. toJson writes all five names in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigMenuIndexDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigMenuIndexData>() {
    /**
     * The index of a name in this list is what selectName returns, so entries 0 to 4 must stay
     * aligned with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_bg_radius", "category_bg_default",
            "category_bg_selected", "category_logo", "category_bg_use_image")

    /**
     * javaObjectType asks for the boxed Double adapter, which matches the nullable property type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "categoryBgRadius")

    /**
     * One adapter serves both background fields because they share the type IndexBgData.
     */
    private val nullableIndexBgDataAdapter: JsonAdapter<IndexBgData?> =
            moshi.adapter(IndexBgData::class.java, emptySet(), "categoryBgDefault")

    private val nullableIndexLogoDataAdapter: JsonAdapter<IndexLogoData?> =
            moshi.adapter(IndexLogoData::class.java, emptySet(), "categoryLogo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "categoryBgUseImage")

    override fun fromJson(reader: JsonReader): ConfigMenuIndexData {
        // Keys missing from the input leave their field null; a repeated key overwrites the
        // earlier value.
        var categoryBgRadius: Double? = null
        var categoryBgDefault: IndexBgData? = null
        var categoryBgSelected: IndexBgData? = null
        var categoryLogo: IndexLogoData? = null
        var categoryBgUseImage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryBgRadius = nullableDoubleAdapter.fromJson(reader)
                1 -> categoryBgDefault = nullableIndexBgDataAdapter.fromJson(reader)
                2 -> categoryBgSelected = nullableIndexBgDataAdapter.fromJson(reader)
                3 -> categoryLogo = nullableIndexLogoDataAdapter.fromJson(reader)
                4 -> categoryBgUseImage = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName did not consume the unmatched name, which is why skipName runs
                    // before the value is discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigMenuIndexData(
            categoryBgRadius = categoryBgRadius,
            categoryBgDefault = categoryBgDefault,
            categoryBgSelected = categoryBgSelected,
            categoryLogo = categoryLogo,
            categoryBgUseImage = categoryBgUseImage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigMenuIndexData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_bg_radius")
        nullableDoubleAdapter.toJson(writer, value_.categoryBgRadius)
        writer.name("category_bg_default")
        nullableIndexBgDataAdapter.toJson(writer, value_.categoryBgDefault)
        writer.name("category_bg_selected")
        nullableIndexBgDataAdapter.toJson(writer, value_.categoryBgSelected)
        writer.name("category_logo")
        nullableIndexLogoDataAdapter.toJson(writer, value_.categoryLogo)
        writer.name("category_bg_use_image")
        nullableBooleanAdapter.toJson(writer, value_.categoryBgUseImage)
        writer.endObject()
    }

    /**
     * Capacity 41 equals 21 for the prefix, 19 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ConfigMenuIndexData").append(')')
    }
}
