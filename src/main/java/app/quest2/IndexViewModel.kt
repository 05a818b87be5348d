/*
 * Loads the home screen's remote data, stores it in the shared GameConfigManager, PromotionManager
 * and MessageManager singletons, and builds the first-level game menus from that stored state.
 * loadHomeData runs five repository requests side by side. Its combine block then fills the
 * promotion and message managers and starts fetchThirdDictionary. That in turn calls
 * applyIndexAllData, which writes the index data and rebuilds the menus. buildGameCategoryList and
 * its helpers read only what GameConfigManager holds, so loadGameCategories reuses whatever the
 * last successful load stored. Results reach screens through gameList, refreshSignals, errors,
 * refreshState and pushMsgResult.
 */
package app.quest2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.JackpotBannerManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexAllOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.PromotionPopupsOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AccountRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.IndexRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MessageRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RouletteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.StaticDataRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.TaskRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class IndexViewModel(
    private val indexRepository: IndexRepository,
    private val promotionRepository: PromotionRepository,
    private val messageRepository: MessageRepository,
    private val accountRepository: AccountRepository,
    private val rouletteRepository: RouletteRepository,
    private val taskRepository: TaskRepository,
    private val staticDataRepository: StaticDataRepository,
) : ApiResultHelper() {
    private val tag = IndexViewModel::class.java.simpleName
    /**
     * Two-value flag that screens observe; only updateRefreshState changes it.
     */
    sealed class RefreshState {
        data object Idle : RefreshState()
        data object Active : RefreshState()
    }
    /**
     * Null means cleared or still loading. loadHomeData and updateRefreshState(true) reset it to
     * null before new menus arrive.
     */
    private val _gameList = MutableStateFlow<List<HomeFirstLevelMenu>?>(null)
    val gameList = _gameList.asStateFlow()
    /**
     * Has no replay and no buffer, so a signal emitted while nothing is collecting is dropped and
     * is never delivered later.
     */
    private val refreshChannel = MutableSharedFlow<Boolean>()
    val refreshSignals = refreshChannel.asSharedFlow()
    /**
     * Same no-replay shared flow as refreshChannel, so errors raised with no active collector are
     * lost.
     */
    private val errorChannel = MutableSharedFlow<ErrorOutput>()
    val errors = errorChannel.asSharedFlow()
    /**
     * Starts as Idle until updateRefreshState is called.
     */
    private val _refreshState = MutableStateFlow<RefreshState>(RefreshState.Idle)
    /**
     * Exposed as a StateFlow: new collectors get the current state first, and screens read value.
     */
    val refreshState = _refreshState.asStateFlow()
    /**
     * Stays null until the first load finishes. Success can wrap a null list, because a failed
     * message request is turned into null before combine.
     */
    private val _pushMsgResult = MutableStateFlow<RepoApiResult<PushMsgListOutput?>?>(null)
    val pushMsgResult = _pushMsgResult.asStateFlow()

    /**
     * If the firm's own switch is OPEN, the system switch decides. Otherwise the firm's own value
     * is returned. For example, open=OPEN with sysOpen=CLOSE yields the CLOSE value.
     */
    fun getFirmOpenStatus(firm: ZenvoDexOutput.GameFirm): Int? {
        return if (firm.open == SwitchStatus.OPEN.value) firm.sysOpen else firm.open
    }

    /**
     * Fetches the third-party dictionary and applies the index data only after it arrives. If this
     * fetch fails, only an error is emitted: the index data is not stored and the menus are not
     * rebuilt.
     */
    private fun fetchThirdDictionary(indexAll: IndexAllOutput?) {
        flow {
            // A missing version at any level is sent as an empty string rather than skipping the
            // request.
            val version = indexAll?.data?.thirdGamesInfo?.thirdDictVersion ?: ""
            emit(staticDataRepository.thirdDictData(version))
        }.onEach { thirdDictMap ->
            // 更新遊戲數據
            applyIndexAllData(indexAll, thirdDictMap)
        }.catch { throwable ->
            errorChannel.emit(throwable.toErrorOutput())
        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * Commits the index data and dictionary to GameConfigManager, rebuilds and publishes the
     * menus, fills the CP tab cache if it is empty, and then picks a recommended game. With a null
     * output it keeps the stored game data and rebuilds menus from it.
     */
    private suspend fun applyIndexAllData(output: IndexAllOutput?, thirdDictMap: Map<String, List<ZenvoDexOutput.ThirdDict>>?) {
        Log.i(tag, "獲取 首頁所有數據配置 成功!!!")
        // A null output or null data leaves the previously stored nav, game and name-map data
        // untouched.
        output?.data?.let { item ->
            GameConfigManager.navGameInfoData = item.navGameInfo
            GameConfigManager.zenvoDexData = item.thirdGamesInfo
            // Clearing first replaces the whole map, so names missing from the new response do not
            // linger.
            GameConfigManager.i18nNameMapData.apply {
                clear()
                this.putAll(item.thirdGamesInfo?.i18nNameMap ?: mapOf())
            }
            // Runs in a separate coroutine that is not awaited, so the jackpot banner may update
            // after the menus are emitted.
            viewModelScope.launch(Dispatchers.Default + IoDispatcher.io()) {
                JackpotBannerManager.setData(item.thirdGamesInfo?.floatingJackpot ?: emptyList())
            }
        }

        // This must follow setZenvoDexData so the dictionary attaches to the newly stored data. A
        // null map leaves the existing one in place.
        thirdDictMap?.let {
            GameConfigManager.getZenvoDexData()?.thirdDictMap = it
        }

        // Unlike the game data, these versions are overwritten even when output is null, so the
        // error path sets both to null.
        GameConfigManager.apply {
            oddsVersion = output?.data?.config?.jsonVersions?.oddsVersion
            thirdDictVersion = output?.data?.config?.jsonVersions?.thirdDictVersion
        }

        // The list is emitted before the refresh signal, so a collector reacting to the signal
        // already finds the new menus in gameList.
        val gameMenuList = buildGameCategoryList()
        _gameList.emit(gameMenuList)
        refreshChannel.emit(true)

        // When no CP tabs are cached, a detached CP menu is built only so that addCpGameCategories
        // stores its tabs. That menu is never added to gameList.
        val cpMenu = GameConfigManager.getCpGameCatList()
        if(cpMenu.isEmpty()) {
            val cpData = HomeFirstLevelMenu(HomeFirstLevelMenuCategory.GameMenu.CP)
            addCpGameCategories(cpData, GameConfigManager.getNavGameInfoData()?.gameCates)
        }

        // One-shot flag: when it is set, recommendation is skipped for this load and the flag is
        // cleared.
        if(GameConfigManager.isLockLastGameCode){
            GameConfigManager.isLockLastGameCode = false
            return
        }
        // This is null on the error path, so selection falls back to scanning the menus.
        val recommendGameId = output?.data?.recommendGame

        // 設定推薦遊戲
        setRecommendedGame(recommendGameId, gameMenuList)
    }

    /**
     * Enabling clears the menus right away on the caller's thread. The state value itself is set
     * later, inside an IO coroutine.
     */
    fun updateRefreshState(enable: Boolean) {
        if (enable) {
            clearGameList()
        }

        viewModelScope.launch(IoDispatcher.io()) {
            _refreshState.value = if (enable) {
                RefreshState.Active
            } else {
                RefreshState.Idle
            }
        }
    }
    /**
     * 加載首頁所有數據配置
     */
    fun loadHomeData() {
        // Clearing first lets observers see null while the requests are running.
        clearGameList()
        // combine waits until each of the five flows has emitted once. Each one emits exactly
        // once, so the transform runs once. Only the index flow has no catch, so a failure there
        // skips the transform and goes to the outer catch. The other four fall back to null.
        combine(
            flow {
                // Logged-in users get the user variant of the index; guests get the public one.
                emit(
                    if (LoginManager.isLogin())
                        indexRepository.getIndexAllUser()
                    else indexRepository.getIndexAll()
                )
            }.flowOn(Dispatchers.Default + IoDispatcher.io()),
            flow<PromotionOutput?> {
                emit(
                    if (LoginManager.isLogin())
                        promotionRepository.getPromotionsLogin()
                    else promotionRepository.getPromotions()
                )
            }.catch { emit(null) }.flowOn(Dispatchers.IO + IoDispatcher.io()),
            flow<PromotionPopupsOutput?> {
                // Guests receive null here without any request being made.
                emit(
                    if (LoginManager.isLogin())
                        taskRepository.getPromotionPopups() else null
                )
            }.catch { emit(null) }.flowOn(Dispatchers.IO + IoDispatcher.io()),
            flow<RouletteOutput?> {
                emit(
                    if (LoginManager.isLogin()) rouletteRepository.getRoulette() else rouletteRepository.getRouletteGuest()
                )
            }.catch { emit(null) }.flowOn(Dispatchers.IO + IoDispatcher.io()),
            flow<PushMsgListOutput?> {
                emit(
                    if (LoginManager.isLogin()) messageRepository.getPushMsgList() else accountRepository.getPromoteNotice()
                )
            }.catch { emit(null) }.flowOn(Dispatchers.IO + IoDispatcher.io()),
        ) { homeIndexAll, homePromotions, activityData, homeRoulette, pushMsgList ->
            PromotionManager.apply {
                setActivityData(homePromotions?.t)
                setMissionPromotionData(activityData?.t)
                // drawTimes and rouletteData are both taken from the same result, so they are null
                // together when the roulette request fails.
                val rouletteData = homeRoulette?.t
                drawTimes = rouletteData?.playTimes
                this.rouletteData = rouletteData
            }

            MessageManager.setPushMsgListOutput(pushMsgList)

            _pushMsgResult.emit(RepoApiResult.Success(pushMsgList))
            // This starts its own coroutine, so the combine flow finishes without waiting for the
            // dictionary or the menu rebuild.
            fetchThirdDictionary(homeIndexAll)
        }.catch { throwable ->
            errorChannel.emit(throwable.toErrorOutput())
            PromotionManager.apply {
                setActivityData(null)
                setMissionPromotionData(null)
                drawTimes = null
                rouletteData = null
            }

            MessageManager.setPushMsgListOutput(null)

            _pushMsgResult.emit(RepoApiResult.Error(throwable.toErrorOutput()))
            // Rebuilds the menus from the data already in GameConfigManager, which still emits a
            // refresh signal.
            applyIndexAllData(output = null, thirdDictMap = null)
        }.flowOn(Dispatchers.Default + IoDispatcher.io())
            .launchIn(viewModelScope)
    }

    /**
     * 更新 分類 首頁選單
     */
    fun loadGameCategories() {
        // Rebuilds from stored config only: no network calls, no refresh signal, and no
        // recommendation.
        viewModelScope.launch(Dispatchers.IO + IoDispatcher.io()) {
            _gameList.value = buildGameCategoryList()
        }
    }

    // 清除首頁選單
    fun clearGameList() {
        _gameList.value = null
    }

    /**
     * 首頁 1 級選單建立
     * @return List<HomeFirstLevelMenu>
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun buildGameCategoryList(): MutableList<HomeFirstLevelMenu> {
        // The config is read once at the start, so every category in this build sees the same
        // snapshot.
        val zenvoDexData = GameConfigManager.getZenvoDexData()
        val navGameInfoData = GameConfigManager.getNavGameInfoData()
        val loadedCategories = zenvoDexData?.gameCatList
        val gameCates = navGameInfoData?.gameCates
        val miniGameList = getMiniGames()

        // filterHomeCategories keeps the open CP, HOT, MINI and FAVORITE categories. When
        // thirdOpen is on, addOpenCategories appends other open categories that have an open firm,
        // and it mutates this list in place.
        val filteredCategories = filterHomeCategories(loadedCategories)
        addOpenCategories(loadedCategories, zenvoDexData, filteredCategories)

        // flatMapMerge builds the menus concurrently, so their emission order is not fixed. The
        // final sortedWith restores the order.
        return filteredCategories.asFlow()
            .flatMapMerge { categoryItem ->
                flow {
                    Log.d(tag, "createHomeGameList: code: " + categoryItem.code + ", sort: " + categoryItem.sort)
                    // A code that valueOf maps to null emits nothing, so that category is dropped.
                    val categoryEnum = HomeFirstLevelMenuCategory.valueOf(categoryItem.code) ?: return@flow
                    // Home1級分類 配置建立
                    val homeFirstLevelMenu = HomeFirstLevelMenu(
                        category = categoryEnum,
                        sort = categoryItem.sort ?: 0.0,
                        title = categoryItem.typeName,
                        indexShowRow = categoryItem.indexShowRow ?: 1,
                    )
                    // This is computed for every category, but only the DZ/BY and default branches
                    // use it.
                    val categoryFirmList = filterFirmsForCategory(categoryItem, zenvoDexData)
                    when (categoryItem.code) {
                        // 彩票 分類
                        HomeFirstLevelMenuCategory.GameMenu.CP.name -> { addCpGameCategories(homeFirstLevelMenu, gameCates) }
                        // 熱門
                        HomeFirstLevelMenuCategory.GameMenu.HOT.name -> { addHotGameTab(homeFirstLevelMenu) }
                        // 遊戲
                        HomeFirstLevelMenuCategory.GameMenu.MINI.name -> { addMiniGameTabs(homeFirstLevelMenu, miniGameList) }
                        // DZ and BY get one tab per firm that has dictionary games. Any other code
                        // gets one empty-game tab per allowed firm.
                        HomeFirstLevelMenuCategory.GameMenu.DZ.name, HomeFirstLevelMenuCategory.GameMenu.BY.name -> {
                            addFirmTabs(homeFirstLevelMenu, categoryFirmList)
                        }
                        else -> {
                            addEmptyFirmTabs(homeFirstLevelMenu, categoryFirmList)
                        }
                    }
                    emit(homeFirstLevelMenu)
                }
            }
            // 只保留有內容的選單，或已登入時的收藏選單
            .filter { menu ->
                menu.tabPageDataList.isNotEmpty() ||
                        menu.category == HomeFirstLevelMenuCategory.GameMenu.FAVORITE && LoginManager.isUserLogin()
            }
            .toList()
            .sortedWith(HomeMenuSortComparator())
            .toMutableList()
    }

    /**
     * The first rule that applies wins: an existing last game code is kept, otherwise the server's
     * recommended id is used if it maps to a code, otherwise the first usable game in menu order
     * is taken.
     */
    private fun setRecommendedGame(
        recommendGameId: Long?,
        menuList: List<HomeFirstLevelMenu>
    ) {
        if (GameConfigManager.getLastGameCode().isNotEmpty()) {
            return
        }

        val recommendGameCode = recommendGameId?.let { GameConfigManager.getGameCodeByGameId(it) }
        if (recommendGameCode != null) {
            GameConfigManager.apply {
                this.recommendGameCode = recommendGameCode
                setLastGameCode(recommendGameCode)
            }
            return
        }

        for (item in menuList) {
            for (tab in item.tabPageDataList) {
                // List 只能使用 MutableList 不用多說啦
                val gameList = mutableListOf<HomeGameItemData>()
                (gameList).apply {
                    addAll(tab.gameList ?: emptyList())
                    if(size > 1) {
                        sortWith(HomeGameItemSortComparator())
                    }
                }
                // takeIf turns null codes and "TTHB" into null, so firstNotNullOfOrNull skips
                // them. For example, codes [null, "TTHB", "A"] give "A".
                val gameCode = gameList.firstNotNullOfOrNull { it.gameData?.code.takeIf { it != "TTHB" } }
                if (gameCode != null && gameCode != "TTHB") {
                    GameConfigManager.apply {
                        this.recommendGameCode = gameCode
                        setLastGameCode(gameCode)
                    }
                    // Stops at the first tab that yields a code. If no tab yields one, nothing is
                    // set.
                    return
                }
            }
        }
    }


    /**
     * Keeps games with both switches OPEN and isMiniGame equal to 1, sorted by sort. The result is
     * empty when no nav data is stored.
     */
    private fun getMiniGames(): List<NavGameInfoOutput.Game> {
        return GameConfigManager.getNavGameInfoData()?.games
            ?.filter { game ->
                game.open == SwitchStatus.OPEN.value
                        && game.sysOpen == SwitchStatus.OPEN.value
                        && game.isMiniGame == 1
            }
            ?.sortedWith(GameSortComparator())
            ?: emptyList()
    }

    /**
     * Looks up dictionary entries by firmCode. Each entry's open field is overwritten in place
     * with the firm's effective status from getFirmOpenStatus before being wrapped.
     */
    private fun getGamesForFirm(firm: ZenvoDexOutput.GameFirm): List<HomeGameItemData> {
        val zenvoDexData = GameConfigManager.getZenvoDexData()
        return zenvoDexData?.thirdDictMap?.get(firm.firmCode)
            ?.map {
                it.apply { open = getFirmOpenStatus(firm) }
                HomeGameItemData(zenvoDexData = it)
            }
            ?: emptyList()
    }

    /**
     * gameFirmIds is split on bare commas and each token must equal firm.id.toString() exactly, so
     * "1, 2" yields " 2", which matches no id. A null id list returns empty. A repeated id adds
     * the same firm twice. The result is sorted by firm sort.
     */
    private fun filterFirmsForCategory(
        category: ZenvoDexOutput.GameCategory,
        zenvoDexData: ZenvoDexOutput.Data?
    ): List<ZenvoDexOutput.GameFirm> {
        // 1. 遊戲廠商
        val allowedFirmIds = category.gameFirmIds?.split(",") ?: return emptyList()
        // 2. 過濾遊戲廠商
        return buildList {
            // The firm must be OPEN, and its system switch must be anything but CLOSE, which lets
            // a null sysOpen through.
            allowedFirmIds.forEach { firmId ->
                zenvoDexData?.gameFirmMap?.values?.forEach { firm ->
                    if (firm.id.toString() == firmId
                        && firm.open == SwitchStatus.OPEN.value && firm.sysOpen != SwitchStatus.CLOSE.value
                    ) {
                        add(firm)
                    }
                }
            }
        }.sortedWith(GameFirmSortComparator())
    }

    private fun addOpenCategories(
        loadedCategories: List<ZenvoDexOutput.GameCategory>?,
        zenvoDexData: ZenvoDexOutput.Data?,
        openedCategories: MutableList<ZenvoDexOutput.GameCategory>
    ) {
        // thirdOpen is a string, so it is compared with the string form of the OPEN value.
        val isThirdOpen = AppConfigManager.getAppConfig().thirdOpen == SwitchStatus.OPEN.value.toString()

        if (isThirdOpen) {
            // The labeled return leaves at the first matching firm, so each category is added at
            // most once. The !in check skips categories that filterHomeCategories already
            // included.
            loadedCategories?.forEach categoryLoop@{ category ->
                category.gameFirmIds?.split(",")?.forEach { firmId ->
                    zenvoDexData?.gameFirmMap
                        ?.values
                        ?.forEach { firm ->
                            if (category.isCategoryOpen && category !in openedCategories && firm.id.toString() == firmId
                                && firm.open == SwitchStatus.OPEN.value && firm.sysOpen != SwitchStatus.CLOSE.value
                            ) {
                                openedCategories.add(category)
                                return@categoryLoop
                            }
                        }
                }
            }

            // 如果已開啟的分類有多個，則進行排序
            if (openedCategories.size > 1) {
                openedCategories.sortWith(GameCategorySortComparator())
            }
        }
    }

    /**
     * Keeps the input order. The result is empty when the input list is null.
     */
    private fun filterHomeCategories(loadedCategories: List<ZenvoDexOutput.GameCategory>?): MutableList<ZenvoDexOutput.GameCategory> {
        // 定義一個 MutableList 來儲存從 Home1級分類
        val homeVisibleCategories = mutableListOf<ZenvoDexOutput.GameCategory>()

        // 如果已加載的分類列表不為空
        loadedCategories?.let { categories ->
            val visibleCategories = categories.filter { category ->
                category.isCategoryOpen && (
                        category.code == HomeFirstLevelMenuCategory.GameMenu.CP.name ||
                                category.code == HomeFirstLevelMenuCategory.GameMenu.HOT.name ||
                                category.code == HomeFirstLevelMenuCategory.GameMenu.MINI.name ||
                                category.code == HomeFirstLevelMenuCategory.GameMenu.FAVORITE.name
                        )
            }
            homeVisibleCategories.addAll(visibleCategories)
        }
        return homeVisibleCategories
    }

    /**
     * 新增 彩票 分類
     * @param menu HomeFirstLevelMenu
     * @param gameCates List<NavGameInfoOutput.GameCate>?
     */
    private fun addCpGameCategories(
        menu: HomeFirstLevelMenu,
        gameCates: List<NavGameInfoOutput.GameCate>?
    ) {
        // Each game cate becomes one tab only if createLotteryPageData returns games. The tab's
        // miniGame carries just the cate's name and code.
        gameCates?.forEach { gameCate ->
            val lotteryPageData = GameConfigManager.createLotteryPageData(gameCate)
            if (lotteryPageData.isNotEmpty()) {
                menu.tabPageDataList.add(
                    HomeTabPageData(
                        gameList = lotteryPageData,
                        miniGame = NavGameInfoOutput.Game().apply {
                            name = gameCate.gameCate
                            code = gameCate.gameCateCode
                        }
                    )
                )
            }
        }
        // This runs even when no tabs were added, so the stored CP list can end up empty.
        GameConfigManager.cpGameCatList = menu.tabPageDataList
    }


    /**
     * 熱門 分類
     * @param menu HomeFirstLevelMenu
     */
    private fun addHotGameTab(menu: HomeFirstLevelMenu) {
        // Keeps hot entries whose type is anything but 1, including a null type, and puts them all
        // in one tab. That tab is added even when it is empty.
        val list = mutableListOf<HomeGameItemData>().apply {
            GameConfigManager.getZenvoDexData()?.hotGameData?.let { hotGameData ->
                hotGameData.forEach { dict ->
                    if (dict.type == null || dict.type != 1)
                        add(HomeGameItemData(zenvoDexData = dict))
                }
            }
        }
        menu.tabPageDataList.add(
            HomeTabPageData(
                gameList = list
            )
        )
    }


    /**
     * 新增 遊戲 分類
     * @param menu HomeFirstLevelMenu
     * @param miniGames List<NavGameInfoOutput.Game>
     */
    private fun addMiniGameTabs(menu: HomeFirstLevelMenu, miniGames: List<NavGameInfoOutput.Game>) {
        // One tab per mini game, each with no game list.
        menu.tabPageDataList.addAll(miniGames.map { miniGame -> HomeTabPageData(miniGame = miniGame) })
    }

    /**
     * 新增 遊戲 分類的 Tab 頁
     * @param menu HomeFirstLevelMenu
     * @param firms List<ZenvoDexOutput.GameFirm>
     */
    private fun addFirmTabs(
        menu: HomeFirstLevelMenu,
        firms: List<ZenvoDexOutput.GameFirm>
    ){
        // Firms with no dictionary games get no tab.
        firms.forEach { firm ->
            val gameData = getGamesForFirm(firm)
            if (gameData.isNotEmpty()) {
                menu.tabPageDataList.add(
                    HomeTabPageData(
                        gameList = gameData,
                        gameFirm = firm
                    )
                )
            }
        }
    }


    /**
     * 新增 遊戲 分類的 Tab 頁
     * @param menu HomeFirstLevelMenu
     * @param firms List<ZenvoDexOutput.GameFirm>
     */
    private fun addEmptyFirmTabs(
        menu: HomeFirstLevelMenu,
        firms: List<ZenvoDexOutput.GameFirm>
    ) {
        // Every firm gets a tab with an empty game list; no games are looked up here.
        firms.forEach { firm ->
            menu.tabPageDataList.add(
                HomeTabPageData(gameList = mutableListOf(), gameFirm = firm)
            )
        }
    }
}
