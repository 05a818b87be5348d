package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import kotlin.comparisons.compareValues
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData

/** Orders game items by the sort value of their game data. */
class SortComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Both arguments must be HomeGameItemData, otherwise the cast throws.
        val item1 = o1 as HomeGameItemData
        val item2 = o2 as HomeGameItemData
        // A missing game data or sort value is passed as null to compareNullable.
        return compareValues(item1.gameData?.sort, item2.gameData?.sort)
    }
}
