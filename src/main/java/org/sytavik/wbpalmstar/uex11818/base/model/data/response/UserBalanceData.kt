/*
 * Holds a balance response whose amount arrives under JSON key "t" and may be null.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class UserBalanceData(
    @Json(name = "t") val balance: Double?,
) : BaseResponseData()
