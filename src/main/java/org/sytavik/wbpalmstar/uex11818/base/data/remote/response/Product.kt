package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product of the points mall: its price in points, stock, images and limited-sale window. */
@Parcelize
class Product(
    var id: Long? = null,
    var name: String? = null,
    var desc: String? = null,
    /** The product kind's code (ProductType). */
    var type: Int? = null,
    var price: Double? = null,
    var points: Double? = null,
    /** The points to pay after the discount. */
    var realPoints: Double? = null,
    /** The discount ratio; null counts as none. */
    var discount: Double? = null,
    var stock: Int? = null,
    var limitSaleStart: Long? = null,
    var limitSaleEnd: Long? = null,
    /** True once the user has bought as many as the product allows. */
    var isLimitPurchase: Boolean = false,
    var imgList: List<Image>? = null,
    /** The ids of the categories the product is listed in, comma-separated ("3,17"). */
    var cateId: String? = null,
    /** Shown on the exchange dialog as a multiple: 2 shows as "2x". */
    var validCheckPercentage: Int? = null,
) : Parcelable {
    val productType: ProductType?
        get() = ProductType.toEnum(type)

    val isOnSale: Boolean
        get() = (discount ?: 0.0) > 0.0

    /** True once the limited sale has begun; a product without a start time is on sale. */
    val isStart: Boolean
        get() = (limitSaleStart ?: 0L) <= System.currentTimeMillis()

    @JvmName("isOnSaleOf")
    fun isOnSale() = isOnSale
}
