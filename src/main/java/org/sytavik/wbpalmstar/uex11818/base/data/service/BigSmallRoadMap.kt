/*
 * Builds a 6-column, 4-row big/small road map and stores it in the shared roadMapResultMap under
 * the table number. Each result string becomes a list of one summary cell followed by three point
 * cells. Work runs on a launched coroutine that the caller joins.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color
import app.ui.util.IoDispatcher
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService.Companion.roadMapResultMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapRowsResults

public suspend fun CoroutineScope.launchBigSmallRoadMap(
    data: CasinoLobbyGamingTableData,
    service: CasinoLobbyService,
) = launch(Dispatchers.Default + IoDispatcher) {

    roadMapResultMap[data.tableNo] = updateRoadMapRowsResults(
        columns = 6,
        rows = 4,
        lotteryList = data.result?.resultList ?: return@launch
    ) {

        // The first character is dropped and the rest is split into single characters; splitting
        // on "" yields blank ends that the filter removes. For example, "?S123" becomes [S, 1, 2,
        // 3].
        val bets =
            it.drop(1).split("").filter { it.isNotBlank() }

        // Any result that does not leave exactly four characters gives null, and so does a
        // multi-digit point value.
        if (bets.size != 4) {

            return@updateRoadMapRowsResults null
        }

        val result = mutableListOf<CasinoRoadMapItemData>()
        val summary = when {

            // Three equal points are checked first, so a triple wins over the S or B letter.
            bets[1] == bets[2] && bets[2] == bets[3] -> {

                CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_SUMMARY, "T").apply {
                    title = service.getI18nString(StringRes.triple)
                    color = Color.parseColor("#00DC50")
                }
            }

            else -> {

                when (bets[0].uppercase()) {

                    "S" -> {

                        CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_SUMMARY, "S").apply {
                            title = service.getI18nString(StringRes.small)
                            color = Color.parseColor("#0078FF")
                        }
                    }

                    "B" -> {

                        CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_SUMMARY, "B").apply {
                            title = service.getI18nString(StringRes.big)
                            color = Color.parseColor("#FF3C3C")
                        }
                    }

                    else -> {

                        // An unknown letter yields an empty list rather than null.
                        return@updateRoadMapRowsResults result
                    }
                }
            }
        }

        result.add(summary)
        // Point values are kept as text, one cell per point, after the summary.
        result.add(CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_POINT, bets[1]))
        result.add(CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_POINT, bets[2]))
        result.add(CasinoRoadMapItemData(CasinoRoadMapItemType.BIG_SMALL_POINT, bets[3]))
        result
    }
}.join()
