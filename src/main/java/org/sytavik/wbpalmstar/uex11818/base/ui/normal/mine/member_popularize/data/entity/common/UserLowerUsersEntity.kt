/*
 * Holds one direct member's registration detail; the annotation makes Moshi look up
 * UserLowerUsersEntityJsonAdapter, and every field starts null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

/**
 * 直属会员注册明细
 */
@JsonClass(generateAdapter = true)
class UserLowerUsersEntity {
    var userId: Int? = null
    var userName: String? = null
    var lastLoginTime: String? = null
    var addTime: String? = null
    var rechMoney: Double? = null
    var uwMoney: Double? = null
    var state: Int? = null
}
