/*
 * Gathers feedback reply fields (text content and feedbackCode, plus integer status and type) into
 * one mixed-value map that chained setters fill and JSON carries under keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserReplyFeedbackInput {
    @Transient
    private val keyValuePair = HashMap<String, Any>()

    /**
     * Shares the setters' map until reassigned; setting a key twice keeps only the newest value.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setContent(content: String): UserReplyFeedbackInput {
        keyValuePair["content"] = content
        return this
    }

    fun setFeedbackCode(feedbackCode: String): UserReplyFeedbackInput {
        keyValuePair["feedbackCode"] = feedbackCode
        return this
    }

    fun setStatus(status: Int): UserReplyFeedbackInput {
        keyValuePair["status"] = status
        return this
    }

    fun setType(type: Int): UserReplyFeedbackInput {
        keyValuePair["type"] = type
        return this
    }
}
