package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页 logo
 * @property defaultPath 默认状态下 logo 图路径
 * @property selectedPath 选中状态下 logo 图路径
 * */
@JsonClass(generateAdapter = true)
data class IndexLogoData(
    @Json(name = "default_path")
    val defaultPath: String?,
    @Json(name = "selected_path")
    val selectedPath: String?,
)
