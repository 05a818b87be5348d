package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How points are earned in the points mall: rechPoint points for each rechMoney deposited and
 * validBetPoint points for each validBet of valid bets, each rule on while its status is 1.
 */
@Parcelize
data class PointRule(
    val rechStatus: Int? = null,
    val rechMoney: String? = null,
    val rechPoint: String? = null,
    val validBetStatus: Int? = null,
    val validBet: String? = null,
    val validBetPoint: String? = null,
) : Parcelable
