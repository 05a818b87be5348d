package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Private-chat room list response.
 */
@JsonClass(generateAdapter = true)
class ChatPrivateRoom : Serializable {
    var resType: Int? = null
    /**
     * Null when the key is absent or null. An empty JSON array gives an empty list.
     */
    var roomList: List<Room>? = null

    /** Single private-chat room entry. All fields nullable. */
    @JsonClass(generateAdapter = true)
    class Room : Serializable {
        /**
         * Room is Serializable too, so the rooms in roomList serialize along with their parent.
         */
        var chatUserId: Long? = null
        var iconUrl: String? = null
        var isMute: Int? = null

        /** The form the chat screens and service set it in (`room.mute = 1`). */
        var mute: Int?
            get() = isMute
            @JvmName("assignMute") set(value) {
                isMute = value
            }
        var lastChatType: Int? = null
        var lastMessage: String? = null
        var lastMessageTime: Long? = null
        var nickName: String? = null
        var online: Int? = null
        var role: ChatConfigOutput.Role? = null
        var roleId: Int? = null
        var roomCode: String? = null
        var unread: Int? = null
    }
}
