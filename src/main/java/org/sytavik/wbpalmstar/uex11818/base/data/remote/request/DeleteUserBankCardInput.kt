/*
 * Collects string request values through chained setters into a private map that bodyParams points
 * to at first, so those values are serialized under "keyValuePair".
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteUserBankCardInput(
) {
    @Transient
    private val keyValuePair: MutableMap<String, String> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setFundPwd(fundPwd: String): DeleteUserBankCardInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    fun setUwId(uwId: String): DeleteUserBankCardInput {
        keyValuePair["uwId"] = uwId
        return this
    }

}
