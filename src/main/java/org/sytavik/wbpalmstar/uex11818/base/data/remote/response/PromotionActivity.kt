/*
 * Holds one promotion activity as parsed from a JSON response by Moshi. It is a tree: `details`
 * holds child activities of the same type. Every field is optional, so a missing key just leaves
 * its default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these defaults for missing keys. A JSON null for the non-null
 * `prizeList` throws instead of falling back to the empty list.
 */
@JsonClass(generateAdapter = true)
data class PromotionActivity(
    val id : Long? = null,
    val activityDesc : String? = null,
    val activitySort : Int? = null,
    val activityType : Int? = null,
    val acu : String? = null,
    val beginAt : String? = null,
    val endAt : String? = null,
    val betMoney : String? = null,
    val continuousTimes : Int? = null,
    val details : List<PromotionActivity>? = null,
    val isExclusiveness : String? = null,
    val isOpen : Int? = null,
    val isShow : Int? = null,
    val mode : String? = null,
    val name : String? = null,
    val preActivityId : String? = null,
    val rechMoney : String? = null,
    val rewardType : String? = null,
    val topActivityId : Long? = null,
    val validBetAmount : String? = null,
    val info : String? = null,
    val rewardMoneyLimit : Double? = null,
    val prizeList : List<RoulettePrize> = listOf(),
    val deviceLimit : String? = null,
    val imageList : List<PromotionImage>? = null,
) {
    /**
     * One prize entry from `prizeList`, with all fields optional and null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class RoulettePrize(
        val name : String? = null,
        val prizeType : Long? = null,
        val prizeSpec : String? = null,
        val ranking : String? = null,
    )
}
