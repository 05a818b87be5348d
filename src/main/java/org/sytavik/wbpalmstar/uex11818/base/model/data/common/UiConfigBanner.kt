/*
 * Gson model for banner styling: a margin that defaults to zero, plus text and background colors
 * as strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigBanner(
    @SerializedName("margin")
    val margin: Int = 0,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String,
)
