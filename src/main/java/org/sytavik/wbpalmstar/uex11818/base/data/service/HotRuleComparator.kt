/*
 * Orders tables by their sort field, ascending. compareValues treats a null sort as smaller than
 * any value, so those tables come first.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class HotRuleComparator : Comparator<CasinoLobbyGamingTableData> {
    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        return compareValues(o1.sort, o2.sort)
    }

}
