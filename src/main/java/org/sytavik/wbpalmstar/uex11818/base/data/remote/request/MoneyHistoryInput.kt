/*
 * Gathers integer paging and filter values for a money history request. Each chained setter stores
 * one key in a private map that bodyParams shares. For example, setPage(1).setPageSize(20)
 * serializes as {"keyValuePair":{...}} with both keys, in HashMap order rather than call order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoneyHistoryInput {
    @Transient
    private val keyValuePair = HashMap<String, Int>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Int> = keyValuePair

    fun setCheckStatus(checkStatus:Int):MoneyHistoryInput{
        this.keyValuePair["checkStatus"] = checkStatus
        return this
    }

    fun setPage(page:Int):MoneyHistoryInput{
        this.keyValuePair["page"] = page
        return this
    }

    fun setPageSize(pageSize:Int):MoneyHistoryInput{
        this.keyValuePair["pageSize"] = pageSize
        return this
    }

    fun setStatus(status:Int):MoneyHistoryInput{
        this.keyValuePair["status"] = status
        return this
    }
}
