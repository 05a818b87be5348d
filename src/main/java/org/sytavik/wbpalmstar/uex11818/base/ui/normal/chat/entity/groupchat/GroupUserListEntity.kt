package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

/** The members of a chat group, as the socket sends them. */
class GroupUserListEntity {
    var resType: String? = null
    var groupUsers = ArrayList<GroupUserEntity>()
}
