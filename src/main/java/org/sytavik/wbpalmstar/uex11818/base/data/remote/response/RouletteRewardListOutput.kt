package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The roulette rewards of one period, a row a reward. */
class RouletteRewardListOutput : BaseResponseData() {
    var rows: List<Data> = listOf()

    @JsonClass(generateAdapter = true)
    data class Data(
        var page: Int? = null,
        var pageSize: Int? = null,
        var id: Long? = null,
        var userName: String? = null,
        var prizeType: String? = null,
        var prizeSpec: String? = null,
        var prizeDesc: String? = null,
        var createdAt: String? = null,
        var getedAt: String? = null,
        var rewardStatus: Long? = null,
        var auditedAt: String? = null,
        var activityId: String? = null,
        var activityName: String? = null,
        var reason: String? = null,
        var periodId: Long? = null,
        var sourceType: Long? = null,
        var senderId: Long? = null,
        var senderName: String? = null,
        var nickName: String? = null,
    )
}
