/*
 * Holds the fields of a redeem request for Moshi, whose generated adapter maps each property to a
 * JSON key of the same name; only count is non-nullable, so it must be present.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.brivotia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemRequest(
    @param:Json(name = "productId")
    val productId: Int?,  //商品的id
    @param:Json(name = "customerAddress")
    val customerAddress: String?, //兑换地址
    @param:Json(name = "customerName")
    val customerName: String?, //收件人姓名
    @param:Json(name = "customerPhone")
    val customerPhone: String?, //收件人手机
    @param:Json(name = "count")
    val count: Int   //兑换数量
)
