/*
 * The model for each detailDataList entry of ChineseGameDataItem. It has the same fields and
 * defaults except for the nested list, and Moshi maps it through its annotation.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoDetailDataItem {
    var content: String? = null
    //玩法分类
    var playCateCode: String? = null
    var playCode: String?  = ""
    //列表中的位置
    var position: Int? = null
    var number: String? = null
    var lineCount: Int? = 1
    var block = false
    var isRunFlick = false
    var isFlick :Boolean= false

    //下注数量
    var chipNum: Int = 0
    //下注金额
    var chipAmount: Long = 0
}
