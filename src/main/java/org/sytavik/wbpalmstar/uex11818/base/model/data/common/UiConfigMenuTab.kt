/*
 * Gson reads a pair of colour strings from JSON into this class, one for the selected tab state
 * and one for the unselected state.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigMenuTab(
    @SerializedName("selectedColor")
    val selectedColor:String,
    @SerializedName("unselectedColor")
    val unselectedColor:String
)
