package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam

/**
 * The body of /api/front/userrech/add (a bank-transfer deposit): the chained setters fill
 * bodyParams, as in CryptoSaveInput.
 */
class RechargeAddInput {
    private val keyValuePair: HashMap<String, Any?> = HashMap()

    val bodyParams: Map<String, Any?> = keyValuePair

    fun setRechCfgId(rechCfgId: String?): RechargeAddInput {
        keyValuePair["rechCfgId"] = rechCfgId
        return this
    }

    fun setDepositDate(depositDate: Long): RechargeAddInput {
        keyValuePair["depositDate"] = depositDate
        return this
    }

    fun setDepositMoney(depositMoney: String?): RechargeAddInput {
        keyValuePair["depositMoney"] = depositMoney
        return this
    }

    fun setPayerName(payerName: String?): RechargeAddInput {
        keyValuePair["payerName"] = payerName
        return this
    }

    fun setRechActId(rechActId: String?): RechargeAddInput {
        keyValuePair["rechActId"] = rechActId
        return this
    }
}
