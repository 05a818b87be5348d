/*
 * Holds one quest entry read from a response: nullable payload fields plus transient UI state such
 * as animations, an expand flag and category data. Raw codes become enums in two ways. Condition
 * and redirect types are resolved lazily on first read, while reward type and task type are
 * resolved once at construction. The overall status is recomputed on every read from the mutable
 * status and deliverStatus, so changes to those vars show up at once.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.graphics.drawable.AnimationDrawable

/**
 * @param conditionSubType 条件子类型
 * @param conditionType 任务条件类型
 * @param conditionValue 条件值
 * @param deliverStatus 任务交付状态
 * @param deviceType 设备类型
 * @param endDate 结束时间
 * @param expiredDate 任务过期时间
 * @param introduction 任务描述
 * @param limitedGame
 * @param progressValue 任务进度值
 * @param questId 任务主键
 * @param questName 任务名称
 * @param redirectType 重定向方式
 * @param rewardId 奖励ID
 * @param rewardType 奖励类型
 * @param rewardValue 奖励值
 * @param showIntroduction 是否展示任务说明
 * @param sort 任务排序字段
 * @param startDate 开始时间
 * @param status 状态
 * @param timeType 任务时间类型
 * @param questLabel 任务标签
 * @param recordIdV2 记录id
 * @param rewardIdV2 奖励活动id
 * @param extParams 任务扩展字段
 */
