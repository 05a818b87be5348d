/*
 * Converts a table's results into colour-coloured circle cells in a 10-by-6 grid, stored in
 * roadMapResultMap under the table number. Unlike the other builders, it runs inline in the
 * caller's coroutine instead of launching one.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService.Companion.roadMapResultMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapItemResults

public suspend fun CoroutineScope.updateColorDiscRoadMap(data: CasinoLobbyGamingTableData) {

    // A missing result or result list returns before the map is written, leaving any earlier entry
    // in place.
    roadMapResultMap[data.tableNo] =
        updateRoadMapItemResults(
            tableNo = data.tableNo,
            columns = 10,
            rows = 6,
            lotteryList = data.result?.resultList ?: return
        ) {

            // The first character is dropped and the remainder is parsed as an integer; for
            // example, "x3" gives 3, and non-numeric text gives null.
            val result = it.drop(1).toIntOrNull()
            when (result) {

                // Each cell's title shows the parsed number: 1 or 3 give a red "O" cell, 0 or 4 a
                // blue "E" cell, and 2 a green "T" cell.
                1, 3 -> {

                    CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, "O").apply {
                        title = result.toString()
                        color = Color.parseColor("#FF3C3C")
                    }
                }

                0, 4 -> {

                    CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, "E").apply {
                        title = result.toString()
                        color = Color.parseColor("#0078FF")
                    }
                }

                2 -> {

                    CasinoRoadMapItemData(CasinoRoadMapItemType.SOLID_CIRCLE, "T").apply {
                        title = result.toString()
                        color = Color.parseColor("#10C46D")
                    }
                }

                else -> {

                    // Null, out-of-range or unparsable values produce no cell.
                    null
                }
            }
        }
}
