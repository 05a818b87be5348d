package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 首页中奖播报
 */
@JsonClass(generateAdapter = true)
data class IndexRewardRecordData(
    @Json(name = "rows")
    val rewardRecordList: List<RewardRecordData>
) : BaseResponseData()
