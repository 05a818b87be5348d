/*
 * Builds the query parameters for changing a group's mute status: each chained setter stores one
 * value under a fixed key in a shared map, and toUrlParamsFormat renders that map as a query
 * string prefixed with "?".
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

class ChatGroupUpdateMuteStatusInput : BaseInput {
    @JvmField
    var keyValuePair: MutableMap<String, String> = hashMapOf()

    /**
     * 群组fk
     */
    fun setGroupId(groupId: String?) = apply {
        // A null argument is stored as the text "null", because Kotlin's toString on a null
        // reference returns that string.
        keyValuePair["groupId"] = groupId.toString()
    }

    /**
     *  禁言状态
     */
    fun setMuteStatus(muteStatus: String?) = apply {
        keyValuePair["muteStatus"] = muteStatus.toString()
    }

    fun setToken(token: String?) = apply {
        keyValuePair["token"] = token.toString()
    }

    override fun toUrlParamsFormat() = "?" + ViewUtils.toQueryString(keyValuePair)

}
