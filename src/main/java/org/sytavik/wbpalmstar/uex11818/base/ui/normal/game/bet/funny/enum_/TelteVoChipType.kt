package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_

/**
 *  @Description: 筹码类型
 */
enum class TelteVoChipType {
    //普通类型
    NORMAL,

    //自定义类型
    CUSTOM
}
