/*
 * Orders navigation games by ascending sort value. Kotlin's compareValues places a null sort ahead
 * of any non-null one.
 */
package app.quest2

import java.util.Comparator

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class GameSortComparator : Comparator<NavGameInfoOutput.Game> {
    override fun compare(o1: NavGameInfoOutput.Game, o2: NavGameInfoOutput.Game): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
