/*
 * Models a rescue fund activity response so Moshi can decode it. The wrapper extends
 * BaseResponseData and carries an optional payload `t`. That payload nests the activity record, a
 * list of draw statuses and the fund rules with their level tiers. Amounts and times stay as raw
 * strings and are not parsed here.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * Moshi generates the adapter at compile time. Keys missing from the JSON take the constructor
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class RescueFundOutput(
    val t: Data? = null,
) : BaseResponseData() {

    /**
     * The list defaults to empty when the key is absent. A JSON null for it fails decoding, since
     * the list type is non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val activity: Activity? = null,
        val drawStatusVOS: List<DrawStatus> = emptyList(),
        val rescueFundActivityInfo: RescueFundActivityInfo? = null,
        val serverDate: String? = null,
    )

    /**
     * Every field is nullable, so a partial activity object still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class Activity(
        val id: Long? = null,
        val name: String? = null,
        val activityDesc: String? = null,
        val activityType: Long? = null,
        val rechMoney: String? = null,
        val betMoney: String? = null,
        val preActivityId: Long? = null,
        val rewardType: Long? = null,
        val continuousTimes: Long? = null,
        val beginAt: String? = null,
        val endAt: String? = null,
        val isOpen: Long? = null,
        val isExclusiveness: Long? = null,
        val isShow: Long? = null,
        val topActivityId: Long? = null,
        val activitySort: Long? = null,
        val acu: Long? = null,
        val mode: String? = null,
        val validBetAmount: String? = null,
        val info: String? = null,
    )

    /**
     * Each entry pairs a status code with a net amount and a rescue amount.
     */
    @JsonClass(generateAdapter = true)
    data class DrawStatus(
        val status: Int? = null,
        val netAmount: String? = null,
        val rescueAmount: String? = null,
    )

    /**
     * levelSettings is empty when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class RescueFundActivityInfo(
        val minRechAmount: String? = null,
        val settleFrequency: String? = null,
        val rescueAmountType: String? = null,
        val rescueAmountLimit: String? = null,
        val periodEndTime: String? = null,
        val nextPeriodStartTime: String? = null,
        val nextCycleDay: String? = null,
        val showCycleDay: Long? = null,
        val levelSettings: List<DranoDorLevelSetting> = emptyList(),
    )

    /**
     * Each tier links a required amount to a rescue amount and a prize configuration id.
     */
    @JsonClass(generateAdapter = true)
    data class DranoDorLevelSetting(
        val requireAmount: String? = null,
        val rescueAmount: String? = null,
        val prizeCfgId: String? = null,
    )
}
