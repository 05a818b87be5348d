/*
 * Holds the string-valued date, page and session token for a bet record query. It renders them
 * either as JSON under "keyValuePair" or as a query string through toUrlParamsFormat.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.common.ViewUtils

@JsonClass(generateAdapter = true)
class OtherBetRecordInput : BaseInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setDate(date:String):OtherBetRecordInput{
        this.keyValuePair["date"] = date
        return this
    }

    fun setPage(page:String):OtherBetRecordInput{
        this.keyValuePair["page"] = page
        return this
    }

    /**
     * Stored as an ordinary key, so the token appears in both the JSON and the query string.
     */
    fun setToken(token:String):OtherBetRecordInput{
        this.keyValuePair["x-session-token"] = token
        return this
    }

    /**
     * Reads keyValuePair directly, so it reflects the setters even if bodyParams was replaced.
     */
    override fun toUrlParamsFormat(): String {
        return "?${ViewUtils.toQueryString(keyValuePair)}"
    }
}
