/*
 * Holds the request fields code, firmType and statDate plus paging values. Each defaults to an
 * empty string or zero, and Moshi serializes them under the same names.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetRecordThirdOrderRequest(
    @Json(name = "code") var code: String = "",
    @Json(name = "firmType") var firmType: String = "",
    @Json(name = "statDate") var statDate: String = "",
    @Json(name = "page") var page: Int = 0,
    @Json(name = "pageSize") var pageSize: Int = 0
)
