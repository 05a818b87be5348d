package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_

/**
 *  @Description: 风格控制
 */
enum class FunnySkinStyleType{
    //蓝色风格
    BLUE,

    //绿色风格
    GREEN,

    //紫色风格
    PURPLE
}
