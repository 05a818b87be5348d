/*
 * Tracks patterns in a B/P road map as items arrive, and stores each one found in goodRoadTypesMap
 * under the column where it began. Each pattern keeps its own start column and step counter.
 * checkWhenChangeColor advances or resets every counter when a new column starts,
 * checkWhenSameColor does so when an item continues the current column, and countLongRoad counts
 * the current run. The add* methods write an entry once a counter meets its threshold, and the
 * remove* methods delete it when a later item breaks the pattern.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.GoodRoadCategoryAdapter

class GoodRoadCounter {
    var targetGoodRoadType: GoodRoadCategoryAdapter.GoodRoadType? = null

    //開始記錄路趨勢時機
    private var longRoadStartColumn = 0

    //該趨勢出現的column與row
    val goodRoadTypesMap = mutableMapOf<Int, MutableMap<GoodRoadCategoryAdapter.GoodRoadType, Pair<Int, Int>>>()

    //連續幾個row的數量
    private var longRoadStepCount = 0

    //乒乓局趨勢
    private var pingPongStartColumn = 0
    private var pingPongStepCount = 0

    //雙連趨勢
    private var doublePattedStartColumn = 0
    private var doublePattedRowStepCount = 0

    //1B2P增加
    //1P2B增加
    private var doublePBStartColumn = 0
    private var doublePBStartType: String? = null
    private var doublePBStepCount = 0

    //打和變化
    private var separatedPBStartColumn = 0
    private var separatedPBStartType: String? = null
    private var separatedPBStepCount = 0

    //B串P
    private var bAcrossPStartColumn = 0
    private var bAcrossPStepCount = 0

    //P串B
    private var pAcrossBStartColumn = 0
    private var pAcrossBStepCount = 0

    fun addBAcrossPType(currentColumn: Int) {
        // Writes only at exactly step 3. A later colour change at step 3 matches none of the
        // advancing branches and resets, so the count never goes past 3.
        if (bAcrossPStepCount != 3) return
        goodRoadTypesMap.getOrPut(bAcrossPStartColumn) { mutableMapOf() }[GoodRoadCategoryAdapter.GoodRoadType.B_ACROSS_P] =
            currentColumn to 0
    }

    fun addDoublePBType(currentColumn: Int) {
        // Only even counts from 4 up record: 4 and 6 write an entry, 5 does not. Each column adds
        // one step. A start type other than "B" or "P" records nothing.
        if (doublePBStepCount < 4 || doublePBStepCount % 2 != 0) return
        val goodRoadType = when (doublePBStartType) {
            "B" -> GoodRoadCategoryAdapter.GoodRoadType.DOUBLE_1B2P
            "P" -> GoodRoadCategoryAdapter.GoodRoadType.DOUBLE_1P2B
            else -> return
        }
        goodRoadTypesMap.getOrPut(doublePBStartColumn) { mutableMapOf() }[goodRoadType] =
            currentColumn to 0
    }

    fun addDoublePattedType(currentColumn: Int) {
        // At least two qualifying column changes must be counted before an entry is written.
        if (doublePattedRowStepCount < 2) return
        goodRoadTypesMap.getOrPut(doublePattedStartColumn) { mutableMapOf() }[GoodRoadCategoryAdapter.GoodRoadType.DOUBLE_PATTED] =
            currentColumn to 0
    }

    fun addPAcrossBType(currentColumn: Int) {
        if (pAcrossBStepCount != 3)
            return
        else
            goodRoadTypesMap.getOrPut(pAcrossBStartColumn) { mutableMapOf() }[GoodRoadCategoryAdapter.GoodRoadType.P_ACROSS_B] =
                currentColumn to 0
    }

    fun addPingPongType(currentColumn: Int) {
        // Needs three counted column changes. For example, with a start column of 5, single-item
        // columns through column 8 record 5 to 8.
        if (pingPongStepCount < 3) return
        goodRoadTypesMap.getOrPut(pingPongStartColumn) { mutableMapOf() }[GoodRoadCategoryAdapter.GoodRoadType.PING_PONG] =
            currentColumn to 0
    }

    fun addSeparatedPBType(currentColumn: Int) {
        // Fires at 7, 11, 15 and so on: (7 - 3) % 4 is 0. Step 3 is excluded by the first test.
        if (separatedPBStepCount <= 3 || separatedPBStepCount.minus(3) % 4 != 0) return
        val goodRoadType = when (separatedPBStartType) {
            "B" -> GoodRoadCategoryAdapter.GoodRoadType.SEPARATED_B
            "P" -> GoodRoadCategoryAdapter.GoodRoadType.SEPARATED_P
            else -> return
        }
        goodRoadTypesMap.getOrPut(separatedPBStartColumn) { mutableMapOf() }[goodRoadType] =
            currentColumn to 0
    }

    fun checkBAcrossPWhenChangeColor(
        item: CasinoRoadMapItemData,
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            // Steps are: a P after a run of at least three, then a B after a column ending on row
            // 0, then a P after a column ending on row 1, which records. longRoadStepCount still
            // holds the previous run here, because checkWhenChangeColor resets it only after this
            // call.
            longRoadStepCount >= 3 && item.value == "P" && bAcrossPStepCount == 0 -> bAcrossPStepCount++
            lastRow == 0 && item.value == "B" && bAcrossPStepCount == 1 -> bAcrossPStepCount++
            lastRow == 1 && item.value == "P" && bAcrossPStepCount == 2 -> {
                bAcrossPStepCount++
                addBAcrossPType(currentColumn)
            }

            else -> resetBAcrossPCheck(currentColumn)
        }
    }

    fun checkBAcrossPWhenSameColor(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            currentRow > 0 && item.value == "P" -> {
                // A P reaching row 1 or below drops any B_ACROSS_P entry at the current start
                // column, and tracking restarts from the next column.
                removeBAcrossPType()
                resetBAcrossPCheck(currentColumn + 1)
            }

            currentRow > 1 && item.value == "B" && bAcrossPStepCount == 2 -> {
                removeBAcrossPType()
                resetBAcrossPCheck(currentColumn + 1)
            }

            else -> Unit
        }
    }

    fun checkDoublePBWhenChangeColor(
        item: CasinoRoadMapItemData,
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            // Only a fresh tracker (no start type, step 0) captures the first value of a new
            // column as the start colour.
            currentRow == 0 && doublePBStartType.isNullOrBlank() && doublePBStepCount == 0 -> {
                doublePBStepCount++
                doublePBStartType = item.value
            }

            //隔一個轉色
            lastRow == 0 && item.value != doublePBStartType && doublePBStepCount.rem(2) == 1 -> {
                // Odd steps wait for the other colour, after a start-colour column that ended on
                // row 0.
                doublePBStepCount++
            }

            //繼續同一個色
            lastRow == 1 && item.value == doublePBStartType && doublePBStepCount.rem(2) == 0 -> {
                // Even steps wait for the start colour again, after an other-colour column that
                // ended on row 1.
                doublePBStepCount++
            }

            else -> resetDoublePBCheck(currentColumn + 1)
        }
    }

    fun checkDoublePBWhenSameColor(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            //繼續下一個column同一個色
            currentRow > 0 && item.value == doublePBStartType && doublePBStepCount.rem(2) == 1 -> {
                // A start-colour column growing past one item breaks the pattern at an odd step.
                resetDoublePBCheck(currentColumn + 1)
            }

            //直接一路長連（1B或1P也不算）
            currentRow == 1 && item.value != doublePBStartType && doublePBStepCount.rem(2) == 0 -> {
                // The second item of an other-colour column completes a pair. Example: B, PP, B,
                // PP reaches step 4 here and records DOUBLE_1B2P.
                addDoublePBType(currentColumn)
            }

            //一換色就打斷一般路（1B或1P也不算）
            currentRow > 1 && item.value != doublePBStartType -> {
                // Odd steps are ignored here.
                if (doublePBStepCount.rem(2) == 0) {
                    // The last pair is discarded. For example, step 6 becomes 4 and the entry's
                    // end is rewritten two columns back. Step 4 becomes 2, and the entry is
                    // removed.
                    doublePBStepCount -= 2
                    if (doublePBStepCount >= 4) addDoublePBType(currentColumn - 2)
                    else removeDoublePBType()
                    resetDoublePBCheck(currentColumn + 1)
                }
            }

            else -> Unit
        }
    }

    fun checkDoublePattedWhenChangeColor(
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        // Counts consecutive column changes where the previous column reached past row 0. A
        // single-item column restarts the count at the new column.
        if (lastRow > 0) doublePattedRowStepCount++
        else resetDoublePattedCheck(currentColumn)
    }

    fun checkDoublePattedWhenSameColor(
        currentColumn: Int,
        currentRow: Int
    ) {
        // Rewrites the end column on each qualifying item, so the entry grows with the current
        // column.
        if (currentRow > 0 && doublePattedRowStepCount >= 2) addDoublePattedType(currentColumn)
    }

    fun checkPAcrossBWhenChangeColor(
        item: CasinoRoadMapItemData,
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            // Steps are: a B after a column ending on row 1, a P after a single-item column, then
            // a B after a run of at least three. The entry itself is written later, by
            // checkPAcrossBWhenSameColor.
            lastRow == 1 && item.value == "B" && pAcrossBStepCount == 0 -> pAcrossBStepCount++
            lastRow == 0 && item.value == "P" && pAcrossBStepCount == 1 -> pAcrossBStepCount++
            longRoadStepCount >= 3 && item.value == "B" && pAcrossBStepCount == 2 -> pAcrossBStepCount++

            lastRow == 0 && item.value == "P" && pAcrossBStepCount == 3 -> {
                // At step 3, a P after a B column that ended on row 0 removes any entry at the
                // start column before tracking restarts here.
                removePAcrossBType()
                resetPAcrossBCheck(currentColumn)
            }

            else -> resetPAcrossBCheck(currentColumn)
        }
    }

    fun checkPAcrossBWhenSameColor(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            // The step-3 B column reaching exactly row 1 records P_ACROSS_B.
            currentRow == 1 && item.value == "B" && pAcrossBStepCount == 3 -> {
                addPAcrossBType(currentColumn)
            }

            // If the same column grows past row 1, the entry is removed again.
            currentRow > 1 && item.value == "B" && pAcrossBStepCount == 3 -> {
                removePAcrossBType()
                resetPAcrossBCheck(currentColumn)
            }

            else -> Unit
        }
    }

    fun checkPingPongWhenChangeColor(
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        //當路轉色，又不是開始記錄的時候
        if (currentColumn == 0 || lastRow != 0) {
            // Column 0, or a previous column that held more than one item, restarts the count at
            // this column.
            resetPingPongCheck(currentColumn)
            return
        }

        pingPongStepCount++
        addPingPongType(currentColumn)
    }

    fun checkPingPongWhenSameColor(
        currentColumn: Int,
        currentRow: Int
    ) {
        if (currentRow <= 0) return
        // The current column no longer counts once it has a second item. For example, step 4 drops
        // to 3 and the entry's end moves back to the previous column. Step 3 drops to 2, and the
        // entry is removed.
        pingPongStepCount--
        if (pingPongStepCount >= 3) addPingPongType(currentColumn - 1)
        else removePingPongType()
        resetPingPongCheck(currentColumn + 1)
    }

    fun checkSeparatedPBTypeWhenChangeColor(
        item: CasinoRoadMapItemData,
        lastRow: Int,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            // The start colour is captured here and is then compared by the branches below. Kotlin
            // rem keeps the dividend's sign, so (1 - 3).rem(4) is -2, not 2; that is why step 1 is
            // tested on its own.
            currentRow == 0 && separatedPBStartType.isNullOrBlank() && separatedPBStepCount == 0 -> {
                separatedPBStepCount++
                separatedPBStartType = item.value
            }

            //Agreed B
            item.value == separatedPBStartType && separatedPBStepCount.rem(2) == 0 -> separatedPBStepCount++

            //Against B
            lastRow > 0 && item.value != separatedPBStartType && (separatedPBStepCount == 3 || separatedPBStepCount.minus(
                3
            ).rem(
                4
            ) == 0) -> separatedPBStepCount++

            //Agreed P
            lastRow == 0 && item.value != separatedPBStartType && (separatedPBStepCount == 1 || separatedPBStepCount.minus(
                3
            ).rem(
                4
            ) == 2) -> separatedPBStepCount++

            else -> resetSeparatedPBCheck(currentColumn)
        }
    }

    fun checkSeparatedPBTypeWhenSameColor(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        when {
            //繼續下一個column Agreed
            currentRow > 0 && item.value == separatedPBStartType && (separatedPBStepCount == 1 || separatedPBStepCount.minus(
                3
            ).rem(
                4
            ) == 2) -> resetSeparatedPBCheck(currentColumn + 1)

            // Fires when a start-colour column gains a second item at step 7, 11 and so on. This
            // matches addSeparatedPBType's own threshold.
            currentRow > 0 && item.value == separatedPBStartType && separatedPBStepCount > 3 && separatedPBStepCount.minus(
                3
            ).rem(
                4
            ) == 0 -> addSeparatedPBType(currentColumn)

            else -> Unit
        }
    }

    fun checkWhenChangeColor(
        item: CasinoRoadMapItemData,
        lastFirstRowFilledColumn: Int,
        lastRow: Int,
        newColumn: Int,
        newRow: Int
    ) {
        // When the new column is right after the last column whose first row was filled, all six
        // trackers are evaluated. Otherwise each one restarts at newColumn.
        if (lastFirstRowFilledColumn.plus(1) == newColumn) {
            checkPingPongWhenChangeColor(
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )

            checkDoublePattedWhenChangeColor(
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )

            checkDoublePBWhenChangeColor(
                item = item,
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )

            checkBAcrossPWhenChangeColor(
                item = item,
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )

            checkPAcrossBWhenChangeColor(
                item = item,
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )

            checkSeparatedPBTypeWhenChangeColor(
                item = item,
                lastRow = lastRow,
                currentColumn = newColumn,
                currentRow = newRow
            )
        } else {
            resetPingPongCheck(newColumn)
            resetDoublePattedCheck(newColumn)
            resetDoublePBCheck(newColumn)
            resetBAcrossPCheck(newColumn)
            resetPAcrossBCheck(newColumn)
            resetSeparatedPBCheck(newColumn)
        }

        // This must come after the checks above, because the across checks read the previous run's
        // length.
        resetLongRoadCheck(newColumn)
    }

    fun checkWhenSameColor(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        checkPingPongWhenSameColor(
            currentColumn = currentColumn,
            currentRow = currentRow
        )

        checkDoublePattedWhenSameColor(
            currentColumn = currentColumn,
            currentRow = currentRow
        )

        checkDoublePBWhenSameColor(
            item = item,
            currentColumn = currentColumn,
            currentRow = currentRow
        )

        checkBAcrossPWhenSameColor(
            item = item,
            currentColumn = currentColumn,
            currentRow = currentRow
        )

        checkPAcrossBWhenSameColor(
            item = item,
            currentColumn = currentColumn,
            currentRow = currentRow
        )

        checkSeparatedPBTypeWhenSameColor(
            item = item,
            currentColumn = currentColumn,
            currentRow = currentRow
        )
    }

    fun countLongRoad(
        item: CasinoRoadMapItemData,
        currentColumn: Int,
        currentRow: Int
    ) {
        // Each item of the current run counts. For example, the third B records LONG_BANKER from
        // the run's start column to this item's column and row, and every later B moves that end.
        longRoadStepCount++
        if (longRoadStepCount < 3) return
        val goodRoadType = when (item.value) {
            "B" -> GoodRoadCategoryAdapter.GoodRoadType.LONG_BANKER
            "P" -> GoodRoadCategoryAdapter.GoodRoadType.LONG_PLAYER
            else -> return
        }
        goodRoadTypesMap.getOrPut(longRoadStartColumn) { mutableMapOf() }[goodRoadType] =
            currentColumn to currentRow
    }

    fun removeBAcrossPType() {
        // Only the entry under the current start column is removed. One written before the start
        // column moved stays in the map.
        goodRoadTypesMap[bAcrossPStartColumn]?.remove(GoodRoadCategoryAdapter.GoodRoadType.B_ACROSS_P)
    }

    fun removeDoublePBType() {
        val goodRoadType = when (doublePBStartType) {
            "B" -> GoodRoadCategoryAdapter.GoodRoadType.DOUBLE_1B2P
            "P" -> GoodRoadCategoryAdapter.GoodRoadType.DOUBLE_1P2B
            else -> return
        }
        goodRoadTypesMap[doublePBStartColumn]?.remove(goodRoadType)
    }

    fun removePAcrossBType() {
        goodRoadTypesMap[pAcrossBStartColumn]?.remove(GoodRoadCategoryAdapter.GoodRoadType.P_ACROSS_B)
    }

    fun removePingPongType() {
        goodRoadTypesMap[pingPongStartColumn]?.remove(GoodRoadCategoryAdapter.GoodRoadType.PING_PONG)
    }

    fun resetBAcrossPCheck(currentColumn: Int) {
        bAcrossPStartColumn = currentColumn
        bAcrossPStepCount = 0
    }

    fun resetDoublePBCheck(currentColumn: Int) {
        doublePBStartColumn = currentColumn
        doublePBStepCount = 0
        // Clearing the start type lets the next row-0 column capture a new start colour.
        doublePBStartType = null
    }

    fun resetDoublePattedCheck(currentColumn: Int) {
        doublePattedStartColumn = currentColumn
        doublePattedRowStepCount = 0
    }

    fun resetLongRoadCheck(currentColumn: Int) {
        longRoadStartColumn = currentColumn
        longRoadStepCount = 0
    }

    fun resetPAcrossBCheck(currentColumn: Int) {
        pAcrossBStartColumn = currentColumn
        pAcrossBStepCount = 0
    }

    fun resetPingPongCheck(currentColumn: Int) {
        pingPongStartColumn = currentColumn
        pingPongStepCount = 0
    }

    fun resetSeparatedPBCheck(currentColumn: Int) {
        separatedPBStartColumn = currentColumn
        separatedPBStepCount = 0
        // Clearing the start type lets checkSeparatedPBTypeWhenChangeColor capture a new start
        // colour.
        separatedPBStartType = null
    }
}
