/*
 * Accumulates report filters in params via chained setters; each call writes one key and returns
 * this, and calling the same setter again overwrites the earlier value.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.json.JSONException
import org.json.JSONObject

class RequestUserLowerStatListEntity {

    val params = JSONObject() //参数集合

    @Throws(JSONException::class)
    fun setCode(code: String?): RequestUserLowerStatListEntity {
        params.put("code", code)
        return this
    }

    /**
     * Passing null removes gameId from params instead of storing a JSON null.
     */
    @Throws(JSONException::class)
    fun setGameId(gameId: Int?): RequestUserLowerStatListEntity {
        params.put("gameId", gameId)
        return this
    }

    fun setPage(page: Int?): RequestUserLowerStatListEntity {
        params.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): RequestUserLowerStatListEntity {
        params.put("pageSize", pageSize)
        return this
    }

    /**
     * reportType follows the same rule, so an unset or null report type is simply absent from
     * params.
     */
    fun setReportType(reportType: Int?): RequestUserLowerStatListEntity {
        params.put("reportType", reportType)
        return this
    }

    @Throws(JSONException::class)
    fun setSettleType(settleType: Int?): RequestUserLowerStatListEntity {
        params.put("settleType", settleType)
        return this
    }

    fun setType(type: Int?): RequestUserLowerStatListEntity {
        params.put("type", type)
        return this
    }

    fun setUserName(userName: String?): RequestUserLowerStatListEntity {
        params.put("userName", userName)
        return this
    }
}
