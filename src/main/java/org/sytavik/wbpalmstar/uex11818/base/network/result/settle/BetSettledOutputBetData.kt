package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

/** The totals over all the rows of a bet record answer. */
class BetSettledOutputBetData {
    var totalMoney: Double? = null
    var rewardRebate: Double? = null
    var validBetAmount: Double? = null
    /** What the rows can win in all. */
    var winnable: Double? = null
}
