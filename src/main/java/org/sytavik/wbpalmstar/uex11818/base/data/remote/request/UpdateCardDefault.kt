/*
 * Holds an id, written to JSON as uwId, and a defaultStatus that defaults to 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCardDefault(
    @Json(name = "uwId") val id: String,
    val defaultStatus: Int = 1
)
