/*
 * Handles a token check reply: a status of 1 moves on, and any other status goes to the shared
 * failure path in checkChatTokenOnError.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.util.Log

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CheckChatTokenResultData

/**
 * request check chat Token result
 */
suspend fun ChatService.onCheckChatTokenResult(isReconnect: Boolean, data: CheckChatTokenResultData) {
    Log.d("ChatService", "checkChatToken onResult: $data")

    if (data.status == 1) {
        // On reconnect the socket connects next; otherwise a message is posted to handler after a
        // 30000 ms delay.
        if (isReconnect) {
            chatStepManager.changeState(ChatEvent.ConnectSocket)
        } else {
            // send request timer
            handler.sendEmptyMessageDelayed(200, 30000L)
        }
    } else {
        checkChatTokenOnError(isReconnect, this, ErrorOutput("Response:${data}"))
    }
}
