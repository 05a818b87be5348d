package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductRedeem(
    var addTime: Long? = null,
    var count: Int? = null,
    var courier: String? = null,
    var courierOrder: String? = null,
    var customerAddress: String? = null,
    var customerName: String? = null,
    var customerPhone: String? = null,
    var discount: Int? = null,
    var id: Int? = null,
    var points: Int? = null,
    var price: Int? = null,
    var productId: Int? = null,
    var productName: String? = null,
    var productType: Int? = null,
    var status: Int? = null,
    var totalPoints: Int? = null,
    var imageUrl: String? = null,
    var orderNo: String? = null,
    var remark: String? = null,
) : Parcelable {
    /** The product kind (productType's code); the order details screen reads it. */
    val productTypeEnum: ProductType?
        get() = ProductType.toEnum(productType)

    /** The order's state (status's code). */
    val statusEnum: ProductStatus?
        get() = ProductStatus.toEnum(status)
}
