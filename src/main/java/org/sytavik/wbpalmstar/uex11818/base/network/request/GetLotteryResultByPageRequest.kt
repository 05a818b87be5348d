/*
 * Request body for paged lottery results, filtered by a start and end time; toUnifyTime defaults
 * to false, and all other fields are nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLotteryResultByPageRequest(
    @Json(name = "gameId")
    var gameId: String?,
    @Json(name = "page")
    var page: Int?,
    @Json(name = "pageSize")
    var pageSize: Int?,
    @Json(name = "startTime")
    var startTime: String?,
    @Json(name = "endTime")
    var endTime: String?,
    @Json(name = "toUnifyTime")
    var toUnifyTime: Boolean = false,
)
