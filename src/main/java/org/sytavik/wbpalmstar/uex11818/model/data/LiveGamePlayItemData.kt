/*
 * Bet-play item that adds a combination repeat count to the inherited fields, and can turn
 * free-typed numbers into its selected contents.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData

@JsonClass(generateAdapter = true)
data class LiveGamePlayItemData(
    /**
     * 组合重复次数
     */
    val duplicateCountInCombination: Int = 1
) : GamePlayItemData() {
    /**
     * The input is split on spaces and then on commas, and only integers within 1..contents.size
     * are kept. Single digits are padded to two characters and duplicates are merged, then the
     * first maxCount are kept. Returns true if any token was dropped; e.g. "1 2,12" with 10
     * contents selects 01 and 02 and returns true.
     */
    suspend fun String?.normalizeToBetFormat(): Boolean {
        if (this.isNullOrBlank()) return false

        val split = split(" ")
        val newList = mutableListOf<String>()
        split.forEach {
            newList += it.split(",")
        }
        var anyDropped = false
        newList.filter {
            val number = it.toIntOrNull()
            if (number !in 1..contents.size || number == null) {
                anyDropped = true
            }
            number in 1..contents.size
        }.map {
            if (it.toInt() < 10 && it.length == 1) {
                "0${it}"
            } else {
                it
            }
        }.toSet().chunked(maxCount).takeIf { it.isNotEmpty() }?.let {
            // Only reached when at least one number is valid, so an all-invalid input keeps the
            // previous selection.
            selectedContentSet.clear()
            selectedContentSet.addAll(it[0])
        }
        return anyDropped
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveGamePlayItemData) return false
        if (!super.equals(other)) return false
        return duplicateCountInCombination == other.duplicateCountInCombination
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + duplicateCountInCombination
    }
}
