/*
 * Request body that Moshi maps to and from JSON, holding nullable uniqNo, orderNo and turnDate
 * fields that default to an empty string, an empty string and 0L.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetCancelRequest(
    @Json(name = "uniqNo")
    var uniqNo: String? = "",
    @Json(name = "orderNo")
    var orderNo:String? = "",
    @Json(name = "turnDate")
    var turnDate:Long? = 0L,
)
