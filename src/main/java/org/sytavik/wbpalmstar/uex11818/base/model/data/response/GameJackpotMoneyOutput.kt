package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

//奖池数据
@JsonClass(generateAdapter = true)
data class GameJackpotMoneyOutput(
    val t: CurrentJackpotData?
):BaseResponseData()
