/*
 * Carries a private-chat result back to listeners: type says what happened and the constructor
 * used decides which payload field is filled, such as the room list, a history batch, one message
 * or one room, while the others stay null. Listeners switch on type to know which field to read.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateSubscription

class ChatPrivateReceiveEvent {
    enum class Type {
        ROOM_LIST, MSG_LIST, UPDATE_ROOM, UPDATE_MSG, SUBSCRIPTION_SUCCESS, SERVICE_OFF_LINE, CLOSE_ROOM, CHECK_CHAT_TYPE, SYSTEM_MSG
    }

    var type: Type? = null
    var roomList //房间列表
            : List<ChatPrivateRoom.Room>? = null
    var chatPrivateMessage //历史记录
            : ChatPrivateMessage? = null
    var chatMessage: ChatMessage? = null
    var msg //消息
            : ChatPrivateMessage.Msg? = null
    var room: ChatPrivateRoom.Room? = null
    var chatPrivateSubscription: ChatPrivateSubscription? = null

    constructor(type: Type, room: ChatPrivateRoom.Room?) {
        this.type = type
        this.room = room
    }

    /**
     * Copies only roomList out of the wrapper, so a null wrapper gives a null list; here the
     * caller picks the type, unlike the next constructor.
     */
    constructor(type: Type, chatPrivateRoom: ChatPrivateRoom?) {
        this.type = type
        roomList = chatPrivateRoom?.roomList
    }

    /**
     * 房间列表
     */
    constructor(chatPrivateRoom: ChatPrivateRoom?) {
        type = Type.ROOM_LIST
        roomList = chatPrivateRoom?.roomList
    }

    /**
     * 消息列表
     */
    constructor(chatPrivateMessage: ChatPrivateMessage?) {
        type = Type.MSG_LIST
        this.chatPrivateMessage = chatPrivateMessage
    }

    constructor(type: Type, msg: ChatPrivateMessage.Msg?) {
        this.type = type
        this.msg = msg
    }

    /**
     * Takes a non-null ChatMessage and fills chatMessage, not msg.
     */
    constructor(type: Type, msg: ChatMessage) {
        this.type = type
        chatMessage = msg
    }

    constructor(type: Type) {
        this.type = type
    }
}
