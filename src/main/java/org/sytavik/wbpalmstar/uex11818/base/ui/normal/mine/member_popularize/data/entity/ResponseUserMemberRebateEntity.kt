/*
 * Wraps a UserMemberRebateEntity read from the JSON key "t", declared non-null, on top of
 * BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserMemberRebateEntity(
    @Json(name = "t") val userMemberRebateEntity: UserMemberRebateEntity
) : BaseOutput()
