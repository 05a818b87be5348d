package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

/**
 * 接收群聊服务器返回的响应
 *
 */
class ChatGroupReceiveEvent(@get:JvmName("typeValue") var type: Int, content: String) {
    /**
     * The raw server string is stored as given; nothing here parses or validates it.
     */
    @get:JvmName("responseContentValue")
    var responseContent: String  = content

    /** The call forms the screens read them in. */
    fun getType(): Int = type

    fun getResponseContent(): String = responseContent
}
