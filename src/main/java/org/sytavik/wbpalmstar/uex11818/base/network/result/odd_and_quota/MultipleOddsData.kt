/*
 * Holds one odds entry whose five string fields may each be absent or null in JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleOddsData(
    val code: String?,
    val name: String?,
    val odds: String?,
    val maxSetOdds: String?,
    val sort: String?,
)
