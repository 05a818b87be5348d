package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/** The profile of the logged-in user (/api/front/user/info). */
@JsonClass(generateAdapter = true)
class UserInfoOutput : BaseOutput() {
    var t: Data? = null

    class Data {
        var userId: Int? = null
        var userName: String? = null
        var nickName: String? = null
        var fullName: String? = null
        var iconUrl: String? = null
        var email: String? = null
        var phone: String? = null
        var validPhone: String? = null
        var qq: String? = null
        var wechat: String? = null
        var updatePayPw: Int? = null
        var userLevelParam: Int? = null
        var isModfiyOdds: String? = null
        var hideInfo: String? = null
        var userRebateList: List<UserRebate>? = null
        /** The third-party login channels bound to the account ("google", "facebook"). */
        var thirdLoginChannels: List<String>? = null

        @JvmName("isModfiyOddsOf")
        fun isModfiyOdds() = isModfiyOdds
    }

    /** The rebate ratio of the user for one game category. */
    @JsonClass(generateAdapter = true)
    class UserRebate {
        var gameCate: String? = null
        var cateId: Long? = null
        var rebate: Double? = null
    }
}
