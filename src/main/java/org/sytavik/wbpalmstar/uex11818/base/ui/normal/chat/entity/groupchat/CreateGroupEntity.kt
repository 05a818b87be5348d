/*
 * Holds the input for creating a group: name, a type that defaults to "0", image, member ids, open
 * type and password. md5Password replaces a non-empty password with its Md5Utils digest in place,
 * so calling it a second time hashes the digest.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import app.common.Md5Utils

class CreateGroupEntity {
    var groupName: String? = null
    var groupType: String? = "0"

    var imageSrc: String? = null

    var userIds = ArrayList<String>()
    var openType: String? = null
    var password: String? = null

    fun md5Password() {
        val current = password
        if (!current.isNullOrEmpty()) password = Md5Utils.md5(current)
    }
}
