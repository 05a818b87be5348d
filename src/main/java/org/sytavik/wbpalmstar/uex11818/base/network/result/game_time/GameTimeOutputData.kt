package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

import com.squareup.moshi.JsonClass

/** One draw of a game: its turn number, betting window and opening time, in server milliseconds. */
@JsonClass(generateAdapter = true)
data class GameTimeOutputData(
    var id: Long? = null,
    var gameId: Int? = null,
    var turnNum: String? = null,
    var betStartTime: Long? = null,
    var betEndTime: Long? = null,
    var openTime: Long? = null,
    var serverTime: Long? = null,
    var turnDate: Long? = null,
    var remark: String? = null,
    var platformId: Long? = null,
    var closeStartTime: Long? = null,
    var closeEndTime: Long? = null,
    var lastTurnNum: String? = null,
    var lastOpenTime: Long? = null,
)
