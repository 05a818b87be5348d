/*
 * Maps settlement-period codes to Android string resource IDs. Both functions share codes 0 to 3
 * and differ only in their -1 text. A null code or any other code gives 0, which is not a valid
 * resource ID.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

object AgentManager{
    /**
     * Example: 2 gives settlementPeriodCode2, and -1 gives the negative-profit text.
     */
    fun getNegativeProfitSettlementPeriodName(code : Int?): Int {
        return when (code) {
            0 ->  StringRes.settlementPeriodCode0
            1 -> StringRes.settlementPeriodCode1
            2 -> StringRes.settlementPeriodCode2
            3 -> StringRes.settlementPeriodCode3
            -1 -> StringRes.negativeProfitSettlementPeriodCodeMinus1
            else -> 0
        }
    }

    fun getValidBetSettlementPeriodName(code : Int?): Int {
        return when (code) {
            0 ->  StringRes.settlementPeriodCode0
            1 -> StringRes.settlementPeriodCode1
            2 -> StringRes.settlementPeriodCode2
            3 -> StringRes.settlementPeriodCode3
            -1 -> StringRes.validBetSettlementPeriodCodeMinus1
            else -> 0
        }
    }
}
