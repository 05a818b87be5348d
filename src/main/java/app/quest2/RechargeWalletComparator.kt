/*
 * Sorts recharge configs in ascending order of the icon value that ArrowIconHelper returns for
 * each config's rechType and walletType pair.
 */
package app.quest2

import kotlin.Comparator

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import app.ui.ArrowIconHelper

class RechargeWalletComparator : Comparator<RechargeConfigOutput.RechConfig> {
    /**
     * Null configs throw through the non-null assertions.
     */
    override fun compare(o1: RechargeConfigOutput.RechConfig?, o2: RechargeConfigOutput.RechConfig?): Int = compareValues(ArrowIconHelper.getWalletTypeIcon(o1!!.rechType, o1.walletType), ArrowIconHelper.getWalletTypeIcon(o2!!.rechType, o2.walletType))
}
