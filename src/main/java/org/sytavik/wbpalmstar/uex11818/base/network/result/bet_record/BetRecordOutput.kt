package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * ClassName: org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOutput
 * Description: 投注记录结果数据Output
 */
@JsonClass(generateAdapter = true)
data class BetRecordOutput(
    @Json(name = "rows")
    var rows: List<BetRecordOutputData>? = null,
    @Json(name = "other")
    var other: BetRecordOtherOutputData? = null
) : BaseResponseData()
