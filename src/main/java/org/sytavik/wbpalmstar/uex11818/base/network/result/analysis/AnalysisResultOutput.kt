/*
 * Response body that carries the analysis maps under the JSON key t, which defaults to null.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.analysis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class AnalysisResultOutput(
    @Json(name = "t")
    var t : AnalysisResultData? = null
) :BaseResponseData()
