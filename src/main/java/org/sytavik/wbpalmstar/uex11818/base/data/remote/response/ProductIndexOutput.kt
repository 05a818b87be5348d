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

/**
 * The points mall home (t of ProductIndexOutput): the user's points, the rules, the banner images,
 * the products and their categories, and the latest redemptions. blocked is 1 while the mall is
 * closed to the user.
 */
data class ProductIndex(
    val points: Double? = null,
    val pointRule: PointRule? = null,
    val expiredPoints: ExpiredPoints? = null,
    val images: List<Image>? = null,
    val limitProducts: List<Product>? = null,
    val products: List<Product>? = null,
    val productCateVO: List<ProductCateVO>? = null,
    val redeemNotifies: ArrayList<RedeemNotify>? = null,
    val blocked: Int? = null,
) {
    /** A product category: its name and id. */
    data class ProductCateVO(
        val id: Int? = null,
        val name: String? = null,
    )
}
