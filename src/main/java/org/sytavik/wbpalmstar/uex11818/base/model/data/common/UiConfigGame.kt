package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * One game category of the "list" block. style, ball, dt and the game text colours are given for
 * cp only; Gson leaves them null for the other categories.
 */
data class UiConfigGame(
    @SerializedName("numbersOfScreen")
    val numbersOfScreen: Int,
    @SerializedName("showTitleIcon")
    val showTitleIcon: Boolean,
    @SerializedName("titleColor")
    val titleColor: String,
    @SerializedName("more")
    val more: UiConfigGameMore,
    @SerializedName("rebate")
    val rebate: UiConfigRebate?,
    @SerializedName("style")
    val style: String?,
    @SerializedName("ball")
    val ball: UiConfigBall,
    @SerializedName("dt")
    val dt: UiConfigDt,
    @SerializedName("gameTextColor")
    val gameTextColor: String,
    @SerializedName("gameTurnNumberTextColor")
    val gameTurnNumberTextColor: String,
)

data class UiConfigRebate(
    @SerializedName("alignment")
    val alignment: String,
    @SerializedName("titleColor")
    val titleColor: String,
)

/**
 * The lottery ball: borderWidth is in pixels, and no border is drawn while borderColor is null.
 */
data class UiConfigBall(
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("borderColor")
    val borderColor: String?,
    @SerializedName("borderWidth")
    val borderWidth: Int,
    @SerializedName("background")
    val background: UiConfigLotteryBackground,
)
