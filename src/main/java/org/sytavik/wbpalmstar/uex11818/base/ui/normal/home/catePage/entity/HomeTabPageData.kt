package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

/**
 * 分类数据
 */
data class HomeTabPageData(
    var gameList: List<HomeGameItemData>? = null,//当前分类下的游戏list
    val gameFirm: ZenvoDexOutput.GameFirm? = null,
    val miniGame: NavGameInfoOutput.Game? = null
)
