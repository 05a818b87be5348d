package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.quest2.AppViewModelFactory

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData

/**
 * Chat Config
 */
suspend fun requestChatConfig(chatSignBody: ChatSignData.TClass) =
    AppViewModelFactory.getInstance().getChatRepository().getChatConfig(chatSignBody)
