/*
 * Mutable state for one play cell. It holds JSON-mapped identifiers and layout values, with page
 * and area starting at -1. It also carries detail rows, two flicker flags, and a bet count and
 * amounts that start at zero.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoDataItem {


  var playCateCode: String? = null // 玩法标识
  var playCode: String? = ""
  var position: Int? = null // 位置
  var lineCount: Int? = 1   //占多少行
  var page: Int = -1         //附加的页码
  var area: Int = -1         //多行玩法的区
  var detailDataList: List<TelteVoDetailDataItem>? = null
  var isRunFlick = false  // 走势界面闪烁
  var isFlick = false     // 开奖后闪烁
  var chipNum: Int = 0      //总下注次数
  var chipAmount: Long = 0L    //总下注金额
  var chipBetAmount: Long = 0L//结算时候用的下注金额
}
