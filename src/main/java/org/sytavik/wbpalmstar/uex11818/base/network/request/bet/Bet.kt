/*
 * Describes one bet entry sent to the server, serialized by a Moshi generated adapter.
 * `displayTitle` and `displayInfo` are transient, so they stay out of JSON and only hold text for
 * display. `getBetMoney` derives the total stake from per-bet money, bet count and multiple.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet

import android.icu.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class Bet(
    @Json(name = "play")
    var play: String?,
    @Json(name = "playCate")
    var playCate: String?,
    @Json(name = "betInfo")
    var betInfo: String?,
    @Json(name = "betNum")
    var betNum: Long?,
    @Json(name = "multiple")
    var multiple: Int?,
    @Json(name = "money")
    var money : Double?,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "chaseBetId")
    var chaseBetId: Long? = null,
    @Json(name = "source")
    var source : Int? = null,
){
    @Transient
    var displayTitle: String = ""

    @Transient
    var displayInfo: String = ""

    /**
     * 每注的金额*注数*倍投数
     */
    fun getBetMoney(): BigDecimal {
        // Any null factor counts as zero, so the total becomes 0. For example, money 2.0, betNum 3
        // and multiple 5 gives 30.
        return BigDecimal.valueOf(money ?: 0.0)
            .multiply(BigDecimal(betNum ?: 0L))
            .multiply(BigDecimal(multiple ?:0))
    }
}
