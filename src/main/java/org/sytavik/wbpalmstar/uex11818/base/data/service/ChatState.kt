/*
 * Lists the states ChatStepManager moves through, starting at CREATED.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

/**
 * Chat service的状态
 */
enum class ChatState {
    CREATED,
    SIGNED,
    INITIALIZED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
    DESTROYED,
}
