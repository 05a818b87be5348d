package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

/** A message sent to a chat group; type "1" is text. */
class SendGroupMessageEntity {
    var content: String? = null
    var type: String? = null
}
