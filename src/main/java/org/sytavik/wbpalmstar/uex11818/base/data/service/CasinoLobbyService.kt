/*
 * Polls live casino tables on a fixed interval while a game switch reports OPEN, and rebuilds
 * shared per-game table lists from each response. The service is started or bound, then runs one
 * loop in startTimerSchedule that stops the service once that switch is no longer OPEN.
 * convertData holds a companion Mutex while it clears, refills, sorts and splits the lists into
 * hot and all groups. After that, it queues category rebuilds that take the same lock. The update
 * functions turn the lists and the companion selection fields into StateFlow values that any code
 * can collect without binding.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.content.ContextWrapper
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.common.LocaleWrapper
import app.ui.util.IoDispatcher
import app.ui.util.collectWith
import app.ui.util.fromJsonString
import app.theme.ClassRegistry
import game.status.getFirmStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameGroupType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameTablesData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoRoadMapItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyCategoryAdapter.LobbyCategoryType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyGameCategoryAdapter.CasinoGameType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.GoodRoadCategoryAdapter.GoodRoadType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * LifecycleService provides lifecycleScope, so every coroutine launched here is cancelled when the
 * service is destroyed.
 */
class CasinoLobbyService : LifecycleService() {

    /**
     * Returned from every onBind call, so all bound clients get the same binder.
     */
    private val binder = CasinoLobbyCheckBinder()
    /**
     * Cache for getI18nString: the wrapped context is built again only when the language code
     * changes.
     */
    private var contextWrapper: ContextWrapper? = null
    private var currentLangCode: LocaleType? = null
    /**
     * The single polling loop. startTimerSchedule checks isActive on it so repeated start or bind
     * calls do not start a second loop.
     */
    private var checkJob: Job? = null
    /**
     * Each convertData call cancels the previous job, so an older response still being converted
     * cannot finish over a newer one.
     */
    private var convertJob: Job? = null

    //good-road
    private fun partitionGoodRoad(
        all: List<CasinoLobbyGamingTableData>,
    ): List<CasinoLobbyGamingTableData> {
        // partition keeps input order in both halves. For example, with three tables where only
        // the second has a target good-road type, goodRoadList gains that one table and the other
        // two are returned. goodRoadList is appended to, not replaced, so clearGame must run
        // first.
        val (normalList, targetGoodRoadList) = all.partition { it.goodRoadCounter?.targetGoodRoadType == null }
        goodRoadList.addAll(targetGoodRoadList)
        return normalList
    }

    //solaire
    //usual baccarat
    private suspend fun convertBaccaratRoadMap(
        table: CasinoLobbyGamingTableData,
        isSolaire: Boolean = false,
    ) {
        val tableNo = table.tableNo
        // A null or blank tableNo skips only the road-map work. convertData still adds the table
        // to its category list.
        if (tableNo == null || tableNo.isBlank()) return

        // coroutineScope suspends until every coroutine started inside it finishes, so convertData
        // adds the table to its list only after this conversion is complete.
        coroutineScope {
            launchBaccaratRoadMap(table, isSolaire)
        }
    }

