/*
 * Orders tables only by the upper-cased first character of tableNo: letters first, then digits,
 * then anything else. A null or empty tableNo becomes a space and falls into the last bucket.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

class GameRuleComparator : Comparator<CasinoLobbyGamingTableData> {
    override fun compare(o1: CasinoLobbyGamingTableData, o2: CasinoLobbyGamingTableData): Int {
        val char1 = o1.tableNo?.firstOrNull()?.uppercaseChar() ?: ' '
        val char2 = o2.tableNo?.firstOrNull()?.uppercaseChar() ?: ' '

        // The leading 1, 2 or 3 picks the bucket and the character breaks ties inside it, so "1A"
        // < "1B" < "25" < "3 ".
        val prefix1 = when {
            char1.isLetter() -> "1$char1"
            char1.isDigit() -> "2$char1"
            else -> "3$char1"
        }
        val prefix2 = when {
            char2.isLetter() -> "1$char2"
            char2.isDigit() -> "2$char2"
            else -> "3$char2"
        }
        return compareValues(prefix1, prefix2)
    }
}
