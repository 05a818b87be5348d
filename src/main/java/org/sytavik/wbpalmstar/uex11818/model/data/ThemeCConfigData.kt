/*
 * Moshi model of a theme configuration object that maps snake_case JSON keys to properties. menu
 * and toolbar may be null, while the three colour strings and navigation_bar must be present.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeCConfigData(
    @Json(name = "bg_color") val bgColor: String,
    @Json(name = "bg_top_info_color") val bgTopInfoColor: String,
    @Json(name = "marquee_text_color") val marqueeTextColor: String,
    @Json(name = "menu") val menu: ConfigMenuData?,
    @Json(name = "toolbar") val toolbar: ConfigToolbarData?,
    @Json(name = "navigation_bar") val navigationBar: Boolean
)
