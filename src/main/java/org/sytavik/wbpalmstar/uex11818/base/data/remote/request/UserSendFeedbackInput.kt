/*
 * Collects content text plus integer status and type into a mixed-value map that chainable setters
 * fill and JSON sends under keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserSendFeedbackInput {
    @Transient
    private val keyValuePair = HashMap<String, Any>()

    /**
     * Same map object the setters write to, unless later reassigned.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setContent(content: String): UserSendFeedbackInput {
        keyValuePair["content"] = content
        return this
    }

    fun setStatus(status: Int): UserSendFeedbackInput {
        keyValuePair["status"] = status
        return this
    }

    fun setType(type: Int): UserSendFeedbackInput {
        keyValuePair["type"] = type
        return this
    }
}
