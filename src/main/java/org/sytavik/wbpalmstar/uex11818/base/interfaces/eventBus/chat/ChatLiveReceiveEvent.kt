/*
 * Event for live-room chat data, where each constructor sets type and at most one payload field,
 * leaving the others null. Construction from a Type alone carries no payload, and the
 * ChatPrivateRoom constructors copy only its roomList.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLiveMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateSubscription

/**
 *  响应直播间数据的event 分别为
 *  room list 房间列表 ROOM_LIST
 *  Single room 单个房间的信息 UPDATE_ROOM
 *  Msg list 消息列表 MSG_LIST
 *  Single msg 单个消息 UPDATE_MSG
 *  订阅成功
 *  服务下线
 *  关闭单个房间
 */
class ChatLiveReceiveEvent{


    enum class Type {
        ROOM_LIST, MSG_LIST, UPDATE_ROOM, UPDATE_MSG, SUBSCRIPTION_SUCCESS,SERVICE_OFF_LINE, CLOSE_ROOM, CHECK_CHAT_TYPE, SYSTEM_MSG, SOCKET_DISCONNECT
    }

    var type:Type?

    var roomList: List<ChatPrivateRoom.Room>? = null

    var room : ChatPrivateRoom.Room? = null

    var chatLiveMessage :ChatLiveMessage? = null

    var msg : ChatLiveMessage.Msg? = null

    var chatPrivateSubscription: ChatPrivateSubscription? = null

    var chatMessage : ChatMessage? = null

    constructor(type: Type) {
        this.type = type
    }

    constructor(chatLiveMessage: ChatLiveMessage?) {
        this.type = Type.MSG_LIST
        this.chatLiveMessage = chatLiveMessage
    }

    /**
     * Sets type to ROOM_LIST; a null ChatPrivateRoom leaves roomList null through the safe call.
     */
    constructor(chatPrivateRoom: ChatPrivateRoom?) {
        this.type = Type.ROOM_LIST
        this.roomList = chatPrivateRoom?.roomList
    }

    constructor(
        type: Type,
        chatPrivateRoom: ChatPrivateRoom?
    ) {
        this.type = type
        this.roomList = chatPrivateRoom?.roomList
    }

    /**
     * The (Type, X) constructors are chosen by the second argument's type, so a bare null there is
     * ambiguous among the nullable forms and will not compile; only the ChatMessage form rejects
     * null.
     */
    constructor(
        type: Type,
        room: ChatPrivateRoom.Room?
    ) {
        this.type = type
        this.room = room
    }

    constructor(
        type: Type,
        msg: ChatLiveMessage.Msg?
    ) {
        this.type = type
        this.msg = msg
    }

    constructor(
        type : Type,
        msg: ChatMessage
    ) {
        this.type = type
        this.chatMessage = msg
    }

    /**
     * Integer codes for message kinds: TEXT is 1 and IMAGE is 3.
     */
    enum class MsgType constructor(val code: Int) {
        IMAGE(3),TEXT(1)
    }

}
