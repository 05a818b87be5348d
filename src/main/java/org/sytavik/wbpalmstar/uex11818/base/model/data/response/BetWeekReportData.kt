/*
 * Describes a week-report response: a required rows list of BetWeekReportDetailData plus the
 * shared BaseResponseData fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BetWeekReportData(
    @Json(name = "rows")
    val rows: List<BetWeekReportDetailData>,
) : BaseResponseData()
