package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.Json

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 所有最近一期开局结果集合/彩种
 **/
data class LastLotteryByPageOutput(@Json(name = "rows") var rows: List<LastLotteryOutputData>) :
    BaseResponseData()
