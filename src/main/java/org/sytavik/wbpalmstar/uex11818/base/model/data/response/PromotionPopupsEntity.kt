/*
 * Holds a numeric blocked flag and three nullable quest lists; Moshi generates its JSON adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionPopupsEntity(
    val blocked: Long?,
    val bettingQuests: List<QuestInfoDetailData>?,
    val otherQuests: List<QuestInfoDetailData>?,
    val rechargeQuests: List<QuestInfoDetailData>?,
){
    /**
     * This is true only when blocked equals 1; null or any other number gives false.
     */
    @Transient val isBlocked = blocked != null && blocked == 1L
}
