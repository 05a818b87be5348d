/*
 * Collects request fields into a map for serialization: each setter stores one key, nulls
 * included, and returns the same object for chaining, while bodyParams, the only property written
 * out as keyValuePair, starts out as that same map.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddUserBankCardInput {

    @Transient private val keyValuePair = HashMap<String, Any?>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setBankName(bankName: String?) = apply {
        this.keyValuePair["bankName"] = bankName
    }

    fun setCardNo(cardNo: String?) = apply {
        this.keyValuePair["cardNo"] = cardNo
    }

    fun setFullName(fullName: String?) = apply {
        this.keyValuePair["fullName"] = fullName
    }

    fun setFundPwd(fundPwd: String?) = apply {
        this.keyValuePair["fundPwd"] = fundPwd
    }

    fun setSubAddress(subAddress: String?) = apply {
        this.keyValuePair["subAddress"] = subAddress
    }

    fun setUwId(uwId: Int?) = apply {
        this.keyValuePair["uwId"] = uwId
    }

    fun setUwType(uwType: String?) = apply {
        this.keyValuePair["uwType"] = uwType
    }
}
