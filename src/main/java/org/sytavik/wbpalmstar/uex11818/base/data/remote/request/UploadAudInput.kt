/*
 * Collects token and platCode through chained setters into a map that bodyParams shares, so both
 * values appear when bodyParams is serialized as keyValuePair. Neither setter accepts null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadAudInput {

    @Transient
    private val keyValuePair: MutableMap<String, String> = HashMap()

    fun setToken(token: String): UploadAudInput {
        keyValuePair["token"] = token
        return this
    }

    fun setPlatCode(platCode: String): UploadAudInput {
        keyValuePair["platCode"] = platCode
        return this
    }

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair
}
