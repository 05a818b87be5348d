/*
 * Orders first-level home menus by ascending sort value, using Kotlin's null-first compareValues.
 */
package app.quest2

import java.util.Comparator

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu

class HomeMenuSortComparator : Comparator<HomeFirstLevelMenu> {
    override fun compare(o1: HomeFirstLevelMenu, o2: HomeFirstLevelMenu): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
