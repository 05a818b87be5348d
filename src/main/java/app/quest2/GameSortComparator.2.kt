package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class GameSortComparator : Comparator<NavGameInfoOutput.Game> {
    override fun compare(first: NavGameInfoOutput.Game, second: NavGameInfoOutput.Game): Int {
        // Ascending by sort; a null sort, where allowed, orders first.
        return compareValues(first.sort, second.sort)
    }
}
