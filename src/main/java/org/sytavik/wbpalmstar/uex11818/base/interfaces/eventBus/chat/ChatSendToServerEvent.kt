/*
 * Holds a numeric event type and optional text content to send to the chat server; content stays
 * null when only the type is given.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

class ChatSendToServerEvent {
    enum class DataType {
        SEND_MSG, PUSH_BET_OPEN, PUSH_BET_CLOSED, SEND_LIVE_STICKER
    }

    var eventType: Int? = null
    var content: String? = null

    constructor(eventType: Int) {
        this.eventType = eventType
    }

    constructor(eventType: Int, content: String) {
        this.eventType = eventType
        this.content = content
    }
}
