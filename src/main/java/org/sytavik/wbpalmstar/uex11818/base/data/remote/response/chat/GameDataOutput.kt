package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameDataOutput {
    var gameTypeList: List<GameType>? = null
    var gameIdList: List<Int>? = null
    var animalsYear: String? = null
    var gameCateReals: List<GameCateReals>? = null
    var gameMap: Map<String, GameData>? = null
    var playCateMap: Map<String, PlayCate>? = null

    @JsonClass(generateAdapter = true)
    class PlayCate {
        var id: Int? = null
        var name: String? = null
        var gameId: Int? = null
        var code: String? = null
        @Json(name = "isShow") var show: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class GameType {
        var id: Int? = null
        var name: String? = null
        var sort: Double? = null
        var games: String? = null
    }

    @JsonClass(generateAdapter = true)
    class GameCateReals {
        var id: Int? = null
        var gameCate: String? = null
    }

    @JsonClass(generateAdapter = true)
    class GameData {
        var id: Int? = null
        var name: String? = null
        var mode: Int? = null
        var code: String? = null
        var sort: Double? = null
        var cate: Int? = null
        var open: Int? = null
        var iconUrl: String? = null
        var pageUrl: String? = null
        var isBan: Int? = null
        var sysOpen: Int? = null
        var sysIsBan: Int? = null
        var appOpen: Int? = null
        var isLive: Int? = null
        var isNew: Int? = null
        var isHot: Int? = null
        var scope: Int? = null
        var robotPushBet: Int? = null
        var description: String? = null
    }
}
