/*
 * Carries a UI action from DataType plus optional text content, which stays null when the
 * one-argument constructor is used.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

//聊天ui调用的事件
class ChatUIEvent {
    enum class DataType {
        SHOW_DIALOG_CLOSED, SHOW_DIALOG, SHOW_ERROR_TOAST, HIDE_DIALOG_CLOSED
    }

    var eventType: DataType? = null
    var content: String? = null

    constructor(eventType: DataType) {
        this.eventType = eventType
    }

    constructor(eventType: DataType, content: String) {
        this.eventType = eventType
        this.content = content
    }
}
