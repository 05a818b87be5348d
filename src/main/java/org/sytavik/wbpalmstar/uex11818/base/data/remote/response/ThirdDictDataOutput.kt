/*
 * Wraps a map from string keys to lists of ZenvoDexOutput.ThirdDict, empty by default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdDictDataOutput(
  val data: Map<String, List<ZenvoDexOutput.ThirdDict>> = mutableMapOf(),
)
