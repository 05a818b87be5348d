/*
 * Reply listing a group's blacklisted users; groupUsers starts as an empty list, not null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

class GroupBlackUsersEntity {
    var resType: String? = null
    var groupUsers = ArrayList<GroupUserEntity>()
}
