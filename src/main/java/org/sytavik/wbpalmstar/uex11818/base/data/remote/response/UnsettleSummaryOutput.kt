/*
 * Holds the unsettled bet summary response: a nullable list of Data rows plus a total, read and
 * written by the Moshi adapter that @JsonClass requests.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 未结算注单汇总 Output
 */
@JsonClass(generateAdapter = true)
class UnsettleSummaryOutput : BaseOutput() {

    /**
     * 游戏信息集合
     */
    var rows: List<Data>? = null

    /**
     * 总注数,总记录数
     */
    var total: Int? = null

    /**
     * Each row carries a nullable count, game ID and total amount.
     */
    @JsonClass(generateAdapter = true)
    class Data {

        /**
         * 记录数
         */
        var count: Long? = null

        /**
         * 游戏ID
         */
        var gameId: Long? = null

        /**
         * 总金额
         */
        var totalMoney: Double? = null
    }

}
