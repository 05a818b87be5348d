package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * The "menuTab" block of MainUiConfig.json: tab text colours per game category.
 */
data class UiConfigMenuTabList(
    @SerializedName("cp")
    val cp: UiConfigMenuTab,
    @SerializedName("dz")
    val dz: UiConfigMenuTab,
    @SerializedName("live")
    val live: UiConfigMenuTab,
    @SerializedName("mini")
    val mini: UiConfigMenuTab,
    @SerializedName("sp")
    val sp: UiConfigMenuTab,
    @SerializedName("qp")
    val qp: UiConfigMenuTab,
    @SerializedName("esport")
    val esport: UiConfigMenuTab,
    @SerializedName("by")
    val by: UiConfigMenuTab,
    @SerializedName("dj")
    val dj: UiConfigMenuTab,
)
