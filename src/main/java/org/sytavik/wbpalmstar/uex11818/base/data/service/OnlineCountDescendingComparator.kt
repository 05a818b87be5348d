/*
 * Ranks with the wrapped comparator first; on a tie, the table with more online players goes ahead
 * and a missing count goes last.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class OnlineCountDescendingComparator(
    private val baseComparator: Comparator<CasinoLobbyGamingTableData>
) : Comparator<CasinoLobbyGamingTableData> {

    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        // Any non-zero result from the base comparator is returned unchanged, so online count only
        // orders tables the base treats as equal.
        val compareValue = baseComparator.compare(o1, o2)
        return if (compareValue == 0) {
            compareValues(o2.result?.onlineCount, o1.result?.onlineCount)
        } else {
            compareValue
        }
    }
}
