/*
 * One group's message-history reply; messageList is nullable yet starts as an empty list.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

class GroupHistoryMessageEntity {
    var resType: String? = null
    var groupId: String? = null
    var messageList: ArrayList<GroupMessageEntity>? = ArrayList()
}
