/*
 * Holds the rebate list read from the JSON key rows and a total; both are nullable and default to
 * null when left out.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserInviteGameRebate(
    @Json(name = "rows") val gameRebate: List<GameRebate>? = null,
    val total: Int? = null
) : BaseOutput()
