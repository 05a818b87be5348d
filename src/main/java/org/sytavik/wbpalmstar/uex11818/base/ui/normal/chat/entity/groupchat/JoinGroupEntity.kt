package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import app.common.Md5Utils

/** A request to join a chat group, with its password when it has one. */
class JoinGroupEntity {
    var password: String? = null

    fun md5Password() {
        val current = password
        if (!current.isNullOrEmpty()) password = Md5Utils.md5(current)
    }
}
