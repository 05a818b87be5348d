/*
 * Builds chip data for fixed and custom denominations and stores chip layouts. Amounts are
 * multiplied by AppConfigManager's base money magnification. The same magnification picks the unit
 * suffixes used in titles: none and K below 1000, K and M otherwise. Chip lists and custom chip
 * maps are written as JSON by Moshi and read back with org.json. Both live in the
 * "FGChipPreference" shared preferences, under "ChipJson" and "CustomChipJson". ChipComparator
 * orders the loaded chips.
 */
package app.funny.bet2

import android.content.Context
import app.theme.ClassRegistry
import app.ui.util.toJsonString
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.json.JSONArray
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

object PrinoTiaManager {
    var selectedValue = 0

    // 取得普通單位籌碼資料
    fun getChipData(moneyValue: Int) = when (moneyValue) {
        // With magnification 1000, 5 gives title "5K" and count 5000. With magnification 1, 1000
        // gives "1K" and count 1000. Any value outside the eight listed returns a default
        // FGChipData().
        5 -> FGChipData("NORMAL", "5" + getLowUnitSuffix(), toScaledAmount(5), multiple = 5)
        10 -> FGChipData("NORMAL", "10" + getLowUnitSuffix(), toScaledAmount(10), multiple = 10)
        25 -> FGChipData("NORMAL", "25" + getLowUnitSuffix(), toScaledAmount(25), multiple = 25)
        50 -> FGChipData("NORMAL", "50" + getLowUnitSuffix(), toScaledAmount(50), multiple = 50)
        100 -> FGChipData("NORMAL", "100" + getLowUnitSuffix(), toScaledAmount(100), multiple = 100)
        200 -> FGChipData("NORMAL", "200" + getLowUnitSuffix(), toScaledAmount(200), multiple = 200)
        500 -> FGChipData("NORMAL", "500" + getLowUnitSuffix(), toScaledAmount(500), multiple = 500)
        1000 -> FGChipData("NORMAL", "1" + getHighUnitSuffix(), toScaledAmount(1000), multiple = 1000)
        else -> FGChipData()
    }

    /**
     * Uses the same eight denominations as getChipData, and every other value gets the default
     * colour.
     */
    fun getChipColorRes(moneyValue: Int): Int {
        return when (moneyValue) {
            5 -> ColorRes.chip5
            10 -> ColorRes.chip10
            25 -> ColorRes.chip25
            50 -> ColorRes.chip50
            100 -> ColorRes.chip100
            200 -> ColorRes.chip200
            500 -> ColorRes.chip500
            1000 -> ColorRes.chip1000
            else -> ColorRes.chipDefault
        }
    }

    /**
     * Returns the drawable for the chip's text, with the same denominations and the same fallback
     * as getChipColorRes.
     */
    fun getChipTextRes(moneyValue: Int): Int {
        return when (moneyValue) {
            5 -> DrawableRes.chipText5
            10 -> DrawableRes.chipText10
            25 -> DrawableRes.chipText25
            50 -> DrawableRes.chipText50
            100 -> DrawableRes.chipText100
            200 -> DrawableRes.chipText200
            500 -> DrawableRes.chipText500
            1000 -> DrawableRes.chipText1000
            else -> DrawableRes.chipTextDefault
        }
    }

    /**
     * Returns the background drawable, with the same denominations and the same fallback as
     * getChipColorRes.
     */
    fun getChipBgRes(moneyValue: Int): Int {
        return when (moneyValue) {
            5 -> DrawableRes.chipBg5
            10 -> DrawableRes.chipBg10
            25 -> DrawableRes.chipBg25
            50 -> DrawableRes.chipBg50
            100 -> DrawableRes.chipBg100
            200 -> DrawableRes.chipBg200
            500 -> DrawableRes.chipBg500
            1000 -> DrawableRes.chipBg1000
            else -> DrawableRes.chipBgDefault
        }
    }

    // 將原始積分數值套用基準貨幣放大倍數後回傳
    fun toScaledAmount(rawAmount: Long): Long {
        // For example, a raw amount of 25 with magnification 1000 returns 25000.
        return rawAmount * AppConfigManager.getBaseMoneyMagnification()
    }

    // 取得較大單位後綴（K / M）：1000 倍以下用 K，否則 M
    fun getHighUnitSuffix(): String {
        // Uses the same 1000 threshold as getLowUnitSuffix and formatChipTitle, so titles and
        // suffixes agree.
        return if (AppConfigManager.getBaseMoneyMagnification() < 1000) {
            "K"
        } else {
            "M"
        }
    }

    // 取得較小單位後綴：1000 倍以下無後綴，否則 K
    fun getLowUnitSuffix(): String {
        return if (AppConfigManager.getBaseMoneyMagnification() < 1000) {
            ""
        } else {
            "K"
        }
    }

