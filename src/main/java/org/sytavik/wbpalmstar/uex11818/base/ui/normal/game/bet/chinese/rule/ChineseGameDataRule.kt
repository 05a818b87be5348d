/*
 * Builds the Chinese-lottery option lists from GameConfigManager's play data, counts the bets
 * selected in VietnamGameManager.chineseSelectedMap, and maps each zodiac sign to its 六合彩 numbers.
 * The birth-year sign is shared through PlayManager.mLiveZodiac. checkAnimalsYear refreshes it
 * from the configured date ranges and zodiac reads it, so the check must run first or the number
 * mapping uses a stale sign.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule

import android.util.Log
import app.bet.GameCategories.dispatchFourWay as dispatchBetCount
import java.util.Calendar
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.GamesPlayData

class ChineseGameDataRule {

    /**
     * 本命生肖
     */
    fun getAnimalsYear(): String =
        when ((Calendar.getInstance().get(Calendar.YEAR)).rem(12)) {
            // Keys on the current calendar year's remainder mod 12: remainder 4 gives RAT, and
            // remainder 0 falls to the else branch, MONKEY. Unlike the overload below, it reads
            // neither PlayManager nor the configured ranges.
            1 -> "ROOSTER"// 鸡
            2 -> "DOG"// 狗
            3 -> "PIG"// 猪
            4 -> "RAT"// 鼠
            5 -> "OX"// 牛
            6 -> "TIGER"// 虎
            7 -> "CAT"// 兔
            8 -> "DRAGON"//龙
            9 -> "SNAKE"//蛇
            10 -> "HORSE"// 马
            11 -> "GOAT"// 羊
            else -> "MONKEY"// 猴
        }
    /**
     * Joins the code of every lhcAnimalDateList entry whose inclusive startTime–endTime range
     * holds betEndTime. With no config, no list or no match it returns an empty string, and
     * overlapping ranges return both codes run together.
     */
    fun getAnimalsYear(betEndTime: Long): String {
        var zodiac = ""
        AppConfigManager.getAppConfig().lhc?.lhcAnimalDateList?.forEach {
            val startTime = it.startTime
            if (betEndTime <= it.endTime && startTime <= betEndTime) {
                zodiac += it.code
            }
        }
        Log.d("六合彩", "生肖本命年： $zodiac")
        return zodiac
    }
    /**
     * 检查本命生肖是否改变
     */
    fun checkAnimalsYear(betEndTime: Long): Boolean {
        val currentZodiac = getAnimalsYear(betEndTime)
        // The whole string is compared, so going from empty to a sign also counts as a change. The
        // new value is stored before true is returned.
        if (PlayManager.mLiveZodiac != currentZodiac) {
            Log.d("六合彩", "生肖本命年已變更： ${PlayManager.mLiveZodiac} -> $currentZodiac")
            PlayManager.mLiveZodiac = currentZodiac
            return true
        }
        return false
    }

    /**
     *  获取注单总数
     */
    fun getBetAmountNum(): String {
        var count = 0
        for ((key, value) in VietnamGameManager.chineseSelectedMap) {
            // dispatchBetCount picks one of the four lambdas from the key. The first adds ordered
            // pairs, so 3 selections add 3 × 2 = 6. The second and third set count to 1 rather
            // than adding, once there are at least 5 or 2 selections. The fourth defers to
            // ChineseGameManager.
            dispatchBetCount(
                key,
                { count += value.size * (value.size - 1) },
                { if (value.size >= 5) count = 1 },
                { if (value.size >= 2) count = 1 },
                { count += ChineseGameManager().getBetAmountNum(key, value) }
            )
        }
        return count.toString()
    }

    /**
     * 玩法最大選項基數
     */
    fun getGameMaxCount(): Int = GameConfigManager.getCNGamePlayData()?.max_count ?: 0

    /**
     * 玩法最小選項基數
     */
    fun getGameMinCount(): Int = GameConfigManager.getCNGamePlayData()?.min_count ?: 0

    /**
     * 獲取玩法item內容項
     */
    fun getGamePlayData(): List<ChineseGameData> {
        val item = mutableListOf<ChineseGameData>()
        GameConfigManager.getCNGamePlayData()?.data?.let {
            for (data in it) {
                val gameData = ChineseGameData()
                gameData.title = data.title ?: ""
                gameData.list = getItem(data.items)
                gameData.style = data.style
                item += gameData
            }
        }
        return item
    }

    /**
     * 獲取遊戲玩法類型
     */
    fun getGameType(): Int = GameConfigManager.getCNGamePlayData()?.type ?: 0

    /**
     * 將玩法展開為選項列表並編號
     */
    fun getItem(items: List<GamesPlayData.PlayItems>?): MutableList<ChineseGameDataItem> {
        val itemList = mutableListOf<ChineseGameDataItem>()
        items?.forEach {
            val playCateCode = it.playCateCode
            val playCode = it.playCode
            val number = it.number
            val lineCount = it.lineCount
            // Each content string becomes its own item carrying the parent's codes, number and
            // lineCount, so one PlayItems with three dataItems yields three items.
            it.dataItems?.forEachIndexed { _, content ->
                val dataItem = ChineseGameDataItem()
                dataItem.content = content
                dataItem.playCateCode = playCateCode
                dataItem.playCode = playCode
                dataItem.number = number
                dataItem.lineCount = lineCount
                itemList += dataItem
            }
        }
        // Positions run over the whole flattened list, not per PlayItems: groups of 3 and 2
        // entries get positions 0–4.
        itemList.forEachIndexed { index, chineseGameDataItem -> chineseGameDataItem.position = index }
        return itemList
    }

    /**
     * 返回生肖對應的號碼（逗號分隔），本命生肖最大到49，其餘生肖最大到48
     */
    fun zodiac(zodiac: String): String {
        val liveZodiac = PlayManager.mLiveZodiac
        val max = if (zodiac == liveZodiac) 49 else 48
        val list =
            listOf("RAT", "OX", "TIGER", "CAT", "DRAGON", "SNAKE", "HORSE", "GOAT", "MONKEY", "ROOSTER", "DOG", "PIG")
        var startIndex = list.indexOf(liveZodiac)
        val index = list.indexOf(zodiac)
        // The shift keeps startIndex - index + 1 between 1 and 12 for known names. Live RAT with
        // zodiac OX gives 12,24,36,48. Zodiac RAT gives 1,13,25,37,49. Live OX with zodiac RAT
        // gives 2,14,26,38.
        if (startIndex < index) startIndex += 12
        val number = StringBuilder()
        var value = startIndex - index + 1
        while (value <= max) {
            number.append(value)
            number.append(",")
            value += 12
        }

        val numbers = number.toString()
        val data =
            if (numbers.endsWith(",")) number.deleteCharAt(number.length - 1) else number
        Log.d("六合彩", "本命生肖：$liveZodiac -> $data")
        return data.toString()
    }
}
