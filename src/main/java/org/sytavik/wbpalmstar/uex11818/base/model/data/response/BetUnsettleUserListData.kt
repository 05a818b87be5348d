package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 未结算-会员登录
 * @property rows 列表
 * @property other 游戏信息
 * */
@JsonClass(generateAdapter = true)
class BetUnsettleUserListData(
    @Json(name = "rows") val rows: List<BetUnsettleUserData>,
    @Json(name = "other") val other: BetUnsettleGameInfoData?,
) : BaseResponseData()
