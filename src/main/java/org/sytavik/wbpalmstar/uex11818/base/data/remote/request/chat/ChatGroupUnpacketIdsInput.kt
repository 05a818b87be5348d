/*
 * Holds a group ID and a token in a public map, each set by a chained setter, and renders them as
 * a URL query string prefixed with ?.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import java.util.HashMap

import app.common.ViewUtils

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

class ChatGroupUnpacketIdsInput: BaseInput {

    @JvmField
    var keyValuePair: MutableMap<String, String> = HashMap()

    // 组ID
    fun setGroupId(groupId:String):ChatGroupUnpacketIdsInput {
        // These setters take non-null Strings, so the text null cannot be stored; calling a setter
        // again overwrites the earlier value.
        keyValuePair["groupId"] = groupId
        return this
    }
    // token
    fun setToken(token:String):ChatGroupUnpacketIdsInput {
        keyValuePair["token"] = token
        return this
    }
    override fun toUrlParamsFormat(): String {
        return "?".plus(ViewUtils.toQueryString(keyValuePair))
    }

}
