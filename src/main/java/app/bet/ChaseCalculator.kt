/*
 * Works out the multiple, stake and profit for each issue of a chase plan, keyed by issue id in
 * list order, with a null id stored under 0. buildChaseSelections reads its limits from static
 * fields of GameVietnamBetZenroLixActivity and overwrites maxBetAmount on every call. It may set
 * ZenroLixTypeAdvancedFragment.limitReached, but only ever sets it to true and never clears it
 * here. The two sum helpers read the result map while it is still being built, so each later
 * issue's multiple depends on the multiples already stored for the earlier issues.
 */
package app.bet

import app.common.NumberUtils
import app.common.NumberUtils2
import kotlin.math.ceil
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.advanced.ZenroLixTypeAdvancedFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.advanced.ZenroLixTypeAdvancedFragment.BetType

/**
 * 追号计算器
 * 负责各类追号逻辑的计算
 */
class ChaseCalculator {

    /**
     * Upper bound for one issue's multiple. Every buildChaseSelections call replaces it, so this
     * default only applies before the first call.
     */
    var maxBetAmount: Int = 10000

    /**
     * Adds the multiples of issues 0 through index inclusive. Issues absent from the map add 0,
     * and a null id is tried as null and then as 0, the key buildChaseSelections uses for null
     * ids.
     */
    fun sumMultiplesFrom(
        index: Int,
        list: List<ZenroLixOutput.ChaseData>,
        map: Map<out Int?, ZenroLixOutput.ChaseSelectData>
    ): Long {
        var sum = 0L
        for (i in index downTo 0) {
            val data = map[list[i].id] ?: map[list[i].id ?: 0]
            sum += data?.multiple ?: 0L
        }
        return sum
    }

    /**
     * Like sumMultiplesFrom but excludes index itself, so index 0 gives 0 because the range is
     * empty.
     */
    fun sumMultiplesBefore(
        index: Int,
        list: List<ZenroLixOutput.ChaseData>,
        map: Map<out Int?, ZenroLixOutput.ChaseSelectData>
    ): Long {
        var sum = 0L
        for (i in (index - 1) downTo 0) {
            val data = map[list[i].id] ?: map[list[i].id ?: 0]
            sum += data?.multiple ?: 0L
        }
        return sum
    }

