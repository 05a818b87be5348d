/*
 * Holds one user's profit-and-loss rebate row; bet, win and commission amounts all start null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/**
 * 盈亏返水 实体
 */
class UserNewRebasteEntity {
    var userName: String? = null
    var betMoney: Double? = null
    var winMoney: Double? = null
    var commission: Double? = null
}
