/*
 * Lays out casino road-map results in a grid of columns and flattens it row by row for display.
 * updateRoadMapItemResults places converted items one at a time, opening a new column when an item
 * differs from the previous one and moving down or right when it repeats; it reports positions to
 * an optional GoodRoadCounter and then picks one good-road type from it. The two other builders
 * take whole columns as given. All three pad with checkIfSizeEnough and finish with rotate.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.GoodRoadCategoryAdapter.GoodRoadType

@JsonClass(generateAdapter = true)
data class CasinoLobbyGameTablesData(
    val liveGamingTables: List<CasinoLobbyGamingTableData>?,
    val liveGamingTableResults: List<CasinoLobbyGamingTableResultData>?
)
/**
 * 更新大路數據結果，並統計好路模式
 */
suspend fun <T> CoroutineScope.updateRoadMapItemResults(
    tableNo: String?, // 桌號
    columns: Int,
    rows: Int,
    lotteryList: List<T>,
    goodRoadCounter: GoodRoadCounter? = null,
    convertToRoadMapItem: (T) -> CasinoRoadMapItemData?,
): List<CasinoRoadMapItemData> {
    val results = mutableListOf<MutableList<CasinoRoadMapItemData>>()

    var columnIndex = 0
    var rowIndex = 0
    var lastData: CasinoRoadMapItemData? = null

    lotteryList.forEachIndexed { _, result ->
        val data = convertToRoadMapItem(result)
        if (data != null) {
            // Last column whose top cell is not EMPTY, or -1; columns reached only by a streak
            // moving right keep an EMPTY top and are not counted.
            val lastFilledColumnIndex = results.indexOfLast { it.getOrNull(0) != CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) }
            val lastRowIndex = rowIndex

            if (lastData == null) {
                // 第一個數據
                if (data.color != null) {
                    goodRoadCounter?.checkWhenChangeColor(data, lastFilledColumnIndex, lastRowIndex, columnIndex, rowIndex)
                }
                addItem(data, results, columnIndex, rows, rowIndex)
            } else if (lastData != data) {
                // 顏色改變，換欄
                columnIndex = lastFilledColumnIndex + 1
                // The new streak opens right of the last filled top and skips past columns whose
                // second cell already equals data. Example: last filled top at 3, column 4 holding
                // data at row 1, column 5 empty: the item lands at column 5, row 0.
                while (true) {
                    val column = results.getOrNull(columnIndex)
                    if (column?.getOrNull(1) == data) {
                        // 第二個數據是相同顏色，往右移動
                        columnIndex++
                    } else {
                        // 第二個數據是不同顏色 或者 為空，從頭開始
                        rowIndex = 0
                        break
                    }
                }
                goodRoadCounter?.checkWhenChangeColor(data, lastFilledColumnIndex, lastRowIndex, columnIndex, rowIndex)
                addItem(data, results, columnIndex, rows, rowIndex)
            } else {
                // 顏色未改變
                if (isDownwardAvailable(rowIndex, rows, results, columnIndex, data)) {
                    // rowIndex rises only while rowIndex + 1 < rows, otherwise the item shifts
                    // right on the same row, so rowIndex stays below rows as long as rows is at
                    // least 1.
                    rowIndex++
                    goodRoadCounter?.checkWhenSameColor(data, columnIndex, rowIndex)
                } else {
                    columnIndex++
                }
                // 統計長龍，計算好路模式
                goodRoadCounter?.countLongRoad(data, columnIndex, rowIndex)

                addItem(data, results, columnIndex, rows, rowIndex)
            }

            // Only converted items update lastData, so a null conversion does not end a streak.
            lastData = data
        }
    }

    (results as? MutableList<List<CasinoRoadMapItemData>>)?.let {
        // The cast yields the same list object, so the padding columns land in results and count
        // in the size used below.
        checkIfSizeEnough(
            it,
            columns,
            rows,
        )
    }

    if (goodRoadCounter != null) {
        // 當前列數
        val currentColumns = results.size - 1
        // 從當前列數往前移動
        val startIndex = if (currentColumns - columns + 1 >= 0) currentColumns - columns + 1 else 0
        val endIndex = currentColumns
        val goodRoadTypesMap = goodRoadCounter.goodRoadTypesMap // map<index,map<好路類型,Pair>>

        val lastColumnIndex = results.indexOfLast { it.getOrNull(0) != CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) }
        // Keeps (index, type) pairs whose type is handled below and whose recorded position passes
        // that type's test, reading value.first as a column and value.second as a row; afterwards
        // the largest index wins, the first pair in map order breaks ties, and no survivors leave
        // the target null.
        val filteredMap =
            goodRoadTypesMap.flatMap { (index, map) ->
                map.mapNotNull { (key, value) ->
                    when (key) {
                        GoodRoadType.LONG_BANKER, GoodRoadType.LONG_PLAYER -> {
                            // A long streak passes when its index is the last filled column inside
                            // the window, or, if that column lies before startIndex, when
                            // value.first is at least startIndex + 3 and its first non-EMPTY row
                            // is value.second.
                            if ((index == lastColumnIndex && index >= startIndex) ||
                                (
                                    lastColumnIndex < startIndex &&
                                        value.first - 3 >= startIndex &&
                                        results[value.first].indexOfFirst { it != CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) } == value.second
                                )
                            ) {
                                index to key
                            } else {
                                null
                            }
                        }

                        GoodRoadType.DOUBLE_PATTED -> {
                            // Must end on the last filled column, at least startIndex + 3;
                            // startIndex 0 with last filled column 3 passes here but fails the + 4
                            // test below.
                            if (value.first - 3 >= startIndex && value.first == lastColumnIndex) {
                                index to key
                            } else {
                                null
                            }
                        }

                        GoodRoadType.PING_PONG, GoodRoadType.DOUBLE_1B2P, GoodRoadType.DOUBLE_1P2B, GoodRoadType.B_ACROSS_P, GoodRoadType.P_ACROSS_B -> {
                            if (value.first - 4 >= startIndex && value.first == lastColumnIndex) {
                                index to key
                            } else {
                                null
                            }
                        }

                        GoodRoadType.SEPARATED_B, GoodRoadType.SEPARATED_P -> {
                            if (value.first - 7 >= startIndex && value.first == lastColumnIndex) {
                                index to key
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }
            }
        // 選擇索引最大的好路模式
        goodRoadCounter.targetGoodRoadType = filteredMap.groupBy { it.first }.maxByOrNull { it.key }?.value?.firstOrNull()?.second

        // 輸出log
        if (goodRoadCounter.targetGoodRoadType != null && columns != 30) {
            Log.d("GoodRoad", "=============================")
            Log.d("GoodRoad", "TableNo:$tableNo")
            Log.d("GoodRoad", "Columns:$columns Size:${results.size}")
            Log.d("GoodRoad", "Start:$startIndex End:$endIndex")
            Log.d("GoodRoad", "LastIndex:${results.indexOfLast { it.getOrNull(0) != CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) }}")
            // Log 完整的好路模式
            Log.d("GoodRoad", "TypesMap:${goodRoadCounter.goodRoadTypesMap}")
            Log.d("GoodRoad", "GoodRoadType:${goodRoadCounter.targetGoodRoadType}")
            Log.d("GoodRoad", "=============================")
        }
    }

    return rotate(results, columns, rows)
}

