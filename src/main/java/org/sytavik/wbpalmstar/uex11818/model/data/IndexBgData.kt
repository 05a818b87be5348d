/*
 * Holds the home-page background styling read from JSON: border colour and width, gradient
 * colours, a direction string and text colour, all nullable. The drawing orientation is kept
 * outside the constructor, starts as top-to-bottom and is changed through setAngle.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import android.graphics.drawable.GradientDrawable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页背景相关属性
 * @property borderColor 边框颜色
 * @property borderWidth 边框宽度
 * @property textColor 文字颜色
 * @property solidColorGradient 背景渐变色
 * @property solidColorGradientAngleDirection 渐变角度方向
 * @property gradientAngle 渐变角度（水平和垂直，目前只支持这两种情况）
 * */
@JsonClass(generateAdapter = true)
data class IndexBgData(
    @Json(name = "border_color")
    val borderColor: String?,
    @Json(name = "border_width")
    val borderWidth: Double?,
    @Json(name = "solid_color_gradient")
    val solidColorGradient: List<String>?,
    @Json(name = "solid_color_gradient_direction")
    val solidColorGradientAngleDirection: String?,
    @Json(name = "text_color")
    val textColor: String?
) {
    var gradientAngle = GradientDrawable.Orientation.TOP_BOTTOM

    fun setAngle(angle: String) {
        // Only the exact string "horizontal" gives left-to-right. Any other value, including a
        // different letter case, falls back to top-to-bottom.
        gradientAngle = if (angle == "horizontal") {
            GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            GradientDrawable.Orientation.TOP_BOTTOM
        }
    }
}
