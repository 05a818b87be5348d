/*
 * Gathers "token", "platCode" and "imgType" through chained setters into a private map. bodyParams
 * starts as that same map object, so the values set are what the JSON adapter writes under
 * "keyValuePair" unless bodyParams is replaced.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadImgInput {
    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setToken(token: String): UploadImgInput {
        keyValuePair["token"] = token
        return this
    }

    fun setPlatCode(platCode: String): UploadImgInput {
        keyValuePair["platCode"] = platCode
        return this
    }

    fun setImgType(imgType: String): UploadImgInput {
        keyValuePair["imgType"] = imgType
        return this
    }
}
