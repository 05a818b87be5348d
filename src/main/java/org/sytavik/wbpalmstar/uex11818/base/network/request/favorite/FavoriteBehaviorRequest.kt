package org.sytavik.wbpalmstar.uex11818.base.network.request.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 收藏/取消收藏
 *
 * @param gameId      游戏id
 * @param type        操作类型
 * @param firmType    游戏所属厂商类型
 * @param firmCode    游戏所属厂商系列编码
 * @param zenvoDexCode 三方游戏编码
 */
@JsonClass(generateAdapter = true)
data class FavoriteBehaviorRequest(
    @Json(name = "type")
    val type: Int,
    @Json(name = "gameId")
    val gameId: Long? = null,
    @Json(name = "firmType")
    val firmType: String? = null,
    @Json(name = "firmCode")
    val firmCode: String? = null,
    @Json(name = "zenvoDexCode")
    val zenvoDexCode: String? = null
)
