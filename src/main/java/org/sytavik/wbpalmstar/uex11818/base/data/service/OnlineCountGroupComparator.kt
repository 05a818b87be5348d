/*
 * Ranks tables by game group in the reverse direction from BaccaratRuleComparator's group order:
 * NORMAL first, then SPEED, SEXY and VIETNAM. Tables whose group code resolves to null come last.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameGroupType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class OnlineCountGroupComparator() : Comparator<CasinoLobbyGamingTableData> {

    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        // The when covers every group value plus null and has no else branch. A new value added to
        // CasinoLobbyGameGroupType therefore stops this compiling until it is given a rank.
        val group1 = when (CasinoLobbyGameGroupType.fromCode(o1)) {
            null -> 4
            CasinoLobbyGameGroupType.VIETNAM -> 3
            CasinoLobbyGameGroupType.SEXY -> 2
            CasinoLobbyGameGroupType.SPEED -> 1
            CasinoLobbyGameGroupType.NORMAL -> 0
        }
        val group2 = when (CasinoLobbyGameGroupType.fromCode(o2)) {
            null -> 4
            CasinoLobbyGameGroupType.VIETNAM -> 3
            CasinoLobbyGameGroupType.SEXY -> 2
            CasinoLobbyGameGroupType.SPEED -> 1
            CasinoLobbyGameGroupType.NORMAL -> 0
        }

        return compareValues(group1, group2)
    }
}
