/*
 * Holds the packet ID and token for claiming a red packet in a public map and renders them as a
 * URL query string prefixed with ?.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import java.util.HashMap

import app.common.ViewUtils

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

/**
 * 领红包入参
 */
class ChatGroupLuckyBagInput: BaseInput {

    @JvmField
    var keyValuePair: MutableMap<String, String> = HashMap()

    // 红包ID
    fun setPacketId(packetId:String?):ChatGroupLuckyBagInput {
        // A null packetId is stored as the text null rather than being left out.
        keyValuePair["packetId"] = packetId.toString()
        return this
    }
    // token
    fun setToken(token:String?):ChatGroupLuckyBagInput {
        keyValuePair["token"] = token.toString()
        return this
    }

    override fun toUrlParamsFormat(): String {
        return "?".plus(ViewUtils.toQueryString(keyValuePair))
    }

}
