/*
 * Orders NavGameInfoOutput.Game items by sort using compareValues, so a null sort sorts first; any
 * other element type makes the cast throw ClassCastException.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class GameSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as NavGameInfoOutput.Game).sort,
            (o2 as NavGameInfoOutput.Game).sort
        )
    }
}
