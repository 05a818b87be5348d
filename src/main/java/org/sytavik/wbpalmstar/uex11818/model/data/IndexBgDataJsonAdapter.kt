/*
 * Converts IndexBgData to and from JSON with Moshi, handing each field to a per-type adapter
 * obtained once in the constructor. fromJson matches names against options by index, so the option
 * order and the when branches must stay aligned. toJson writes the same six names in that order.
 * gradientAngle is not a constructor parameter, so it is read into a local and applied after the
 * object is built.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import android.graphics.drawable.GradientDrawable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class IndexBgData(
 *      val borderColor: String?,
 *      val borderWidth: Double?,
 *      val solidColorGradient: List<String>?,
 *      val solidColorGradientAngleDirection: String?,
 *      val textColor: String?
 * ) {
 *      var gradientAngle: GradientDrawable.Orientation
 * }
 * ```
 * */
class IndexBgDataJsonAdapter(moshi: Moshi) : JsonAdapter<IndexBgData>() {
    /**
     * The positions 0 to 5 are what selectName returns and what the when branches in fromJson
     * switch on. Reordering the names here without reordering the branches assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("border_color", "border_width",
            "solid_color_gradient", "solid_color_gradient_direction", "text_color",
            "gradientAngle")
    /**
     * Shared by border_color, solid_color_gradient_direction and text_color.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "borderColor")
    /**
     * javaObjectType selects the boxed Double, so a JSON null decodes to null instead of failing
     * as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "borderWidth")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "solidColorGradient")
    private val orientationAdapter: JsonAdapter<GradientDrawable.Orientation> =
            moshi.adapter(GradientDrawable.Orientation::class.java, emptySet(), "gradientAngle")

    override fun fromJson(reader: JsonReader): IndexBgData {
        var borderColor: String? = null
        var borderWidth: Double? = null
        var textColor: String? = null
        var solidColorGradient: List<String>? = null
        var solidColorGradientAngleDirection: String? = null
        // Stays null when the key is absent, which lets the construction step keep the class
        // default.
        var gradientAngle: GradientDrawable.Orientation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> borderColor = nullableStringAdapter.fromJson(reader)
                1 -> borderWidth = nullableDoubleAdapter.fromJson(reader)
                2 -> solidColorGradient = nullableListOfStringAdapter.fromJson(reader)
                3 -> solidColorGradientAngleDirection = nullableStringAdapter.fromJson(reader)
                4 -> textColor = nullableStringAdapter.fromJson(reader)
                // A key that is present with a JSON null fails here instead of falling back to the
                // default.
                5 -> gradientAngle = orientationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gradientAngle", "gradientAngle",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndexBgData(
                borderColor,
                borderWidth,
                solidColorGradient,
                solidColorGradientAngleDirection,
                textColor
        ).apply {
            // Example: input without gradientAngle keeps TOP_BOTTOM, while input whose value
            // decodes to LEFT_RIGHT overrides it.
            this.gradientAngle = gradientAngle ?: this.gradientAngle
        }
    }

    override fun toJson(writer: JsonWriter, value: IndexBgData?) {
        if (value == null) {
            // Callers that need null output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("border_color")
        nullableStringAdapter.toJson(writer, value.borderColor)
        writer.name("border_width")
        nullableDoubleAdapter.toJson(writer, value.borderWidth)
        writer.name("solid_color_gradient")
        nullableListOfStringAdapter.toJson(writer, value.solidColorGradient)
        writer.name("solid_color_gradient_direction")
        nullableStringAdapter.toJson(writer, value.solidColorGradientAngleDirection)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.name("gradientAngle")
        // Writing the orientation lets a later fromJson restore the value that setAngle or an
        // earlier read produced.
        orientationAdapter.toJson(writer, value.gradientAngle)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 equals the length of "GeneratedJsonAdapter(IndexBgData)", so the builder never has to
        // grow.
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(")
            append("IndexBgData")
            append(')')
        }.toString()
    }
}
