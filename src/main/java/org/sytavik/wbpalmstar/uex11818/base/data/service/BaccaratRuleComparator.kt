/*
 * Orders baccarat lobby tables by a fixed rank taken from each table's game type and game group:
 * Vietnam tables first, then lucky baccarat, sexy, speed, normal, and anything else last. Both
 * tables are ranked by the same when-chain, and the two integers are compared. Tables with the
 * same rank compare equal, so a stable sort leaves them in their incoming order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameGroupType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class BaccaratRuleComparator : Comparator<CasinoLobbyGamingTableData> {

    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {

        val gameType1 = CasinoLobbyGameType.fromData(o1)
        val gameGroupType1 = CasinoLobbyGameGroupType.fromCode(o1)

        // Branch order matters because the first matching branch wins. A LUCKY_BACCARAT table in
        // the SEXY group gets 1, not 2, and a VN_BACCARAT table gets 0 whatever its group.
        val category1 = when {
            gameGroupType1 == CasinoLobbyGameGroupType.VIETNAM
                    || gameType1 == CasinoLobbyGameType.VN_BACCARAT -> {
                0
            }

            gameType1 == CasinoLobbyGameType.LUCKY_BACCARAT -> {
                1
            }

            gameGroupType1 == CasinoLobbyGameGroupType.SEXY -> {
                2
            }

            gameGroupType1 == CasinoLobbyGameGroupType.SPEED -> {
                3
            }

            gameGroupType1 == CasinoLobbyGameGroupType.NORMAL -> {
                4
            }

            else -> {
                5
            }
        }


        val gameType2 = CasinoLobbyGameType.fromData(o2)
        val gameGroupType2 = CasinoLobbyGameGroupType.fromCode(o2)

        val category2 = when {
            gameGroupType2 == CasinoLobbyGameGroupType.VIETNAM
                    || gameType2 == CasinoLobbyGameType.VN_BACCARAT -> {
                0
            }

            gameType2 == CasinoLobbyGameType.LUCKY_BACCARAT -> {
                1
            }

            gameGroupType2 == CasinoLobbyGameGroupType.SEXY -> {
                2
            }

            gameGroupType2 == CasinoLobbyGameGroupType.SPEED -> {
                3
            }

            gameGroupType2 == CasinoLobbyGameGroupType.NORMAL -> {
                4
            }

            else -> {
                5
            }
        }

        // The order is ascending, so a lower rank sorts first; for example, a SPEED table (3)
        // comes before a NORMAL one (4).
        return compareValues(category1, category2)
    }
}
