package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 最近一期开局结果
 */
@JsonClass(generateAdapter = true)
data class LastLotteryOutput(@Json(name = "t") var t: LastLotteryOutputData? = null) : BaseResponseData()
