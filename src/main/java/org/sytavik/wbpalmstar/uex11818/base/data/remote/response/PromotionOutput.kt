/*
 * Promotion response model: a nullable Data payload under "t" with activity, currency,
 * image-category and image lists, all defaulting to null, plus status fields from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class PromotionOutput(
    val t: Data? = null
): BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val activityList: List<PromotionActivity>? = null,
        val currency: PromotionCurrency? = null,
        val imageCategoryList: List<PromotionImageCategory>? = null,
        val imageList: List<PromotionImage>? = null,


    )
}
