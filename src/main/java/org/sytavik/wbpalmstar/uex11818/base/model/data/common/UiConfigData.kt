/*
 * Gson model for the root UI configuration, grouping a main color string with header, banner, game
 * list, menu tab and list background sections; the games field is read from the JSON key list.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigData(
    @SerializedName("mainColor")
    val mainColor: String,
    @SerializedName("header")
    val header: UiConfigHeader,
    @SerializedName("banner")
    val banner: UiConfigBanner,
    @SerializedName("list")
    val games: UiConfigGameList,
    @SerializedName("menuTab")
    val menuTab: UiConfigMenuTabList,
    @SerializedName("listBackground")
    val listBackground: ListBackground,
)
