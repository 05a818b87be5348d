/*
 * Sort key for VIP privilege lists, widening vipId to Long before comparing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipPrivilege
import java.util.Comparator

// Orders privileges by their numeric VIP id
class VipPrivilegeComparator: Comparator<VipPrivilege> {
    /**
     * Both arguments must be non-null, because !! throws on a null element.
     */
    override fun compare(p1: VipPrivilege?, p2: VipPrivilege?) = p1!!.vipId.toLong().compareTo(p2!!.vipId.toLong())
}
