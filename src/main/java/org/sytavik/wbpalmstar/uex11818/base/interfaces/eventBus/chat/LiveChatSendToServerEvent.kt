/*
 * Holds a numeric event type and optional text content for the live chat server; content stays
 * null when only the type is passed.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

class LiveChatSendToServerEvent {
    enum class DataType {
        SEND_MSG, SEND_STICKER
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
