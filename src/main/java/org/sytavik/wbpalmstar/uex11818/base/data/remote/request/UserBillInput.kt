/*
 * Collects optional bill query filters (time range, paging, transaction type) in one map that
 * bodyParams shares and Moshi writes under keyValuePair. Setters chain, and passing null stores an
 * explicit null entry rather than removing the key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBillInput {
    @Transient
    private val keyValuePair = HashMap<String, Any?>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setEndTime(endTime: String?) = apply {
        keyValuePair["endTime"] = endTime
    }

    /**
     * Uses the same endTime key as setEndTime, just as setLongStartTime shares startTime with
     * setStartTime, so the last call decides both the value and its type.
     */
    fun setLongEndTime(endTime: Long?) = apply {
        keyValuePair["endTime"] = endTime
    }

    fun setLongStartTime(startTime: Long?) = apply {
        keyValuePair["startTime"] = startTime
    }

    fun setPage(page: Int?) = apply {
        keyValuePair["page"] = page
    }

    fun setPageSize(pageSize: Int?) = apply {
        keyValuePair["pageSize"] = pageSize
    }

    fun setStartTime(startTime: String?) = apply {
        keyValuePair["startTime"] = startTime
    }

    fun setTranType(tranType: Int?) = apply {
        keyValuePair["tranType"] = tranType
    }
}
