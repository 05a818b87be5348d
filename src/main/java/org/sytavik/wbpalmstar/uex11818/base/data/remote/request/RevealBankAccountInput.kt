/*
 * Holds the fund password for revealing a bank account in a private string map that bodyParams
 * shares, so setFundPwd's entry is what the adapter serializes under keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class RevealBankAccountInput {
    @Transient
    private val keyValuePair: MutableMap<String, String> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setFundPwd(fundPwd: String): RevealBankAccountInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }
}
