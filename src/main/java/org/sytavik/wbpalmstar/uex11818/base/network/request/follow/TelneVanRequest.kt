package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults shown: source becomes 6, totalMoney 0 and betVote false, userId
 * and batchNo stay null, and the rest are empty. totalMoney is a Long, while money in
 * TelneVanMoneyRequest is a String.
 */
@JsonClass(generateAdapter = true)
data class TelneVanRequest(

    /**
     * gameId
     */
    @Json(name = "gameId")
    var gameId: String = "",
    /**
     * turnNum
     */
    @Json(name = "turnNum")
    var turnNum: String = "",
    /**
     * bets
     */
    @Json(name = "bets")
    var bets: MutableList<BetsInfo> = mutableListOf<BetsInfo>(),
    /**
     * userId
     */
    @Json(name = "userId")
    var userId: Long? = null,
    /**
     * source
     */
    @Json(name = "source")
    var source: Int = 6,
    /**
     * batchNo
     */
    @Json(name = "batchNo")
    var batchNo: String? = null,
    /**
     * platCode
     */
    @Json(name = "platCode")
    var platCode: String = "",
    /**
     * totalMoney
     */
    @Json(name = "totalMoney")
    var totalMoney: Long = 0,
    /**
     * betVote
     */
    @Json(name = "betVote")
    var betVote: Boolean = false,
    /**
     * userFk
     */
    @Json(name = "userFk")
    var userFk: String = ""
)
