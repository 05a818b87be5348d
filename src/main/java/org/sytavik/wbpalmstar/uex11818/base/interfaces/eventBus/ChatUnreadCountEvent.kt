package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage

/** The chat unread count; an event carrying new messages counts them. */
class ChatUnreadCountEvent(var counts: Int = 0) {
    var messageList: ArrayList<ChatMessage> = arrayListOf()
        set(value) {
            field = value
            counts = value.size
        }
}
