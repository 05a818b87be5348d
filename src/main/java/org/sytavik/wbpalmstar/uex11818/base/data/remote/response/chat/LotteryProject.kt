package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//注单列表投注项
class LotteryProject {
  var id: String = ""//投注id
  var planNumberType: String = ""//投注玩法英文代码
  var turnNumType: String = ""//投注类型 类型id
  var turnNumRange: String = ""//投注子玩法
  var planNumber: String = ""//投注号码
  var winStatus: String = ""//中奖状态
  var currentTurnSort: String = ""//当前奖期号数
  var turnNum: String = ""//彩种英文代码
  var isLong: String = ""//投注模式1长 2 短
  var hintCount: String = ""//提示码数据
  /**
   * This is the only nullable field. The adapter accepts a JSON null here and rejects null for
   * every other field.
   */
  var betEndTime: String? = ""//封盘时间
}
