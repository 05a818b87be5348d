/*
 * Response whose payload t carries claimed reward ids, alongside the common fields inherited from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class ClaimAllTaskRewardData(
    val t: ClaimedRewardIdsData?,
) : BaseResponseData()
