/*
 * Accumulates filters such as game, settle type, user name and paging in params through chained
 * setters; each setter puts one key and returns this, so the whole set is built in one expression
 * and params is read afterwards.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.json.JSONException
import org.json.JSONObject

class RequestUserLowerBetListEntity {

    val params = JSONObject() //参数集合

    @Throws(JSONException::class)
    fun setCode(code: String?): RequestUserLowerBetListEntity {
        params.put("code", code)
        return this
    }


    /**
     * A null gameId removes the key, since org.json drops mappings put with a null value.
     */
    fun setGameId(gameId: Long?): RequestUserLowerBetListEntity {
        params.put("gameId", gameId)
        return this
    }

    @Throws(JSONException::class)
    fun setGameType(gameType: Int): RequestUserLowerBetListEntity {
        params.put("gameType", gameType)
        return this
    }

    fun setPage(page: Int?): RequestUserLowerBetListEntity {
        params.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): RequestUserLowerBetListEntity {
        params.put("pageSize", pageSize)
        return this
    }

    fun setSettleType(settleType: Int?): RequestUserLowerBetListEntity {
        params.put("settleType", settleType)
        return this
    }

    fun setType(type: Int?): RequestUserLowerBetListEntity {
        params.put("type", type)
        return this
    }

    fun setUserName(userName: String?): RequestUserLowerBetListEntity {
        params.put("userName", userName)
        return this
    }
}
