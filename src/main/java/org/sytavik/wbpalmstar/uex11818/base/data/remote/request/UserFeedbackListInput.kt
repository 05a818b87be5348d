/*
 * Collects optional filters for a feedback list query in a map shared with bodyParams, which Moshi
 * writes under keyValuePair. The filters cover paging, a time range, status, type and user fields.
 * Setters chain, a later call with the same key overwrites the earlier value, and null is stored
 * as an entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserFeedbackListInput {
    @Transient
    private val keyValuePair = HashMap<String, Any?>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setEndTime(endTime: String?) = apply {
        keyValuePair["endTime"] = endTime
    }

    fun setFeedbackCode(feedbackCode: String?) = apply {
        keyValuePair["feedbackCode"] = feedbackCode
    }

    fun setPage(page: Int?) = apply {
        keyValuePair["page"] = page
    }

    fun setPageSize(pageSize: Int?) = apply {
        keyValuePair["pageSize"] = pageSize
    }

    fun setPlatformId(platformId: Int?) = apply {
        keyValuePair["platformId"] = platformId
    }

    fun setStartTime(startTime: String?) = apply {
        keyValuePair["startTime"] = startTime
    }

    fun setStatus(status: Int?) = apply {
        keyValuePair["status"] = status
    }

    fun setType(type: Int?) = apply {
        keyValuePair["type"] = type
    }

    /**
     * Accepts any Number, so the stored value keeps the caller's numeric type, for example Int or
     * Long.
     */
    fun setUserId(userId: Number?) = apply {
        keyValuePair["userId"] = userId
    }

    fun setUserName(userName: String?) = apply {
        keyValuePair["userName"] = userName
    }
}
