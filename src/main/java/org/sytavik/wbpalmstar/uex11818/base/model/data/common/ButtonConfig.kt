/*
 * Describes a button's text colour, corner radius and background; the background has fields for a
 * single colour, for a gradient and an isGradient flag.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class ButtonConfig(
    var textColor: String = "",
    var cornerRadius: Int = 0,
    var background: Background = Background(),
) {
    data class Background(
        var isGradient: Boolean = false,
        var monoColor: String? = null,
        var gradientDirection: String = "",
        var gradientColors: List<String> = emptyList(),
    )
}
