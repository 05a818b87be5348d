package org.sytavik.wbpalmstar.uex11818.base.network.request.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 记录用户的投注信息
 */
@JsonClass(generateAdapter = true)
data class BetAddRequest(
    @Json(name = "gameId")
    var gameId: Long?,
    @Json(name = "turnNum")
    var turnNum: String?,
    @Json(name = "bets")
    var bets: List<Bet>?,
    @Json(name = "source")
    var source: Int = 2,
    @Json(name = "batchNo")
    var batchNo: String? = null,
    @Json(name = "projectId")
    var projectId: String? = null ,
    @Json(name = "streamerId")
    var streamerId: Long? = null
)
