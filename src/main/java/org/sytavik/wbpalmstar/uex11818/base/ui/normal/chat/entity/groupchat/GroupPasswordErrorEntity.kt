/*
 * Mutable holder pairing a response type string with a group ID, both null until set.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

class GroupPasswordErrorEntity {
    var resType: String? = null
    var groupId: String? = null
}
