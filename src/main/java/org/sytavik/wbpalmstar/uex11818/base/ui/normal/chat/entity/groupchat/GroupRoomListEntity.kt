package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

/** The chat groups as the socket lists them: those the user joined, then the others. */
class GroupRoomListEntity {
    var resType: String? = null
    var joinedGroupList: ArrayList<GroupRoomEntity>? = ArrayList()
    var unJoinedGroupList: ArrayList<GroupRoomEntity>? = ArrayList()

    /** The stored list itself, so reordering it reorders the groups. */
    @JvmName("joinedGroupListOf")
    fun getJoinedGroupList(): ArrayList<GroupRoomEntity> =
        joinedGroupList ?: ArrayList<GroupRoomEntity>().also { joinedGroupList = it }

    @JvmName("unJoinedGroupListOf")
    fun getUnJoinedGroupList(): ArrayList<GroupRoomEntity> =
        unJoinedGroupList ?: ArrayList<GroupRoomEntity>().also { unJoinedGroupList = it }

    /** The group with [groupId], joined or not; null when neither list holds it. */
    fun getGroupRoomEntity(groupId: String?): GroupRoomEntity? =
        (getJoinedGroupList() + getUnJoinedGroupList()).firstOrNull { it.id == groupId }
}
