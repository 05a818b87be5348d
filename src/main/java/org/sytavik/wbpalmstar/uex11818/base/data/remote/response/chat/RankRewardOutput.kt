/*
 * Holds the reward-claim response; every field is nullable and starts null, so missing keys stay
 * null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

/**
 * 领取排行榜奖励的返回参数
 */
@JsonClass(generateAdapter = true)
class RankRewardOutput {
    var success: Boolean? = null
    var msg: String? = null
    var info: String? = null
    var code: Int? = null
}
