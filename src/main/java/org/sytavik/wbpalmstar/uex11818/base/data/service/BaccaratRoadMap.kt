/*
 * Turns a table's baccarat results into road map cells on a coroutine running on
 * Dispatchers.Default combined with IoDispatcher. The cells are stored in the shared
 * roadMapResultMap under the table number. The builder calls the block once per result, and `last`
 * carries over between those calls, so ties fold into the preceding cell. The trailing join makes
 * the caller suspend until the map entry is written.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color
import app.ui.util.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService.Companion.roadMapResultMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.GoodRoadCounter
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapItemResults

internal suspend fun CoroutineScope.launchBaccaratRoadMap(
    data: CasinoLobbyGamingTableData,
    isSolaire: Boolean,
) = launch(Dispatchers.Default + IoDispatcher) {

    // Last created item, kept across results so later ties add to it
    var last: CasinoRoadMapItemData? = null

    // The counter is replaced before the result check, so a table with no result list still ends
    // up with a fresh counter but keeps its old map entry.
    data.goodRoadCounter = GoodRoadCounter()
    roadMapResultMap[data.tableNo] = updateRoadMapItemResults(
        tableNo = data.tableNo,
        columns = if (isSolaire) {
            30
        } else {
            10
        },
        rows = 6,
        lotteryList = data.result?.resultList ?: return@launch,
        goodRoadCounter = data.goodRoadCounter,
    ) {

        var item: CasinoRoadMapItemData? = null

        // Only the first character counts, uppercased, so "p" and "P" both match. An empty string
        // gives null and falls to the empty branch.
        val text = it.firstOrNull()?.toString()?.uppercase()
        when (text) {

            "P" -> {

                item = CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, text).apply {
                    color = Color.parseColor("#0078FF")
                    // Each new player or banker cell starts with no ties, and later ties increment
                    // this count.
                    tieCount = 0
                }
                last = item
            }

            "B" -> {

                item = CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, text).apply {
                    color = Color.parseColor("#FF3C3C")
                    tieCount = 0
                }
                last = item
            }

            "T" -> {

                // A tie is added to the last item; a leading tie becomes its own item
                if (last == null) {

                    item = CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, text).apply {
                        color = null
                        tieCount = 1
                    }
                    last = item
                } else {
                    // For example, the results B, T, T leave a single banker cell with tieCount 2,
                    // and neither tie creates a cell of its own.
                    last?.tieCount = last?.tieCount?.plus(1)
                }
            }

            else -> {

            }
        }

        // Null is returned for ties that follow an existing cell and for unrecognised codes.
        return@updateRoadMapItemResults item
    }
}.join()
