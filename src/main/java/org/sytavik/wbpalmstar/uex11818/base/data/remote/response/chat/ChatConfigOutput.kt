package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import java.io.Serializable

/** The chat configuration from chat/init.do: the session, the user and the room. */
class ChatConfigOutput : Serializable {
    var sid: String? = null
    var token: String? = null
    var chatUserId: Long? = null
    var nickName: String? = null
    var iconUrl: String? = null
    var fk: String? = null
    /** Whether the user may speak in the room. */
    var chatSpeak: Boolean? = null
    /** "1" when the user's bets are pushed to the room. */
    var pushBet: String? = null
    var setted: String? = null
    var room: Room? = null
    var role: Role? = null
    var roleList: List<Role>? = null
    var packetList: MutableList<RedPack>? = null
    /** "1" while the user is banned from speaking. */
    var status: String? = null
    /** "1" when private chat with customer service is open. */
    var servicePrvChatOpen: String? = null
    /** 1 when the customer-service group chat is open. */
    var serviceGroupChatOpen: Int? = null

    @JvmName("chatUserIdOf")
    fun getChatUserId() = chatUserId

    /** A chat role: its level and what it may do. */
    class Role : Serializable {
        var id: Int? = null
        var type: String? = null
        var level: Int? = null
        var name: String? = null
        var isSendImg: String? = null
        /** The role badge's background: one colour, or two separated by ';'. */
        var bgColor: String? = null
        var textColor: String? = null

        @JvmName("isSendImgOf")
        fun isSendImg() = isSendImg
    }

    /** A chat room. */
    @JsonClass(generateAdapter = true)
    class Room : Serializable {
        var id: Int? = null
        var name: String? = null
        var platCode: String? = null
        var roomType: String? = null
        var platName: String? = null
        var rechMoney: String? = null
        var betMoney: String? = null
        var createDate: String? = null
        var remark: String? = null
        var isOpen: String? = null
        var isSpeak: String? = null
        var isShowCount: String? = null
        var basicAmount: Int? = null
        var onlineCount: Int? = null

        @JvmName("isSpeakOf")
        fun isSpeak() = isSpeak
    }
}
