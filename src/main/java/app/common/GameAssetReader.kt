/*
 * Loads text from the APK assets or from a file, and maps locales or category codes to fixed asset
 * paths. Every getter builds a path and delegates to readAssetText, which returns what it read as
 * one string. An IO failure is only printed, so callers get empty or partial text instead of an
 * exception.
 */
package app.common

import android.content.Context
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object GameAssetReader {

    /**
     * Returns the object itself, so Java-style callers can write instance.method().
     */
    val instance: GameAssetReader get() = this

    /**
     * readLine drops line terminators and each line is appended directly, so multi-line text such
     * as "a\nb" comes back as "ab". Closing the BufferedReader through use also closes the asset
     * stream. A missing asset gives an empty string.
     */
    fun readAssetText(context: Context, path: String, extra: String? = null): String {
        val jsonBuilder = StringBuilder()
        try {
            val inputStream = context.assets.open(path)
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    jsonBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonBuilder.toString()
    }



    /**
     * Works like readAssetText but reads from the file system; a missing file throws
     * FileNotFoundException, an IOException, so the result is an empty string.
     */
    fun readFileText(file: File): String {
        val jsonBuilder = StringBuilder()
        try {
            val inputStream = FileInputStream(file)
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    jsonBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonBuilder.toString()
    }

    /**
     * The default locale is read from AppConfigManager each time the argument is omitted, not
     * once.
     */
    fun getPlayRulesJson(context: Context, type: LocaleType = AppConfigManager.getLangCode(context)) : String {
        val fileName = when(type) {
            LocaleType.EN -> "PlayRules_en.json"
            LocaleType.CN -> "PlayRules_cn.json"
            LocaleType.TH -> "PlayRules_th.json"
            else -> "PlayRules.json"
        }
        return readAssetText(context, fileName)
    }

    fun getGameRulesHtml(context: Context, type: LocaleType = AppConfigManager.getLangCode(context)) : String {
        val language = when(type) {
            LocaleType.EN -> "en"
            LocaleType.CN -> "cn"
            LocaleType.TH -> "th"
            else -> "vi"
        }
        return readAssetText(context, "game_rules/$language/GDL2SRule.html")
    }

    fun getCssRules(context: Context) : String {
        return readAssetText(context, "game_rules/css.html")
    }

    fun getPhLocalPlayMenuBetInfo(context: Context): String {
        return readAssetText(context, "PhilippinesGames/PhLocalPlayMenuForBetInfo.json")
    }

    fun getPhPrizeInfo(context: Context) : String {
        return readAssetText(context, "PhilippinesGames/PhPrizeInfo.json")
    }

    fun getPhilippinesCategoryConfig(context: Context) : String {
        return readAssetText(context, "GamePhilippinesCategoryConfig.json")
    }

    fun getVietnamCategoryConfig(context: Context) : String {
        return readAssetText(context, "GameVietnamCategoryConfig.json")
    }

    fun getQuickYlConfig(context: Context) : String {
        return readAssetText(context, "QuickYLconfig.json")
    }

    fun getInterestPlayConfig(context: Context) : String {
        return readAssetText(context, "InterestPlayConfig.json")
    }

    fun getLivePrizeInfo(context: Context) : String {
        return readAssetText(context, "GameLivePrizeInfo.json")
    }

    fun getGameConfigJson(context: Context, cateCode: String) : String {
        // The category code is lowercased, so "ABC" reads game_config/abc.json.
        return readAssetText(context, "game_config/${cateCode.lowercase()}.json")
    }


    fun getPlayRuleHtml(context: Context, name: String) : String {
        // The name is inserted unchanged, so it must match the asset's exact case and must not
        // include the .html extension.
        return readAssetText(context, "CNGames/play_rule/$name.html")
    }
}
