/*
 * Fetches chat sign data from the chat repository after clearing the cached chat config.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.util.Log

import app.quest2.AppViewModelFactory

import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData

/**
 * Chat Sign
 */
suspend fun requestChatSign(): ChatSignData {
    Log.d("ChatService", "Before GetChatSign. Clear chat config.")
    // This runs before the request, so the cached config is already cleared even if getChatSign
    // then throws.
    ChatManager.setChatConfigOutput(null)
    return AppViewModelFactory.getInstance().getChatRepository().getChatSign()
}
