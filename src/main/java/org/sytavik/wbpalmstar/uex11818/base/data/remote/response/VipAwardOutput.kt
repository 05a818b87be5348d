/*
 * Response wrapper whose optional VipAwardListData payload t defaults to null, extending
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class VipAwardOutput(
    val t: VipAwardListData? = null
) : BaseResponseData()
