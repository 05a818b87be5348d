/*
 * Gson model holding three title color strings, for dragon, versus and tiger, each under its own
 * JSON key.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigDt(
    @SerializedName("dragonTitleColor")
    val dragonTitleColor: String,
    @SerializedName("versusTitleColor")
    val versusTitleColor: String,
    @SerializedName("tigerTitleColor")
    val tigerTitleColor: String,
)
