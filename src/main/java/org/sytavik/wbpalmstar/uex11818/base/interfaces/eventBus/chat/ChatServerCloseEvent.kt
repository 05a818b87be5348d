package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

//聊天服务器关闭事件
class ChatServerCloseEvent
