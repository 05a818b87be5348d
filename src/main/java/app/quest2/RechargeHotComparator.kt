/*
 * Orders recharge configs by their hot flag.
 */
package app.quest2

import kotlin.Comparator

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput

// Places configs marked hot ("1") first.
class RechargeHotComparator : Comparator<RechargeConfigOutput.RechConfig> {
    /**
     * Arguments are swapped because false sorts before true, so hot o1 against plain o2 gives
     * compareValues(false, true) < 0; null configs throw.
     */
    override fun compare(o1: RechargeConfigOutput.RechConfig?, o2: RechargeConfigOutput.RechConfig?): Int = compareValues(o2!!.hot == "1", o1!!.hot == "1")
}
