package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

/**
 * 二级分类数据
 */
data class HomeGameItemData(
    val gameData: NavGameInfoOutput.Game? = null,
    val zenvoDexData: ZenvoDexOutput.ThirdDict? = null,
)
