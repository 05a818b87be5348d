/*
 * Response payload holding an optional PromotionPopupsEntity in t, alongside the fields it
 * inherits from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class PromotionPopupsOutput(
    val t: PromotionPopupsEntity?,
) : BaseResponseData()
