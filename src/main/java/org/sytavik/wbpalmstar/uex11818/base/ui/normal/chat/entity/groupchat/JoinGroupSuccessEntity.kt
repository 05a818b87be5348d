package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

/** The socket's answer to a successful join: the group joined. */
class JoinGroupSuccessEntity {
    var resType: String? = null
    var groupId: String? = null

    @JvmName("groupIdOf")
    fun getGroupId() = groupId
}
