package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/**
 * 直属会员投注明细
 */
class UserLowerBetEntity {
    var userName: String? = null
    var gameName: String? = null
    var type: Int? = null
    var betMoney: Double? = null
    /** What a settled bet won (positive) or lost. */
    var reward: Double? = null
    var addTime: Long? = null
    var rewardRebate: Double? = null
    var commission: Double? = null
}
