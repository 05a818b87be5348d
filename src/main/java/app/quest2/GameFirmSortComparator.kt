/*
 * Orders game firms by ascending sort value. Kotlin's compareValues places a null sort ahead of
 * any non-null one.
 */
package app.quest2

import java.util.Comparator

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class GameFirmSortComparator : Comparator<ZenvoDexOutput.GameFirm> {
    override fun compare(o1: ZenvoDexOutput.GameFirm, o2: ZenvoDexOutput.GameFirm): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
