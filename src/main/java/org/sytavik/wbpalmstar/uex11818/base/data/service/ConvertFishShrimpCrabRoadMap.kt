/*
 * Builds a fish-shrimp-crab road map and a per-table count of numeric results, both kept in
 * CasinoLobbyService maps keyed by table number. The map conversion is joined before the count
 * starts, and coroutineScope waits for the count too before returning.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.collections.emptyMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.updateRoadMapRowsResults

/**
 * 鱼虾蟹转换为通用大路结果数据
 *
 * @receiver CasinoLobbyGamingTableData
 */
internal suspend fun CasinoLobbyGamingTableData.convertFishShrimpCrabRoadMap() = coroutineScope {
    launch(Dispatchers.Default + IoDispatcher) {
        val roadMaps = CasinoLobbyService.roadMapResultMap
        roadMaps[tableNo] = updateRoadMapRowsResults(10, 3, result?.resultList ?: return@launch) {
            // Splitting on the empty string yields one string per character plus blank edge
            // entries, which the filter drops; each remaining character becomes one item.
            it.split("").filterNot { code -> code.isBlank() }.map { chr ->
                CasinoRoadMapItemData(CasinoRoadMapItemType.FISH_SHRIMP_CRAB, chr)
            }.toMutableList()
        }
    }.join()

    launch(Dispatchers.Default + IoDispatcher) {
        // 鱼虾蟹的概率分析：统计大路开奖记录中各结果出现的次数
        val analysis = CasinoLobbyService.fscAnalysisMap.getOrPut(tableNo) { mutableMapOf() }
        analysis.clear()
        // Counts digits over the first 100 results, e.g. "12", "1a" gives {1=2, 2=1}; a null
        // result leaves the map empty after the clear.
        analysis.putAll(result?.resultList
            ?.let { list -> list.take(100) }
            ?.flatMap { i ->
                i.split("").mapNotNull {
                    // 过滤无法转换为数字的结果
                    it.toIntOrNull()
                }
            }?.groupingBy { it }?.eachCount() ?: emptyMap())
    }
}
