/*
 * Holds the three string values sent as JSON under the keys batchNo, userFk and money, each
 * defaulting to an empty string when absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelneVanMoneyRequest(

    /**
     * batchNo
     */
    @Json(name = "batchNo")
    var batchNo: String = "",
    @Json(name = "userFk")
    var userFk: String = "",
    /**
     * money
     */
    @Json(name = "money")
    var money: String = ""
)
