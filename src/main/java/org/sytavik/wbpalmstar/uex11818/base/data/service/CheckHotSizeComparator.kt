/*
 * Orders tables by online count, highest first.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class CheckHotSizeComparator : Comparator<CasinoLobbyGamingTableData> {

    /**
     * The arguments are swapped to sort descending, and compareValues puts null counts last.
     */
    override fun compare(left: CasinoLobbyGamingTableData, right: CasinoLobbyGamingTableData): Int =
        compareValues(right.result?.onlineCount, left.result?.onlineCount)
}
