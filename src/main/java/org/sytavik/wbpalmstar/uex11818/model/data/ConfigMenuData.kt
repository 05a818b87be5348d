/*
 * Root of the menu configuration, holding an optional index section.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigMenuData(
    val index: ConfigMenuIndexData?
)
