/*
 * Carries one string under JSON key "t", defaulting to "0" when absent, plus the response fields
 * inherited from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetFollowPlanProjectMoneyOutput(
  @Json(name = "t") var t: String = "0") : BaseResponseData()
