package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 图片分类
 */
@JsonClass(generateAdapter = true)
data class PromotionImageCategory(
    val id: Long? = null,
    val sort: Int? = null,
    val status: Int? = null,
    val typeName: String? = null,
    val iconPath: String? = null,
    val remark: String? = null,
    val platformId: String? = null
)
