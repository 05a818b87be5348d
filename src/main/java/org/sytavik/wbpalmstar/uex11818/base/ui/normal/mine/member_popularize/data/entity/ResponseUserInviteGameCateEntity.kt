package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

/**
 * 我的分享 游戏列表
 */

@JsonClass(generateAdapter = true)
data class ResponseUserInviteGameCateEntity(
    @Json(name = "rows") val inviteGameCateList: List<InviteGameCate>,
    val total: Int
) : BaseOutput()
