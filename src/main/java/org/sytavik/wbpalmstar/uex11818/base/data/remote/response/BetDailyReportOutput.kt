/*
 * Paged response: rows holds per-game entries with counts and money totals, and total is a count.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BetDailyReportOutput: BaseOutput(){
    @JsonClass(generateAdapter = true)
    class Data(){
        var count: Int? = null
        var gameId: Long? = null
        var gameName: String? = null
        var rebateMoney: Double? = null
        var rewardRebate: Double? = null
        var totalMoney: Double? = null
    }
    /**
     * Null when the key is absent or null. The adapter does not substitute an empty list.
     */
    var rows: MutableList<Data>? = null
    var total:Int? = null
}
