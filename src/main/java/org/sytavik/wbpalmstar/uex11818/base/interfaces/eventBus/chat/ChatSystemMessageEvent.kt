/*
 * Pairs a chat message with an integer system-message code, compared against the constants in
 * ChatSystemMessageEventKt; the constructor overwrites both defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage

class ChatSystemMessageEvent {
    //    类型见 SPEAKING_BANNED、CANCEL_SPEAKING_BANNED、CHAT_TIME、CLOSE_CHAT
    var type = -1
    var message = ChatMessage()

    constructor(type: Int, msg: ChatMessage) {
        this.type = type
        message = msg
    }
}
