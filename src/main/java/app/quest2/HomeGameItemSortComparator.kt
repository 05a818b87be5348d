/*
 * Orders home game items by their game data's sort value. A missing gameData or sort compares as
 * null and sorts first.
 */
package app.quest2

import java.util.Comparator

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData

class HomeGameItemSortComparator : Comparator<HomeGameItemData> {
    override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
        return compareValues(o1.gameData?.sort, o2.gameData?.sort)
    }
}
