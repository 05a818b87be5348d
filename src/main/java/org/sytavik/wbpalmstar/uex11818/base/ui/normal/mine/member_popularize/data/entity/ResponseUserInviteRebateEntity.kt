/*
 * Wraps the rebate overview carried under JSON key "t" in a BaseOutput response; because the field
 * is non-null, parsing fails when "t" is missing or null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserInviteRebateEntity(
    //返佣概览
    @Json(name = "t")
    val userInviteRebateEntity: UserInviteRebateEntity
) : BaseOutput()
