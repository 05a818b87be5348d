package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import java.io.Serializable

/** A chat group: its name, image, admin, how it is joined, and the user's place in it. */
class GroupRoomEntity : Serializable {
    var id: String? = null
    var groupName: String? = null
    var imageSrc: String? = null
    var adminId: String? = null
    /** How the group is joined: freely, by password or by invitation. */
    var openType: String? = null
    var isPassword: Boolean? = null
    var isJoined: Boolean? = null
    var isReaded: Boolean? = null
    /** 1 while the user is muted in the group. */
    var muteStatus: Int? = null
    var userCount: Int? = null
    var newestTime: String? = null
    var isPrivate: Boolean? = null
    var role: ChatConfigOutput.Role? = null

    @JvmName("idOf")
    fun getId() = id

    @JvmName("isPasswordOf")
    fun isPassword() = isPassword

    @JvmName("isJoinedOf")
    fun isJoined() = isJoined == true

    @JvmName("isReadedOf")
    fun isReaded() = isReaded == true

    /** The call forms the group list reads and updates a room in. */
    @JvmName("muteStatusOf")
    fun getMuteStatus() = muteStatus

    @JvmName("imageSrcOf")
    fun getImageSrc() = imageSrc

    @JvmName("groupNameOf")
    fun getGroupName() = groupName

    @JvmName("userCountOf")
    fun getUserCount() = userCount

    @JvmName("newestTimeOf")
    fun getNewestTime() = newestTime

    @JvmName("isPrivateOf")
    fun isPrivate() = isPrivate == true

    fun setRead(read: Boolean) {
        isReaded = read
    }

    @JvmName("assignNewestTime")
    fun setNewestTime(time: String?) {
        newestTime = time
    }
}
