package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import java.io.Serializable

/**
 * A serializable prize record whose rewardType, userBetBalls and winMoney all default to null.
 */
data class WinPrize(
    val rewardType: String? = null,
    val userBetBalls: List<String?>? = null,
    val winMoney: String? = null
) : Serializable