    //lucky color disc
    //color disc
    private suspend fun convertColorDiscRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            updateColorDiscRoadMap(table)
        }
    }

    //lucky big small
    //vn big small
    private suspend fun convertBigSmallRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            launchBigSmallRoadMap(table, this@CasinoLobbyService)
        }
    }

    //dice
    private suspend fun convertDiceRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            convertDiceRoadMapRows(table)
        }
    }

    //vn fish shrimp crab
    //fish shrimp crab
    private suspend fun convertFishShrimpCrabRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            table.convertFishShrimpCrabRoadMap()
        }
    }

    //dragon tiger
    private suspend fun convertDragonTigerRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            table.convertDragonTigerRoadMap()
        }
    }

    //roulette
    private suspend fun convertRouletteRoadMap(table: CasinoLobbyGamingTableData) {
        val tableNo = table.tableNo
        if (tableNo == null || tableNo.isBlank()) return

        coroutineScope {
            updateRouletteRoadMapResults(table)
        }
    }

    // hot
    private fun addToHot(table: CasinoLobbyGamingTableData) {
        val tableHallId = table.hallId
        // Tables with hallId 3 never enter hotList through isHot, though checkHotSize may still
        // move them there when it fills up the group.
        if (tableHallId == 3) return

        if (table.isHot == 1) {
            hotList.add(table)
        }
    }

    /**
     * Runs on lifecycleScope, so it can be called from any thread. The response is only read; the
     * shared lists are rebuilt from scratch under listMutex.
     */
    internal fun convertData(gameTables: CasinoLobbyGameTablesData) {
        convertJob?.cancel()
        convertJob = lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
            // Every writer and reader of the companion lists that is shown here takes listMutex,
            // so a half-built list is never emitted.
            listMutex.withLock {
            clearGame()

            // Tables whose state is not 1 are dropped entirely: they get no result, no hot check
            // and no category list.
            gameTables.liveGamingTables?.forEach { aTable ->
                if (aTable.state != 1) return@forEach
                // The result is the first entry with the same tableNo, or null when the results
                // list or a match is missing. Two null tableNos count as a match.
                aTable.result =
                    gameTables.liveGamingTableResults?.firstOrNull { aTable.tableNo == it.tableNo }
                // This runs before the type is resolved, so a table whose type is null can still
                // appear in hotList even though it joins no category list.
                addToHot(aTable)
                val gameType = CasinoLobbyGameType.fromData(aTable)
                aTable.type = gameType
                when (gameType) {
                    null -> {}
                    CasinoLobbyGameType.SOLAIRE -> {
                        convertBaccaratRoadMap(aTable, true)
                        solaireList.add(aTable)
                    }

                    CasinoLobbyGameType.VN_BACCARAT,
                    CasinoLobbyGameType.LUCKY_BACCARAT,
                    CasinoLobbyGameType.BACCARAT,
                        -> {
                        convertBaccaratRoadMap(aTable)
                        baccaratList.add(aTable)
                    }

                    CasinoLobbyGameType.LUCKY_COLOR_DISC -> {
                        convertColorDiscRoadMap(aTable)
                        luckyColorDiscList.add(aTable)
                    }

                    CasinoLobbyGameType.COLOR_DISC -> {
                        convertColorDiscRoadMap(aTable)
                        colorDiscList.add(aTable)
                    }

                    CasinoLobbyGameType.LUCKY_BIG_SMALL -> {
                        convertBigSmallRoadMap(aTable)
                        luckyBigSmallList.add(aTable)
                    }

                    CasinoLobbyGameType.VN_BIG_SMALL -> {
                        convertBigSmallRoadMap(aTable)
                        vnBigSmallList.add(aTable)
                    }

                    CasinoLobbyGameType.DICE -> {
                        convertDiceRoadMap(aTable)
                        diceList.add(aTable)
                    }

                    CasinoLobbyGameType.VN_FISH_SHRIMP_CRAB -> {
                        convertFishShrimpCrabRoadMap(aTable)
                        vnFishShrimpCrabList.add(aTable)
                    }

                    CasinoLobbyGameType.FISH_SHRIMP_CRAB -> {
                        convertFishShrimpCrabRoadMap(aTable)
                        fishShrimpCrabList.add(aTable)
                    }

                    CasinoLobbyGameType.DRAGON_TIGER -> {
                        convertDragonTigerRoadMap(aTable)
                        dragonTigerList.add(aTable)
                    }

                    CasinoLobbyGameType.ROULETTE -> {
                        convertRouletteRoadMap(aTable)
                        rouletteList.add(aTable)
                    }
                }
            }

            // Sorting must come first, because checkHotSize fills and trims hotList using the
            // allList that sortAllGames has just built.
            sortAllGames()
            checkHotSize()
            }
        }.apply {
            // The handler runs on normal completion and also when a newer convertData cancels this
            // job. The three rebuilds queue on listMutex, and their order among themselves is not
            // fixed.
            invokeOnCompletion {
                lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
                    listMutex.withLock { convertDataGameCategories() }
                }
                lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
                    listMutex.withLock { convertDataLobbyCategories() }
                }
                lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
                    listMutex.withLock { convertDataLobbyGames() }
                }
            }
        }
    }

    /**
     * Keeps hotList at six tables and removes every hot table from allList so that no table is
     * listed twice.
     */
    private fun checkHotSize() {
        if (hotList.size > 6) {
            // hotList was sorted by the hot rule in sortAllGames, so the first six in that order
            // are kept.
            hotList.subList(6, hotList.size).clear()
        } else if (hotList.size < 6) {
            val sortedTables = allList.sortedWith(CheckHotSizeComparator())
            // With hotList at 2 and allList at 10, the loop moves the first 4 tables of the
            // CheckHotSizeComparator order. When allList has six or fewer tables, the count is
            // allList size minus hotList size, and nothing is added if that is zero or less.
            val needLeftCount = if (sortedTables.size > 6) 6 - hotList.size else sortedTables.size - hotList.size
            if (needLeftCount <= 0) return

            for (i in 0 until needLeftCount) {
                val aTable = sortedTables[i]
                hotList.add(aTable)
                allList.remove(aTable)
            }
            hotList.sortByHotRule()
        }

        // remove drops one equal element per hot table, which also covers hot tables taken from
        // isHot that are still inside allList.
        hotList.forEach { aHot ->
            allList.remove(aHot)
        }
    }

    /**
     * Clears every category list plus hotList and allList before a rebuild. roadMapResultMap and
     * fscAnalysisMap are left as they are.
     */
    private fun clearGame() {
        goodRoadList.clear()
        solaireList.clear()
        baccaratList.clear()

        luckyColorDiscList.clear()
        colorDiscList.clear()

        diceList.clear()
        vnBigSmallList.clear()
        luckyBigSmallList.clear()
        vnFishShrimpCrabList.clear()
        fishShrimpCrabList.clear()
        dragonTigerList.clear()
        rouletteList.clear()

        hotList.clear()
        allList.clear()
    }

    /**
     * Sorts each category list in place, then builds allList in this order: good-road baccarat,
     * other baccarat, lucky color disc, vn big small, lucky big small, dice, vn fish shrimp crab,
     * fish shrimp crab, dragon tiger and roulette. allList takes sorted copies of these lists.
     * Solaire and color disc are sorted here but not appended to allList.
     */
    private fun sortAllGames() {
        // 每个卡片内桌台按规则排序
        baccaratList.sortByBaccaratRule()

        solaireList.sortByOnlineCount()
        colorDiscList.sortByOnlineCount()
        luckyColorDiscList.sortByOnlineCount()
        diceList.sortByOnlineCount()
        vnBigSmallList.sortByOnlineCount()
        luckyBigSmallList.sortByOnlineCount()
        vnFishShrimpCrabList.sortByOnlineCount()
        fishShrimpCrabList.sortByOnlineCount()
        dragonTigerList.sortByOnlineCount()
        rouletteList.sortByOnlineCount()

        hotList.sortByHotRule()

        val normalRoadList =
            partitionGoodRoad(baccaratList.sortedByGameRule())
        goodRoadList.sortByGoodRoadRule()

        allList.addAll(goodRoadList)
        allList.addAll(normalRoadList)
        allList.addAll(luckyColorDiscList.sortedByGameRule())
        allList.addAll(vnBigSmallList.sortedByGameRule())
        allList.addAll(luckyBigSmallList.sortedByGameRule())
        allList.addAll(diceList.sortedByGameRule())
        allList.addAll(vnFishShrimpCrabList.sortedByGameRule())
        allList.addAll(fishShrimpCrabList.sortedByGameRule())
        allList.addAll(dragonTigerList.sortedByGameRule())
        allList.addAll(rouletteList.sortedByGameRule())
    }

    /**
     * Builds the string through a context wrapped for the app's current language code. The wrapper
     * is rebuilt only when that code differs from the cached one, so repeated calls in one rebuild
     * reuse it.
     */
    internal fun getI18nString(stringResId: Int): String {
        val currentLanguage = AppConfigManager.getLangCode(this@CasinoLobbyService)
        if (currentLangCode != currentLanguage) {
            currentLangCode = currentLanguage
            contextWrapper = ContextWrapper(
                LocaleWrapper.wrapContext(
                    this@CasinoLobbyService,
                    currentLanguage
                )
            )
        }

        // When no wrapper has been built, the result is an empty string instead of null.
        return contextWrapper?.getString(stringResId).orEmpty()
    }

    // check
    private fun startTimerSchedule() {
        // The early return also skips the collector below, so the force-update collector is
        // registered only on the call that starts a new loop.
        if (checkJob?.isActive == true) return

        checkJob = lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
            while (true) {
                // The switch is checked before every fetch, so turning it off stops the service
                // within one refresh interval.
                if (getFirmStatus(HomeFirstLevelMenuCategory.GameMenu.ONSEXY.gameFirm) != SwitchStatus.OPEN) {
                    stopSelf()
                    break
                }

                // A failed fetch is passed to handleTimerScheduleError and the loop goes on, so
                // one error does not end polling.
                runCatching { fetchGameTables() }
                    .onSuccess { handleTimerResponse(it) }
                    .onFailure { handleTimerScheduleError(it) }

                // The wait starts after the response is handled, so rounds are 10 seconds apart
                // plus the time each fetch takes.
                delay(REFRESH_GAME_TIME)
            }
        }

        // forceUpdateLobbyGames emits into this flow, and each emission rebuilds the visible table
        // list under the same lock as convertData.
        _forceUpdateLobbyGamesFlow.collectWith(this@CasinoLobbyService) {
            listMutex.withLock { updateCasinoLobbyGames() }
        }
    }

    /**
     * Must run with listMutex held, as convertData's handlers do. The when covers every
     * CasinoGameType entry, so the emitted list follows the enum's declaration order. For example,
     * if only roulette tables exist, the result holds ALL and ROULETTE.
     */
    internal suspend fun updateCasinoGameCategories() {
        val currentGameCategories = when {
            hotList.isEmpty() && allList.isEmpty() -> listOf()

            else -> CasinoGameType.entries.filter { aGameType ->
                when (aGameType) {
                    CasinoGameType.ALL -> true

                    CasinoGameType.BACCARAT -> baccaratList.isNotEmpty()

                    CasinoGameType.HIGH_ODDS ->
                        luckyColorDiscList.isNotEmpty() || luckyBigSmallList.isNotEmpty()

                    CasinoGameType.COLOR_DISC ->
                        luckyColorDiscList.isNotEmpty() || colorDiscList.isNotEmpty()

                    CasinoGameType.DICE ->
                        luckyBigSmallList.isNotEmpty() ||
                                vnBigSmallList.isNotEmpty() ||
                                diceList.isNotEmpty() ||
                                vnFishShrimpCrabList.isNotEmpty() ||
                                fishShrimpCrabList.isNotEmpty()

                    CasinoGameType.DRAGON_TIGER -> dragonTigerList.isNotEmpty()

                    CasinoGameType.ROULETTE -> rouletteList.isNotEmpty()
                }
            }
        }

        // When the list is empty, ALL is not in it either, and the selection is still reset to
        // ALL.
        if (!currentGameCategories.contains(currentLiveGameType)) {
            currentLiveGameType = CasinoGameType.ALL
        }

        // StateFlow skips a value equal to the current one, so an unchanged category list does not
        // reach collectors again.
        _updateCasinoGameCategoryFlow.emit(currentGameCategories)
    }

    /**
     * Builds (category, count) pairs in LobbyCategoryType order and leaves out zero counts. For
     * GOOD_ROAD with no good-road tables, 10 in allList and 6 in hotList, the count is 16.
     */
    internal suspend fun updateCasinoLobbyCategories() {
        val lobbyMap = buildList {
            LobbyCategoryType.entries.forEach { aType ->
                when (aType) {
                    LobbyCategoryType.GOOD_ROAD -> {
                        val num = when {
                            goodRoadList.isNotEmpty() -> goodRoadList.size
                            allList.isNotEmpty() -> allList.size + hotList.size
                            else -> 0
                        }
                        if (num != 0) {
                            add(aType to num)
                        }
                    }

                    LobbyCategoryType.GAME -> {
                        val sapTou = hotList.size + allList.size
                        if (sapTou != 0) {
                            add(aType to sapTou)
                        }
                    }

                    LobbyCategoryType.SOLAIRE -> {
                        val num = solaireList.size
                        if (num != 0) {
                            add(aType to num)
                        }
                    }

                    LobbyCategoryType.SEXY_BACCARAT -> {
                        // This count uses gamingType 2, while the SEXY_BACCARAT table list in
                        // updateCasinoLobbyGames filters by CasinoLobbyGameGroupType.
                        val num = baccaratList.filter { it.gamingType == 2 }.size
                        if (num != 0) {
                            add(aType to num)
                        }
                    }

                    LobbyCategoryType.HIGH_ODDS -> {
                        val sapTou = luckyColorDiscList.size + luckyBigSmallList.size
                        if (sapTou != 0) {
                            add(aType to sapTou)
                        }
                    }

                    LobbyCategoryType.COLOR_DISC -> {
                        val sapTou = luckyColorDiscList.size + colorDiscList.size
                        if (sapTou != 0) {
                            add(aType to sapTou)
                        }
                    }
                }
            }
        }

        // When the selection is unset or no longer has tables, it moves to the first category
        // left, or to null if none is left. The table list is rebuilt before the categories are
        // emitted.
        if (currentLobbyCategoryType == null || lobbyMap.none { it.first == currentLobbyCategoryType }) {
            currentLobbyCategoryType = lobbyMap.firstOrNull()?.first
            updateCasinoLobbyGames()
        }

        _updateLobbyCategoryFlow.emit(lobbyMap)
    }

    /**
     * Emits the tables for the selected lobby category and, for GAME, for currentLiveGameType.
     * Every branch builds a new list, so collectors never hold a shared companion list.
     */
    internal suspend fun updateCasinoLobbyGames() {
        val currentShowList = when (currentLobbyCategoryType) {
            null -> mutableListOf<CasinoLobbyGamingTableData>()

            LobbyCategoryType.GOOD_ROAD -> {
                // ALL alone shows every good-road table, or the full baccaratList when there are
                // none, which matches the fallback count in updateCasinoLobbyCategories.
                if (currentGoodRoadTypes.contains(GoodRoadType.ALL) && currentGoodRoadTypes.size == 1) {
                    (if (goodRoadList.isNotEmpty()) goodRoadList else baccaratList).toMutableList()
                } else {
                    // Any other selection gathers the tables whose target good-road type is one of
                    // the selected types, in set iteration order.
                    val matchingTables = mutableListOf<CasinoLobbyGamingTableData>()
                    currentGoodRoadTypes.forEach { aType ->
                        matchingTables.addAll(goodRoadList.filter { it.goodRoadCounter?.targetGoodRoadType == aType })
                    }
                    // The sort keys are gameId (nulls first), then group rank, then the first
                    // character of tableNo. sortedWith is stable, so tables that tie keep the
                    // order in which they were gathered.
                    matchingTables.toSet().sortedWith(compareBy(
                        { it.gameId },
                        {
                            val gameType = CasinoLobbyGameType.fromData(it)
                            val groupType = CasinoLobbyGameGroupType.fromCode(it)
                            when {
                                // Vietnam tables rank 0, lucky baccarat 1, sexy 2, speed 3, normal
                                // 4 and all others 5, so, for example, a speed table comes after a
                                // sexy table that has the same gameId.
                                groupType == CasinoLobbyGameGroupType.VIETNAM ||
                                        gameType == CasinoLobbyGameType.VN_BACCARAT -> 0

                                gameType == CasinoLobbyGameType.LUCKY_BACCARAT -> 1
                                groupType == CasinoLobbyGameGroupType.SEXY -> 2
                                groupType == CasinoLobbyGameGroupType.SPEED -> 3
                                groupType == CasinoLobbyGameGroupType.NORMAL -> 4
                                else -> 5
                            }
                        },
                        {
                            // letters first, then digits, then anything else
                            val firstChar = it.tableNo?.firstOrNull()?.uppercaseChar() ?: ' '
                            when {
                                // The prefix makes letters sort before digits. For example, "b12"
                                // gives "1B" and "7A" gives "27", and a null tableNo becomes "3 ",
                                // which sorts last.
                                firstChar.isLetter() -> "1${firstChar}"
                                firstChar.isDigit() -> "2${firstChar}"
                                else -> "3${firstChar}"
                            }
                        })
                    ).toMutableList()
                }
            }

            LobbyCategoryType.GAME -> {
                when (currentLiveGameType) {
                    CasinoGameType.ALL -> {
                        // Each non-empty section starts with a placeholder row whose only value is
                        // the localized title, passed as the third constructor argument. Empty
                        // sections get no title row.
                        mutableListOf<CasinoLobbyGamingTableData>().apply {
                            if (hotList.isNotEmpty()) {
                                add(
                                    CasinoLobbyGamingTableData(
                                        null, null, getI18nString(StringRes.HOT_TITLE),
                                        null, null, null, null, null, null
                                    )
                                )
                                addAll(hotList)
                            }
                            if (allList.isNotEmpty()) {
                                add(
                                    CasinoLobbyGamingTableData(
                                        null, null, getI18nString(StringRes.ALL_TITLE),
                                        null, null, null, null, null, null
                                    )
                                )
                                addAll(allList)
                            }
                        }
                    }

                    // A copy of the shared list is emitted, so later rebuilds do not change what
                    // collectors hold.
                    CasinoGameType.BACCARAT -> baccaratList.toMutableList()

                    // Lucky color disc tables come before lucky big small tables, in the order of
                    // each list's own sort.
                    CasinoGameType.HIGH_ODDS -> {
                        mutableListOf<CasinoLobbyGamingTableData>().apply {
                            addAll(luckyColorDiscList)
                            addAll(luckyBigSmallList)
                        }
                    }

                    CasinoGameType.COLOR_DISC -> {
                        mutableListOf<CasinoLobbyGamingTableData>().apply {
                            addAll(luckyColorDiscList)
                            addAll(colorDiscList)
                        }
                    }

                    CasinoGameType.DICE -> {
                        mutableListOf<CasinoLobbyGamingTableData>().apply {
                            addAll(luckyBigSmallList)
                            addAll(vnBigSmallList)
                            addAll(diceList)
                            addAll(vnFishShrimpCrabList)
                            addAll(fishShrimpCrabList)
                        }
                    }

                    CasinoGameType.DRAGON_TIGER -> dragonTigerList.toMutableList()
                    CasinoGameType.ROULETTE -> rouletteList.toMutableList()
                }
            }

            LobbyCategoryType.SOLAIRE -> solaireList.toMutableList()

            // filterTo with a new ArrayList gives a separate list, so later rebuilds of
            // baccaratList do not change what is emitted.
            LobbyCategoryType.SEXY_BACCARAT ->
                baccaratList.filterTo(ArrayList()) {
                    CasinoLobbyGameGroupType.fromCode(it) == CasinoLobbyGameGroupType.SEXY
                }

            LobbyCategoryType.HIGH_ODDS -> {
                mutableListOf<CasinoLobbyGamingTableData>().apply {
                    addAll(luckyColorDiscList)
                    addAll(luckyBigSmallList)
                }
            }

            LobbyCategoryType.COLOR_DISC -> {
                mutableListOf<CasinoLobbyGamingTableData>().apply {
                    addAll(luckyColorDiscList)
                    addAll(colorDiscList)
                }
            }
        }

        // StateFlow compares lists by contents, so a rebuilt list equal to the last one is not
        // delivered again.
        _updateLobbyGamesFlow.emit(currentShowList)
    }

    /**
     * Returns a sorted copy and leaves the receiver untouched, unlike the sortBy helpers below,
     * which sort in place.
     */
    private fun List<CasinoLobbyGamingTableData>.sortedByGameRule() =
        sortedWith(GameRuleComparator())

    private fun MutableList<CasinoLobbyGamingTableData>.sortByBaccaratRule() =
        sortWith(BaccaratRuleComparator())

    /**
     * Lists with zero or one element are returned as they are, without building a comparator.
     */
    private fun MutableList<CasinoLobbyGamingTableData>.sortByGoodRoadRule() {
        if (size > 1) {
            val comparatorGoodRoadRule = GoodRoadRuleComparator()
            sortWith(comparatorGoodRoadRule)
        }
    }

    private fun MutableList<CasinoLobbyGamingTableData>.sortByHotRule() =
        sortWith(HotRuleComparator())

    private fun MutableList<CasinoLobbyGamingTableData>.sortByOnlineCount() =
        sortWith(OnlineCountDescendingComparator(OnlineCountGroupComparator()))

    /**
     * A local binder: bound clients in the same process call getService to use the instance
     * directly.
     */
    inner class CasinoLobbyCheckBinder : Binder() {
        fun getService() = this@CasinoLobbyService
    }

    /**
     * The super call keeps LifecycleService's lifecycle state in step, which lifecycleScope
     * depends on. Binding starts polling without checking the switch first; the loop checks it on
     * its first round.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)

        startTimerSchedule()

        return binder
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the reference lets a later instance see that no loop is active. lifecycleScope
        // also cancels its jobs here.
        checkJob?.cancel()
        checkJob = null
    }

    /**
     * START_NOT_STICKY keeps the system from restarting a service that stopped itself.
     * START_REDELIVER_INTENT asks it to restart and redeliver the last intent if the process is
     * killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val currentStatus =
            getFirmStatus(HomeFirstLevelMenuCategory.GameMenu.ONSEXY.gameFirm)
        if (currentStatus != SwitchStatus.OPEN) {
            stopSelf()
            return START_NOT_STICKY
        }

        startTimerSchedule()
        return START_REDELIVER_INTENT
    }

    /**
     * The lists, selections and flows are static, so they outlive any one service instance and
     * stay readable without binding. listMutex guards the lists across instances.
     */
    companion object {
        /**
         * Refresh interval in milliseconds: 10 seconds.
         */
        private const val REFRESH_GAME_TIME = 10000L
        private val listMutex = Mutex()

        /**
         * The selected lobby category. updateCasinoLobbyCategories overwrites it when it has no
         * tables.
         */
        var currentLobbyCategoryType: LobbyCategoryType? = null
        /**
         * No replay and no buffer: emit suspends until active collectors take the value, and with
         * no collector the trigger is dropped.
         */
        private val _forceUpdateLobbyGamesFlow by lazy { MutableSharedFlow<Any>() }
        suspend fun forceUpdateLobbyGames() {
            _forceUpdateLobbyGamesFlow.emit(Any())
        }

        /**
         * The selected live-game filter for the GAME category. updateCasinoGameCategories resets
         * it to ALL when it has no tables.
         */
        var currentLiveGameType: CasinoGameType = CasinoGameType.ALL
        /**
         * Holding only ALL selects the unfiltered good-road view in updateCasinoLobbyGames.
         */
        var currentGoodRoadTypes: MutableSet<GoodRoadType> = mutableSetOf(GoodRoadType.ALL)

        //good-road
        val goodRoadList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        /**
         * Each list is created on first access and reused after that. convertData clears and
         * refills it in place instead of replacing it.
         */
        val solaireList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val baccaratList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val colorDiscList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val luckyColorDiscList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val diceList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val vnBigSmallList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val luckyBigSmallList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val vnFishShrimpCrabList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val fishShrimpCrabList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val dragonTigerList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val rouletteList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val hotList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }
        val allList by lazy { mutableListOf<CasinoLobbyGamingTableData>() }

        /**
         * Keyed by a nullable string, and not cleared by clearGame, so entries stay across
         * rebuilds.
         */
        val roadMapResultMap by lazy { mutableMapOf<String?, List<CasinoRoadMapItemData>>() }
        val fscAnalysisMap by lazy { mutableMapOf<String?, MutableMap<Int, Int>>() }

        /**
         * Starts empty and replays the latest category list to each new collector.
         */
        private val _updateCasinoGameCategoryFlow by lazy { MutableStateFlow<List<CasinoGameType>>(listOf()) }
        val updateCasinoGameCategoryFlow by lazy { _updateCasinoGameCategoryFlow.asStateFlow() }

        /**
         * Internal, so code in the same module can set the lobby categories directly.
         */
        internal val _updateLobbyCategoryFlow by lazy { MutableStateFlow<List<Pair<LobbyCategoryType, Int>>>(listOf()) }
        val updateLobbyCategoryFlow by lazy { _updateLobbyCategoryFlow.asStateFlow() }

        /** The lobby categories with their table counts, as last emitted. */
        val lobbyCategoryList: List<Pair<LobbyCategoryType, Int>> get() = updateLobbyCategoryFlow.value

        /** The live-game categories, as last emitted. */
        fun getCasinoGameCategoryList(): List<CasinoGameType> = updateCasinoGameCategoryFlow.value

        /**
         * The MutableList element type lets collectors change the list they receive. Each update
         * emits a new list, so such changes do not reach the companion lists.
         */
        private val _updateLobbyGamesFlow by lazy { MutableStateFlow<MutableList<CasinoLobbyGamingTableData>>(mutableListOf()) }
        val updateLobbyGamesFlow by lazy { _updateLobbyGamesFlow.asStateFlow() }
    }

    /**
     * Parses an embedded JSON response and passes it to convertData if parsing returns a value. It
     * returns true at once, before that coroutine runs.
     */
    private fun hasFakeData(): Boolean {
        lifecycleScope.launch(Dispatchers.Default) {
            "{\"liveGamingTables\":[{\"tableNo\":\"LTX01\",\"gameId\":12,\"gameCode\":\"luckyTaiXiu\",\"gameName\":\"Tài Xỉu may mắn\",\"hallId\":1,\"gamingType\":0,\"state\":1,\"sort\":null,\"isHot\":0}],\"liveGamingTableResults\":[{\"tableNo\":\"LTX01\",\"shoeNumber\":\"SLTX01241213103\",\"roundOrder\":330153,\"gamingState\":2,\"onlineCount\":0,\"resultList\":[\"ES235\",\"OS126\",\"EB156\",\"OB256\",\"ES123\",\"EB345\",\"ES235\",\"OB236\",\"EB446\",\"OB665\",\"OS113\",\"OS126\",\"OS441\",\"ES134\",\"EB552\",\"OS234\",\"OB661\",\"EB336\",\"EB554\",\"OB146\",\"OS124\",\"OB346\",\"ES116\",\"ES235\",\"OS331\",\"OS333\",\"OB245\",\"OB346\",\"OB256\",\"OB456\",\"OB256\",\"OB445\",\"EB466\",\"EB246\",\"OS126\",\"ES123\",\"OS135\",\"OB146\",\"EB363\",\"OB456\",\"EB556\",\"OB555\",\"OS126\",\"OS144\",\"EB246\",\"OS113\",\"ES145\",\"ES224\",\"OB256\",\"OB566\",\"ES112\",\"EB446\",\"ES334\",\"EB666\",\"OB236\",\"EB356\",\"OB236\",\"ES145\",\"OB245\",\"OS333\",\"OS441\",\"OB146\",\"OB661\",\"EB664\",\"OS234\",\"OS124\",\"OB335\",\"ES112\",\"EB444\",\"OB663\",\"EB156\",\"ES136\",\"OS135\",\"OB445\",\"OS223\",\"OS221\",\"ES114\",\"OB346\",\"OB146\",\"OB456\",\"ES136\",\"OB256\",\"OS221\",\"OB665\",\"OB256\",\"ES116\",\"OS126\",\"ES116\",\"EB246\",\"ES123\",\"OB256\",\"EB336\",\"OB665\",\"OS234\",\"ES134\",\"OS113\",\"OB456\",\"ES125\",\"ES125\",\"OS331\"],\"dealerName\":\"Mira\",\"dealerImg\":\"https://cdn.example/p/20240517/casino/0/10290016/jpg/1715924406134.jpg\"}]}".fromJsonString(ClassRegistry.moshi, CasinoLobbyGameTablesData::class.java)
                ?.let { convertData(it) }
        }
        return true
    }
}
