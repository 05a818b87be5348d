/*
 * Holds an optional turn number as text and an optional jackpot amount, both nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentJackpotData(
    val turnNum: String?,
    val jackpot: Double?,
)