private fun addItem(
    data: CasinoRoadMapItemData,
    results: MutableList<MutableList<CasinoRoadMapItemData>>,
    columnIndex: Int,
    rows: Int,
    rowIndex: Int,
) {
    // 列資料不足，新增列
    val lastIndex = results.lastIndex
    // Adds columnIndex - lastIndex EMPTY columns, for example 3 when lastIndex is 2 and
    // columnIndex is 5, giving size 6; rowIndex must still be below rows or the assignment throws.
    if (lastIndex < columnIndex) {
        for (i in lastIndex until columnIndex) {
            val rows =
                buildList {
                    repeat(rows) {
                        add(CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY))
                    }
                }
            results.add(rows.toMutableList())
        }
    }

    // 新增資料
    results[columnIndex][rowIndex] = data
}

/**
 * 判斷是否可以向下移動
 *
 * @param rowIndex 當前行数
 * @param rows 總行数
 * @param results 结果列表
 * @param columnIndex 當前列数
 * @param data 數據
 * @return 是否可以向下移動
 */
private fun isDownwardAvailable(
    rowIndex: Int,
    rows: Int,
    results: List<List<CasinoRoadMapItemData>>,
    columnIndex: Int,
    data: CasinoRoadMapItemData,
): Boolean {
    // Needs a free cell below inside rows, no equal item two cells down, and no equal item beside
    // that cell in the previous column; an absent column or row reads as null, which passes both
    // inequality tests.
    return rowIndex + 1 < rows &&
        results.getOrNull(columnIndex)?.getOrNull(rowIndex + 1) == CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) &&
        results.getOrNull(columnIndex)?.getOrNull(rowIndex + 2) != data &&
        results.getOrNull(columnIndex - 1)?.getOrNull(rowIndex + 1) != data
}

