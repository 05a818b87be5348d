/*
 * List background: a single color plus an image corner radius, read from JSON by Gson.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class ListBackground(
    @SerializedName("monoColor") val monoColor: String,
    @SerializedName("imageCornerRadius") val imageCornerRadius: Int
)
