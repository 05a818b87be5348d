package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

/**
 * 一级菜单数据
 */
data class HomeFirstLevelMenu(
    val category: HomeFirstLevelMenuCategory,//分类
    val tabPageDataList: MutableList<HomeTabPageData> = ArrayList(),//游戏分类数据 列表 Tab
    val sort: Double = 0.0,//排序
    val title: String? = null,
    val indexShowRow: Int = 1,
)
