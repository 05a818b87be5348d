/*
 * Gathers imgType, platCode and token in a private string map through chainable setters;
 * bodyParams shares that map and is what Moshi writes under keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadImgInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setImgType(imgType: String) = apply {
        keyValuePair["imgType"] = imgType
    }

    fun setPlatCode(platCode: String) = apply {
        keyValuePair["platCode"] = platCode
    }

    fun setToken(token: String) = apply {
        keyValuePair["token"] = token
    }
}
