package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 抢红包玩法获取充值金额，消耗金额
 */
@JsonClass(generateAdapter = true)
class GrabRedEnpOutput : BaseOutput(), Serializable {
    /**
     * t
     */
    @Json(name = "t")
    var t: Data? = null

    /**
     * 获取充值金额，消耗金额数据
     */
    @JsonClass(generateAdapter = true)
    class Data : Serializable {
        /**
         * grabMoney
         */
        @Json(name = "grabMoney")
        var grabMoney: Double? = null

        /**
         * betMoney
         */
        @Json(name = "betMoney")
        var betMoney: Double? = null

        /**
         * userBetMoney
         */
        @Json(name = "userBetMoney")
        var userBetMoney: Double? = null

        /**
         * rechMoney
         */
        @Json(name = "rechMoney")
        var rechMoney: Double? = null

        /**
         * userRechMoney
         */
        @Json(name = "userRechMoney")
        var userRechMoney: Double? = null


    }
}
