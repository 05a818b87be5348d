package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

/** The socket's answer to a group subscription: the group it is for. */
class GroupSubscribeEntity {
    var resType: String? = null
    var groupId: String? = null

    @JvmName("groupIdOf")
    fun getGroupId() = groupId
}
