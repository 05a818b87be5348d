/*
 * Reply to group creation: the new group's id, its room and a resType.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

class CreateGroupSuccessEntity {
    var groupId: String? = null
    var groupRoom: GroupRoomEntity? = null
    var resType: String? = null
}
