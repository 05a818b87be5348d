/*
 * Describes one quest reward as received, with a reward-type enum derived once at construction and
 * an animation slot that exists only at runtime.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.graphics.drawable.AnimationDrawable

data class QuestRewardData(
    val questId: Long?,
    val questName: String?,
    val rewardId: Long?,
    val recordId: Long?,
    val rewardType: Long?,
    val rewardValue: Double?,
    var deliverStatus: Long?,
    val expiredDate: Long?,
    val showIntroduction: Int?,
    val introduction: String?,
    val questLabel: String?,
    val recordIdV2: String?,
    val rewardIdV2: String?
) {
    val rewardTypeEnum = RewardType.toEnum(rewardType)
    /**
     * The JVM transient marker keeps serializers that honour it from writing or reading the
     * drawable.
     */
    @Transient
    var animationDrawable: AnimationDrawable? = null
}
