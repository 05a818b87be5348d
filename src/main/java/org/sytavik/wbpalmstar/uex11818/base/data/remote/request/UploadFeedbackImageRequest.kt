/*
 * Setters chain and fill a private map that bodyParams points to, which Moshi writes under
 * keyValuePair with the keys orderNo and path.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadFeedbackImageRequest {
    @Transient
    private val keyValuePair = HashMap<String, Any>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setOrderNo(orderNo: String) = apply {
        keyValuePair["orderNo"] = orderNo
    }

    fun setPath(path: String) = apply {
        keyValuePair["path"] = path
    }
}
