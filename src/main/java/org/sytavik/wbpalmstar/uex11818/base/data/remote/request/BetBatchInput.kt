/*
 * Flattens a list of bets, a session token and a total into string key-value pairs for a
 * form-style request. Each bet's fields go under indexed keys. bodyParams, the only property
 * written out, starts as the same map the setters fill.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PlayDataOutput

@JsonClass(generateAdapter = true)
class BetBatchInput {

    @Transient private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setLotteryBetsList(lotteryBetsList: List<LotteryBets>?) = apply {
        // For two bets this writes lotteryBets[0].gameId and lotteryBets[1].gameId, seven keys per
        // bet, with missing strings as empty and each bet's single stake under betBean[0]; a null
        // list adds nothing, and keys are overwritten, never removed.
        lotteryBetsList?.forEachIndexed { index, lotteryBets ->
            this.keyValuePair["lotteryBets[$index].betSrc"] = lotteryBets.betSrc.orEmpty()
            this.keyValuePair["lotteryBets[$index].gameId"] = lotteryBets.gameId.orEmpty()
            this.keyValuePair["lotteryBets[$index].turnNum"] = lotteryBets.turnNum.orEmpty()
            this.keyValuePair["lotteryBets[$index].totalNums"] = lotteryBets.totalNums.orEmpty()
            this.keyValuePair["lotteryBets[$index].totalMoney"] = lotteryBets.totalMoney.orEmpty()
            // money is nullable, so a null amount becomes the text null here, while playId turns
            // into its decimal digits.
            this.keyValuePair["lotteryBets[$index].betBean[0].money"] = lotteryBets.money.toString()
            this.keyValuePair["lotteryBets[$index].betBean[0].playId"] = lotteryBets.playId.toString()
        }
    }

    fun setToken(token: String) = apply {
        this.keyValuePair["x-session-token"] = token
    }

    fun setTotalMoney(totalMoney: String) = apply {
        this.keyValuePair["totalMoney"] = totalMoney
    }

    @JsonClass(generateAdapter = true)
    class LotteryBets : BetInput.BetBean() {
        var betSrc: String? = null
        var gameId: String? = null
        var play: PlayDataOutput.Play? = null
        var totalMoney: String? = null
        var totalNums: String? = null
        var turnNum: String? = null
    }
}
