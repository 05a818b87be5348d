package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.quest2.AppViewModelFactory

/**
 * Check Chat Token
 */
suspend fun requestCheckChatToken() = AppViewModelFactory.getInstance().getChatRepository().checkChatToken()
