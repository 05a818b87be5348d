/*
 * Holds string request parameters that are serialized to JSON under the "keyValuePair" key or
 * written as a URL query string that starts with "?".
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.gamelive.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

import app.common.toQueryString

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

@JsonClass(generateAdapter = true)
 class GetLoginInfoInputEntity : BaseInput {
    @Transient
    val defaultBodyParams = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = defaultBodyParams

    /**
     * Reads defaultBodyParams, not bodyParams, so the query reflects only entries put into the
     * initial map.
     */
    override fun toUrlParamsFormat(): String = "?${defaultBodyParams.toQueryString()}"
}
