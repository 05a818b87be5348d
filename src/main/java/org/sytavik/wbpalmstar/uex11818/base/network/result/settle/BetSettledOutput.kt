package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 获取订单列表
 */
@JsonClass(generateAdapter = true)
data class BetSettledOutput(

    @Json(name = "rows")
    var rows: List<BetSettledOutputData>? = null,

    @Json(name = "other")
    var other: BetSettledOutputBetData? = null) : BaseResponseData()
