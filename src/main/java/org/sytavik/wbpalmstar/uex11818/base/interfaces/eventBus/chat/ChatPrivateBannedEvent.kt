package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

//禁言事件
class ChatPrivateBannedEvent(//禁言状态 true 禁言  false 取消禁言
    val isBan: Boolean, val chatUserId: Long?)
