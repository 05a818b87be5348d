/*
 * Holds one direct member's commission figures; userId and userName start as 0 and empty text, and
 * the other fields start null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/**
 * 直属会员佣金 实体
 */
class UserLowerStatListEntity {
    var userId: Int? = 0
    var userName: String? = ""
    var betCount: Int? = null
    var betMoney: Double? = null
    var winMoney: Double? = null
    var rewardRebate: Double? = null
    var agentRebateMoney: Double? = null
    var currency: String? = null
}
