package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 救助基金人员收益信息
 */
@JsonClass(generateAdapter = true)
data class DranoDorUserProfitInfo(val t: String? = null) : BaseResponseData()
