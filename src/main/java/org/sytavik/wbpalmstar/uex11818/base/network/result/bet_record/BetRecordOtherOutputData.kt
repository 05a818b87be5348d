package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ClassName: org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOtherOutputData
 * Description: 投注记录辅助数据（类似投注额、中奖额一类的总计数）
 */
@JsonClass(generateAdapter = true)
data class BetRecordOtherOutputData(
    @Json(name = "winnable")
    var winnable: String? = null,
    @Json(name = "totalMoney")
    var totalMoney: String? = null,
    @Json(name = "rewardRebate")
    var rewardRebate: String? = null,
    @Json(name = "rebateMoney")
    var rebateMoney: String? = null,
    @Json(name = "validBetAmount")
    var validBetAmount: String? = null,
    @Json(name = "unSettleCount")
    var unSettleCount: String? = null,
    @Json(name = "canceledCount")
    var canceledCount: String? = null
)
