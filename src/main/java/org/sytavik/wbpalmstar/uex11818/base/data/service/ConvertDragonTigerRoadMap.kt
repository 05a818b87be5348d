/*
 * Converts a table's dragon-tiger results into road-map items stored in
 * CasinoLobbyService.roadMapResultMap by table number; the caller suspends until the one
 * background coroutine finishes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.graphics.Color
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapItemResults

/**
 * 龙虎大路转换为通用大路结果数据
 *
 * @receiver CasinoLobbyGamingTableData
 */
internal suspend fun CasinoLobbyGamingTableData.convertDragonTigerRoadMap() = coroutineScope {
    launch(Dispatchers.Default + IoDispatcher) {
        // 最近一个结果项，后续的和局累加到它的 tieCount 上
        var lastItem: CasinoRoadMapItemData? = null
        val roadMaps = CasinoLobbyService.roadMapResultMap
        // A null result or list ends the coroutine and leaves the stored map untouched; a null
        // from the lambda adds no item.
        roadMaps[tableNo] = updateRoadMapItemResults(tableNo, 10, 6, result?.resultList ?: return@launch) {
            // Only the upper-cased first character counts; an empty string yields null.
            val code = (it).firstOrNull()?.toString()?.uppercase() ?: return@updateRoadMapItemResults null
            when (code) {
                "H" -> if (lastItem == null) {
                    // A leading tie has nothing to attach to, so it becomes its own uncoloured
                    // item with tieCount 1.
                    CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, code).apply {
                        tieCount = 1
                        color = null
                    }.also { item -> lastItem = item }
                } else {
                    // Later ties only bump the last item's tieCount; e.g. D, H, H, T gives D with
                    // 2 and T with 0, if the lambda is called in list order.
                    lastItem?.tieCount = lastItem?.tieCount?.plus(1)
                    null
                }

                "D" -> CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, code).apply {
                    tieCount = 0
                    color = Color.parseColor("#FF3C3C")
                }.also { item -> lastItem = item }

                "T" -> CasinoRoadMapItemData(CasinoRoadMapItemType.BACCARAT, code).apply {
                    tieCount = 0
                    color = Color.parseColor("#0078FF")
                }.also { item -> lastItem = item }

                else -> null
            }
        }
    }.join()
}