    // 依輸入字串產生自訂籌碼資料
    fun createCustomChip(valueStr: String, position: Int): FGChipData {
        // Every "K" is removed before parsing, so "20K" and "20" both give 20. Text that is still
        // not a whole number throws NumberFormatException here, because the parse sits outside the
        // try.
        val customValue = valueStr.replace("K", "").toLong()
        var customMultiple: Long = 0
        try {
            // If the magnification lookup throws, the multiple stays 0 and the chip is still
            // returned.
            customMultiple = AppConfigManager.getBaseMoneyMagnification() * customValue
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The scaled value is the third constructor argument, which loadChips fills from "count".
        // The title puts the low suffix back, so "20K" below magnification 1000 becomes "20".
        return FGChipData("CUSTOM", customValue.toString() + getLowUnitSuffix(), customMultiple, position)
    }

    // 依單位倍數與 K 後綴決定籌碼顯示文字（過長則換行）
    fun formatChipTitle(title: String): String {
        var formatTitle = title
        // Below magnification 1000 a "K" is never shown, so every K is removed.
        if (AppConfigManager.getBaseMoneyMagnification() < 1000) {
            formatTitle = formatTitle.replace("K", "")
        }
        // The break is inserted after the fourth character. "12345" becomes "1234\n5", and "1000K"
        // at magnification 1000 becomes "1000\nK".
        if (formatTitle.length > 4) {
            formatTitle = formatTitle.substring(0, 4) + "\n" + formatTitle.substring(4, formatTitle.length)
        }
        return formatTitle
    }

    // 讀取自訂籌碼設定
    fun loadCustomChips(context: Context?): HashMap<String, FGChipData> {
        // With a null context or no stored value, the string stays empty and an empty map is
        // returned.
        var jsonString: String? = ""
        val sharedPreferences = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        sharedPreferences?.getString("CustomChipJson", "")?.let { jsonString = it }

        if (jsonString?.isEmpty() == true) {
            return HashMap()
        }

        val customChipMap = HashMap<String, FGChipData>()
        // Malformed JSON throws JSONException out of this method.
        val jsonObject = JSONObject(jsonString)
        for (key in jsonObject.keys()) {
            // Every value is expected to be a JSON object. Entries without "multiple" are skipped.
            val chipObject = jsonObject.optJSONObject(key)
            if (chipObject.has("multiple")) {
                val type = chipObject.optString("type")
                val title = chipObject.optString("title")
                val count = chipObject.optLong("count")
                val position = chipObject.optInt("position")
                // Missing fields take org.json defaults: an empty string for text and 0 for
                // numbers.
                val multiple = chipObject.optInt("multiple")
                val chipData = FGChipData(type, title, count, position, multiple)
                customChipMap[key] = chipData
            }
        }

        return customChipMap
    }

    // 讀取排列籌碼設定
    fun loadChips(context: Context?): List<FGChipData> {
        var jsonString: String? = ""
        val sharedPreferences = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)
        sharedPreferences?.getString("ChipJson", "")?.let { jsonString = it }

        if (jsonString?.isEmpty() == true) {
            return ArrayList()
        }

        val chipList = ArrayList<FGChipData>()
        // Parses the array the same way as loadCustomChips and keeps its stored order.
        val jsonArray = JSONArray(jsonString)
        for (index in 0 until jsonArray.length()) {
            val chipObject = jsonArray.optJSONObject(index)
            if (chipObject.has("multiple")) {
                val type = chipObject.optString("type")
                val title = chipObject.optString("title")
                val count = chipObject.optLong("count")
                val position = chipObject.optInt("position")
                val multiple = chipObject.optInt("multiple")
                val chipData = FGChipData(type, title, count, position, multiple)
                chipList.add(chipData)
            }
        }

        return chipList
    }

    // 是否包含該籌碼
    fun containsChip(context: Context?, chipData: FGChipData): Boolean {
        // Reads the stored list again on every call. A match needs equal multiple, type and
        // position, and title and count are ignored.
        val oldChips = loadChips(context)

        if (oldChips.isNotEmpty()) {
            for (data in oldChips) {
                if (data.multiple == chipData.multiple && data.type == chipData.type && data.position == chipData.position) {
                    return true
                }
            }
        }

        return false
    }

    // 儲存自訂籌碼設定
    fun saveCustomChips(context: Context?, chipMap: HashMap<String, FGChipData>) {
        // The map is serialised with Moshi using the raw HashMap type. loadCustomChips expects
        // each value to be an object that has "multiple".
        val jsonString = toJsonString(chipMap, ClassRegistry.getMoshi(), HashMap::class.java)
        val editor = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)?.edit()
        editor?.putString("CustomChipJson", jsonString)?.apply()
        editor?.apply()
    }

    // 儲存排列籌碼設定
    fun saveChips(context: Context?, chipList: List<FGChipData>) {
        // Written as a JSON array under "ChipJson", which is the key loadChips reads.
        val jsonString = toJsonString(chipList, ClassRegistry.getMoshi(), List::class.java)
        val editor = context?.getSharedPreferences("FGChipPreference", Context.MODE_PRIVATE)?.edit()
        editor?.putString("ChipJson", jsonString)?.apply()
        editor?.commit()
    }

    // 籌碼比較邏輯（用於排序籌碼：依面額由小到大排列，且自訂籌碼置後）
    class ChipComparator : Comparator<FGChipData> {
        /**
         * Chips of the same type compare by count (NORMAL) or by position (CUSTOM), in ascending
         * order. A null counts as count 0 or position -1, and any other shared type compares as
         * equal. When the types differ, a NORMAL chip goes first. For example, NORMAL 500 against
         * a CUSTOM chip returns -1.
         */
        override fun compare(chip1: FGChipData?, chip2: FGChipData?): Int {
            if (chip1?.type == chip2?.type) {
                if (chip1?.type == "NORMAL") {
                    if ((chip1?.count ?: 0L) > (chip2?.count ?: 0L)) {
                        return 1
                    } else if ((chip2?.count ?: 0L) > (chip1?.count ?: 0L)) {
                        return -1
                    }
                } else if (chip1?.type == "CUSTOM") {
                    if ((chip1?.position ?: -1) > (chip2?.position ?: -1)) {
                        return 1
                    } else if ((chip2?.position ?: -1) > (chip1?.position ?: -1)) {
                        return -1
                    }
                }
                return 0
            } else {
                return if (chip1?.type != "NORMAL") 1 else -1
            }
        }
    }
}
