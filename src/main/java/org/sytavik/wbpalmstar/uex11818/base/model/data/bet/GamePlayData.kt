/*
 * Aggregates one bet play across its sub-plays. Clearing, lucky pick, bet counts, money and odds
 * each visit every GameSubPlayData in list order and combine the per-sub-play results. The flags
 * are plain settings with no logic here.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

import android.icu.math.BigDecimal

abstract class GamePlayData(open val subPlays: List<GameSubPlayData<*>>) {
    @Transient
    var name: String = ""
    var title: String = ""
    var showOdds: Boolean = false
    var showLuckyPick: Boolean = false
    var showPrizeButton: Boolean = false
    var showAllCombination: Boolean = false

    /**
     * Sums the stored counts without recomputing them; updateBetCount refreshes and sums them.
     */
    val betCount get() = subPlays.sumOf { it.currentBetCount }

    suspend fun clearSelectedContents() {
        subPlays.forEach { subPlay ->
            subPlay.clearSelectedContents()
        }
    }

    suspend fun executeLuckyPick(onDone: suspend () -> Unit = {}) {
        subPlays.forEach { subPlay ->
            subPlay.executeLuckyPick()
        }
        // Runs only after every sub-play has finished its lucky pick.
        onDone()
    }

    suspend fun updateBetCount() = subPlays.sumOf { it.updateBetCount() }

    /**
     * Per sub-play, minimum stake times bet count times multiplier, then summed: 2 × 3 bets ×
     * multiply 5 gives 30.
     */
    suspend fun getTotalBetMoney(multiply: Int) = subPlays.map {
        BigDecimal.valueOf(it.getMinMoneyOfFirstStroke().toDouble())
            .multiply(BigDecimal(it.currentBetCount))
            .multiply(BigDecimal(multiply))
    }.reduce(BigDecimal::add)

    /**
     * Answers from the first sub-play that has a non-empty play item; null when none has one.
     */
    suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        subPlays.forEach { subPlay ->
            if (subPlay.playItems.isNotEmpty()) {
                subPlay.playItems.forEach { playItem ->
                    if (!playItem.isEmpty()) {
                        return subPlay.getSingleWinnableMoney(multiply, betEndTime)
                    }
                }
            }
        }
        return null
    }

    /**
     * Null when there are no sub-plays, and null from then on once the running sum is null.
     */
    suspend fun getTotalOdds(betEndTime: Long): BigDecimal? =
        subPlays.map { it.getTotalOdds(betEndTime) }
            .reduceOrNull { acc, odds -> acc?.add(odds) }

    suspend fun hasSatisfiedBetCondition() = subPlays.any { it.hasSatisfiedBetCondition() }

    suspend fun isAllOddsEqual(betEndTime: Long): Boolean {
        val totalOdds: BigDecimal = getTotalOdds(betEndTime) ?: BigDecimal.ZERO
        val count = subPlays.map { subPlay ->
            subPlay.playItems.map { it.contents.size }
        }.flatMap { it }.sum()
        // odds of the selected content in the first non-empty play item
        var firstItemOdd: String? = "0"
        run outer@{
            subPlays.forEach { subPlay ->
                subPlay.playItems.forEach { playItem ->
                    if (!playItem.isEmpty()) {
                        firstItemOdd = playItem.odds.elementAtOrNull(
                            playItem.contents.indexOf(playItem.selectedContentSet.elementAtOrNull(0))
                        )
                        return@outer
                    }
                }
            }
        }
        // Average odds against the first selected odd: total 6 over 3 contents gives 2, equal to
        // "2".
        return totalOdds.divide(BigDecimal(count)).toDouble() ==
                (firstItemOdd?.toDoubleOrNull() ?: 0.0)
    }

    suspend fun isEmpty(): Boolean = subPlays.all { it.isEmpty() }
}
