/*
 * This has the same four JSON fields as UiConfigHeaderButtonBackground, which Gson maps by the
 * same keys, but here monoColor is declared non-null.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigLotteryBackground(
    @SerializedName("isGradient")
    val isGradient:Boolean,
    @SerializedName("monoColor")
    val monoColor:String,
    @SerializedName("gradientDirection")
    val gradientDirection:String,
    @SerializedName("gradientColors")
    val gradientColors:List<String>
)
