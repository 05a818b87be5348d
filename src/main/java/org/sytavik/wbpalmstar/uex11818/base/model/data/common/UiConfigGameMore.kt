/*
 * Gson fills this from JSON, mapping the title and arrow colour strings by their SerializedName
 * keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigGameMore (
    @SerializedName("titleColor")
    val titleColor:String,
    @SerializedName("arrowColor")
    val arrowColor:String
)
