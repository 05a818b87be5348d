package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 未结算-订单明细
 * @property userName 用户名
 * @property orderNo 订单编号
 * @property totalMoney 下注额
 * @property rewardRebate 洗码
 * @property addTime 下注时间
 * @property playCate 类型
 * @property play 玩法
 * @property betInfo 投注内容
 * */
@JsonClass(generateAdapter = true)
data class BetUnsettleUserData(
    @Json(name = "userName") val userName: String?,
    @Json(name = "orderNo") val orderNo: String?,
    @Json(name = "totalMoney") val totalMoney: String?,
    @Json(name = "rewardRebate") val rewardRebate: String?,
    @Json(name = "addTime") val addTime: String?,
    @Json(name = "playCate") val playCate: String?,
    @Json(name = "play") val play: String?,
    @Json(name = "betInfo") val betInfo: String?,
)
