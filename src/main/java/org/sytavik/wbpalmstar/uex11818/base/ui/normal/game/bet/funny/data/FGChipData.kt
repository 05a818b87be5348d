package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

/**筹码结构*/
@JsonClass(generateAdapter = true)
data class FGChipData(
    val type: String = "NORMAL", //行为
    val title: String = "", //标签信息
    val count: Long = 0, //筹码额
    val position: Int = -1, //位置
    val multiple: Int = 0,//order的参数值
    var isSelected: Boolean = false
)
