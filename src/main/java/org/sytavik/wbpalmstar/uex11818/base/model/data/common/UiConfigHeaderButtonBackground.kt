/*
 * Gson reads a header button's background from JSON into this class: a gradient flag, a single
 * colour, and a gradient direction with its colour list.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * Unlike UiConfigLotteryBackground, monoColor is nullable here.
 */
data class UiConfigHeaderButtonBackground(
    @SerializedName("isGradient")
    val isGradient: Boolean,
    @SerializedName("monoColor")
    val monoColor: String?,
    @SerializedName("gradientDirection")
    val gradientDirection: String,
    @SerializedName("gradientColors")
    val gradientColors: List<String>
)
