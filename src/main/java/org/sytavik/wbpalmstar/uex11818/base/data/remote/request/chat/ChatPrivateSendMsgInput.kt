/*
 * Carries a message type code and its content text, both nullable and both required at
 * construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

class ChatPrivateSendMsgInput(
    var type: Int?,//消息类型
    var content: String?,//消息内容
)
