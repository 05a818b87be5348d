package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * Moshi finds ProductIndexOutputJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class ProductIndexOutput(
    val t: ProductIndex?
) : BaseResponseData()
