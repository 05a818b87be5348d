/*
 * Holds six maps from string keys to integer counts, read from the JSON keys unit, dozen, hundred,
 * thousand, l2 and l3. Each map defaults to an empty HashMap, so a missing key yields an empty map
 * rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.analysis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
data class AnalysisResultData(
    @Json(name = "unit")
    var unit:HashMap<String,Int> = hashMapOf(),
    @Json(name = "dozen")
    var dozen: HashMap<String,Int> = hashMapOf(),
    @Json(name = "hundred")
    var hundred: HashMap<String,Int> = hashMapOf(),
    @Json(name = "thousand")
    var thousand: HashMap<String,Int> = hashMapOf(),
    @Json(name = "l2")
    var l2: HashMap<String,Int> = hashMapOf(),
    @Json(name = "l3")
    var l3:HashMap<String,Int> = hashMapOf(),
)
