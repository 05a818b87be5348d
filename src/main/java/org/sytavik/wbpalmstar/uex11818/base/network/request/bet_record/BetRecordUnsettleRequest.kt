/*
 * Request body with an optional nullable gameId and page and pageSize defaulting to 0, serialized
 * by a generated Moshi adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetRecordUnsettleRequest(
        @Json(name = "gameId")
        var gameId: Long? = null,
        @Json(name = "page")
        var page: Int = 0,
        @Json(name = "pageSize")
        var pageSize: Int = 0
)
