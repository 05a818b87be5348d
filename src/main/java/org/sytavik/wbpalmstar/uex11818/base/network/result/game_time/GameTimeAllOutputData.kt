package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

/** The current draw of one game, with the turn and numbers of the last one. */
class GameTimeAllOutputData {
    var gameId: String = ""
    var turnNum: String? = null
    var betStartTime: Long? = null
    var betEndTime: Long? = null
    var openTime: Long? = null
    var serverTime: Long? = null
    var lastTurnNum: String? = null
    var lastOpenNum: String? = null
}
