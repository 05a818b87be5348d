package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.util.Log
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput

/**
 * request check chat Token Error
 */
suspend fun ChatService.onCheckChatTokenError(isReconnect: Boolean, e: Throwable) {
    // Thrown failures join the same error path as a response whose status is not 1.
    checkChatTokenOnError(isReconnect, this, e.toErrorOutput())
}

/**
 * The token check's failure path. On a reconnect failure, the sign data and config are cleared so
 * the next step exchanges a fresh token. Otherwise only the socket is reconnected.
 */
internal fun checkChatTokenOnError(isReconnect: Boolean, service: ChatService, output: ErrorOutput?) {
    Log.d("ChatService", "checkChatToken onResult: error: " + output?.msg)
    when {
        isReconnect -> {
            ChatManager.apply {
                chatSignData = null
                Log.d("ChatService", "CheckChatToken Failed. Clear chat sign.")

                chatConfigOutput = null
                Log.d("ChatService", "CheckChatToken Failed. Clear chat config.")
            }
            service.chatStepManager.changeState(ChatEvent.ExchangeToken)
        }
        else -> service.chatStepManager.changeState(ChatEvent.ReconnectSocket)
    }
}
