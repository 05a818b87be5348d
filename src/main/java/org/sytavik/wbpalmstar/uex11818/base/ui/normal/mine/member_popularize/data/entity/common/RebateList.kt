/*
 * Holds cateId, gameCate and a rebate kept as a String, not an Int.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

class RebateList {
    var cateId: Int? = null
    var gameCate: String? = null
    var rebate: String? = null

}
