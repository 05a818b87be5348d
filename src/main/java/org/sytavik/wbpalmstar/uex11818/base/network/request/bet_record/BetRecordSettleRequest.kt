/*
 * Carries the filters and paging for a settled bet record request: an optional gameId, a statDate
 * that defaults to empty, a page and a pageSize.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetRecordSettleRequest(
    @Json(name = "gameId") val gameId: Long? = null,
    @Json(name = "statDate") val statDate: String = "",
    @Json(name = "page") val page: Int = 0,
    @Json(name = "pageSize") val pageSize: Int = 0
)
