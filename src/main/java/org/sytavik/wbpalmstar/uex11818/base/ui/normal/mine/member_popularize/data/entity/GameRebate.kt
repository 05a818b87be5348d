/*
 * Immutable record of game rebate settings read from JSON; every property is nullable, so absent
 * or null fields end up null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class with the generated GameRebateJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class GameRebate(
    val comCateName: String?,
    val comPlayName: String?,
    val gameCode: String? = null,
    val gameId: Int? = null,
    val id: Int? = null,
    val maxNum: Int? = null,
    val maxSetOdds: Double? = null,
    val maxSetRebate: Double? = null,
    val odds: Double? = null,
    val platformId: Int? = null,
    val play: String? = null,
    val plays: String? = null,
    val rebate: Double? = null
)
