package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack

/** A message of the chat socket. */
class ChatMessage {
    var id: Long? = null
    /** One of ChatMessageType's types. */
    var chatType: String? = null
    var content: String? = null
    var fk: String? = null
    var roomId: String? = null
    var chatUserId: Long? = null
    var userId: Long? = null
    var userName: String? = null
    var nickName: String? = null
    var iconUrl: String? = null
    var roleId: Int? = null
    var sendTime: Long? = null
    /** The role of the sender, looked up by roleId from the chat config. */
    @Transient
    var role: ChatConfigOutput.Role? = null
    /** The red packet of a packet message, parsed from content. */
    @Transient
    var packet: RedPack? = null
    @Transient
    var rewarded: Boolean = false
    @Transient
    var followed: Boolean = false
    /** The like count shown on a shared bet, updated after a like. */
    var likeCount: Int? = null
    @Transient
    var isOutOfDate: Boolean = false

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
