/*
 * Describes the money-history response: a total count and a list of Data rows, on top of the
 * success, msg and code properties that BaseOutput supplies. Moshi reads it through the generated
 * MoneyHistoryOutputJsonAdapter, which builds an instance with the no-arg constructor and then
 * assigns only the properties whose keys appear. Every property here is a nullable var that starts
 * as null, so to callers a missing key and a JSON null look the same.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MoneyHistoryOutput : BaseOutput() {
    /**
     * Read from its own key, apart from rows, so nothing here ties it to rows.size.
     */
    var total: Int? = null

    /**
     * Left null, not an empty list, when the response carries no rows key.
     */
    var rows: MutableList<Data>? = null


    @JsonClass(generateAdapter = true)
    open class Data {
        var  onlinePaymentType: String? = null
        var withdrawType: String? = null
        var firmTypeIn: String? = null
        var firmTypeOut: String? = null
        var operateName: String? = null


        var remark: String? = null


        var cryptoCurrency: String? = null
        var account: String? = null
        /**
         * Amounts are Double? so a missing amount stays null instead of turning into 0.0.
         */
        var accountMoney: Double? = null
        var actualMoney: Double? = null
        var addTime: Long? = null
        var appendInfo: String? = null
        var applyMoney: Double? = null
        var applyTime: Long? = null
        var bankAccount: String? = null
        var bankCard: String? = null
        var bankName: String? = null
        var channel: Int? = null
        var checkStatus: Int? = null
        var currency: String? = null
        var currencyNum: String? = null
        var deductMoney: Double? = null
        var dlId: Int? = null
        var dlName: String? = null
        var exchangeRate: Double? = null
        var fee: Double? = null
        var feedbackImageUrl: String? = null
        var id: Long? = null
        var money: Double? = null
        var operatorTime: Long? = null
        var operator: String? = null
        var orderNo: String? = null
        var payee: String? = null
        var payeeInfo: String? = null
        var payeeName: String? = null
        var payerBankName: String? = null
        var payerName: String? = null
        var statDate: Long? = null
        var status: Int? = null
        var thirdChannel: String? = null
        var thirdOrderNo: String? = null
        var reason: String? = null

        var balance: Double? = null
        var rebateMoney: Double? = null

        var endTime: Long? = null
        var platformId: Long? = null

        var startTime: Long? = null

        var filterTest: Boolean? = null
        var tranType: Int? = null
        var userName: String? = null
        var userId: Long? = null
        var pageSize: Int? = null
        var page: Int? = null

        var tranTypes: MutableList<Int>? = null

        var rechName: String? = null
        var targetBatchNo: String? = null
        var rechMoney: Double? = null
        var rechLevel: String? = null
        var rechTime: Long? = null
        var rechType: String? = null
        var fullName: String? = null
        var onlineType: Long? = null
        var zdlId: Int? = null
        var zdlName: String? = null
    }
}
