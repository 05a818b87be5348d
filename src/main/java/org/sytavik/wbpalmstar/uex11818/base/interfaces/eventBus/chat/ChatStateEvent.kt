/*
 * Reports which chat connection step was reached, as one fixed ChatStep value.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

//聊天连接状态变化事件
class ChatStateEvent(val chatStep: ChatStep) {
    enum class ChatStep {
        CHAT_SIGN, CHAT_CONFIG, CHAT_CONNECT, CHAT_CONNECTED, CHAT_RECONNECT, CHAT_DISCONNECT
    }
}
