/*
 * Orders Pair elements ascending by the sort field of their UwTypeOutput.Data second value; an
 * argument that is not a Pair makes the cast throw ClassCastException.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput

class SortComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        @Suppress("UNCHECKED_CAST") val firstPair = o1 as Pair<*, UwTypeOutput.Data>
        @Suppress("UNCHECKED_CAST") val secondPair = o2 as Pair<*, UwTypeOutput.Data>
        return compareValues(firstPair.second.sort, secondPair.second.sort)
    }
}
