/*
 * Models the second bet-record shape, where orderList is one object wrapping a data list rather
 * than the list OtherBetRecordFirstOutputJsonAdapter reads directly. @JsonClass asks Moshi for a
 * dedicated adapter per class. Every property is a nullable var starting at null, so a key absent
 * from the JSON stays null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtherBetRecordSecondOutput {

  var orderList: OrderList? = null

  var totalBet: Double? = null

  var totalWin: Double? = null

  var totalCount: Int? = null

  @JsonClass(generateAdapter = true)
  class OrderList {

    /**
     * May be null or empty, so readers have to check for both cases.
     */
    var data: MutableList<OrderListData>? = null

    var otherData: String? = null

    var totalCount: Int? = null
  }

  @JsonClass(generateAdapter = true)
  class OrderListData {

    var addTime: String? = null

    /**
     * Amounts are Doubles, while jackBonus and jackpot are kept as Strings.
     */
    var betAmount: Double? = null

    var betTime: String? = null

    var dlId: Int? = null

    var dlName: String? = null

    var firmCode: String? = null

    var firmName: String? = null

    var firmType: String? = null

    var flag: Int? = null

    var fullName: String? = null

    var gameName: String? = null

    var gameType: String? = null

    var jackBonus: String? = null

    var jackpot: String? = null

    var netAmount: Double? = null

    var orderNo: String? = null

    var platformCode: String? = null

    var remark: String? = null

    var statDate: String? = null

    var updateTime: String? = null

    var userId: Int? = null

    var userName: String? = null

    var validBetAmount: Double? = null

    var zdlId: Int? = null

    var zdlName: String? = null
  }
}
