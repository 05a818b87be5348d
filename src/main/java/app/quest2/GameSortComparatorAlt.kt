/*
 * Orders nav games ascending by sort; compareValues ranks a null before any value.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class GameSortComparatorAlt : Comparator<NavGameInfoOutput.Game> {
    override fun compare(first: NavGameInfoOutput.Game, second: NavGameInfoOutput.Game): Int {
        return compareValues(first.sort, second.sort)
    }
}
