/*
 * Keeps one shared store of the game catalogue and play configuration that betting and home
 * screens read, and turns raw codes into display text, resource names and icon URLs. Server data
 * enters through the mutable navGameInfoData and zenvoDexData properties and through realCateInfo.
 * Lookup maps, the Vietnam and Philippines play configs, quick-select tables and prize tables are
 * built lazily from that data or from bundled JSON assets on first use, then kept. Text goes
 * through getGameVNString, which reads realCateInfo under the "ph" theme and string resources
 * otherwise. Many defaults derive from lastGameCode, so it should be set before the play-config
 * and translation methods run.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.bet.GameCategories
import app.common.GameAssetReader
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.TelteVoConfig
import app.network.fromJson
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.removeSuffixMarkers
import com.google.gson.GsonBuilder
import com.squareup.moshi.Types
import game.status.getFirmSwitchStatus
import game.status.getNavGameStatus
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.QuickSelectDetail
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PlayDataOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.GameLivePrizeInfoData
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesOfficialPlayCatesData
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesPlayMenuData
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesPlayMenuDeserializer
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesPrizeInfoData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.GamesPlayData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule.ChineseGameManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

object GameConfigManager {
    /**
     * Log tag constant; the methods below log with other literal tags or print stack traces
     * instead.
     */
    const val TAG = "GameConfigManager"

    /**
     * The JvmName renames keep the generated property accessors from clashing on the JVM with the
     * explicit getLastGameCode/setLastGameCode methods below. The public setter is hidden so every
     * write goes through setLastGameCode.
     */
    @get:JvmName("lastGameCodeValue") @set:JvmName("lastGameCodeSet")
    var lastGameCode: String = ""
        private set
    /**
     * Written only by setLastGameCode, and only when the chosen game is not a mini game, so it
     * keeps the last full game while a mini game is open.
     */
    var lastGameCodeNotMini: String = ""
    var isLockLastGameCode: Boolean = false
    /**
     * Play-category code used as the default argument of getCNGamePlayData and getGamesAddress; it
     * is read at each call, so changing it changes which JSON file is loaded next.
     */
    var mCNGamePlay: String? = null

    /**
     * Starts from the data of a freshly built ZenvoDexOutput rather than null. The JvmName pair
     * avoids a JVM signature clash with the explicit getZenvoDexData function.
     */
    @get:JvmName("zenvoDexDataValue") @set:JvmName("zenvoDexDataSet")
    var zenvoDexData: ZenvoDexOutput.Data? = ZenvoDexOutput().data
    fun getZenvoDexData(): ZenvoDexOutput.Data? = zenvoDexData

    /**
     * Source of every game lookup in this object; the lazy id/code caches are built from its games
     * list the first time they are empty.
     */
    @get:JvmName("navGameInfoDataValue") @set:JvmName("navGameInfoDataSet")
    var navGameInfoData: NavGameInfoOutput.Data? = NavGameInfoOutput().data
    fun getNavGameInfoData(): NavGameInfoOutput.Data? = navGameInfoData

    /**
     * Replaced as a whole rather than merged, since it is a var holding a plain HashMap.
     */
    var i18nNameMapData: HashMap<String, String> = HashMap()
    /**
     * Maps a category code to a table of code-to-display-name translations. Its emptiness decides
     * whether getVietnamGameConfigDetail uses server translations or string resources.
     * getTransFormStringFromApi and the Philippines config also read their labels from it.
     */
    val realCateInfo: HashMap<String, HashMap<String, String>> = HashMap()
    val mHistory: MutableList<Long> = ArrayList()
    /**
     * Cache from game code to game, shared by getGameDataByCode and getGameDataFilterIdsByCode;
     * whichever of them finds it empty first decides which games it holds.
     */
    private var gameDataMap: MutableMap<String, NavGameInfoOutput.Game>? = null
    /**
     * Cache from game code to id, filled by getGameIdByGameCode.
     */
    private var gameCodeIdMap: MutableMap<String, Long>? = null

    /**
     * Reverse cache from id to game code, filled by getGameCodeByGameId.
     */
    private var gameIdCodeMap: MutableMap<Long, String>? = null
    /**
     * Parsed Vietnam category config keyed by game code; loaded once by
     * getVietnamGameConfigDetail, and its detail objects are later edited in place by the
     * name-processing methods.
     */
    private var mVietnamGameMap: Map<String, List<VietnamGameConfigDetail>>? = null
    /**
     * Quick-select config keyed by category name code, loaded once by getQuickSelectDetail.
     */
    private var mQuickSelectMap: Map<String, QuickSelectDetail>? = null
    /**
     * Second half of the pair returned by getNowGameData; it changes only through setNowGameData.
     */
    private var mSubGameData: VietnamGameConfigDetail.SubPlayInfo? = null
    /**
     * JvmName renames avoid a clash with the explicit getCpGameCatList function.
     */
    @get:JvmName("cpGameCatListValue") @set:JvmName("cpGameCatListSet")
    var cpGameCatList: List<HomeTabPageData> = ArrayList()
    fun getCpGameCatList(): List<HomeTabPageData> = cpGameCatList
    var recommendGameCode: String = ""

    // 玩法说明
    private var mPlayDataMap: MutableMap<String, PlayDataOutput> = LinkedHashMap()

    // 玩法Code-Name映射
    private var mPlayCateNameMap: MutableMap<String?, String> = LinkedHashMap()

    // 最新开奖信息（菲律宾）
    private var mPhilippinesPrizeInfo: MutableMap<String, PhilippinesPrizeInfoData> = LinkedHashMap()

    // 实时开奖信息
    private var mGameLivePrizeInfo: MutableMap<String, GameLivePrizeInfoData> = LinkedHashMap()

    /**
     * First half of the getNowGameData pair; it keeps this start value until setNowGameData is
     * called.
     */
    private var mCateGameNameCode: String? = "BL"

    /**
     * Loaded once by getPhilippinesOfficialConfigDetail, with names filled from realCateInfo at
     * that moment.
     */
    private var mPhilippinesOfficialMap: Map<String, PhilippinesOfficialPlayCatesData>? = null
    /**
     * Built once by getPhilippinesPlayMenu.
     */
    private var mPhilippinesPlayMenu: PhilippinesPlayMenuData? = null
    var oddsVersion: String? = null
    var thirdDictVersion: String? = null

    /**
     * Java-facing getter that pairs with the renamed property accessor above.
     */
    fun getLastGameCode(): String {
        return lastGameCode
    }

    /**
     * A null code is stored as an empty string in both fields. The mini-game check runs on the
     * looked-up game, so a code not in the catalogue is tested as a null game.
     */
    fun setLastGameCode(gameCode: String?) {
        if (!GameCategories.isMiniGame(getGameDataByCode(gameCode))) {
            lastGameCodeNotMini = gameCode ?: ""
        }
        lastGameCode = gameCode ?: ""
    }

    /**
     * A game counts as valid only when its nav status is OPEN.
     */
    fun isValidGame(game: NavGameInfoOutput.Game?): Boolean {
        return getNavGameStatus(game) == SwitchStatus.OPEN
    }

    /**
     * Looks up the game by comparing the string form of gameId with each game's gameId through
     * getPlayDataGameByGameId, then applies the same OPEN check.
     */
    fun isValidGame(gameId: Int?): Boolean {
        val playGame = getPlayDataGameByGameId(gameId.toString())
        return getNavGameStatus(playGame) == SwitchStatus.OPEN
    }

    /**
     * All three checks must pass: the code must be exactly "TTHB", the app config's thirdOpen flag
     * must be "1", and the firm switch must be OPEN.
     */
    fun isValidTTHBGame(game: NavGameInfoOutput.Game?): Boolean {
        return game?.code == "TTHB"
                && AppConfigManager.appConfig.thirdOpen == "1"
                && getFirmSwitchStatus("TTHB") == SwitchStatus.OPEN
    }

    /**
     * Detect and modify ","/"|" symbols from current betInfo to give them different color
     * @Return Html code of betInfo after regulation
     */
    fun getCurrentBetInfoHtmlCode(betInfo: String): String {
        // "|" takes precedence: a string holding both separators is split only on "|". Each piece
        // is translated with getGameVNString and swapped back in by text replacement, then every
        // separator is wrapped in a coloured font tag. For example, with "TX4|12", the piece "12"
        // is numeric and stays as it is.
        return if (betInfo.contains("|")) {
            var rsBetInfo = betInfo
            betInfo.split("|").forEach {
                rsBetInfo = rsBetInfo.replace(it,getGameVNString(it))
            }
            rsBetInfo.replace("|", "<font color=${"#EC8989"}>${"|"}</font>")
        } else if (betInfo.contains(",")) {
            var rsBetInfo = betInfo
            betInfo.split(",").forEach {
                rsBetInfo = rsBetInfo.replace(it,getGameVNString(it))
            }
            rsBetInfo.replace(",", "<font color=${"#3A81E5"}>${","}</font>")
        } else {
            betInfo
        }
    }

    /**
     * Wraps every comma in the comma-coloured font tag; text without a comma is returned
     * unchanged.
     */
    private fun changeCommaColor(string: String): String {
        return if (string.contains(",")) {
            string.replace(",", "<font color=${"#3A81E5"}>${","}</font>")
        } else {
            string
        }
    }

    /**
     * Reads CNGames/category_map/CategoryMap_<categoryCode>.json and joins its lines with no
     * separators. A missing asset is caught and printed, and the result is then an empty string.
     */
    private fun getCNGameCategoryMapJson(context: Context, categoryCode: String?): String {
        val json = StringBuilder()
        try {
            val address = "CNGames/category_map/CategoryMap_$categoryCode.json"
            BufferedReader(InputStreamReader(context.assets.open(address))).use { bufferedReader ->
                var parser: String? = null
                while (bufferedReader.readLine().also { parser = it } != null) {
                    json.append(parser)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }

    /**
     * Gathers every id from each category's comma-separated gameIds and tests membership. The list
     * is rebuilt on every call, and the result is false when there are no categories.
     */
    private fun checkIdsFilter(id: String): Boolean {
        val list = mutableListOf<String>()
        return if (navGameInfoData?.gameCates != null) {
            navGameInfoData?.gameCates?.forEach {
                val idStringList = it?.gameIds?.split(",") ?: listOf()
                list.addAll(idStringList)
            }
            list.contains(id)
        } else {
            false
        }
    }


    /**
     * Parses the asset chosen by getGamesAddress into GamesPlayData with the shared Moshi
     * instance. Any failure is printed and gives null.
     */
    fun getCNGamePlayData(playCateCode:String? = mCNGamePlay): GamesPlayData? {
        try {
            return fromJsonString(
                getGamePlayJson(
                    AppConfig.context, getGamesAddress(playCateCode)
                ), ClassRegistry.moshi, GamesPlayData::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 获取中文网游json的地址
    private fun getGamesAddress(playCateCode:String? = mCNGamePlay): String {
        // The folder comes from the cateCode of the game under lastGameCode, not from
        // playCateCode. For example, cateCode "X" with code "Y" gives CNGames/X/Y.json.
        Log.d("GameConfigDebug","CNGames/${getGameDataByCode(lastGameCode)?.cateCode}/${playCateCode}.json")
        return "CNGames/${getGameDataByCode(lastGameCode)?.cateCode}/${playCateCode}.json"
    }

    /*
    *获取第三方遊戲Icon
    */
    fun getZenvoDexIconNameFromLocal(iconType:ZenvoDexIconType, gameCateCode: String?, firmCode: String?, isCustomStyle: Boolean = false): String {
        // Builds a resource or asset name from the lower-cased category and the firm code, with
        // spaces turned into underscores. For example, TITLE with category "Cate" and firm "Ab Cd"
        // gives "cate_<firm>_title", where <firm> is "Ab_Cd" after removeSuffixMarkers.
        val cateName = gameCateCode?.lowercase(Locale.getDefault())
        val firmCodeName = firmCode?.replace(" ","_")?.removeSuffixMarkers()
        Log.e(">>>", "cateName = $cateName, firmCodeName = $firmCodeName, DisplayCount = ${ClassRegistry.customStyleManager.getNumbersOfScreenForGameType(cateName)}")
        return when(iconType){
            ZenvoDexIconType.TITLE -> "${cateName}_${firmCodeName}_title"
            ZenvoDexIconType.LOGO -> "${cateName}_${firmCodeName}_logo"
            // With the custom style, HOME becomes a path that puts the category's screen count
            // between the category and the firm.
            ZenvoDexIconType.HOME -> if (isCustomStyle)  "${cateName}/${ClassRegistry.customStyleManager.getNumbersOfScreenForGameType(cateName)}/${firmCodeName}" else  "${cateName}_${firmCodeName}"
            ZenvoDexIconType.GAME ->  "${cateName}_${firmCodeName}_game"
            // The DZ_TAB name pattern depends on the country theme; "ph" uses a selector-style
            // name.
            ZenvoDexIconType.DZ_TAB -> if (AppConfig.countryTheme == "ph") {
                "ic_home_category_${cateName}_tab_${firmCodeName}_selector"
            } else {
                "dz_tab_${cateName}_${firmCodeName}"
            }
        }
    }

    /* 根据gameCode返回类型匹配越南语字符串
    =>检测：游戏类型（eg. TX4,3CDB,C9A1, 数字21155 (gameTurnNum), 1/55 (vs))
     */
    @SuppressLint("DefaultLocale")
    fun getGameVNString(
        game: String,
        context: Context = AppConfig.context,
        cateCode: String? = getGameDataByCode(
            getGameCodeByGameId(
                getGameIdByGameCode(lastGameCode)
            )
        )?.cateCode
    ): String {
        // The "ph" theme bypasses resources and translates word by word through realCateInfo for
        // cateCode. By default, cateCode comes from lastGameCode by going from code to id, back to
        // code and then to the game's cateCode.
        if (AppConfig.countryTheme == "ph"){
            return getTransFormStringFromApi(game, cateCode)
        }
        // Numeric input such as "21155" is returned as it is. Other text is looked up as a string
        // resource named "_" plus the lower-cased code with "-" turned into "_", so "C9-A1" looks
        // up "_c9_a1". An unknown name makes getString throw, and the original text is returned.
        if (ckeckNeedGetString(game))
        {
            try {
                return context.getString(
                    context.resources.getIdentifier(
                        "_${game.replace("-", "_").lowercase(Locale.getDefault())}", "string", context.packageName
                    )
                )
            }
            catch (e: Exception){
                return game
            }
        }
        else
            return game
    }

    /**
     * 解析玩法说明（使用服务端翻译）
     */
    private fun newPlayCateNameMapProcess(gameCode: String? = "") : List<VietnamGameConfigDetail> {
        // Hot plays come from the game under lastGameCode, not from the gameCode argument. This
        // method needs mVietnamGameMap to be loaded already, which getVietnamGameConfigDetail does
        // before calling it.
        val hotPlayList =
            getGameDataByCode(lastGameCode)?.hotPlayInfo?.split(",")

        val cateCount = mVietnamGameMap!![gameCode]?.size ?: 0
        for (i in 0 until cateCount) {
            val cateName = mVietnamGameMap!![gameCode]!![i].cateNameCode ?: ""
            // Falls back to the raw category code when the server table has no entry for it.
            val playName = realCateInfo[gameCode]?.get(cateName) ?: cateName
            mPlayCateNameMap[cateName] = playName
            // 新增监听玩法说明的元素特殊处理 GDL2STGT =>TCVI
            if (cateName == "GDL2STGT" || cateName == "GDL2S") {
                // GDL2STGT and GDL2S are first mapped by transformVngFun, to TCVI and QW; the
                // mapped code is then looked up in the server table, and the mapped code itself is
                // used when the lookup fails.
                val transformedCode = transformVngFun(cateName)
                if (transformedCode != "") {
                    var displayName = realCateInfo[gameCode]?.get(transformedCode)

                    if (displayName == null) {
                       displayName = transformedCode
                    }

                    mPlayCateNameMap[cateName] = displayName
                }
            }

            val subCount = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.size ?: 0
            for (j in 0 until subCount) {
                val subPlayInfo = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)
                val subPlayNameCode =
                    mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)?.subPlayNameCode

                if (subPlayInfo != null) {
                    // Writes straight into the shared config objects, so every caller holding this
                    // list sees the new display names.
                    subPlayInfo.subPlayNameForDisplay =
                        realCateInfo[gameCode]?.get(subPlayNameCode) ?: subPlayNameCode
                }

                // 新增监听玩法说明的元素特殊处理 GDL2STGT =>TCVI
                if (subPlayNameCode == "GDL2STGT" || subPlayNameCode == "GDL2S") {
                    var displayName = transformVngFun(subPlayNameCode!!)
                    if (subPlayInfo != null) {
                        val mappedName = realCateInfo[gameCode]?.get(displayName)
                        if (mappedName != null) {
                            displayName = mappedName
                        }
                        subPlayInfo.subPlayNameForDisplay = displayName
                        // For GDL2S, hotness is tested against the code that transformVngHot
                        // returns, TCVI, not against GDL2S itself.
                        subPlayInfo.isHot =
                            hotPlayList?.contains(transformVngHot(subPlayInfo.subPlayNameCode)) == true
                    }
                } else {
                    if (subPlayInfo != null) {
                        subPlayInfo.isHot = hotPlayList?.contains(subPlayInfo.subPlayNameCode) == true
                    }
                }
            }
        }
        // The same list objects that were just changed are returned, or an empty list when the
        // game code has no config.
        return mVietnamGameMap!![gameCode] ?: mutableListOf()

    }

    /**
     * 解析玩法说明
     */
    private fun oldPlayCateNameMapProcess(gameCode: String? = "") : List<VietnamGameConfigDetail> {
        // Variant used while realCateInfo is empty. Each name comes from a string resource named
        // "_" plus the lower-cased code. A missing resource throws out of this method and makes
        // getVietnamGameConfigDetail return null.
        val hotPlayList =
            getGameDataByCode(lastGameCode)?.hotPlayInfo?.split(",")
        val context: Context = AppConfig.context

        val cateCount = mVietnamGameMap!![gameCode]?.size ?: 0
        for (i in 0 until cateCount) {
            val cateName = mVietnamGameMap!![gameCode]!![i].cateNameCode
            val playName =
                context.getString(
                    context.resources.getIdentifier(
                        "_${mVietnamGameMap!![gameCode]!![i].cateNameCode?.lowercase(Locale.getDefault())}",
                        "string",
                        context.packageName
                    )
                )
            mPlayCateNameMap[cateName] = playName
            val subCount = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.size ?: 0
            for (j in 0 until subCount) {
                val subPlayInfo = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)
                if (subPlayInfo != null) {
                    subPlayInfo.subPlayNameForDisplay =
                        context.getString(
                            context.resources.getIdentifier(
                                "_${subPlayInfo.subPlayNameCode?.lowercase(Locale.getDefault())}",
                                "string",
                                context.packageName
                            )
                        )
                    // Hotness here is a plain match of the sub-play code against the
                    // comma-separated hotPlayInfo of the current game.
                    subPlayInfo.isHot = hotPlayList?.contains(subPlayInfo.subPlayNameCode) == true
                }
            }
        }
        return mVietnamGameMap!![gameCode] ?: mutableListOf()
    }


    /**
     * Maps exactly two codes, GDL2STGT to TCVI and GDL2S to QW; any other code gives the default.
     */
    fun transformVngFun(code: String, default: String = ""): String {
        return if (code == "GDL2STGT") "TCVI" else if (code == "GDL2S") "QW" else default
    }

    /**
     * Maps only GDL2S, to TCVI, for the hot-play check; any other code gives the default.
     */
    fun transformVngHot(code: String?, default: String = ""): String {
        return if (code == "GDL2S") "TCVI" else default
    }

    /** Check if the input String has multiple sections separated by "," and translate each section
     * @return Pair( "isMultipleSection", "transformed game string")
     **/
    fun checkMultipleString(game: String): Pair<Boolean,String>{
        // Pieces are not trimmed, so "RED, BLUE" translates "RED" and " BLUE" with its leading
        // space. The first value of the pair is true only when a comma was present.
        return if (game.contains(",")){
            var returnString = game
            game.split(",").forEach {
                returnString = returnString.replace(it, getGameVNString(it))
            }
           Pair(true,returnString)
        }
        else
            Pair(false,game)
    }

    /**
     * Decides by trying to parse the text as a Double: "21155" or "1.5" give false, so they are
     * not looked up, while "TX4" gives true.
     */
    fun ckeckNeedGetString(game: String) : Boolean {
        return try {
            game.toDouble()
            false
        } catch (e: NumberFormatException) {
            true
        }
    }

    /**
     * For each id in the category, takes the first game with that id that is valid as a TTHB game
     * or as an open game. Mini games are skipped unless guest mode is on. An exception keeps the
     * games gathered so far, and the result is sorted by each game's sort field.
     */
    fun createLotteryPageData(type: NavGameInfoOutput.GameCate?): List<HomeGameItemData> {
        val list = mutableListOf<HomeGameItemData>()
        try {
            type?.gameIds?.split(",")?.forEach { gameId ->
                navGameInfoData?.games?.find { game ->
                    game.id.toString() == gameId && (isValidTTHBGame(game)||isValidGame(game)) && (ClassRegistry.isGuestMode || !GameCategories.isMiniGame(game))
                }?.let {
                    list.add(HomeGameItemData(it))
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return list.sortedBy { it.gameData?.sort }
    }


    /*
    分高等级玩法的期号数据处理
     */
    fun String.gameTurnNumFormatByHighLevel(gameId: Int?): String {
        // Only high-level games with a "-" are changed: the part from "/" up to the "-" is cut
        // out. For example, "A/B-C" has "/" at 1 and "-" at 3, so characters 1 to 2 are removed,
        // giving "A-C".
        if (isHighLevelGame(gameId)) {
            if (contains("-"))
            {
               return replaceRange(indexOf("/"),indexOf("-"),"").toString()
            }
        }
        return this
    }


    /**
     * Sorts categories by seq, refills each one in place through updateGames with its valid games
     * sorted by sort, and then drops categories left empty. The category objects in
     * navGameInfoData are changed by this call.
     */
    fun getAllLotteryGameData(): List<NavGameInfoOutput.GameCate> {
        return if (navGameInfoData?.gameCates != null) {
            navGameInfoData!!.gameCates!!.sortedBy { it.seq }.onEach {
                val idString = it?.gameIds ?: ""
                val gameList = mutableListOf<NavGameInfoOutput.Game>()
                idString.split(",").forEach { gameId ->
                    navGameInfoData?.games?.run {
                        find { the ->
                            the.id.toString() == gameId && (isValidTTHBGame(the)||isValidGame(the))
                        }?.let { the -> gameList.add(the) }
                    }
                }
                it?.updateGames(gameList.sortedBy { game -> game.sort })
            }
                .filter { gameCate ->
                    gameCate?.games?.isNotEmpty() == true
                }
        } else {
            listOf()
        }
    }

    /*
    NavGameInfoOutput.Game?.chaseable == "1"，代表可追号
     */
    fun isChaseGame(gameId: Int?): Boolean {
        // Matches on the game's gameId field, while the id/code caches key on the id field.
        gameId ?: return false
        val game: NavGameInfoOutput.Game? = navGameInfoData?.games?.find({
            gameId.toLong() == it.gameId
        })
        return game?.chaseable == "1"

    }

    /**
     * True only when the matched game's instantGame equals 1; an unknown or null id gives false.
     */
    fun isInstantGame(gameId: Int?): Boolean {
        gameId ?: return false
        val game: NavGameInfoOutput.Game? = navGameInfoData?.games?.find({
            gameId.toLong() == it.gameId
        })
        return game?.instantGame == 1
    }

    /*
    NavGameInfoOutput.Game?.highLevel == 1，代表高等级游戏
     */
    fun isHighLevelGame(gameId: Int?): Boolean {
        // Same lookup as isChaseGame, with the result taken from the highLevel field.
        gameId ?: return false
        val game: NavGameInfoOutput.Game? = navGameInfoData?.games?.find({
            gameId.toLong() == it.gameId
        })
        return game?.highLevel == 1
    }

    /**
     * The JSON is read as category, then play, then name. A missing entry gives an empty string,
     * while a read or parse exception gives null.
     */
    fun getCNCategoryMapCateName(gameId: Long, play: String, playCate: String): String? {
        return try {
            val json = getCNGameCategoryMapJson(AppConfig.context, GameCategories.getCategoryCodeByGameId(gameId))
            val type = Types.newParameterizedType(
                Map::class.java, String::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            )
            fromJson<Map<String, Map<String, String>>>(json, type)?.get(playCate)?.get(play) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCNGamePlayCodeMap(): Map<String, String>? {
        return getCNGamePlayData()?.playCodeMap
    }

    fun getCurrentGameId(): Long? {
        return getGameDataByCode(lastGameCode)?.gameId
    }

    /**
     * Builds two names and merges them. The special name comes from the TelteVo rule text or the
     * CN category map and is passed through getGameVNString. The normal name comes from
     * BetDisplayHelper or ChineseGameManager. Both use the same TelteVo id check to pick their
     * source.
     */
    fun getCurrentGameNameForABCType(
        mContext:Context,
        mGameId:Long,
        mPlay:String,
        mPlayCate:String,
        mBetContent:String
    ):String{
        var currentSpecialGameName: String
        if (GameCategories.isTelteVoId(mGameId)){
            currentSpecialGameName = TelteVoConfig.getPlayRuleText(mGameId, mPlay, mPlayCate)?:""
            // Under "ph" the rule text is upper-cased before translation, since that path looks up
            // words in realCateInfo.
            if (AppConfig.countryTheme == "ph") {
                currentSpecialGameName = currentSpecialGameName.uppercase()
            }
            currentSpecialGameName = getGameVNString(currentSpecialGameName,cateCode = getGameDataByCode(getGameCodeByGameId(mGameId))?.cateCode)
        }
        else {
            currentSpecialGameName = getCNCategoryMapCateName(mGameId,mPlay,mPlayCate) ?: ""
            currentSpecialGameName = getGameVNString(currentSpecialGameName)
        }
        var currentNormalSpecialGameName: String
        if (GameCategories.isTelteVoId(mGameId)){
            currentNormalSpecialGameName = (BetDisplayHelper.instance.getDisplayName(mContext,mGameId,mPlay,mPlayCate))
        } else {
            val game = ChineseGameManager()
            currentNormalSpecialGameName = game.getCurrentCNGameName(mContext, mGameId, mPlay, mPlayCate)
        }
        return if (AppConfig.countryTheme == "ph") {
            // Under "ph", categories holding "ASS" or "DW", and DZ, WSHAI and WSHAICHW, always
            // show the normal name.
            if (!mPlayCate.contains("ASS")
                && mPlayCate != "DZ" && mPlayCate != "WSHAI" && mPlayCate != "WSHAICHW"
                && !mPlayCate.contains("DW"))
            {
                // An empty special name is contained in any string, so in that case this branch
                // returns the normal name. For example, special "Big", normal "Sum 3" and bet
                // content "3" give "Big-Sum 3".
                if(currentNormalSpecialGameName.contains(currentSpecialGameName)){
                    currentNormalSpecialGameName
                }
                else if (currentSpecialGameName.isNotEmpty()
                    && (currentSpecialGameName != currentNormalSpecialGameName)
                    && (currentNormalSpecialGameName != mBetContent)
                ){
                    "$currentSpecialGameName-$currentNormalSpecialGameName"
                }else if (currentNormalSpecialGameName == mBetContent) {
                    "$currentSpecialGameName"
                } else {
                    currentNormalSpecialGameName
                }
            }
            else{
                currentNormalSpecialGameName
            }
        } else {
            // Outside "ph", ASS categories put the translated "ass" label in front, DZ shows only
            // the special name, and WSHAICHW joins the special name with the translated play.
            // Other categories follow the same merge as the "ph" branch.
            if (mPlayCate.contains("ASS")) {
                "${getGameVNString("ass")}-$currentNormalSpecialGameName"
            }
            else if (mPlayCate == "DZ") {
                currentSpecialGameName
            }
            else if(mPlayCate == "WSHAICHW") {
                "$currentSpecialGameName-${getGameVNString(mPlay)}"
            }
            else if(currentNormalSpecialGameName.contains(currentSpecialGameName)){
                currentNormalSpecialGameName
            }
            else if (currentSpecialGameName.isNotEmpty()
                && (currentSpecialGameName != currentNormalSpecialGameName)
                && (currentNormalSpecialGameName != mBetContent)
                ) {
                "$currentSpecialGameName-$currentNormalSpecialGameName"
            } else if (currentNormalSpecialGameName == mBetContent)
            {
                "$currentSpecialGameName"
            } else{
                currentNormalSpecialGameName
            }
        }
    }

    /**
     * Gives null until one of the name-processing methods has filled an entry for this code.
     */
    fun getFullCateName(cateNameCode: String): String? {
        return mPlayCateNameMap[cateNameCode]
    }

    // 根据gameId查找gameCode
    fun getGameCodeByGameId(gameId: Long?): String? {
        // Built once from the games when the cache is null or empty. A null id is stored as 0 and
        // a null code as "", and a later game with the same id replaces an earlier one.
        if (gameIdCodeMap.isNullOrEmpty()) {
            gameIdCodeMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                gameIdCodeMap?.put(it.id ?: 0L, it.code.orEmpty())
            }
        }
        return gameIdCodeMap?.get(gameId)
    }

    /**
     * Games without a code share the "" key, and the last one wins. While the cache holds entries,
     * later changes to navGameInfoData are not read again.
     */
    fun getGameDataByCode(gameCode: String?): NavGameInfoOutput.Game? {
        if (gameDataMap.isNullOrEmpty()) {
            gameDataMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                gameDataMap?.put(it.code ?: "", it)
            }
        }
        return gameDataMap?.get(gameCode)
    }



    /**
     * Fills the shared gameDataMap only with games whose gameId appears in some category, but only
     * if the map is empty at this moment.
     */
    fun getGameDataFilterIdsByCode(gameCode: String?): NavGameInfoOutput.Game? {
        if (gameDataMap.isNullOrEmpty()) {
            gameDataMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                if (checkIdsFilter(it.gameId.toString())){
                    gameDataMap?.put(it.code ?: "", it)
                }
            }
        }
        return gameDataMap?.get(gameCode)
    }

    /**
     * Empty string when the firm or its debate value is absent.
     */
    fun getGameFirmDebete(firmCode: String?): String {
        return zenvoDexData?.gameFirmMap?.get(firmCode)?.debate ?: ""
    }

    /**
     * Same lazy build as the other caches; a game without an id maps to 0.
     */
    fun getGameIdByGameCode(gameCode: String?): Long? {
        if (gameCodeIdMap.isNullOrEmpty()) {
            gameCodeIdMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                gameCodeIdMap?.put(it.code ?: "", it.id ?: 0L)
            }
        }
        return gameCodeIdMap?.get(gameCode)
    }

    /**
     * The whole asset is read and merged whenever the code is missing, so a code that the asset
     * lacks causes a new read on every call.
     */
    fun getGameLivePrizeInfo(cateCode: String): GameLivePrizeInfoData? {
        if (!mGameLivePrizeInfo.containsKey(cateCode)) {
            val json = GameAssetReader.instance.getLivePrizeInfo(AppConfig.context)
            val type = Types.newParameterizedType(
                Map::class.java, String::class.java, GameLivePrizeInfoData::class.java
            )
            fromJson<Map<String, GameLivePrizeInfoData>>(json, type)?.let {
                mGameLivePrizeInfo.putAll(it)
            }
        }
        return mGameLivePrizeInfo[cateCode]
    }

    /** The property form of getNowGameData that the bet pages read. */
    @get:JvmName("nowGameDataValue")
    val nowGameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>
        get() = getNowGameData()

    /**
     * Returns whatever setNowGameData stored last, or the start values.
     */
    fun getNowGameData(): Pair<String?, VietnamGameConfigDetail.SubPlayInfo?> {
        return Pair(mCateGameNameCode, mSubGameData)
    }

    /**
     * Both halves are replaced together; passing null clears them.
     */
    fun setNowGameData(cateGameNameCode: String?, subGameData: VietnamGameConfigDetail.SubPlayInfo?) {
        mCateGameNameCode = cateGameNameCode
        mSubGameData = subGameData
    }

    // 菲律宾游戏相关 ---------------
    fun getPhilippinesOfficialConfigDetail(gameCode: String?): PhilippinesOfficialPlayCatesData? {
        // Loaded once. Category and play names are filled from realCateInfo under the map key,
        // using upper-cased codes, and "" is used where no entry exists. Because the result is
        // cached, realCateInfo should be filled before the first call.
        if (mPhilippinesOfficialMap == null) {
            val json = GameAssetReader.instance.getPhilippinesCategoryConfig(AppConfig.context)
            val type = Types.newParameterizedType(
                Map::class.java, String::class.java, PhilippinesOfficialPlayCatesData::class.java
            )
            mPhilippinesOfficialMap = fromJson<Map<String, PhilippinesOfficialPlayCatesData>>(json, type)
                ?.mapValues { entry ->
                    entry.value.apply {
                        playCates.forEach { cateData ->
                            cateData.playCateName =
                                realCateInfo[entry.key]?.get(cateData.playCateCode.uppercase()) ?: ""

                            cateData.plays.forEach { playData ->
                                playData.playName =
                                    realCateInfo[entry.key]?.get(playData.playCode.uppercase()) ?: ""
                            }
                        }
                    }
                }
        }
        return mPhilippinesOfficialMap?.get(gameCode)
    }

    /**
     * Parsed once with Gson and the custom deserializer registered for this type, then reused.
     */
    fun getPhilippinesPlayMenu(): PhilippinesPlayMenuData? {
        if (mPhilippinesPlayMenu == null) {
            mPhilippinesPlayMenu = GsonBuilder()
                .registerTypeAdapter(
                    PhilippinesPlayMenuData::class.java, PhilippinesPlayMenuDeserializer()
                )
                .create()
                .fromJson(
                    GameAssetReader.instance.getPhLocalPlayMenuBetInfo(AppConfig.context),
                    PhilippinesPlayMenuData::class.java
                )
        }
        return mPhilippinesPlayMenu
    }

    /**
     * Works like getGameLivePrizeInfo: a missing code triggers a full read and merge of the asset.
     */
    fun getPhilippinesPrizeInfo(cateCode: String): PhilippinesPrizeInfoData? {
        if (!mPhilippinesPrizeInfo.containsKey(cateCode)) {
            val json = GameAssetReader.instance.getPhPrizeInfo(AppConfig.context)
            val typeValue = Types.newParameterizedType(
                Map::class.java, String::class.java, PhilippinesPrizeInfoData::class.java
            )
            fromJson<Map<String, PhilippinesPrizeInfoData>>(json, typeValue)?.let {
                mPhilippinesPrizeInfo.putAll(it)
            }
        }
        return mPhilippinesPrizeInfo[cateCode]
    }

    /**
     * Only ASSALL with content CH3 changes the result. Under "ph" the colour list comes from
     * resources, otherwise from the fixed "RED, BLUE, GREEN". The list is translated piece by
     * piece, and it replaces the default only when it contains a comma.
     */
    fun getCurrentGameContent(
        playCateCode: String?,
        content: String?,
        default: String
    ): String {
        var currentGameContent: String = default
        if (playCateCode == "ASSALL") {
            if (content == "CH3") {
                var sysCode =  AppConfig.context.getString(StringRes.assall_colors)
                if (AppConfig.countryTheme != "ph") {
                    sysCode =  "RED, BLUE, GREEN"
                }
                checkMultipleString(sysCode).let {(handleType, string) ->
                    if (handleType) currentGameContent = string
                }
            }
        }
        return currentGameContent
    }

    /**
     * The asset is parsed once into a map from game code to a list of details. Each call then runs
     * one of the name-processing methods on the requested game, and any exception from either step
     * is printed and gives null.
     */
    fun getVietnamGameConfigDetail(gameCode: String?): List<VietnamGameConfigDetail>? {
        return try {
            if (mVietnamGameMap == null) {
                val json = GameAssetReader.instance.getVietnamCategoryConfig(
                    AppConfig.context
                )
                val typeOfLst = Types.newParameterizedType(
                    List::class.java, VietnamGameConfigDetail::class.java
                )
                val type = Types.newParameterizedType(
                    Map::class.java, String::class.java, typeOfLst
                )
                mVietnamGameMap = fromJson<Map<String, List<VietnamGameConfigDetail>>>(json, type)
            }
            // 根据是否已有服务端翻译选择解析方式
            if (realCateInfo.isEmpty()) {
                oldPlayCateNameMapProcess(gameCode)
            } else {
                newPlayCateNameMapProcess(gameCode)
            }
        } catch (err: Exception) {
            err.printStackTrace()
            null
        }
    }

    /**
     * Loaded once and then looked up by key. An unknown key gives null, and so does any exception,
     * which is printed.
     */
    fun getQuickSelectDetail(context: Context, cateNameCode: String?): QuickSelectDetail? {
        try {
            if (mQuickSelectMap == null) {
                val json = GameAssetReader.instance.getQuickYlConfig(context)
                val type = Types.newParameterizedType(
                    Map::class.java, String::class.java, QuickSelectDetail::class.java
                )
                mQuickSelectMap = fromJson<Map<String, QuickSelectDetail>>(json, type)
            }

            return mQuickSelectMap!![cateNameCode]
        } catch (err: Exception) {
            err.printStackTrace()
            return null
        }
    }

    /**
     * An unknown code gives an empty string, while a null context gives null for a known code.
     */
    fun getQuickPlayDescription(context: Context?, quickPlayDescriptionCodeName: String?): String? {
        return when (quickPlayDescriptionCodeName) {
            "TX4_quick_description" -> context?.getString(StringRes.quick_description_tx4)
            "TX9_quick_description" -> context?.getString(StringRes.quick_description_tx9)
            "L3S_quick_description" -> context?.getString(StringRes.quick_description_l3s)
            "X3_quick_description" -> context?.getString(StringRes.quick_description_x3)
            "DDDB_quick_description" -> context?.getString(StringRes.quick_description_dddb)
            "3CDB_quick_description" -> context?.getString(StringRes.quick_description_3cdb)
            "L2S_quick_description" -> context?.getString(StringRes.quick_description_l2s)
            "2DN1P_quick_description" -> context?.getString(StringRes.quick_description_2dn1p)
            "3T2_quick_description" -> context?.getString(StringRes.quick_description_3t2)
            "C10A1_quick_description" -> context?.getString(StringRes.quick_description_c10a1)
            "TX8_quick_description" -> context?.getString(StringRes.quick_description_tx8)
            "3CD_quick_description" -> context?.getString(StringRes.quick_description_3cd)
            "DG7_quick_description" -> context?.getString(StringRes.quick_description_dg7)
            "vnmg_TX10_quick_description" -> context?.getString(StringRes.quick_description_vnmg_tx10)
            "X2_quick_description" -> context?.getString(StringRes.quick_description_x2)
            "T4S_quick_description" -> context?.getString(StringRes.quick_description_t4s)
            "DDB_quick_description" -> context?.getString(StringRes.quick_description_ddb)
            "2DY4P_quick_description" -> context?.getString(StringRes.quick_description_2dy4p)
            "TX7_quick_description" -> context?.getString(StringRes.quick_description_tx7)
            "3DN1P_quick_description" -> context?.getString(StringRes.quick_description_3dn1p)
            "T3S_quick_description" -> context?.getString(StringRes.quick_description_t3s)
            "L2S1K_quick_description" -> context?.getString(StringRes.quick_description_l2s1k)
            "DDGN_quick_description" -> context?.getString(StringRes.quick_description_ddgn)
            "C5A1_quick_description" -> context?.getString(StringRes.quick_description_c5a1)
            "3CGN_quick_description" -> context?.getString(StringRes.quick_description_3cgn)
            "C6A1_quick_description" -> context?.getString(StringRes.quick_description_c6a1)
            "T2S_quick_description" -> context?.getString(StringRes.quick_description_t2s)
            "C7A1_quick_description" -> context?.getString(StringRes.quick_description_c7a1)
            "L2SD_quick_description" -> context?.getString(StringRes.quick_description_l2sd)
            "STG_quick_description" -> context?.getString(StringRes.quick_description_stg)
            "TX6_quick_description" -> context?.getString(StringRes.quick_description_tx6)
            "C8A1_quick_description" -> context?.getString(StringRes.quick_description_c8a1)
            "DDU_quick_description" -> context?.getString(StringRes.quick_description_ddu)
            "4CDB_quick_description" -> context?.getString(StringRes.quick_description_4cdb)
            "C9A1_quick_description" -> context?.getString(StringRes.quick_description_c9a1)
            "2DY1P_quick_description" -> context?.getString(StringRes.quick_description_2dy1p)
            "DGN_quick_description" -> context?.getString(StringRes.quick_description_dgn)
            "3CDD_quick_description" -> context?.getString(StringRes.quick_description_3cdd)
            "TX5_quick_description" -> context?.getString(StringRes.quick_description_tx5)
            "TX10_quick_description" -> context?.getString(StringRes.quick_description_tx10)
            "X4_quick_description" -> context?.getString(StringRes.quick_description_x4)
            "vnmg_TX8_quick_description" -> context?.getString(StringRes.quick_description_vnmg_tx8)
            "L4S_quick_description" -> context?.getString(StringRes.quick_description_l4s)
            "3DY1P_quick_description" -> context?.getString(StringRes.quick_description_3dy1p)
            "DDD_quick_description" -> context?.getString(StringRes.quick_description_ddd)
            else -> ""
        }
    }

    /**
     * For ASSALL the input is replaced by the translated colour list whenever that list has
     * commas, which both fixed sources have. LS, HS and LW translate each comma piece and join
     * them with commas again. Other categories return the input unchanged.
     */
    fun getSpecialGameBetInfoTranslation(string: String, playCate: String?): String{
        return when (playCate) {
            "ASSALL" -> checkMultipleString(
                when (AppConfig.countryTheme) {
                    "ph" -> AppConfig.context.getString(StringRes.assall_colors)
                    else -> "RED, BLUE, GREEN"
                }
            ).let{ (handleType, text) ->
                if (handleType) text
                else string
            }
            "LS", "HS", "LW"-> {
                val regulatedStringList = mutableListOf<String>()
                string.split(",").forEach {
                    regulatedStringList.add(getGameVNString(it))
                }
                regulatedStringList.joinToString(",")
            }
            else -> string
        }
    }

    /**
     * The open value is firm.sysOpen only when firm.open is 1, otherwise firm.open. For example,
     * open 1 with sysOpen 2 gives 2, and open 0 gives 0. A missing firm leaves every field null.
     */
    fun getTTHBGame(): ZenvoDexOutput.ThirdDict {
        val firm = zenvoDexData?.gameFirmMap?.get("TTHB")
        val openStatus = if (firm != null && firm.open == 1) firm.sysOpen else firm?.open
        return ZenvoDexOutput.ThirdDict().apply {
            id = firm?.id
            chineseName = firm?.firmName
            englishName = firm?.firmName
            firmType = firm?.firmType
            firmCode = firm?.firmCode
            sort = firm?.sort
            open = openStatus
        }
    }

    // ---------------------------------------
    // 玩法说明相关方法
    fun getPlayData(gameId: String): PlayDataOutput? = mPlayDataMap[gameId]

    /**
     * Compares the string form of each game's gameId, so the argument must be the plain decimal
     * id.
     */
    fun getPlayDataGameByGameId(gameId: String): NavGameInfoOutput.Game? =
        navGameInfoData?.games?.find { it.gameId.toString() == gameId }
    /**
     * Performs the same lookup as getPlayDataGameByGameId.
     */
    fun getPlayDataGameIsBaned(gameId: String): NavGameInfoOutput.Game? =
        navGameInfoData?.games?.find { it.gameId.toString() == gameId }

    /**
     * Reads the name from FollowPlanManager's game map, not from navGameInfoData; an empty string
     * means no entry.
     */
    fun getPlayDataGameNameByGameId(gameId: String): String {
        return FollowPlanManager.gameDataOutput?.gameMap?.get(gameId)?.name ?: ""
    }

    /**
     * Lines are joined with no newline between them. A null context or a failed read gives an
     * empty or partial string.
     */
    fun getGamePlayJson(context: Context?, address: String): String {
        val newstringbuilder = StringBuilder()
        context?.let {
            try {
                val inputStreamReader =
                    InputStreamReader(context.assets.open(address))
                BufferedReader(inputStreamReader).use { reader ->
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        newstringbuilder.append(line)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return newstringbuilder.toString()
    }

    /**
     * Names without "http" are treated as file names under the static image folder. For example,
     * "Cate", "x.png" and "Dict" give domain + "/static/img/<dir>/cate/dict/x.png". Names with
     * "http" are returned as they are.
     */
    fun getZenvoDexIconUrl(gameCategory: String?, h5ImageName: String?, dictCode: String?): String {
        return if (h5ImageName.isNullOrEmpty() || !h5ImageName.contains("http")) {
            ApiUrl.staticResDomain() + "/static/img/${ClassRegistry.gameIconsDirectory}/" + gameCategory?.lowercase(Locale.getDefault()) + "/" + dictCode?.lowercase(Locale.getDefault()) + "/" + h5ImageName
        } else {
            h5ImageName
        }
    }

    /**
     * The webp form is made by text replacement on the built URL, so ".png", ".jpg" and ".jpeg"
     * anywhere in it become ".webp".
     */
    fun getZenvoDexIconUrlWebp(gameCategory: String?, h5ImageName: String?, dictCode: String?): String {
        return if (h5ImageName.isNullOrEmpty() || !h5ImageName.contains("http")) {
            getZenvoDexIconUrl(gameCategory, h5ImageName, dictCode).replace(".png", ".webp").replace(".jpg",".webp").replace(".jpeg",".webp")
        } else {
            h5ImageName
        }
    }


    /**
     * Each space-separated word is looked up in the category's table or kept as it is, and a space
     * is appended after every word. For example, "A B" gives "<A> <B> " with a trailing space.
     * When the category has no table, the code comes back unchanged.
     */
    fun getTransFormStringFromApi(code: String, cateCode: String? = getGameDataByCode(
        getGameCodeByGameId(
            getGameIdByGameCode(lastGameCode)
        )
    )?.cateCode) : String{
        var transformedString = ""
        realCateInfo[cateCode]?.let {
            code.split(" ").forEach { word ->
                transformedString += (it[word] ?: word) + " "
            }
        }

        return if (transformedString.isNotEmpty())  transformedString else code
    }

    /**
     * Only the "vi" theme adds the "/home" prefix before the image path.
     */
    fun getThemeCHomeIcons(code: String?): String {
        return ApiUrl.staticResDomain() + (if (AppConfig.countryTheme == "vi") "/home" else "") + "/img/type-c/" + code + ".png"
    }

    /**
     * Outside the "cn" theme, and when the language is not Vietnamese, icons sit in a per-language
     * folder. "tl" uses the "en/" folder.
     */
    fun getMiniGameIconUrl(code: String?, selfOpen: String?): String {
        // 非中文且非越南语时按语言区分图标目录
        val langPath = if (AppConfig.countryTheme != "cn" && AppConfigManager.newLang != LocaleType.VN) {
            if (AppConfigManager.xLang == "tl")
                "en/"
            else
                AppConfigManager.xLang + "/"
        } else ""
        return ApiUrl.staticResDomain() + (if (AppConfig.countryTheme == "vi") "/home" else "") + "/img/miniicon/" + langPath + code + ".png"
    }

    /**
     * Uses the same language folder rule as getMiniGameIconUrl. Outside "cn", a selfOpen other
     * than "1" switches to the static icons path; otherwise the cpicon path is used, with the
     * "/home" prefix under "vi".
     */
    fun getGameLobbyContentIcon(code: String?, selfOpen: String?): String {
        val langPath = if (AppConfig.countryTheme != "cn" && AppConfigManager.newLang != LocaleType.VN) {
            if (AppConfigManager.xLang == "tl")
                "en/"
            else
                AppConfigManager.xLang + "/"
        } else ""
        return ApiUrl.staticResDomain() + (if (selfOpen != "1" && AppConfig.countryTheme != "cn") {
            "/static/images/icons/" + langPath + code + ".png"
        } else {
            (if (AppConfig.countryTheme == "vi") "/home" else "") + "/img/cpicon/" + langPath + code + ".png"
        })
    }

    /**
     * A missing firm gives a null sysOpen, which is not 2, so the result is false.
     */
    fun isMaintainStatus(firmCode: String?): Boolean {
        return zenvoDexData?.gameFirmMap?.get(firmCode)?.sysOpen  == 2
    }

    /**
     * 按位数拆分投注详情（"|"分隔），并在每段前加上对应位数名称
     */
    fun obtainTheDetailedStringList(detail: String, digitsName: String, subPlayNameCode: String): List<String> {
        // The labels are read from resources on every call. In the per-section path the number of
        // "|" sections must not exceed the label list in use, which has 4 entries or 3 for
        // "tenDigits", or the indexing throws.
        val fourDigitNames = listOf(
            AppConfig.context.resources.getString(StringRes.digit_thousands),
            AppConfig.context.resources.getString(StringRes.digit_hundreds),
            AppConfig.context.resources.getString(StringRes.digit_tens),
            AppConfig.context.resources.getString(StringRes.digit_units)
        )
        val threeDigitNames = listOf(
            AppConfig.context.resources.getString(StringRes.digit_hundreds),
            AppConfig.context.resources.getString(StringRes.digit_tens),
            AppConfig.context.resources.getString(StringRes.digit_units)
        )
        val detailedList = mutableListOf<String>()
        when (subPlayNameCode) {
            "DI", "R1P", "R4P" -> {
                detailedList.add("${fourDigitNames[0]}: ${changeCommaColor(detail.split("|").joinToString(","))}")
                return detailedList.toMutableList()
            }
            "DU" -> {
                detailedList.add("${threeDigitNames[0]}: ${changeCommaColor(detail.split("|").joinToString(","))}")
                return detailedList.toMutableList()
            }
        }
        // Each section gets the label at the same position. For example, "1,2|3|4" with
        // "tenDigits" gives hundreds "1,2", tens "3" and units "4".
        val sections = detail.split("|").toMutableList()
        val digitNames = if (digitsName == "tenDigits") threeDigitNames else fourDigitNames
        sections.forEachIndexed { index, section ->
            detailedList.add("${digitNames[index]}: ${changeCommaColor(section)}")
        }
        return detailedList.toMutableList()
    }

    /**
     * Chooses the naming pattern used by getZenvoDexIconNameFromLocal.
     */
    enum class ZenvoDexIconType{
        HOME,
        GAME,
        DZ_TAB,
        TITLE,
        LOGO,
    }


}
