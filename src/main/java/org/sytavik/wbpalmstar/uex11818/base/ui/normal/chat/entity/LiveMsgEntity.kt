package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

/**
 * A message sent to a live game's chat (ChatLiveRequestEvent SEND_MESSAGE); ChatService sends it
 * as the JSON body of the frame.
 */
class LiveMsgEntity {
    var content: String? = null
}
