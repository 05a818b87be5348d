package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import java.util.Comparator

import kotlin.Pair

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput

import kotlin.comparisons.compareValues

// Orders pairs by the sort value of their UwTypeOutput.Data element.
class UwTypeSortComparator : Comparator<Any> {
    /**
     * Both arguments must be Pair instances whose second value is a UwTypeOutput.Data, or the casts
     * throw ClassCastException.
     */
    override fun compare(
        pair1: Any,
        pair2: Any
    ): Int {
        val entry1 = pair1 as Pair<*, *>
        val value1 = entry1.second as UwTypeOutput.Data
        val entry2 = pair2 as Pair<*, *>
        val value2 = entry2.second as UwTypeOutput.Data
        return compareValues(value1.sort, value2.sort)
    }
}
