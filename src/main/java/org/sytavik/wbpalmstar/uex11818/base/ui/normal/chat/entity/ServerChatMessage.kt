/*
 * Holds a snapshot of one chat room: the room id with its message list, bulletin list and online
 * user list, each null until filled. The nested classes only carry fields. roomId is a String
 * here, while each bulletin stores its room as an Int.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage

class ServerChatMessage {

    var roomId: String? = null
    var messageList: MutableList<ChatMessage>? = null
    var bulletinList: List<BulletinListBean>? = null
    var onlineUserList: List<OnlineUserList>? = null

    class BulletinListBean {

        var id: Int = 0
        var roomId: Int = 0
        var platCode: String? = null
        var content: String? = null
        var createBy: String? = null
        var updateBy: String? = null
        var updateDate: Long = 0
        var createDate: Long = 0
        var roomName: Any? = null
    }

    class OnlineUserList {

        var fk: String? = null
        var nickName: String? = null
        var roleId: Int = 0
    }
}
