/*
 * Holds an optional reward type, bet balls and win amount, all defaulting to null, and is
 * Java-serializable.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import java.io.Serializable

data class WinPrize(
    val rewardType: String? = null,
    val userBetBalls: List<String>? = null,
    val winMoney: String? = null
) : Serializable
