/*
 * Game entry kinds stored as text by ZenvoDexTypeManager, with NORMAL as its default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

enum class ZenvoDexType {
    NORMAL, // 普通游戏
    SECOND_MENU, // 二级游戏
}
