package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * All states of MISSION
 */
enum class TaskOverallStatus {
    /**
     * 任务未领取
     */
    GET_TASK,

    /**
     * 待领奖品寄出中
     */
    TODO,
    /**
     * These entries carry no codes, so moving one changes its ordinal and compareTo results.
     */
    CLAIMABLE,
    /**
     * 进行中
     * 需要回報的 1/2/3
     * 需要隨機驗證1 / 2 /3
     *
     * 需要隨機驗證
     *
     * champion 复赛
     */
    IN_PROGRESS,

    /**
     * 任务完成
     * 领取奖品
     * 可领取
     */
    COMPLETED,

    /**
     *不通过
     */
    REJECTED,

    /**
     * 未报名
     */
    EXPIRED,
}
