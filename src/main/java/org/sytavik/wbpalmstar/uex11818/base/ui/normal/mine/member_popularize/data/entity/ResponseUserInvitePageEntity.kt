/*
 * Holds one page of promoted users: data starts as an empty list rather than null, and totalCount
 * stays null until it is assigned.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInvitePageEntity

//推广用户
class ResponseUserInvitePageEntity {
    var data: ArrayList<UserInvitePageEntity>? = arrayListOf()
    var totalCount: Int? = null
}
