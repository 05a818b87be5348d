package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import app.common.Md5Utils

/** The changes to a chat group that its admin sends. */
class UpdateGroupEntity {
    var groupName: String? = null
    var openType: String? = null
    var imageSrc: String? = null
    var userIds: List<String>? = null
    var password: String? = null
    /** Only a changed password is sent. */
    var isUpdatePwd: Boolean? = null

    fun md5Password() {
        val current = password
        if (!current.isNullOrEmpty()) password = Md5Utils.md5(current)
    }
}
