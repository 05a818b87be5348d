/*
 * Describes one road-map grid and lays a sequence of lottery results into it, column by column,
 * for display. updateRoadMapResults converts each result with the supplied function and places it
 * through addItem, which grows the column list on demand. isDownwardAvailable decides whether a
 * repeated item can keep going down the current column. The column and row cursors are Ref.IntRef
 * objects, so these helpers and the caller move one shared position. The two lazy properties split
 * the type string into a result kind and a lottery position.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.squareup.moshi.JsonClass

import kotlin.jvm.internal.Ref

@JsonClass(generateAdapter = true)
data class RoadMapGridData(
    val title: String,
    val type: String,
    val big: Int?,
    val small: Int?,
    val sum: Int?,
    val columns: Int,
    val rows: Int,
) {
    /**
     * A fixed list of columns × rows default items, built apart from the grid that
     * updateRoadMapResults returns.
     */
    val results: List<RoadMapItemData> by lazy {
        List(columns * rows) { RoadMapItemData() }
    }

    // The last two characters of the type name select the result kind
    val roadMapResultType: RoadMapResultType? by lazy {
        when (type.takeLast(2)) {
            "大小" -> {
                RoadMapResultType.BIG_SMALL
            }

            "單雙" -> {
                RoadMapResultType.ODD_EVEN
            }

            else -> {
                null
            }
        }
    }

    // The type name without its last two characters selects the lottery position
    val roadMapLotteryType: RoadMapLotteryType? by lazy {
        // For example, type "第一位單雙" gives FIRST here and ODD_EVEN above, and an unmatched prefix
        // gives null.
        when (type.dropLast(2)) {
            "和值" -> {
                RoadMapLotteryType.SUM
            }

            "前三和值" -> {
                RoadMapLotteryType.FIRST_OF_THREE
            }

            "第一位" -> {
                RoadMapLotteryType.FIRST
            }

            "第二位" -> {
                RoadMapLotteryType.SECOND
            }

            "第三位" -> {
                RoadMapLotteryType.THIRD
            }

            "第四位" -> {
                RoadMapLotteryType.FOURTH
            }

            "第五位" -> {
                RoadMapLotteryType.FIFTH
            }

            "第六位" -> {
                RoadMapLotteryType.SIXTH
            }

            "後三和值" -> {
                RoadMapLotteryType.LAST_OF_THREE
            }

            else -> {
                null
            }
        }
    }

    /**
     * Writes item at the shared cursor. It first appends empty columns of data.rows cells until
     * index previousCol exists, so an empty grid with cursor column 0 gains exactly one column.
     */
    private fun addItem(
        item: RoadMapItemData,
        roadMapResults: MutableList<MutableList<RoadMapItemData>>,
        previousCol: Ref.IntRef,
        data: RoadMapGridData,
        previousRow: Ref.IntRef,
    ) {
        // Grow the grid with empty columns until the target column exists
        for (index in roadMapResults.lastIndex until previousCol.element) {
            roadMapResults.add(
                MutableList(data.rows) { RoadMapItemData() }
            )
        }

        roadMapResults[previousCol.element][previousRow.element] = item
    }

    /**
     * Returns rows × columns cells in row-major order. Example with rows = 2: results A, A, A, B
     * put A at (0,0) and (0,1). The third A turns right to (1,1) because row 2 is out of range. B
     * starts at (1,0), the column after the last one with a filled top cell.
     */
    suspend fun <T> updateRoadMapResults(
        lotteryList: List<T>,
        convertToRoadMapItem: (T, RoadMapGridData) -> RoadMapItemData?,
    ): List<RoadMapItemData> {
        val roadMapResults = mutableListOf<MutableList<RoadMapItemData>>()
        var previousItem: RoadMapItemData? = null
        val previousCol = Ref.IntRef()
        val previousRow = Ref.IntRef()
        lotteryList.forEachIndexed { index, lotteryData ->

            val newItem: RoadMapItemData? =
                convertToRoadMapItem(lotteryData, this@RoadMapGridData)

            // Results that the converter maps to null are skipped and leave the current run
            // unbroken.
            if (newItem != null) {

                // The first item lands at column 0, row 0, where both cursors start.
                if (previousItem == null) {

                    addItem(newItem, roadMapResults, previousCol, this@RoadMapGridData, previousRow)


                } else if (previousItem != newItem) {

                    // A new run starts right after the last column with a filled top cell,
                    // skipping columns whose second cell already holds the same item.
                    previousCol.element =
                        roadMapResults.indexOfLast { it.getOrNull(0) != RoadMapItemData() } + 1
                    while (roadMapResults.getOrNull(previousCol.element)?.getOrNull(1) == newItem) {
                        previousCol.element++
                    }

                    previousRow.element = 0

                    addItem(newItem, roadMapResults, previousCol, this@RoadMapGridData, previousRow)

                } else if (isDownwardAvailable(
                        previousRow,
                        this@RoadMapGridData,
                        roadMapResults,
                        previousCol,
                        newItem
                    )
                ) {

                    // The item repeats, so the run continues one cell down.
                    previousRow.element++

                    addItem(newItem, roadMapResults, previousCol, this@RoadMapGridData, previousRow)

                } else {

                    // There is no room below, so the run turns right along the same row.
                    previousCol.element++

                    addItem(newItem, roadMapResults, previousCol, this@RoadMapGridData, previousRow)

                }

                previousItem = newItem
            }
        }

        // Empty columns pad short histories out to the visible width.
        while (roadMapResults.size < columns) {
            roadMapResults.add(
                MutableList(rows) { RoadMapItemData() }
            )
        }

        // Only the first columns columns are kept, and later ones are dropped. With columns = 3
        // and rows = 2, the flattened order is c0r0, c1r0, c2r0, c0r1, c1r1, c2r1.
        val visibleColumns = roadMapResults.take(columns)

        // Flatten column-major grid into row-major order
        val result = (0 until rows).flatMap { row ->
            visibleColumns.map { it[row] }
        }

        return result
    }

    // The next cell down must be empty and not lead into a neighbouring run of the same item
    private fun isDownwardAvailable(
        previousRow: Ref.IntRef,
        data: RoadMapGridData,
        roadMapResults: List<List<RoadMapItemData>>,
        previousCol: Ref.IntRef,
        newItem: RoadMapItemData,
    ): Boolean {
        // A cell equal to a default RoadMapItemData counts as empty. A missing column or row gives
        // null, which never equals it, so that move is refused. A missing cell two rows below or
        // to the left does not block the move.
        return previousRow.element + 1 < data.rows && (roadMapResults.getOrNull(previousCol.element)
            ?.getOrNull(previousRow.element + 1) == RoadMapItemData() && (roadMapResults.getOrNull(
            previousCol.element
        )?.getOrNull(previousRow.element + 2) != newItem) && (roadMapResults.getOrNull(previousCol.element - 1)
            ?.getOrNull(previousRow.element + 1) != newItem))
    }
}