private fun checkIfSizeEnough(
    results: MutableList<List<CasinoRoadMapItemData>>,
    columns: Int,
    rows: Int,
) {
    // A list shorter than columns is padded up to it; one at or above columns gains exactly one
    // empty column, so with columns 6, 4 columns become 6 and 6 become 7.
    val resultsSize = results.size

    // 如果 resultsSize 小於 columns，則在 results 中增加新的元素
    if (resultsSize < columns) {
        while (results.size < columns) {
            results.add(MutableList(rows) { CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) })
        }
    } else {
        // 再補一欄空元素
        val additionalElements = MutableList(rows) { CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) }
        results.add(additionalElements)
    }
}

// Function to rotate the field
private fun rotate(
    results: List<List<CasinoRoadMapItemData>>,
    columns: Int,
    rows: Int,
): List<CasinoRoadMapItemData> =
    results
        .take(columns)
        .let { resultArray ->
            mutableListOf<CasinoRoadMapItemData>().apply {
                (0 until rows).forEach { rowIndex ->
                    val row = resultArray.map { it.getOrElse(rowIndex) { CasinoRoadMapItemData(CasinoRoadMapItemType.EMPTY) } }
                    // After padding there are exactly columns columns, so cell (c, r) lands at r *
                    // columns + c; columns [a, b, c] and [d, e, f] with rows 3 give a, d, b, e, c,
                    // f, and short columns yield EMPTY.
                    addAll(row)
                }
            }
        }

/**
 * 更新珠盤數據結果
 *
 * @param columns 列数
 * @param rows 行数
 * @param lotteryList 數據列表
 * @param groupSize 每組數據數量
 * @param convertToRoadMapItem 轉換函數
 * @return 珠盤數據結果
 */
suspend fun <T> updateRoadMapResultsByGroup(
    columns: Int,
    rows: Int,
    groupSize: Int,
    lotteryList: List<T>,
    convertToRoadMapItem: (T) -> CasinoRoadMapItemData?,
): List<CasinoRoadMapItemData> {
    // Each chunk of groupSize items becomes a column, dropping null conversions so later items
    // move up; 7 items with groupSize 3 give columns of 3, 3 and 1, and groupSize must be positive
    // for chunked.
    val results =
        lotteryList
            .chunked(groupSize) // 每groupSize個組成chunk
            .map { lottery -> lottery.mapNotNull(convertToRoadMapItem) } // 轉換為CasinoRoadMapItemData
            .toMutableList()

    checkIfSizeEnough(
        results,
        columns,
        rows,
    )

    return rotate(
        results,
        columns,
        rows,
    )
}

/**
 * 更新珠盤數據結果
 *
 * @param columns 列数
 * @param rows 行数
 * @param lotteryList 數據列表
 * @param convertToRoadMapRow 轉換函數
 * @return 珠盤數據結果
 */
suspend fun <T> updateRoadMapRowsResults(
    columns: Int,
    rows: Int,
    lotteryList: List<T>,
    convertToRoadMapRow: (T) -> MutableList<CasinoRoadMapItemData>?,
): List<CasinoRoadMapItemData> {
    val results = mutableListOf<List<CasinoRoadMapItemData>>()

    for (result in lotteryList) {
        // Each converted element is one whole column; rotate pads short ones with EMPTY and drops
        // cells past rows.
        val mergeList = convertToRoadMapRow(result) ?: continue

        results.add(mergeList)
    }

    checkIfSizeEnough(
        results,
        columns,
        rows,
    )

    return rotate(
        results,
        columns,
        rows,
    )
}
