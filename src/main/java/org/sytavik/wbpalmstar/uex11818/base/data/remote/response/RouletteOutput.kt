package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteOutput(
    var t: Data? = null,
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        var id: Long? = null,
        var userId: Long? = null,
        var userName: String? = null,
        val rewardMoneyLimit: Double? = null,
        val rewardMoney: Double? = null,
        var inviteCount: Long? = null,
        var inviteActivityCount: Long? = null,
        var playTimes: Long? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var status: Int? = null,
        var shareActivityDesc: String? = null,
        var promotionLink: String? = null,
        var promoteAppSort: String? = null,
        var cycleDays: String? = null,
    )
}
