/*
 * Holds one sub-play's play items and turns their current selections into display text and bet
 * strings. updateBetDisplay rebuilds displayList and displayMaxRewardList as (itemName, joined
 * selections) pairs, showing i18n labels when asked and when an item has any. updateBetInfo
 * rebuilds betInfoList from items that pass isSatisfiedRequirement, and its shape depends on the
 * inherited playCode. These lists are cleared and refilled on each call, so they reflect
 * selections only as of the last update.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GameSubPlayData

@JsonClass(generateAdapter = true)
data class LiveGameSubPlayData constructor(
    override val playItems: List<LiveGamePlayItemData>
) : GameSubPlayData<LiveGamePlayItemData>(playItems) {
    /**
     * Transient fields are derived state that is rebuilt by the update methods and left out of
     * JSON.
     */
    @Transient
    val betInfoList = mutableListOf<String>()
    @Transient
    val displayList = mutableListOf<Pair<String, String>>()
    @Transient
    val displayMaxRewardList = mutableListOf<Pair<String, String>>()
    @Transient
    val remarkBuilder = StringBuilder()

    /**
     * Resets the shared unique set, every item's own selections and the bet count together, so no
     * stale count outlives the selections.
     */
    override suspend fun clearSelectedContents() {
        uniqueContentSet.clear()
        playItems.forEach {
            it.clearSelectedContents()
        }
        currentBetCount = 0
    }

    /**
     * Each item whose joined selection is blank is left out, so the lists can hold fewer pairs
     * than playItems.
     */
    suspend fun updateBetDisplay(isDisplayI18n: Boolean) {
        displayMaxRewardList.clear()
        displayList.clear()
        playItems.forEach {
            val selectedContent = if (it.selectedI18nContentSet.isNotEmpty() && isDisplayI18n) {
                it.selectedI18nContentSet.sortedWith(SelectedI18nContentComparator(it))
            } else {
                it.selectedContentSet.sortedWith(SelectedContentComparator(it))
            }.joinToString(if (playCode == "JPP") "," else "/")
            if (selectedContent.isNotBlank()) {
                displayList.add(it.itemName to selectedContent)
            }
            val maxRewardContent = if (it.selectedI18nContentSet.isNotEmpty() && isDisplayI18n) {
                // Each i18n label is mapped back to its raw content through the shared index of
                // i18nContents and contents, and only contents with a max reward above zero are
                // kept.
                it.selectedI18nContentSet.filter { label ->
                    it.findMaxReward(it.contents[it.i18nContents.indexOf(label)]) > 0
                }.sortedWith(MaxRewardI18nContentComparator(it))
            } else {
                it.selectedContentSet.filter { content ->
                    it.findMaxReward(content) > 0
                }.sortedWith(MaxRewardContentComparator(it))
            }.joinToString(if (playCode == "JPP") "," else "/")
            if (maxRewardContent.isNotBlank()) {
                displayMaxRewardList.add(it.itemName to maxRewardContent)
            }
        }
    }

    suspend fun updateBetInfo() {
        betInfoList.clear()
        remarkBuilder.clear()
        // With a blank play code, every selected content becomes its own bet entry, in item order
        // and then in contents order.
        if (playCode.isBlank()) {
            val mComparators = mutableListOf<String>()
            playItems.forEach {
                mComparators.addAll(
                    if (it.isSatisfiedRequirement()) {
                        it.selectedContentSet.sortedWith(BetInfoContentComparator(it))
                    } else {
                        emptyList()
                    }
                )
            }
            betInfoList.addAll(
                mComparators.filter { it.isNotBlank() }
            )
        } else {
            // Otherwise one entry is built: contents are comma-joined within an item and items are
            // pipe-joined, and an unsatisfied item leaves an empty segment, e.g. {A,B},
            // unsatisfied, {C} gives "A,B||C".
            val betInfo = playItems.joinToString("|") {
                if (it.isSatisfiedRequirement()) {
                    it.selectedContentSet.sortedWith(PlayItemContentComparator(it)).joinToString(",")
                } else {
                    ""
                }
            }
            betInfoList.addAll(
                listOf(betInfo).filter { it.isNotBlank() }
            )
        }
    }
}
