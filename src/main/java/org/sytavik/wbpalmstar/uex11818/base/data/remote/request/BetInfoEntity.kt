/*
 * Holds a bet summary's running totals, all zero at first except the multiplier, one, and
 * chaseCount, null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

class BetInfoEntity {
    //注数
    var betCount: Long = 0
    //总金额数
    var totalBetMoney: Double = 0.0
    var chaseCount: Long? = null
    var chaseBetTotalMoney: Double = 0.0
    var multiply: Int = 1 //倍数
}
