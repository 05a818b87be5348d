/*
 * Holds the paging values for a bet record request, which Moshi serializes under the keys page and
 * pageSize.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetRecordRequest(
    @Json(name = "page") var page: Int = 0,
    @Json(name = "pageSize") var pageSize: Int = 0
)
