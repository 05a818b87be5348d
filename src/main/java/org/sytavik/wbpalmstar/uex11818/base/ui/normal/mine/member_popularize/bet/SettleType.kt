/*
 * Links each bet tab to the type code given to its page and to its title string.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.bet

import org.sytavik.wbpalmstar.uex11818.R

enum class SettleType(val type: Int, val id: Int) {
    ALL(-1, R.string.all),
    SETTLEMENT(1, R.string.settled),
    UNSETTLEMENT(0, R.string.unsettled),
    WIN(5, R.string.win),
}
