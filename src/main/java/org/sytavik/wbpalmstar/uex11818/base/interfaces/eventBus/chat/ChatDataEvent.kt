/*
 * Single event class for chat data, where each constructor fixes dataType and fills at most one
 * payload field, leaving the rest null. Readers branch on dataType and then read the matching
 * field; messageCount stays 1 unless the (DataType, Int) constructor sets it.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage

class ChatDataEvent {

    /**
     * Every constructor assigns it, so it is non-null right after construction, though later code
     * may still set it to null.
     */
    var dataType: DataType?
    var messageCount = 1
    var chatConfigOutput: ChatConfigOutput? = null
    var chatSignData: ChatSignData? = null
    var serverChatMessage: ServerChatMessage? = null
    var chatMessage: ChatMessage? = null
    var role: ChatConfigOutput.Role? = null

    enum class DataType {
        SIGN_DATA, CHAT_CONFIG, SERVER_CHAT_MSG, UPDATE_MSG, DELETE_MSG, RED_PACKET,
        USER_ENTER_ANNOUNCE, USER_LEAVE_CHAT,SHOW_WIN_INFO, REFRESH_MSG, UPDATE_ROLE

    }

    constructor(eventType: DataType, chatMessage: ChatMessage?) {
        this.dataType = eventType
        this.chatMessage = chatMessage
    }

    /**
     * The single-argument constructors differ only by payload type, so a bare null argument cannot
     * pick one and fails to compile; pass a typed value instead.
     */
    constructor(chatSignData: ChatSignData?) {
        this.dataType = DataType.SIGN_DATA
        this.chatSignData = chatSignData
    }

    constructor(chatConfigOutput: ChatConfigOutput?) {
        this.dataType = DataType.CHAT_CONFIG
        this.chatConfigOutput = chatConfigOutput
    }

    constructor(serverChatMessage: ServerChatMessage?) {
        this.dataType = DataType.SERVER_CHAT_MSG
        this.serverChatMessage = serverChatMessage
    }

    constructor(role: ChatConfigOutput.Role?) {
        this.dataType = DataType.UPDATE_ROLE
        this.role = role
    }

    constructor(eventType: DataType) {
        this.dataType = eventType
    }

    /**
     * A call with only a DataType resolves to the one-argument constructor above, which leaves
     * messageCount at 1 anyway.
     */
    constructor(eventType: DataType, messageCount: Int = 1) {
        this.dataType = eventType
        this.messageCount = messageCount
    }
}
