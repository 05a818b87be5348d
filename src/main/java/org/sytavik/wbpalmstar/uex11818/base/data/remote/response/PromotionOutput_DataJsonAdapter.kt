/*
 * Converts PromotionOutput.Data to and from JSON with Moshi. Each of the four keys has its own
 * adapter, built once at construction. The three lists use a List type parameterized with the
 * element class, and currency uses PromotionCurrency directly. fromJson collects values in local
 * variables, so keys may arrive in any order and absent ones stay null. toJson writes the four
 * keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionOutput.Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("activityList", "currency", "imageCategoryList", "imageList")
    /**
     * Types.newParameterizedType builds List<PromotionActivity> at runtime so Moshi can choose an
     * element adapter; a plain List::class.java would lose the element type.
     */
    private val nullableListOfPromotionActivityAdapter: JsonAdapter<List<PromotionActivity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                PromotionActivity::class.java), emptySet(), "activityList")
    private val nullablePromotionCurrencyAdapter: JsonAdapter<PromotionCurrency?> =
        moshi.adapter(PromotionCurrency::class.java, emptySet(), "currency")
    private val nullableListOfPromotionImageCategoryAdapter:
            JsonAdapter<List<PromotionImageCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromotionImageCategory::class.java),
            emptySet(), "imageCategoryList")
    private val nullableListOfPromotionImageAdapter:
            JsonAdapter<List<PromotionImage>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionImage::class.java), emptySet(), "imageList")
    override fun fromJson(reader: JsonReader): PromotionOutput.Data {
        var activityList: List<PromotionActivity>? = null
        var currency: PromotionCurrency? = null
        var imageCategoryList: List<PromotionImageCategory>? = null
        var imageList: List<PromotionImage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index 0 to 3, or -1 for any key not listed in
            // options.
            when (reader.selectName(options)) {
                0 -> activityList = nullableListOfPromotionActivityAdapter.fromJson(reader)
                1 -> currency = nullablePromotionCurrencyAdapter.fromJson(reader)
                2 -> imageCategoryList = nullableListOfPromotionImageCategoryAdapter.fromJson(reader)
                3 -> imageList = nullableListOfPromotionImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field here is required, so an empty {} yields a Data whose four properties are all
        // null.
        return PromotionOutput.Data(
            activityList = activityList,
            currency = currency,
            imageCategoryList = imageCategoryList,
            imageList = imageList
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through the nullable adapters; whether the key then appears with a
        // null value depends on the writer's serializeNulls setting.
        writer.name("activityList")
        nullableListOfPromotionActivityAdapter.toJson(writer, value_.activityList)
        writer.name("currency")
        nullablePromotionCurrencyAdapter.toJson(writer, value_.currency)
        writer.name("imageCategoryList")
        nullableListOfPromotionImageCategoryAdapter.toJson(writer, value_.imageCategoryList)
        writer.name("imageList")
        nullableListOfPromotionImageAdapter.toJson(writer, value_.imageList)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PromotionOutput.Data").append(')') } }
