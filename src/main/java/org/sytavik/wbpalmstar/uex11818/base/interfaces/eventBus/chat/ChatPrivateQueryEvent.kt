/*
 * Carries a private-chat request: type names the operation and each constructor fills only the
 * fields that operation uses, leaving the rest null. A handler switches on type to know whether to
 * read roomCode, the start input, the send input or the preview input.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatMessagePreviewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateSendMsgInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatPrivateStartMsgInput

class ChatPrivateQueryEvent {
    enum class Type {
        GET_ROOM_LIST, START_MESSAGE, TO_PRIVATE_MESSAGE, GET_HISTORY_MSG_LIST, SEND_PRIVATE_MSG, READ, MESSAGE_PREVIEW
    }

    var type: Type? = null
    var roomCode: String? = null //房间号
    var chatPrivateStartMsgInput //发起请求必须传的参数
            : ChatPrivateStartMsgInput? = null
    var chatPrivateSendMsgInput //发送消息必须传的参数
            : ChatPrivateSendMsgInput? = null
    var chatMessagePreviewInput: ChatMessagePreviewInput? = null

    /**
     * A call with only a type resolves here, not to the next constructor, because Kotlin prefers
     * the overload that needs no default argument.
     */
    constructor(type: Type) {
        this.type = type
    }

    /**
     * 房间列表，发起请求时间，标记会话消息已读
     */
    constructor(type: Type, roomCode: String? = null) {
        this.type = type
        this.roomCode = roomCode
    }

    /**
     * 开始聊天
     */
    constructor(chatPrivateStartMsgInput: ChatPrivateStartMsgInput?) {
        // A null input or a blank roomCode gives START_MESSAGE; a non-empty roomCode such as "r1"
        // gives TO_PRIVATE_MESSAGE.
        type =
            if (chatPrivateStartMsgInput?.roomCode.isNullOrEmpty()) Type.START_MESSAGE else Type.TO_PRIVATE_MESSAGE
        this.chatPrivateStartMsgInput = chatPrivateStartMsgInput
    }

    /**
     * 发送消息
     */
    constructor(roomCode: String?, chatPrivateSendMsgInput: ChatPrivateSendMsgInput?) {
        type = Type.SEND_PRIVATE_MSG
        this.roomCode = roomCode
        this.chatPrivateSendMsgInput = chatPrivateSendMsgInput
    }

    /**
     * 附加消息的预览
     */
    constructor(roomCode: String?, chatMessagePreviewInput: ChatMessagePreviewInput?) {
        type = Type.MESSAGE_PREVIEW
        this.roomCode = roomCode
        this.chatMessagePreviewInput = chatMessagePreviewInput
    }
}
