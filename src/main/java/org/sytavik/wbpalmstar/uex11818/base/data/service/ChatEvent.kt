/*
 * Names the events fed to ChatStepManager.changeState; each is a singleton object, so a transition
 * key only matches a lookup made with that same event.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

/**
 * Chat事件的类型
 */
sealed class ChatEvent() {
    object ExchangeToken : ChatEvent()
    object InitChatConfig : ChatEvent()
    object ConnectSocket : ChatEvent()
    object DisconnectSocket : ChatEvent()
    object CreateService : ChatEvent()
    object DestroyService : ChatEvent()
    object ReconnectSocket : ChatEvent()
    object CheckTokenWhenReconnect : ChatEvent()
    object CheckTokenWhileConnected : ChatEvent()
    object ResetRetry : ChatEvent()
}
