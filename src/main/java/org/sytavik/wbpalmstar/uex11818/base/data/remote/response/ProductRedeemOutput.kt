/*
 * Moshi response model that adds a nullable rows list to BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRedeemOutput(
    var rows: List<ProductRedeem>? = null
) : BaseOutput()
