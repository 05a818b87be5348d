/*
 * Holds one row of the weekly bet report; Moshi reads and writes it through
 * BetWeekReportDetailDataJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetWeekReportDetailData(
    val turnDate: Long,
    val rewardRebate: Double,
    val rebateMoney: Double,
    val totalMoney: Double,
    val count: Int,
    val validBetAmount: Double
)
