/*
 * Holds the play items of one sub-play and computes values across them: the minimum stake of the
 * first item's first content, the summed odds (null when no item has contents), the winnable money
 * of the first non-empty item times a multiplier, and the bet count as the product of the item
 * counts. executeLuckyPick fills each item with random values from the pooled contents of all
 * items until that item's lucky-pick requirement holds. updateBetCount rewrites currentBetCount.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

import android.icu.math.BigDecimal

abstract class GameSubPlayData<T : GamePlayItemData>(open val playItems: List<T>) {

    /**
     * executeLuckyPick refills this when isNeedUnique is set, with the values taken across all
     * items.
     */
    val uniqueContentSet by lazy { mutableSetOf<String>() }
    /**
     * When true, lucky pick draws each pooled value at most once across the whole group.
     */
    var isNeedUnique = false

    /**
     * 当前的注数
     */
    @Transient
    var currentBetCount = 0

    var playCateCode = ""
    var playCode = ""
    @Transient
    var playCateName = ""
    @Transient
    var playName = ""

    /**
     * 首选单笔最小金额
     */
    suspend fun getMinMoneyOfFirstStroke() = playItems.firstOrNull()?.let { item ->
        val firstSelectedContent = item.contents.getOrNull(0) ?: return@let null
        // Gives null when the first item has no contents, which the elvis turns into 0.0, as it
        // does for an empty playItems.
        item.findMinMoneyEachStroke(firstSelectedContent)
    } ?: 0.0

    /**
     * 这组游戏的总赔率
     */
    suspend fun getTotalOdds(betEndTime: Long) = playItems.flatMap { playData ->
        playData.contents.indices.map { index ->
            BigDecimal(playData.getOdd(index, betEndTime))
        }
    }.reduceOrNull { acc, bigDecimal -> acc.add(bigDecimal) }

    /**
     * 获取选择自动对奖单倍最高可赢金额
     */
    suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        // Only the first item with a selection counts, at content index 0; for example a price of
        // 1.95 with multiply 3 gives 5.85.
        var firstPlayItem: GamePlayItemData? = null
        var firstWinnablePrice: BigDecimal? = null
        for (playItem in playItems) {
            if (playItem.isEmpty()) continue

            firstPlayItem = playItem
            break
        }
        // Null rather than zero signals that nothing is selected at all.
        if (firstPlayItem == null) return null

        firstWinnablePrice = firstPlayItem.getWinnableMoney(0, betEndTime)
        // 与倍数相乘
        return firstWinnablePrice?.multiply(BigDecimal(multiply))
    }

    /**
     * 清空已选号码
     */
    abstract suspend fun clearSelectedContents()

    /**
     * 判断组合畸形是否符合投注的条件
     */
    suspend fun hasSatisfiedBetCondition() = playItems.all { playItem ->
        playItem.isSatisfiedRequirement()
    }

    /**
     * 所有选项都没有选号时为空
     */
    open suspend fun isEmpty(): Boolean {
        var allEmpty = true
        for (playItem in playItems) {
            if (!playItem.isEmpty()) {
                allEmpty = false
                break
            }
        }
        return allEmpty
    }

    /**
     * 执行随机选号
     */
    suspend fun executeLuckyPick() {
        // 随机选号前先清空选号的内容
        if (hasSatisfiedBetCondition()) {
            // Clears only when every item is already satisfied, so a partial manual selection is
            // kept and topped up.
            playItems.forEach { playItem ->
                playItem.selectedContentSet.clear()
                playItem.selectedI18nContentSet.clear()
            }
        }
        // 具体的随机算法
        val contents = mutableSetOf<String>()
        if (isNeedUnique) {
            uniqueContentSet.clear()
            // The pool is a set, so a value shared by two items appears once and, with uniqueness,
            // goes to at most one item.
            for (playItem in playItems) {
                uniqueContentSet.addAll(playItem.selectedContentSet)
                contents.addAll(playItem.contents)
            }
        } else {
            // Values are never removed from this pool, so the same value may be picked for several
            // items.
            val allContents = mutableListOf<String>()
            for (playItem in playItems) {
                allContents.addAll(playItem.contents)
            }
            contents.addAll(allContents)
        }
        for (playItem in playItems) {
            // An exhausted pool ends the whole pick, leaving the remaining items as they are.
            if (contents.isEmpty()) return
            while (!playItem.isLuckyPickSatisfiedRequirement()) {
                if (contents.isEmpty()) return
                val newValidValue = contents.random()
                // Drawing without replacement is what enforces uniqueness across items.
                if (isNeedUnique) contents.remove(newValidValue)
                if (playItem.selectedContentSet.contains(newValidValue)) {
                    // Every value of the pool is already picked and the item is still not satisfied:
                    // start this item over from an empty selection.
                    if (!isNeedUnique && playItem.selectedContentSet.containsAll(contents)) {
                        playItem.selectedContentSet.clear()
                        playItem.selectedI18nContentSet.clear()
                    }
                    continue
                }
                playItem.selectedContentSet.add(newValidValue)
                if (isNeedUnique) uniqueContentSet.add(newValidValue)
                // A pooled value may come from another item's contents, in which case no i18n
                // label is added.
                val newValidValueIndex = playItem.contents.indexOf(newValidValue)
                if (newValidValueIndex < 0) continue
                val i18nContent = playItem.i18nContents.getOrNull(newValidValueIndex)
                if (i18nContent.isNullOrBlank()) continue
                if (playItem.selectedI18nContentSet.contains(i18nContent)) {
                    continue
                }
                playItem.selectedI18nContentSet.add(i18nContent)
            }
        }
    }

    /**
     * 更新当前的注数(返回整个对奖单获得注数)
     */
    suspend fun updateBetCount(): Int {
        val betCountOfEachItems = mutableListOf<Int>()
        for (playItem in playItems) {
            val betCount = playItem.getBetCount()
            // Any item with zero bets short-circuits the total to 0.
            if (betCount != 0) {
                betCountOfEachItems.add(betCount)
            } else {
                // 任一选项没有注数时整体注数为 0
                currentBetCount = 0
                return currentBetCount
            }
        }
        // Counts multiply, for example 3, 4 and 2 give 24; a single item gives its own count and
        // no items give 0.
        currentBetCount = if (betCountOfEachItems.size > 1) {
            betCountOfEachItems.reduce { acc, num -> acc * num }
        } else betCountOfEachItems.firstOrNull() ?: 0
        return currentBetCount
    }

}