    fun buildChaseSelections(
        dataList: List<ZenroLixOutput.ChaseData>,
        targetReturn: Long,
        betUnit: Long,
        minProfit: Long,
        betType: BetType
    ): Map<Int, ZenroLixOutput.ChaseSelectData> {
        val result = linkedMapOf<Int, ZenroLixOutput.ChaseSelectData>()
        val activity = GameVietnamBetZenroLixActivity
        // Clamped only from above: maxChaseTimes 25000 gives 10000 and 500 gives 500. A value of 0
        // or below also disables the MINIMUM_PROFIT_AMOUNT branch.
        maxBetAmount = if (activity.maxChaseTimes > 10000) 10000 else activity.maxChaseTimes
        when (betType) {
            BetType.NOT_EXCEED_AMOUNT -> {
                // Counts how many one-unit stakes stay strictly below minProfit. For example,
                // 1000/200 = 5.0 is whole, so 4 are allowed (800 < 1000), while 1100/200 = 5.5
                // truncates to 5 (1000 < 1100).
                val maxAttempts = (minProfit.toDouble() / betUnit).let { if (it.isWholeNumber()) it - 1 else it }

                val actualAttempts =
                    listOf(dataList.size, maxAttempts.toInt(), activity.maxChaseStrokes.toInt()).minOrNull() ?: 0
                // The flag is set only when the stroke cap, not the list length or the budget, is
                // what cut the plan short.
                if (actualAttempts == activity.maxChaseStrokes.toInt() && actualAttempts != dataList.size) {
                    ZenroLixTypeAdvancedFragment.limitReached = true
                }
                for (index in 0 until actualAttempts) {
                    val data = dataList[index]
                    val selectData = ZenroLixOutput.ChaseSelectData().apply {
                        turnNum = data.turnNum
                        remark = data.remark
                        isSelect = true
                        multiple = 1
                        betAmount = 0
                        // Profit is measured against the cumulative stake of index+1 single units.
                        // For example, targetReturn 1000 and betUnit 200 at index 2 give 1000 -
                        // 600 = 400, and a range of 400/600*100 ≈ 66.67.
                        profit = targetReturn - betUnit * (index + 1)
                        profit_range = profit!!.toDouble() / (betUnit * (index + 1)) * 100
                    }

                    result[data.id ?: 0] = selectData
                }
            }

            BetType.MINIMUM_PROFIT -> {

                var totalMultiple = 0L
                for ((index, data) in dataList.withIndex()) {
                    val selectData = ZenroLixOutput.ChaseSelectData().apply {
                        turnNum = data.turnNum
                        remark = data.remark
                        isSelect = true

                    }
                    // The first issue always starts at multiple 1; if its own return cannot cover
                    // betUnit, the plan ends empty.
                    if (index == 0) {
                        totalMultiple += 1

                        selectData.betAmount = betUnit * 1
                        selectData.multiple = 1
                        selectData.profit = targetReturn - betUnit * selectData.multiple!!
                        selectData.profit_range =
                            selectData.profit!!.toDouble() / (selectData.betAmount!!) * 100

                        // 首期收益率为负时停止计算
                        if (selectData.profit_range!! < 0.0) {
                            break
                        }
                        result[data.id ?: 0] = selectData
                    } else {
                        // A zero-multiple placeholder is stored first so the update below has an
                        // entry to write into, and so a rejected issue can be removed again.
                        selectData.multiple = 0
                        selectData.betAmount = 0
                        result[data.id ?: 0] = selectData


                        // Here minProfit is a percentage. Solving m*targetReturn ≥
                        // (1+p)*betUnit*(prev+m) gives m =
                        // ceil(prev*targetProfit/(targetReturn-targetProfit)). For example, p=50,
                        // betUnit 100, targetReturn 400 and prev 2 give 300/250 = 1.2, so the
                        // multiple is 2.
                        val targetProfit = (minProfit/100.0 + 1) * betUnit
                        val nextMultiple = ceil((sumMultiplesBefore(index, dataList, result) * targetProfit)
                            .div((targetReturn  - targetProfit))).toLong()
                        totalMultiple += nextMultiple
                        // totalMultiple already includes the candidate multiple, so the flag means
                        // that adding it would pass maxChaseStrokes. A negative, zero, infinite or
                        // NaN quotient (targetReturn ≤ targetProfit) also lands here and stops the
                        // plan.
                        if (nextMultiple <= 0 || nextMultiple > maxBetAmount || totalMultiple > activity.maxChaseStrokes) {

                            if (totalMultiple > activity.maxChaseStrokes) {
                                ZenroLixTypeAdvancedFragment.limitReached = true
                            }
                            result.remove(data.id ?: 0)
                            break
                        } else {
                            result[data.id ?: 0]?.multiple = nextMultiple


                            // Profit is this issue's return minus every stake up to and including
                            // it. sumMultiplesFrom already sees the multiple just stored, and the
                            // range is rounded to two decimals.
                            val totalProfit = (result[data.id ?: 0]?.multiple ?: 0L).times(targetReturn)
                            val totalBet = sumMultiplesFrom(index, dataList, result).times(betUnit)
                            val profitDiff = totalProfit - totalBet
                            val profitDiffNum = profitDiff.toDouble() / (totalBet.toDouble())

                            result[data.id ?: 0]?.profit = profitDiff
                            result[data.id ?: 0]?.profit_range = NumberUtils.roundTo2Decimals(profitDiffNum*100)
                        }

                    }
                }

            }

            BetType.MINIMUM_PROFIT_AMOUNT -> {
                // With maxBetAmount at 0 or below, this branch returns an empty map.
                if (maxBetAmount > 0) {
                    var totalMultiple = 0L
                    for ((index, data) in dataList.withIndex()) {
                        val selectData = ZenroLixOutput.ChaseSelectData().apply {
                            turnNum = data.turnNum
                            remark = data.remark
                            isSelect = true

                        }
                        if (index == 0) {
                            selectData.multiple = 1
                            selectData.betAmount = betUnit * selectData.multiple!!
                            selectData.profit = targetReturn - selectData.betAmount!!

                            // Here minProfit is an absolute amount. If one unit already earns
                            // more, the multiple stays 1; otherwise it is scaled up, so profit 200
                            // against minProfit 500 gives ceil(2.5) = 3 and a profit of 900 - 300
                            // = 600.
                            if (selectData.profit!! > minProfit) {
                                selectData.multiple = 1
                                selectData.betAmount = betUnit * selectData.multiple!!
                                selectData.profit = targetReturn - selectData.betAmount!!
                                selectData.profit_range =
                                    selectData.profit!!.toDouble() / selectData.betAmount!! * 100
                                totalMultiple += selectData.multiple!!
                            } else {
                                val requiredMultiple =
                                    ceil(NumberUtils2.divide(minProfit.toDouble(), selectData.profit!!.toDouble()))
                                // A non-positive required multiple ends the plan with no issues
                                // stored.
                                if (requiredMultiple <= 0) break
                                selectData.betAmount = (betUnit * requiredMultiple).toDouble().toLong()
                                selectData.multiple = requiredMultiple.toLong()
                                selectData.profit =
                                    (targetReturn * requiredMultiple).toDouble().toLong() - selectData.betAmount!!
                                selectData.profit_range =
                                    (((targetReturn * requiredMultiple) - (betUnit * requiredMultiple))) / (betUnit * requiredMultiple) * 100
                                totalMultiple += selectData.multiple!!



                            }
                            // Unlike later issues, the first issue is still stored and the loop
                            // carries on after the flag is set.
                            if (totalMultiple > activity.maxChaseStrokes) {
                                ZenroLixTypeAdvancedFragment.limitReached = true
                            }
                            result[data.id ?: 0] = selectData

                        } else {
                            selectData.multiple = 0
                            selectData.betAmount = 0
                            result[data.id ?: 0] = selectData
                            // Solving m*targetReturn - betUnit*(prev+m) ≥ minProfit gives this
                            // formula. For example, minProfit 500, betUnit 100, targetReturn 300
                            // and prev 3 give (500+300)/200 = 4, and 1200 - 700 = 500 meets the
                            // target.
                            val nextMultiple = ceil((minProfit + betUnit * sumMultiplesBefore(index, dataList, result)).toDouble() / (targetReturn - betUnit))
                                .toLong()
                            totalMultiple += nextMultiple
                            if (nextMultiple <= 0 || nextMultiple > maxBetAmount || totalMultiple > activity.maxChaseStrokes) {

                                if (totalMultiple > activity.maxChaseStrokes) {
                                    ZenroLixTypeAdvancedFragment.limitReached = true
                                }
                                result.remove(data.id ?: 0)
                                break
                            } else {
                                result[data.id ?: 0]?.multiple = nextMultiple

                                val totalBet = sumMultiplesFrom(index, dataList, result).times(betUnit)
                                val profitDiff = (result[data.id ?: 0]?.multiple ?: 0L).times(targetReturn) - totalBet
                                val profitDiffNum = profitDiff.toDouble() / (totalBet.toDouble())

                                result[data.id ?: 0]?.profit = profitDiff
                                // Unlike the MINIMUM_PROFIT branch, this range is stored
                                // unrounded.
                                result[data.id ?: 0]?.profit_range = profitDiffNum * 100

                            }
                        }

                    }
                }
            }

            else -> {
                // Every issue gets multiple 1 with betAmount 0, and profit and profit_range are
                // left unset.
                dataList.forEachIndexed { index, data ->
                    val selectData = ZenroLixOutput.ChaseSelectData().apply {
                        turnNum = data.turnNum
                        remark = data.remark
                        multiple = 1
                        isSelect = true
                        betAmount = 0
                    }
                    result[data.id ?: 0] = selectData
                }
            }
        }
        return result
    }
    /**
     * Values outside the Long range, including both infinities, count as whole; NaN compares
     * unequal, so it does not. For example, 5.0 is true and 5.5 is false.
     */
    private fun Double.isWholeNumber(): Boolean {

        if (this > Long.MAX_VALUE || this < Long.MIN_VALUE) return true
        return this == this.toLong().toDouble()
    }
}
