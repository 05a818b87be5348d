/*
 * Holds one JSON row with a negProfitCycle integer and a validBetCycleList of integers. Both
 * properties are nullable and default to null.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentNegativeProfitData(
    @Json(name = "negProfitCycle") var negProfitCycle : Int? = null,
    @Json(name = "validBetCycleList") var validBetCycleList : List<Int>? = null
) {

}
