/*
 * JSON result holding one optional version string, null when absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCocosUpdateForAndroidOnlyOutput(
  val version: String? = null,
)
