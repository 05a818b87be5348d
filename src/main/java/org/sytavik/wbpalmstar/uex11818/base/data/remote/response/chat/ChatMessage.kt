package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

/** A message of the chat socket. */
class ChatMessage {

    /** The bets that a shared bet message carries. */
    @JsonClass(generateAdapter = true)
    class BetRecordContent {
        var gameId: Int? = null
        var platCode: String? = null
        var totalBet: Int? = null
        var totalBetMoney: Double? = null
        var turnNum: String? = null
        var playInfoList: MutableList<PlayInfo> = mutableListOf()

        class PlayInfo
    }
}
