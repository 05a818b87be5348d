/*
 * Builds paths into the asset folder named by gameFolder and reads game config from there. It
 * loads a category config map, per-category play maps, localized rule HTML pages and per-game play
 * JSON. Category codes come either from GameCategories by game id or from the last game code in
 * GameConfigManager. categoryMap caches the parsed category config once it is set, so later
 * changes to categoryConfigName do not reload it. The asset readers return whatever text was read,
 * and getCategoryMap, getPlayRuleText and loadGamePlay return null on exceptions.
 */
package app.funny.bet2

import android.content.Context
import android.util.Log
import app.bet.GameCategories
import app.common.GameAssetReader
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import java.io.BufferedReader
import java.io.InputStreamReader
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoJsonData

object TelteVoConfig {

    var gameFolder: String = "FunnyBGames"
    var categoryConfigName: String = "GameFunnyBCategoryConfig"
    var telteVoPlay: String? = null

    private var categoryMap: Map<String, Any?>? = null

    fun isCategoryConfigEnabled(): Boolean {
        // Counts as enabled only while categoryConfigName keeps its initial value, and then either
        // GameCategories flag turns it on.
        if (categoryConfigName != "GameFunnyBCategoryConfig"){
            return false
        }

        return GameCategories.isFunnyBCategoryEnabled() || GameCategories.isFunnyBVariantEnabled()
    }

    /** Whether the game played last is an FG variant (FG colour, VN K3 ...), drawn in the FG style. */
    fun isFgStyle(): Boolean = GameCategories.isFunnyBVariantEnabled()

    /**
     * readAssetJson appends ".json", so by default the file read is
     * "GameFunnyBCategoryConfig.json". The result is null when the code is absent, the entry is
     * not a map, or reading or parsing throws.
     */
    fun getCategoryMap(cateCode: String): Map<String, Any?>? {
        try {
            if (categoryMap == null) {
                val mapAssetName = "$categoryConfigName"
                val categoryMapString =
                    readAssetJson(AppConfig.context, mapAssetName)
                categoryMap = categoryMapString?.fromJsonString(ClassRegistry.getMoshi(), Map::class.java) as Map<String, Any?>?

            }
            return categoryMap?.get(cateCode) as? Map<String, Any?>

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getPlayRuleText(gameId: Long, play: String, playCate: String): String? {
        return try {
            // Re-reads and parses the category file on every call without using the categoryMap
            // cache. It returns an empty string when playCate or play is not found.
            val categoryMapString = readCategoryMap(AppConfig.context, GameCategories.getCategoryCodeByGameId(gameId))
            val categoryMap = categoryMapString?.fromJsonString(ClassRegistry.getMoshi(), Map::class.java) as Map<String, Any>?

            val curPlayCateMap = categoryMap?.get(playCate) as Map<String, Any>?
            curPlayCateMap?.get(play) as String? ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun readCategoryMap(context: Context, cateCode: String): String {
        val stringBuilder = StringBuilder()
        // For example, the path is "FunnyBGames/category_map/CategoryMap_<cateCode>.json" with the
        // default folder.
        val path = "$gameFolder/category_map/CategoryMap_${cateCode}.json"
        try {
            BufferedReader(InputStreamReader(context.assets.open(path))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * The path is built by getPlayRulePath, and the reading is left to GameAssetReader.
     */
    fun getPlayRuleContent(context: Context, gameId: Long?): String =
        GameAssetReader.readAssetText(context, getPlayRulePath(context, gameId))

    fun getPlayRulePath(
        context: Context,
        gameId: Long?,
        langType: LocaleType = AppConfigManager.getLangCode(context),
    ): String {
        // With langType CN this gives "FunnyBGames/play_rule/cn/<cateCode>.html". langType
        // defaults to the app's language setting.
        val cateCode = GameCategories.getCategoryCodeByGameId(gameId)
        val localeCode = getLocaleCode(context, langType)
        return "$gameFolder/play_rule/$localeCode/$cateCode.html"
    }

    fun readAssetJson(context: Context, fileName: String): String {
        // fileName is given without its extension, and the text is joined line by line as in
        // readCategoryMap.
        val jsonName = "${fileName}.json"
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.assets.open(jsonName))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun loadGamePlay(jsonName: String): TelteVoJsonData? {
        return try {
            // Reads from the path built by getGameConfigPath. Any read or parse exception makes
            // the method return null.
            val jsonString = GameConfigManager.getGamePlayJson(
                AppConfig.context,
                getGameConfigPath(jsonName)
            )
            return jsonString.fromJsonString(ClassRegistry.getMoshi(), TelteVoJsonData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getGameConfigPath(jsonFileName: String): String {
        Log.d("Tester42", "$gameFolder/${GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.cateCode}/$jsonFileName.jsonn")
        // If the last game code has no game data, the template writes "null" as the folder
        // segment.
        return "$gameFolder/${GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.cateCode}/$jsonFileName.json"
    }

    /**
     * Every locale other than the five listed maps to "vi".
     */
    fun getLocaleCode(context: Context, langType: LocaleType): String = when (langType) {
        LocaleType.CN -> "cn"
        LocaleType.EN -> "en"
        LocaleType.TH -> "th"
        LocaleType.PH -> "ph"
        LocaleType.ID -> "id"
        else -> "vi"
    }
}
