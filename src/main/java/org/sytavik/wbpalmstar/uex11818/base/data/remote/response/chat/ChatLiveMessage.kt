/*
 * Holds a batch of chat messages under a response type; each Msg has its own resType, separate
 * from the outer one.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLiveMessage {
    var resType: Int? = null
    var messageList: List<Msg>? = null

    @JsonClass(generateAdapter = true)
    class Msg {
        var chatType: Int? = null
        var content: String? = null
        var curTime: String? = null
        var id: String? = null
        var nickName: String? = null
        var resType: Int? = null
    }
}
