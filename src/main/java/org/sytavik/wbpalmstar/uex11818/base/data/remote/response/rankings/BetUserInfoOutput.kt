/*
 * Response model for a betting user's details, with the user block under the key t; nested betInfo
 * is non-null from construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

/**
 * 投注用户信息的Output
 */
@JsonClass(generateAdapter = true)
class BetUserInfoOutput : BaseOutput() {
    var t: TClass? = null

    @JsonClass(generateAdapter = true)
    class BetInfo {
        /**
         * Starts as an empty list, so it stays non-null unless the JSON sends an explicit null.
         */
        var likeGameIds: MutableList<String?>? = ArrayList()
        var totalMoney: String? = null

    }

    @JsonClass(generateAdapter = true)
    class TClass {

        var userId: String? = null
        var nickName: String? = null
        var userName: String? = null
        var iconUrl: String? = null
        var userLevelCode: String? = null
        var userLevelId: String? = null
        var betInfo: BetInfo = BetInfo()
    }
}
