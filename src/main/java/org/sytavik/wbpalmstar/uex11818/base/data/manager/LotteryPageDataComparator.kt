/*
 * Orders HomeGameItemData items by gameData's sort; a missing gameData or sort counts as null and
 * sorts first, and any other element type throws ClassCastException.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData

class LotteryPageDataComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as HomeGameItemData).gameData?.sort,
            (o2 as HomeGameItemData).gameData?.sort
        )
    }
}
