package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import java.io.Serializable

/** A member of a chat group. */
class GroupUserEntity : Serializable {
    var userId: String? = null
    var nickName: String? = null
    var iconUrl: String? = null
    /** "2" is a manager of the group. */
    var userType: String? = null
    /** Picked in a member list. */
    var selected: Boolean = false

    fun setIsManager() {
        userType = USER_TYPE_MANAGER
    }

    companion object {
        const val USER_TYPE_MANAGER = "2"
    }
}
