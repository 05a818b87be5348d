/*
 * Turns a dice table's result strings into road-map rows and stores them in the shared
 * roadMapResultMap under the table number. Each result is split into single characters: a parity
 * letter, a big/small letter, then three dice faces. An accepted result yields three DICE items,
 * then either two triple circles or parity and big/small circles, and then a grey sum circle.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapRowsResults

internal suspend fun CasinoLobbyService.convertDiceRoadMapRows(tableData: CasinoLobbyGamingTableData) {
    // Read through the class name, so rows written here are visible through every
    // CasinoLobbyService instance.
    val roadMapResultMap = CasinoLobbyService.roadMapResultMap
    val tableNo = tableData.tableNo
    // A missing result or result list returns early and leaves this table's existing entry as it
    // is.
    val result = tableData.result ?: return
    val resultList = result.resultList ?: return

    val maxCount = 10

    val rows = updateRoadMapRowsResults(maxCount, 6, resultList) { item ->
        val split = item.split("").filter { it.isNotBlank() }
        // Anything other than exactly five non-blank characters returns null instead of a list.
        if (split.size != 5) {
            return@updateRoadMapRowsResults null
        }
        val list = mutableListOf<CasinoRoadMapItemData>()
        list.add(CasinoRoadMapItemData(CasinoRoadMapItemType.DICE, split[2]))
        list.add(CasinoRoadMapItemData(CasinoRoadMapItemType.DICE, split[3]))
        list.add(CasinoRoadMapItemData(CasinoRoadMapItemType.DICE, split[4]))
        // Three equal faces, as in "OS111", add two identical green "T" circles in place of the
        // parity and big/small circles, and the sum is still appended.
        if (split[2] == split[3] && split[3] == split[4]) {
            val bet = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, "T").apply {
                title = this@convertDiceRoadMapRows.getI18nString(StringRes.triple)
                color = Color.parseColor("#00DC50")
            }
            list.add(bet)

            val secondBet = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, "T").apply {
                title = this@convertDiceRoadMapRows.getI18nString(StringRes.triple)
                color = Color.parseColor("#00DC50")
            }
            list.add(secondBet)
        } else {
            // Parity is case-insensitive; a letter other than E or O returns the three dice alone,
            // with no sum circle.
            val parity = split[0].uppercase()
            when (parity) {
                "E" -> {
                    val bet = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, parity).apply {
                        title = this@convertDiceRoadMapRows.getI18nString(StringRes.even)
                        color = Color.parseColor("#FF3C3C")
                    }
                    list.add(bet)
                }

                "O" -> {
                    val odd = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, parity).apply {
                        title = this@convertDiceRoadMapRows.getI18nString(StringRes.odd)
                        color = Color.parseColor("#0078FF")
                    }
                    list.add(odd)
                }

                else -> {
                    return@updateRoadMapRowsResults list
                }
            }

            // A letter other than B or S returns early in the same way, keeping the parity circle
            // already added and leaving out the sum.
            val bigSmall = split[1].uppercase()
            when (bigSmall) {
                "B" -> {
                    val bet = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, bigSmall).apply {
                        title = this@convertDiceRoadMapRows.getI18nString(StringRes.big)
                        color = Color.parseColor("#FF3C3C")
                    }
                    list.add(bet)
                }

                "S" -> {
                    val bet = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, bigSmall).apply {
                        title = this@convertDiceRoadMapRows.getI18nString(StringRes.small)
                        color = Color.parseColor("#0078FF")
                    }
                    list.add(bet)
                }

                else -> {
                    return@updateRoadMapRowsResults list
                }
            }
        }
        // Stays "null" when the first die is not a number
        val sum =
            split[2].toIntOrNull()?.let { first ->
                first + (split[3].toIntOrNull() ?: 0) + (split[4].toIntOrNull() ?: 0)
            }.toString()
        // For "ES123" this adds a grey circle whose value and title are both "6"; a non-numeric
        // second or third face counts as 0.
        val sumCircle = CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, sum).apply {
            title = sum
            color = Color.parseColor("#707478")
        }
        list.add(sumCircle)
        list
    }
    // Assigning replaces any rows stored earlier for this table number.
    roadMapResultMap[tableNo] = rows
}