data class QuestInfoDetailData(
    val conditionSubType: String? = null,
    val conditionType: String? = null,
    val conditionValue: String? = null,
    var deliverStatus: Long? = null,
    val deviceType: String? = null,
    var endDate: Long? = null,
    val expiredDate: Any? = null,
    val introduction: String? = null,
    val limitedGame: List<LimitedGame>? = null,
    var progressValue: String? = null,
    val questId: Long? = null,
    val questName: String? = null,
    val questType: String? = null,
    val recordId: Any? = null,
    val redirectType: Long? = null,
    var rewardId: Long? = null,
    val rewardType: Long? = null,
    val rewardValue: Double? = null,
    val showIntroduction: Int? = null,
    val sort: Int? = null,
    val startDate: Long? = null,
    var status: Long? = null,
    var timeType: Int? = null,
    val questLabel: String? = null,
    val recordIdV2: String? = null,
    var rewardIdV2: String? = null,
    val extParams: ExtParams? = null,
    val firstRechTier: FirstRech? = null,
) {
    /**
     * Marked transient so the animation stays out of serialization. Being declared in the class
     * body, it also never takes part in equals or hashCode.
     */
    @Transient
    var animationDrawable: AnimationDrawable? = null

    /**
     * A second animation slot, kept apart from animationDrawable and likewise transient and
     * excluded from equality.
     */
    @Transient
    var singleAnimationDrawable: AnimationDrawable? = null

    // 是否展开
    @Transient
    var isExpand = false

    // 任务分类
    @Transient
    var categoryType: PopupCategoryType? = null

    /**
     * Transient header text for the category. It is set by callers and never read or derived in
     * this class.
     */
    @Transient
    var categoryHead: String? = null

    // 任务条件类型枚举
    val conditionTypeEnum: ConditionType? by lazy { ConditionType.toEnum(conditionType) }

    // 仅当条件类型为基金时才解析条件子类型
    val conditionSubTypeFundEnum: ConditionSubType? by lazy {
        // A null conditionTypeEnum, from a missing or unmapped conditionType, short-circuits to
        // null without looking at conditionSubType.
        conditionTypeEnum?.let { conditionTypeEnum ->
            when (conditionTypeEnum) {
                // Information conditions ignore any subtype, even when conditionSubType is set.
                ConditionType.INFORMATION -> null
                ConditionType.FUND -> ConditionSubType.toEnum(conditionSubType)
            }
        }
    }

    // 重定向方式枚举
    val redirectTypeEnum: RedirectType? by lazy { RedirectType.toEnum(redirectType) }

    // 奖励类型枚举
    val rewardTypeEnum = RewardType.toEnum(rewardType)

    /**
     * 任务整体状态：由任务状态决定，任务已完成时再根据交付状态确认
     */
    val taskOverallStatusType: TaskOverallStatus
        get() = when (TaskStatus.toEnum(status)) {
            TaskStatus.TODO, null -> TaskOverallStatus.GET_TASK

            TaskStatus.IN_PROGRESS -> TaskOverallStatus.TODO

            TaskStatus.COMPLETED -> { // 任务完成
                when (DeliverStatus.toEnum(deliverStatus)) {
                    // A completed quest with null or pending delivery still counts as in progress
                    // overall.
                    DeliverStatus.PENDING, null -> TaskOverallStatus.IN_PROGRESS // 处理中
                    DeliverStatus.CLAIMABLE -> TaskOverallStatus.CLAIMABLE // 可领取
                    // DELIVERING is grouped with COMPLETED. For example, status COMPLETED with
                    // deliverStatus DELIVERING yields COMPLETED.
                    DeliverStatus.COMPLETED, DeliverStatus.DELIVERING -> TaskOverallStatus.COMPLETED // 已完成
                    DeliverStatus.REJECTED -> TaskOverallStatus.REJECTED // 已拒绝
                    DeliverStatus.EXPIRED -> TaskOverallStatus.EXPIRED // 已过期
                }
            }
        }

    /**
     * 待开启/可开启
     */
    fun isUnFinished() =
        taskOverallStatusType == TaskOverallStatus.GET_TASK || taskOverallStatusType == TaskOverallStatus.TODO

    /**
     * 任务类型：0-基础、1-日常、2-限时、3-周常、4-月常
     */
    val taskType = when(timeType) {
        // Computed only once at construction, so later writes to the var timeType do not change
        // taskType. For example, timeType 2 gives LIMITED_TIME, and 5 or null gives null.
        0 -> TaskType.BASIC
        1 -> TaskType.DAILY
        2 -> TaskType.LIMITED_TIME
        3 -> TaskType.WEEKLY
        4 -> TaskType.MONTHLY
        else -> null
    }

    // 仅比较到 timeType 为止的字段
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as QuestInfoDetailData

        // questLabel, recordIdV2, rewardIdV2, extParams and firstRechTier are not compared. Two
        // quests differing only in those fields are therefore equal.
        if (conditionSubType != other.conditionSubType) return false
        if (conditionType != other.conditionType) return false
        if (conditionValue != other.conditionValue) return false
        if (deliverStatus != other.deliverStatus) return false
        if (deviceType != other.deviceType) return false
        if (endDate != other.endDate) return false
        if (expiredDate != other.expiredDate) return false
        if (introduction != other.introduction) return false
        // List equality compares elements in order, so this relies on LimitedGame defining its own
        // equality.
        if (limitedGame != other.limitedGame) return false
        if (progressValue != other.progressValue) return false
        if (questId != other.questId) return false
        if (questName != other.questName) return false
        if (questType != other.questType) return false
        if (recordId != other.recordId) return false
        if (redirectType != other.redirectType) return false
        if (rewardId != other.rewardId) return false
        if (rewardType != other.rewardType) return false
        if (rewardValue != other.rewardValue) return false
        if (showIntroduction != other.showIntroduction) return false
        if (sort != other.sort) return false
        if (startDate != other.startDate) return false
        // status and deliverStatus are vars, so the result of equals can change after the object
        // is mutated.
        if (status != other.status) return false
        if (timeType != other.timeType) return false

        return true
    }

    // 与 equals 一致，仅计算到 timeType 为止的字段
    override fun hashCode(): Int {
        // Folds the same fields as equals with multiplier 31, using 0 for each null. For example,
        // an instance with every compared field null hashes to 0.
        var result = conditionSubType?.hashCode() ?: 0
        result = 31 * result + (conditionType?.hashCode() ?: 0)
        result = 31 * result + (conditionValue?.hashCode() ?: 0)
        result = 31 * result + (deliverStatus?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (limitedGame?.hashCode() ?: 0)
        result = 31 * result + (progressValue?.hashCode() ?: 0)
        result = 31 * result + (questId?.hashCode() ?: 0)
        result = 31 * result + (questName?.hashCode() ?: 0)
        result = 31 * result + (questType?.hashCode() ?: 0)
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + (redirectType?.hashCode() ?: 0)
        result = 31 * result + (rewardId?.hashCode() ?: 0)
        result = 31 * result + (rewardType?.hashCode() ?: 0)
        result = 31 * result + (rewardValue?.hashCode() ?: 0)
        // Int values are added directly, since an Int's hash is the value itself.
        result = 31 * result + (showIntroduction ?: 0)
        result = 31 * result + (sort ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (timeType?.hashCode() ?: 0)
        return result
    }
}
