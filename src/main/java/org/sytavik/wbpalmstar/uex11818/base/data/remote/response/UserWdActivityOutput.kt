/*
 * Models a response whose t holds an optional wdRate and a list of UserActivity entries. Every
 * property starts null, so any key missing from the JSON stays null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserWdActivityOutput : BaseOutput()  {

    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data{
        var wdRate: Double? = null
        var userAcList: MutableList<UserActivity>? = null
    }
    @JsonClass(generateAdapter = true)
    class UserActivity{
        var activityName: String? = null
        var betMoney: String? = null
        var activityDesc: String? = null
        var firmNames: String? = null
        var activityId: Long? = null
        var nowBetMoney: String? = null
    }

}
