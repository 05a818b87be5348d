/*
 * Holds bet totals plus a list of OrderList entries; it does not extend BaseOutput, so it carries
 * no success, msg or code.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtherBetRecordFirstOutput {

    var totalCount: Int? = null
    var totalBet: Double? = null
    var totalWin: Double? = null
    /**
     * Starts as an empty list rather than null, so it can be iterated without a null check.
     */
    var orderList: MutableList<OrderList> = mutableListOf()


    @JsonClass(generateAdapter = true)
    class OrderList {
        var betCount: Int? = null
        var betAmount: Double? = null //投注金额
        var validBetAmount : String? = null // 有效投注
        var netAmount: Double? = null //盈利金额
        var statDate: Long? = null // 统计时间
        var firmType : String? = null
        var userCount : Int? = null // 投注人数

    }
}
