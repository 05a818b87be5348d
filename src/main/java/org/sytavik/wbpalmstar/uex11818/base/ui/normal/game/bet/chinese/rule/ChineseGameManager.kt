/*
 * Turns the current Chinese-game selection into bet requests, bet counts, a total minimum stake
 * and display names; the selection lives in VietnamGameManager.chineseSelectedMap as play key to
 * picked items. getCNGameBetInputList, getNowCNGameBetCount and getNowCNGameTotalMoney each walk
 * that shared map and route every key through a GameCategories dispatcher. Its handlers count bets
 * per key from n*(n-1) orderings, combinations of a group size, fixed one-bet rules, or one bet
 * per pick. getFactorialNumber supplies that group size, and PlayManager quota data supplies each
 * bet's minimum money. Names come from GameConfigManager strings, with special cases for LHC game
 * ids.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule

import android.content.Context
import app.bet.GameCategories
import app.common.Combinations
import app.common.Combinatorics
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInfoEntity
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameDataItem

/**
 * Instances carry no selection state, since every method reads the shared map. So the handlers
 * below create fresh ChineseGameManager() objects to reach helpers, which gives the same result as
 * calling them on this.
 */
class ChineseGameManager {

    var red =
        intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)             //紅色號碼
    var blue =
        intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)                                              //藍色號碼

    // 计算预选号码数量
    //預選獎數
    fun getBetAmountNum(game: String, mutableList: MutableList<ChineseGameDataItem>): Int {
        // A non-zero group size means picks are combined into groups of that size; 0 means each
        // pick is counted on its own.
        val factorialNumber = getFactorialNumber(game)
        if (factorialNumber != 0) {
            // Example: key "3LW" with 5 picks gives C(5, 3) = 10 bets.
            return Combinatorics.combinations(mutableList.size, factorialNumber)
        }
        // Non-combining plays count one bet per pick, so 4 picks give 4 and an empty list gives 0.
        return mutableList.size
    }

    /**
     * 获取中彩投餅資訊
     */
    fun getCNGameBetInputList(betInfo: BetInfoEntity): List<Bet> {
        val betList = mutableListOf<Bet>()
        // Each entry is one play key with its picked items; every key is turned into bets
        // independently and appended in map iteration order.
        VietnamGameManager.chineseSelectedMap.forEach {
            val key = it.key
            val list = it.value
            // 如果>1排序
            if (list.size > 1) {
                // Sorts in place, so the stored selection itself stays ordered by position; the
                // joined content strings and combination groups below follow this order.
                list.sortBy { item -> item.position }
            }
            // Seven handlers, in argument order: a concatenated Z3 bet, a concatenated Z6 bet, one
            // joined bet counted by group size, one bet per combination group, two handlers that
            // look up the code by pick count, and one bet per pick.
            GameCategories.dispatchSevenWay(key, {
                //------組三 Z3
                var content = ""
                // Contents are concatenated with no separator, unlike the comma-joined handlers
                // below.
                list.forEach { items ->
                    content += items.content
                }
                //组合算法：n*(n-1) n表示选中球的个数
                val Z6Code = list.size * (list.size - 1)
                // Example: 3 picks give 3 × 2 = 6 bets; a single pick gives 0, so no bet is added
                // and list.first() is not reached.
                if (Z6Code > 0) {
                    betList.add(
                        Bet(
                            "Z3",
                            list.first().playCateCode,
                            content,
                            Z6Code.toLong(),
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(
                                GameConfigManager.lastGameCode,
                                list.first().playCateCode,
                                list.first().playCode
                            )?.minMoney
                        )
                    )
                }
            }, {
                //------組六 Z6
                var content = ""
                list.forEach { items ->
                    content += items.content
                }
                //组合算法：从n个号码中选3个 C(n, 3)
                val Z6Code = Combinatorics.combinations(list.size, 3)
                // Example: 4 picks give C(4, 3) = 4 bets; a bet is added only when the count is
                // positive.
                if (Z6Code > 0) {
                    betList.add(
                        Bet(
                            "Z6",
                            list.first().playCateCode,
                            content,
                            Z6Code.toLong(),
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(
                                GameConfigManager.lastGameCode,
                                list.first().playCateCode,
                                list.first().playCode
                            )?.minMoney
                        )
                    )
                }
            }, {
                //------所有号码合为一注，注数取本玩法注数
                val betArray = arrayListOf<String>()
                // Null contents become empty strings, so joinToString keeps one slot per pick.
                list.forEach { items ->
                    betArray.add(items.content ?: "")
                }
                // The count covers only this key's picks.
                val currentCount = ChineseGameManager().getBetAmountNum(key, list).toLong()
                // Example: five picks under a key with group size 3 give 10; a key with group size
                // 0 counts one bet per pick.
                if (currentCount > 0) {
                    betList.add(
                        Bet(
                            list.first().playCode,
                            list.first().playCateCode,
                            betArray.joinToString(","),
                            currentCount,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(
                                GameConfigManager.lastGameCode,
                                list.first().playCateCode,
                                list.first().playCode
                            )?.minMoney
                        )
                    )
                }
            }, {
                //------組合
                val betArray = arrayListOf<String>()
                list.forEach { items ->
                    betArray.add(items.content ?: "")
                }
                //单注算法:排列组合算法Combinations(arr, m).getCombinations()
                val combinations = Combinations(betArray, ChineseGameManager().getFactorialNumber(list.first().playCode ?: "")).getCombinations()
                combinations.forEachIndexed { _, item->
                    var content = ""
                    var contentId = ""
                    // Joins one group's picks with commas and no trailing comma, so the group [1,
                    // 5] becomes "1,5".
                    item.forEachIndexed { index, s ->
                        if(index == item.size - 1) {
                            content += s
                            contentId += s
                        } else {
                            content += "$s,"
                            contentId += s + ","
                        }
                    }
                    // Each group is its own bet with count 1, so the bets added equal the number
                    // of groups returned.
                    betList.add(
                        Bet(
                            list.first().playCode,
                            list.first().playCateCode,
                            content,
                            1,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(
                                GameConfigManager.lastGameCode,
                                list.first().playCateCode,
                                list.first().playCode
                            )?.minMoney
                        )
                    )
                }
            }, {
                // The play code is not taken from the items but looked up by how many numbers were
                // picked; for example, six picks look up key "6".
                val betArray = arrayListOf<String>()
                list.forEach { items ->
                    betArray.add(items.content ?: "")
                }
                //按选中个数取玩法代码
                val code: String? = GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString())
                // If the map or that key is missing, code is null, and null is then passed as both
                // the bet's code and the quota lookup code.
                betList.add(
                    Bet(
                        code,
                        list.first().playCateCode,
                        betArray.joinToString(","),
                        1,
                        betInfo.multiply,
                        PlayManager.getPlayQuotaComDataByGameCode(
                            GameConfigManager.lastGameCode,
                            list.first().playCateCode,
                            code
                        )?.minMoney
                    )
                )
            }, {
                // Same steps as the previous handler: comma-joined picks, a code looked up by pick
                // count, and one bet with count 1.
                val betArray = arrayListOf<String>()
                list.forEach { items ->
                    betArray.add(items.content ?: "")
                }
                //按选中个数取玩法代码
                val code: String? = GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString())
                betList.add(
                    Bet(
                        code,
                        list.first().playCateCode,
                        betArray.joinToString(","),
                        1,
                        betInfo.multiply,
                        PlayManager.getPlayQuotaComDataByGameCode(
                            GameConfigManager.lastGameCode,
                            list.first().playCateCode,
                            code
                        )?.minMoney
                    )
                )
            }, {
                //------每个号码单独一注
                list.forEach { items ->
                    val type = GameConfigManager.getCurrentGameContent(
                        items.playCateCode,
                        items.content,
                        GameConfigManager.getGameVNString(items.content ?: "")
                    )
                    // A blank playCode falls back to the pick's own content, which then serves as
                    // the code for both the bet and the quota lookup.
                    val currentCode = if (items.playCode.isNullOrBlank()) items.content else items.playCode
                    // One bet with count 1 per pick, so three picks add three bets.
                    betList.add(
                        Bet(
                            currentCode,
                            items.playCateCode,
                            type,
                            1,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(
                                GameConfigManager.lastGameCode,
                                items.playCateCode,
                                currentCode
                            )?.minMoney
                        )
                    )
                }
            })
        }
        // Bets appear grouped by key in map order, and within a key in position order.
        return betList
    }

    /**
     *  获取投注玩法名字
     */
    fun getCurrentCNGameName(
        mContext: Context,
        mGameId: Long,
        mPlay: String,
        mPlayCate: String
    ): String {
        // Only these four categories on an LHC game id get fixed names. Every other case,
        // including these categories on other games, goes through getChineseDalvoVexName with the
        // context.
        return when {
            GameCategories.isLhcGameId(mGameId) && (mPlayCate == "LM") -> {
                GameConfigManager.getGameVNString("TM")
            }
            GameCategories.isLhcGameId(mGameId) && (mPlayCate == "JMLM") -> {
                GameConfigManager.getGameVNString("jmlmth")
            }
            GameCategories.isLhcGameId(mGameId) && (mPlayCate == "WS") -> {
                GameConfigManager.getGameVNString("lhcws")
            }
            // For these two categories the play code itself is the string key.
            GameCategories.isLhcGameId(mGameId) && ((mPlayCate == "ZSBJ") || (mPlayCate == "HS")) -> {
                GameConfigManager.getGameVNString(mPlay)
            }
            else -> {
                return getChineseDalvoVexName(mContext, mPlay, mPlayCate)
            }
        }
    }

    /**
     *  投注玩法中文名字
     */
    private fun getChineseDalvoVexName(context: Context, play: String, mPlayCate: String): String {
        // Stays empty if dispatchFourWay runs none of the handlers.
        var name = ""
        GameCategories.dispatchFourWay(
            play,
            { name = GameConfigManager.getGameVNString(mPlayCate[0] + "3z3", context) },
            { name = GameConfigManager.getGameVNString(mPlayCate[0] + "3z6", context) },
            { name = GameConfigManager.getGameVNString(play, context) },
            { name = GameConfigManager.getGameVNString(mPlayCate, context) }   // 其他玩法
        )
        return name
    }

    /*
       *  获取组合的选取个数，0表示不组合
       * */
    fun getFactorialNumber(game: String): Int {
        // Group size per play code, used by getBetAmountNum and the money total. For example,
        // "SCJ" groups 4 picks; unlisted codes return 0 and are counted one per pick.
        return when (game) {
            "2LW" -> 2
            "3LW" -> 3
            "4LW" -> 4
            "5LW" -> 5
            "RJJ" -> 2
            "RJT" -> 2
            "SCJ" -> 4
            "SJJ" -> 3
            "SJR" -> 3
            "Z6" -> 3
            "H3Z6" -> 3
            "Q3Z6" -> 3
            "Z3Z6" -> 3
            "TJ" -> 2
            "2LS" -> 2
            "3LS" -> 3
            "4LS" -> 4
            "5LS" -> 5
            else -> 0
        }
    }

    /*
         * 计算当前注数
         * */
    fun getNowCNGameBetCount(): Long {
        // Accumulated as Int and widened to Long only on return.
        var number = 0
        VietnamGameManager.chineseSelectedMap.forEach {
            val key = it.key
            val list = it.value
            // Four handlers in order: ordered pairs, a five-pick rule, a two-pick rule, and the
            // general count.
            GameCategories.dispatchZ3ZsbjHs(key, {
                // Example: 4 picks add 4 × 3 = 12.
                number += (list.size * (list.size - 1)) // n*(n-1)
            }, {
                // Five or more picks count as a single bet whatever their number; fewer add
                // nothing.
                if (list.size >= 5) {
                    number += 1
                }
            }, {
                // Two or more picks count as a single bet; a lone pick adds nothing.
                if (list.size >= 2) {
                    number += 1
                }
            }, {
                // Adds C(n, k) for combining keys or n otherwise, as getBetAmountNum computes it.
                number += ChineseGameManager().getBetAmountNum(key, list) //总号码注数和
            })
        }
        return number.toLong()
    }

    /*
         * 计算总计金额
         * */
    fun getNowCNGameTotalMoney(): Long {
        var number: Long = 0
        // Shared by all handlers and overwritten before each use; a missing quota gives 0.0, so
        // that key adds nothing.
        var minMoney: Double = 0.0 // 单注金额
        VietnamGameManager.chineseSelectedMap.forEach {
            val key = it.key
            val list = it.value
            GameCategories.dispatchSevenWay(key, {
                val itemData = list.first()
                val content =
                    if (itemData.playCode.isNullOrBlank()) itemData.content else itemData.playCode
                minMoney = PlayManager.getPlayQuotaComDataByGameCode(
                    GameConfigManager.lastGameCode,
                    itemData.playCateCode,
                    content
                )?.minMoney ?: 0.0  // 单注下注金额
                val Z3Code = list.size * (list.size - 1) // (排列) n*(n-1)总注数
                // Example: minMoney 1.5 with 3 picks gives 6 bets and adds 9.
                number += (minMoney * Z3Code).toLong()
            }, {
                val itemData = list.first()
                val content =
                    if (itemData.playCode.isNullOrBlank()) itemData.content else itemData.playCode
                minMoney = PlayManager.getPlayQuotaComDataByGameCode(
                    GameConfigManager.lastGameCode,
                    itemData.playCateCode,
                    content
                )?.minMoney ?: 0.0  // 单注下注金额
                val Z6Code = Combinatorics.combinations(list.size, 3) // (组合) C(n, 3)总注数
                // Each key's product is truncated on its own. For example, 3 picks make one bet,
                // and at minMoney 2.5 that adds 2, not 2.5.
                number += (minMoney * Z6Code).toLong()
            }, {
                val itemData = list.first()
                minMoney = PlayManager.getPlayQuotaComDataByGameCode(
                    GameConfigManager.lastGameCode,
                    itemData.playCateCode,
                    itemData.playCode
                )?.minMoney ?: 0.0  // 单注下注金额
                // The group size is taken from the map key.
                val SC6Factorial = getFactorialNumber(key)
                val SC6Number = Combinatorics.combinations(list.size, SC6Factorial) // 总注数
                number += (minMoney * SC6Number).toLong()
            }, {
                val itemData = list.first()
                minMoney = PlayManager.getPlayQuotaComDataByGameCode(
                    GameConfigManager.lastGameCode,
                    itemData.playCateCode,
                    itemData.playCode
                )?.minMoney ?: 0.0  // 单注下注金额
                // Same count as the previous handler: combinations of the key's group size times
                // the minimum.
                val ZCode = Combinatorics.combinations(
                    list.size,
                    getFactorialNumber(key)
                )          // 总注数
                number += (minMoney * ZCode).toLong()
            }, {
                val code: String? = GameConfigManager.getCNGamePlayCodeMap()?.get(
                    list.size.toString()
                )
                minMoney =
                    PlayManager.getPlayQuotaComDataByGameCode(
                        GameConfigManager.lastGameCode,
                        list.first().playCateCode,
                        code
                    )?.minMoney ?: 0.0  // 单注下注金额
                // Only five or more picks charge anything, and then a single minimum, matching the
                // one-bet rule in the bet list.
                if (list.size >= 5) {
                    number += minMoney.toLong()
                }
            }, {
                val code: String? = GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString())
                minMoney =
                    PlayManager.getPlayQuotaComDataByGameCode(
                        GameConfigManager.lastGameCode,
                        list.first().playCateCode,
                        code
                    )?.minMoney ?: 0.0  // 单注下注金额
                // Two or more picks charge a single minimum looked up by the pick-count code.
                if (list.size >= 2) {
                    number += minMoney.toLong()
                }
            }, {
                // 每个号码单独一注
                list.forEach { items ->
                    val code = if (items.playCode.isNullOrBlank()) items.content else items.playCode
                    minMoney =
                        PlayManager.getPlayQuotaComDataByGameCode(
                            GameConfigManager.lastGameCode,
                            items.playCateCode,
                            code
                        )?.minMoney
                            ?: 0.0  // 单注下注金额
                    // Each pick is charged its own minimum, truncated before it is added.
                    number += minMoney.toLong()
                }
            })
        }
        // The sum of truncated per-key amounts; it can therefore be lower than the exact total of
        // minimum stakes.
        return number
    }
}
