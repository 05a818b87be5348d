/*
 * Orders game firms ascending by sort; compareValues ranks a null before any value.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class FirmSortComparator : Comparator<ZenvoDexOutput.GameFirm> {
    override fun compare(first: ZenvoDexOutput.GameFirm, second: ZenvoDexOutput.GameFirm): Int {
        return compareValues(first.sort, second.sort)
    }
}
