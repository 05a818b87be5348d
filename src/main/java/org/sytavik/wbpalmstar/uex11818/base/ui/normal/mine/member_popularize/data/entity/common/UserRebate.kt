/*
 * Pairs a category id with its rebate value; both start null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

class UserRebate {
    // 类型id
    var cateId: Int? = null

    // 多少设置值
    var rebate: Int? = null
}
