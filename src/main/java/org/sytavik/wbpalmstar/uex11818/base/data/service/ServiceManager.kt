package org.sytavik.wbpalmstar.uex11818.base.data.service

/** Which chat room the chat screens were last entered from. */
object ServiceManager {

    enum class ChatRoomCategory {
        PUBLIC
    }

    var chatRoomCategory: ChatRoomCategory? = null
        private set

    fun setIsFromPublicChatRoom(category: ChatRoomCategory) {
        chatRoomCategory = category
    }
}
