/*
 * Builds a request body as a string-keyed map through chained setters, each storing one value
 * under a fixed key and returning the same instance. bodyParams starts as the same map object as
 * keyValuePair, so values set later still appear when bodyParams is serialized, as long as
 * bodyParams has not been reassigned.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CryptoSaveInput(
) {
    /**
     * Marked transient so Moshi leaves it out, and only bodyParams is written, under the JSON name
     * "keyValuePair".
     */
    @Transient
    private val keyValuePair: HashMap<String, Any> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    /**
     * Calling a setter again with the same key replaces the earlier value.
     */
    fun setCurrency(currency: String): CryptoSaveInput {
        keyValuePair["currency"] = currency
        return this
    }

    fun setDepositDate(depositDate: Long): CryptoSaveInput {
        keyValuePair["depositDate"] = depositDate
        return this
    }

    fun setDepositMoney(depositMoney: Int): CryptoSaveInput {
        keyValuePair["depositMoney"] = depositMoney
        return this
    }

    fun setPayerName(payerName: String): CryptoSaveInput {
        keyValuePair["payerName"] = payerName
        return this
    }

    fun setRechActId(rechActId: String): CryptoSaveInput {
        keyValuePair["rechActId"] = rechActId
        return this
    }

    fun setRechCfgId(rechCfgId: Int): CryptoSaveInput {
        keyValuePair["rechCfgId"] = rechCfgId
        return this
    }

    fun setTxHashCode(txHashCode: String): CryptoSaveInput {
        keyValuePair["txHashCode"] = txHashCode
        return this
    }

    fun setVoucherPath(voucherPath: String): CryptoSaveInput {
        keyValuePair["voucherPath"] = voucherPath
        return this
    }

}
