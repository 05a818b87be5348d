/*
 * Holds one bet entry that a Moshi-generated adapter maps to JSON keys of the same names. Every
 * property has a default, so an absent key leaves an empty string, zero or null. A list of these
 * forms the bets value of TelneVanRequest.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetsInfo (
    @Json(name = "play")
    var play: String = "",
    @Json(name = "playCate")
    var playCate: String = "",
    @Json(name = "betInfo")
    var betInfo: String = "",
    @Json(name = "betNum")
    var betNum: Int = 0,
    @Json(name = "multiple")
    var multiple: Int = 0,
    @Json(name = "money")
    var money: Double = 0.0,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "chaseId")
    var chaseId: Long? = null
)
