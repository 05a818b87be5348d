/*
 * Gathers the parameters for adding a red packet to a chat group in a public map. Each value is
 * stored as a string by a chained setter, and toUrlParamsFormat renders the map as a URL query
 * string.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import java.util.HashMap

import app.common.ViewUtils

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

class ChatGroupAddPacketInput: BaseInput {

    @JvmField
    var keyValuePair: MutableMap<String, String> = HashMap()

    // 组ID
    fun setGroupId(groupId:String?):ChatGroupAddPacketInput {
        // toString on a null String? gives the text null, so passing null stores null under the
        // key instead of leaving the key out; every setter here behaves the same way.
        keyValuePair["groupId"] = groupId.toString()
        return this
    }
    // 总金额
    fun setTotalMoney(totalMoney:String?):ChatGroupAddPacketInput {
        keyValuePair["totalMoney"] = totalMoney.toString()
        return this
    }
    // 总个数
    fun setTotalNum(totalNum:String?):ChatGroupAddPacketInput {
        keyValuePair["totalNum"] = totalNum.toString()
        return this
    }
    // 红包类型
    fun setPacketType(packetType:String?):ChatGroupAddPacketInput {
        keyValuePair["packetType"] = packetType.toString()
        return this
    }
    // 最大金额
    fun setMaxMoney(maxMoney:String?):ChatGroupAddPacketInput {
        keyValuePair["maxMoney"] = maxMoney.toString()
        return this
    }
    // token
    fun setToken(token:String?):ChatGroupAddPacketInput {
        keyValuePair["token"] = token.toString()
        return this
    }

    /**
     * The query string always starts with ?, and every key that has been set appears in it.
     */
    override fun toUrlParamsFormat(): String {
        return "?".plus(ViewUtils.toQueryString(keyValuePair))
    }

}
