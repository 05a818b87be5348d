/*
 * Holds an invite list response as mutable properties. total stays null unless set, while rows
 * starts as an empty ArrayList and is never null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity

/**
 * 我的分享 邀请列表
 */
@JsonClass(generateAdapter = true)
class ResponseUserInviteListEntity : BaseOutput() {
    var total: Int? = null
    var rows: ArrayList<UserInviteListEntity> = ArrayList()
}
