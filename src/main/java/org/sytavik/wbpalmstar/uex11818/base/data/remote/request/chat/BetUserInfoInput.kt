/*
 * Collects the query parameters for a bet user info request in a private map through chained
 * setters. The map is exposed as bodyParams for JSON and is turned into a URL query string by
 * toUrlParamsFormat.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

import app.common.ViewUtils

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

@JsonClass(generateAdapter = true)
class BetUserInfoInput : BaseInput {

    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams : Map<String, String> = keyValuePair

    fun setUserId(userId: Long):BetUserInfoInput {
        keyValuePair["userId"] = userId.toString()
        return this
    }
    // token
    fun setToken(token: String):BetUserInfoInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    /**
     * Reads keyValuePair, not bodyParams, so a map assigned to bodyParams is not reflected; the
     * result always begins with ?, even when no setter was called.
     */
    override fun toUrlParamsFormat(): String {
        return "?".plus(ViewUtils.toQueryString(keyValuePair))
    }

}
