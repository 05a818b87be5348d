/*
 * Orders tables by the ordinal of their goodRoadCounter's targetGoodRoadType, so the enum's
 * declaration order sets the ranking.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class GoodRoadRuleComparator : Comparator<CasinoLobbyGamingTableData> {
    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        val targetGoodRoadType1 = o1.goodRoadCounter?.targetGoodRoadType?.ordinal
        val targetGoodRoadType2 = o2.goodRoadCounter?.targetGoodRoadType?.ordinal
        // compareValues puts null first, so a table with no counter or no target type sorts ahead
        // of all others.
        return compareValues(targetGoodRoadType1, targetGoodRoadType2)
    }

}
