/*
 * Wraps another comparator and falls back to online count, highest first, only when that
 * comparator reports a tie.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class HotRuleDescendingComparator(
    private val baseComparator: Comparator<CasinoLobbyGamingTableData>
) : Comparator<CasinoLobbyGamingTableData> {

    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        val compareValue = baseComparator.compare(o1, o2)
        return if (compareValue == 0) {
            // The arguments are swapped to reverse the order, so 120 online sorts before 30, and a
            // null count sorts after any number.
            compareValues(o2.result?.onlineCount, o1.result?.onlineCount)
        } else {
            compareValue
        }
    }
}
