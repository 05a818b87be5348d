/*
 * Response holding one optional string t, null by default, in addition to what BaseResponseData
 * provides.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class ThirdDebateClaimOutput(
  val t: String? = null,

) : BaseResponseData()
