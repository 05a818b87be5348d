/*
 * Orders game categories ascending by sort; compareValues ranks a null before any value.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class CategorySortComparator : Comparator<ZenvoDexOutput.GameCategory> {
    override fun compare(first: ZenvoDexOutput.GameCategory, second: ZenvoDexOutput.GameCategory): Int {
        return compareValues(first.sort, second.sort)
    }
}
