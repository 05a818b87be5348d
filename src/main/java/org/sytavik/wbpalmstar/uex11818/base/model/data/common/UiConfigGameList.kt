package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * The "list" block of MainUiConfig.json: one entry per home game category.
 */
data class UiConfigGameList(
    @SerializedName("cp")
    val cp: UiConfigGame,
    @SerializedName("dz")
    val dz: UiConfigGame,
    @SerializedName("live")
    val live: UiConfigGame,
    @SerializedName("mini")
    val mini: UiConfigGame,
    @SerializedName("sp")
    val sp: UiConfigGame,
    @SerializedName("qp")
    val qp: UiConfigGame,
    @SerializedName("esport")
    val esport: UiConfigGame,
    @SerializedName("by")
    val by: UiConfigGame,
    @SerializedName("dj")
    val dj: UiConfigGame,
)
