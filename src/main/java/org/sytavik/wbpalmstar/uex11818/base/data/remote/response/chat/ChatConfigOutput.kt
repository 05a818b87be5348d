package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

/** The chat configuration from chat/init.do: the session, the user and the room. */
class ChatConfigOutput {

    /** A chat room. */
    @JsonClass(generateAdapter = true)
    class Room {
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
    }
}
