/*
 * A Moshi-mapped bet entry whose defaults, such as playCode "" and lineCount 1, stay in place when
 * JSON omits a key. chipNum and chipAmount are non-null count and amount values.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChineseGameDataItem {
    var content: String? = null
    //玩法分类
    var playCateCode: String? = null
    var playCode: String? = ""
    //列表中的位置
    var position: Int? = null
    var number: String? = null
    var lineCount: Int? = 1
    var block = false
    var detailDataList: List<TelteVoDetailDataItem>? = null
    var isRunFlick = false
    var isFlick :Boolean= false//闪烁


    //下注数量
    var chipNum: Int = 0
    //下注金额
    var chipAmount: Long = 0

}
