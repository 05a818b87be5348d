/*
 * Enumerates the three kinds of tab content a first-level menu can hold.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

//一级菜单所展示的Tab类型
enum class MenuCategoryType {
    GAME, //游戏
    THIRD_GAME,
    SERVICE
}
