/*
 * Request body for a paged bet list; every field has a default, so any missing JSON key takes its
 * default.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetListRequest(
    @Json(name = "gameId")
    var gameId: String = "",
    @Json(name = "turnDate")
    var turnDate: String = "",
    @Json(name = "page")
    var page: Int = 0,
    @Json(name = "pageSize")
    var pageSize: Int = 0,
)
