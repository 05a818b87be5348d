/*
 * Models one bet play item: its options, pick limits, per-option odds and stroke lists, and the
 * user's current picks. Picks gather in selectedContentSet, and isSatisfiedRequirement gates
 * getBetCount, which counts either combinations or whole groups of minCount. Per-option values are
 * read at a picked option's index in contents and default to zero. Equality covers configuration
 * only.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

import android.icu.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

abstract class GamePlayItemData {
    var contentsOfLine = 0
    var isMultipleChoice = false    // 是否多选
    var isNeedCambK = false  // k选m
    var containedOdds = false   // 是否包含赔率
    var leastAmount = 0
    var mostAmount = 0
    var title = ""
    var mode = PlayItemModeType.CHOOSE
    var shape = PlayItemShapeType.RECTANGLE
    var contents: List<String> = emptyList()

    val i18nContents by lazy {
        return@lazy mutableListOf<String>()
    }

    /**
     * Parallel to contents: index i of odds, maxRewards and both stroke lists holds the value for
     * contents[i], and the lookups below rely on this alignment.
     */
    val odds by lazy {
        return@lazy mutableListOf<String?>()
    }
    val maxRewards by lazy {
        return@lazy mutableListOf<String>()
    }
    val minMoneyStrokes by lazy {
        return@lazy mutableListOf<String>()
    }
    val maxMoneyStrokes by lazy {
        return@lazy mutableListOf<String>()
    }

    @Transient
    var itemName = ""

    /**
     * Picks are stored in a list, so a repeated entry is kept and counted twice; copy-on-write
     * lets readers iterate a snapshot while picks change.
     */
    val selectedContentSet = CopyOnWriteArrayList<String>()
    val selectedI18nContentSet = CopyOnWriteArrayList<String>()

    /**
     * Fixed at first read, so later changes to leastAmount are not seen; a leastAmount of 0 means
     * at least one pick. maxCount is frozen the same way.
     */
    val minCount by lazy {
        return@lazy if (leastAmount == 0) 1 else leastAmount
    }
    val maxCount by lazy {
        return@lazy if (isMultipleChoice) {
            contents.size
        } else {
            mostAmount
        }
    }

    // 组合数 C(max, min)
    private fun getCombination(n: Int, k: Int): Int {
        // Builds C(max, min) step by step, and each step stays an exact integer: n=5, k=2 gives
        // 1*4/1=4, then 4*5/2=10.
        val min = if (n > k) k else n
        val max = if (n > k) n else k
        var c = 1
        for (i in 1..min) {
            c = c * (max - min + i) / i
        }
        return c
    }

    suspend fun getBetCount() = if (isSatisfiedRequirement()) {
        if (isNeedCambK) {
            getCombination(selectedContentSet.size, minCount)
        } else {
            // Splits the picks into whole groups of minCount: 5 picks with minCount 2 give 2 bets.
            selectedContentSet.size / minCount
        }
    } else {
        0
    }

    suspend fun getWinnableMoney(position: Int, betEndTime: Long): BigDecimal {
        val calculatedWinnableMoney = when {
            selectedContentSet.isEmpty() -> {
                BigDecimal(0.0)
            }
            else -> {
                // A position past the last pick yields null, which is returned as 0; a missing
                // option or an unparseable odd also counts as 0.
                selectedContentSet.getOrNull(position)?.let {
                    val oddValue = getOdd(contents.indexOf(it), betEndTime)
                    val moneyStroke = findMinMoneyEachStroke(it)
                    BigDecimal.valueOf(oddValue.toDoubleOrNull() ?: .0)
                        .multiply(BigDecimal.valueOf(moneyStroke))
                }
            }
        }
        return calculatedWinnableMoney ?: BigDecimal(0.0)
    }

    suspend fun isEmpty() = selectedContentSet.isEmpty()

    /**
     * 是否满足投注要求
     */
    fun isSatisfiedRequirement(): Boolean {
        return if (isMultipleChoice) {
            // Multiple choice needs between minCount and mostAmount picks, such as 1..3; if
            // mostAmount is below minCount, the range is empty and never satisfied.
            selectedContentSet.size in minCount..mostAmount
        } else {
            selectedContentSet.size >= minCount
        }
    }

    fun isLuckyPickSatisfiedRequirement(): Boolean {
        return if (isMultipleChoice) {
            selectedContentSet.size in minCount..mostAmount
        } else {
            selectedContentSet.size >= minCount
        }
    }

    fun isSelectable(): Boolean {
        // For multiple choice this cap is the option count, while isSatisfiedRequirement uses
        // mostAmount.
        return selectedContentSet.size < maxCount
    }

    fun getOdd(pos: Int, betEndTime: Long): String {
        return odds.getOrNull(pos) ?: "0"
    }

    fun findMaxMoneyEachStroke(content: String): Double {
        // An option missing from contents gives index -1, so getOrNull returns null and the result
        // is 0.0; the two finders below work the same way.
        return maxMoneyStrokes.getOrNull(
            contents.indexOf(content)
        )?.toDoubleOrNull() ?: .0
    }

    fun findMinMoneyEachStroke(content: String): Double {
        return minMoneyStrokes.getOrNull(
            contents.indexOf(content)
        )?.toDoubleOrNull() ?: .0
    }


    fun findMaxReward(content: String): Double {
        return maxRewards.getOrNull(
            contents.indexOf(content)
        )?.toDoubleOrNull() ?: .0
    }

    suspend fun clearSelectedContents() {
        selectedContentSet.clear()
        selectedI18nContentSet.clear()
    }

    override fun equals(other: Any?): Boolean {
        // Selections, itemName and the per-option lists are ignored, so items that differ only in
        // their picks compare equal.
        if (this === other) return true
        if (other !is GamePlayItemData) return false

        if (contentsOfLine != other.contentsOfLine) return false
        if (isMultipleChoice != other.isMultipleChoice) return false
        if (isNeedCambK != other.isNeedCambK) return false
        if (containedOdds != other.containedOdds) return false
        if (leastAmount != other.leastAmount) return false
        if (mostAmount != other.mostAmount) return false
        if (title != other.title) return false
        if (mode != other.mode) return false
        if (shape != other.shape) return false
        if (contents != other.contents) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal items get equal hashes.
        var result = contentsOfLine
        result = 31 * result + isMultipleChoice.hashCode()
        result = 31 * result + isNeedCambK.hashCode()
        result = 31 * result + containedOdds.hashCode()
        result = 31 * result + leastAmount
        result = 31 * result + mostAmount
        result = 31 * result + title.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + contents.hashCode()
        return result
    }
}
