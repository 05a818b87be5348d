/*
 * Writes an amount to tvAmount: a negative value such as "-12.5" shows as 12.5, any zero or
 * positive value shows as 0, then parseAndFormat formats it with isRound false.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import app.ui.binding.ActivityDranoDorBinding
import app.common.parseAndFormat

class DranoDorAmountHandler(private val binding: ActivityDranoDorBinding):suspend(String)->Unit {
    override suspend fun invoke(amount: String) {
        binding.tvAmount.text = (if (amount.toDouble() < 0.0) (amount.toDouble() * -1).toString() else "0").parseAndFormat(isRound = false)
    }

}
