package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

import org.sytavik.wbpalmstar.uex11818.R

/**
 * 游戏一级菜单数据item
 */
data class HomeGameCateButtonData(
    var text: String = "",//游戏名称
    var btnRes: Int = R.drawable.home_cate_btn,//未选中图标
    var btnResSelected: Int = R.drawable.home_cate_btn_selected,//选中图标
    var btnEvent: () -> Unit = {},//跳转事件
    var selected: Boolean = false,//是否选中
    var type: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.GameMenu.CP,
    var sort: Double
)
