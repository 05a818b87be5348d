/*
 * Orders push messages by ascending sort value; compareValues ranks a null sort before any
 * non-null one.
 */
package app.nav

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput

class PushSortComparator : Comparator<PushMsgListOutput.Data> {
    override fun compare(o1: PushMsgListOutput.Data, o2: PushMsgListOutput.Data): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
