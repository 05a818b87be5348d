/*
 * Builds a roulette road map for one table and stores it in CasinoLobbyService.roadMapResultMap
 * under the table number. The table's result strings are passed to updateRoadMapResultsByGroup
 * with a layout of 6 columns, 10 rows and groups of 10, and with rouletteRoadMapItem to turn each
 * string into a cell.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapResultsByGroup

internal suspend fun updateRouletteRoadMapResults(
    data: CasinoLobbyGamingTableData
) {
    val tableNo = data.tableNo
    // When there is no result list, the function returns early and any map entry already stored
    // for this table stays as it was.
    val resultList = data.result?.resultList ?: return
    CasinoLobbyService.roadMapResultMap[tableNo] = updateRoadMapResultsByGroup(
        columns = 6,
        rows = 10,
        groupSize = 10,
        lotteryList = resultList,
        convertToRoadMapItem = ::rouletteRoadMapItem
    )
}

private fun rouletteRoadMapItem(result: String): CasinoRoadMapItemData? {
    // A result that is not an integer yields null instead of a cell.
    val number = result.toIntOrNull() ?: return null
    val data = CasinoRoadMapItemData(
        type = CasinoRoadMapItemType.ROULETTE,
        value = number.toString()
    )
    // 0 gets its own colour, and the two lists are the red and black numbers of a standard 0–36
    // wheel. Any other integer, such as 37 or -1, keeps a null colour.
    when (number) {
        0 -> data.color = Color.parseColor("#10C46D")
        1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36 ->
            data.color = Color.parseColor("#F15B53")

        2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35 ->
            data.color = Color.parseColor("#707478")

        else -> data.color = null
    }
    return data
}
