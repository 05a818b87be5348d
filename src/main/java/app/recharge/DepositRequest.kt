/*
 * Builds the parameters of a deposit call: each with-method stores one named value in a map and
 * returns the same request, so the calls chain. toUrlParamsFormat then puts a question mark before
 * whatever ViewUtils.toQueryString makes of the map.
 */
package app.recharge

import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

class DepositRequest : BaseInput {

    /**
     * Keyed by parameter name, so setting a key twice keeps only the last value, and the HashMap
     * keeps no record of call order.
     */
    private val params = HashMap<String, String>()

    fun withXctk(xctk: String): DepositRequest = this.apply {
        this.params["xc-tk"] = xctk
    }

    fun withXKey(xKey: String): DepositRequest = this.apply {
        this.params["x-key"] = xKey
    }

    fun withSessionToken(token: String): DepositRequest = this.apply {
        this.params["x-session-token"] = token
    }

    fun withPayer(payer: String): DepositRequest = this.apply {
        this.params["payer"] = payer
    }

    fun withBankCode(bankCode: String): DepositRequest = this.apply {
        this.params["bankCode"] = bankCode
    }

    fun withDepositMoney(depositMoney: String): DepositRequest = this.apply {
        this.params["depositMoney"] = depositMoney
    }

    fun withPayerInfo(payerInfo: String): DepositRequest = this.apply {
        this.params["payerInfo"] = payerInfo
    }

    fun withRechCfgId(rechCfgId: String): DepositRequest = this.apply {
        this.params["rechCfgId"] = rechCfgId
    }

    fun withRechActId(rechActId: String): DepositRequest = this.apply {
        this.params["rechActId"] = rechActId
    }

    override fun toUrlParamsFormat(): String {
        return "?" + ViewUtils.toQueryString(params);
    }
}
