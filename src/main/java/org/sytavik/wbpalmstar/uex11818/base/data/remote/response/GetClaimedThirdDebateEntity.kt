/*
 * Holds an optional rebate value and an optional trial time, each null when absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

data class GetClaimedThirdDebateEntity (
    /** 领取的返点 */
    val claimedRebate: String? = null,

    /** 试用期剩余时间 */
    val trialRemainingTime: Long? = null
)
