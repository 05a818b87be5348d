package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput

/**
 * request check chat Token Error
 */
suspend fun ChatService.onCheckChatTokenError(isReconnect: Boolean, e: Throwable) {
    // Thrown failures join the same error path as a response whose status is not 1.
    checkChatTokenOnError(isReconnect, this, e.toErrorOutput())
}
