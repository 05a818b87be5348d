/*
 * Gson reads the style of one header button from JSON into this class: border width and colour,
 * corner radius, title colour and a nested background.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

/**
 * borderColor is the only nullable field here, so a button with no border colour is expected.
 */
data class UiConfigHeaderButton(
    @SerializedName("borderWidth")
    val borderWidth:Int,
    @SerializedName("borderColor")
    val borderColor:String?,
    @SerializedName("background")
    val background:UiConfigHeaderButtonBackground,
    @SerializedName("titleColor")
    val titleColor:String,
    @SerializedName("cornerRadius")
    val cornerRadius:Int
)
