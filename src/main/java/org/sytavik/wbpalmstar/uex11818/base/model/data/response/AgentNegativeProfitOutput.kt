/*
 * Wraps a required, non-null list of rows together with the response fields it inherits from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class AgentNegativeProfitOutput(
    @Json(name = "rows") var rows: List<AgentNegativeProfitData>
) : BaseResponseData() {

}
