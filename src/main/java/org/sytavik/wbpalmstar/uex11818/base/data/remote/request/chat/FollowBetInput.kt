/*
 * Assembles a follow-bet request as flat string key/value pairs. Each property setter mirrors its
 * value into a private map, and setBetBeanList expands a list of bets into indexed keys in that
 * map. The map is exposed as bodyParams and serialized under "keyValuePair", so the map's current
 * contents are what gets sent. Setting the same property again overwrites its single map entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FollowBetInput {
    //投注Id
    var betId: Long? = null
        set(value) {
            field = value
            // Unlike the other setters, a null betId is stored as the text "null" rather than as
            // an empty string.
            keyValuePair["betId"] = value.toString()
        }

    //投注内容 betBean[0].playId
    fun setBetBeanList(betBeanList: List<BetBean>?) = apply {
        // A null list adds nothing. Entries from an earlier call are never removed, so a shorter
        // second list leaves the old higher-indexed keys in place.
        if (betBeanList != null) {
            for (index in betBeanList.indices) {
                val betBean = betBeanList.get(index)
                // Each bean adds six keys. For example, a two-item list adds betBean[0].id through
                // betBean[1].playIds, which is 12 entries. A null playName or betInfo becomes the
                // text "null", while a null playIds becomes "".
                keyValuePair["betBean[" + index + "].id"] = "" + betBean.id
                keyValuePair["betBean[" + index + "].money"] = "" + betBean.money
                keyValuePair["betBean[" + index + "].playId"] = "" + betBean.playId
                keyValuePair["betBean[" + index + "].playName"] = "" + betBean.playName
                keyValuePair["betBean[" + index + "].betInfo"] = "" + betBean.betInfo
                keyValuePair["betBean[" + index + "].playIds"] = if (betBean.playIds == null) "" else "" + betBean.playIds
            }
        }
    }

    //投注来源
    var betSrc: Int? = null
        set(value) {
            field = value
            keyValuePair["betSrc"] = value?.toString() ?: ""
        }

    //游戏id
    var gameId: Int? = null
        set(value) {
            field = value
            keyValuePair["gameId"] = value?.toString() ?: ""
        }

    //用户Fk
    var userFk: String? = null
        set(value) {
            field = value
            keyValuePair["userFk"] = value ?: ""
        }

    //期号
    var turnNum: String? = null
        set(value) {
            field = value
            keyValuePair["turnNum"] = value ?: ""
        }

    //订单总金额
    var totalMoney: String? = null
        set(value) {
            field = value
            keyValuePair["totalMoney"] = value ?: ""
        }

    var totalNums: String? = null
        set(value) {
            field = value
            keyValuePair["totalNums"] = value ?: ""
        }

    //用户token
    var token: String? = null
        set(value) {
            field = value
            // The token is stored under the key "x-session-token", not "token".
            keyValuePair["x-session-token"] = value ?: ""
        }

    /**
     * Declared after the property initializers but still initialized before any setter can run,
     * because property setters run only after construction.
     */
    @Transient
    private val keyValuePair = hashMapOf<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair


    /**
     * Only id, money, playId, playName, betInfo and playIds are copied into the request map; odds,
     * playCateId, minMoney and maxMoney are never sent.
     */
    class BetBean{
        var id: Long = 0
        var money: Long = 0
        var playId: Long = 0
        //赔率
        var odds: Double = 0.0
        //当前玩法类型
        var playCateId: Int = 0
        var minMoney: Double = 0.0
        var maxMoney: Double = 0.0
        var playName: String? = null
        var betInfo: String? = null
        var playIds: String? = null
    }
}
