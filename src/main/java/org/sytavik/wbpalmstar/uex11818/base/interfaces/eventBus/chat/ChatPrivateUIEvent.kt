/*
 * Tells the chat UI what to open, show or update: type picks the action and each constructor fills
 * only the fields that action reads, such as a user id with a room or nickname, a chat type, or a
 * title and message, with title and msg defaulting to empty strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom

//用于控制ui，
class ChatPrivateUIEvent {
    enum class Type {
        OPEN_GROUP_TALK, OPEN_SERVICE_ROOM_LIST, OPEN_PRIVATE_CHAT_ROOM, SHOW_MESSAGE, KICK_OUT_PRIVATE_CHAT_ROOM, UPDATE_TITLE_EVENT, UPDATE_CHAT_TYPE
    }

    var type: Type? = null
    var chatUserId: Long? = null
    var title = ""
    var msg = ""

    //私聊用户的昵称
    var nickName: String? = null
    var room: ChatPrivateRoom.Room? = null
    var chatType: Int? = null

    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, room: ChatPrivateRoom.Room?) {
        this.type = type
        this.room = room
    }

    /**
     * Always yields UPDATE_CHAT_TYPE; a null chatType is stored as given.
     */
    constructor(chatType: Int?) {
        type = Type.UPDATE_CHAT_TYPE
        this.chatType = chatType
    }

    constructor(type: Type, chatUserId: Long?, room: ChatPrivateRoom.Room? = null) {
        this.type = type
        this.chatUserId = chatUserId
        this.room = room
    }

    constructor(type: Type, chatUserId: Long?, nickname: String? = "") {
        this.type = type
        this.chatUserId = chatUserId
        nickName = nickname
    }

    constructor(title: String, msg: String) {
        type = Type.SHOW_MESSAGE
        this.title = title
        this.msg = msg
    }
}
