/*
 * Holds one return-event response as parsed by ReturnEventEntityJsonAdapter; every property is
 * nullable, so an absent or null JSON key simply leaves it null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnEventEntity(
    val userId: String?,
    val userName: String?,
    val activityId: String?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val nowRanking: String?,
    val maxRanking: String?,
    val validBetAmount: Double?,
    val rankUpValidBetAmount: Double?,
    val rewardLogVOList: List<ReturnEventRewardLog>?,
    val eventPageEndTime: Long?
)
