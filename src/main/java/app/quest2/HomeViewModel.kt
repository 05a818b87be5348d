/*
 * Drives the home screen by loading index, promotion, mission-popup, roulette and message data in
 * parallel, storing the results in the shared GameConfigManager, PromotionManager and
 * MessageManager singletons, and publishing the outcome through state and shared flows.
 * loadHomeData combines the five requests and passes the index result to startIndexCollection,
 * which loads a third-party dictionary and then calls applyIndexData. applyIndexData stores the
 * index data, rebuilds the game categories, signals refresh and CP readiness, and picks a default
 * game. The other builders read the same GameConfigManager data to produce hot, live, firm, nav
 * and mini-game lists for individual menu categories.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.bet.GameCategories
import app.theme.ClassRegistry
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexAllOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.EmptyGameCateList
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AccountRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.IndexRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MessageRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RouletteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.StaticDataRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.TaskRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class HomeViewModel(
    private val indexRepository: IndexRepository,
    private val promotionRepository: PromotionRepository,
    private val messageRepository: MessageRepository,
    private val accountRepository: AccountRepository,
    private val rouletteRepository: RouletteRepository,
    private val taskRepository: TaskRepository,
    val staticDataRepository: StaticDataRepository,
) : ApiResultHelper() {
    /**
     * Null means the categories are cleared or not yet loaded, which observers can tell apart from
     * a loaded but empty list; clearGameCatList resets it before each reload.
     */
    private val gameCatListState = MutableStateFlow<List<ZenvoDexOutput.GameCategory>?>(null)
    /**
     * Has no replay, so an emission made while nothing collects is lost; the emitters below poll
     * subscriptionCount before sending for that reason.
     */
    private val refreshTrigger = MutableSharedFlow<Any>()
    private val cpReadyChannel = MutableSharedFlow<Boolean>()
    private val errorChannel = MutableSharedFlow<ErrorOutput>()
    private val activityState = MutableStateFlow<ActivityState>(ActivityState.Idle)
    private val messageResultState = MutableStateFlow<RepoApiResult<PushMsgListOutput?>?>(null)
    private val loadingState = MutableStateFlow(false)
    /**
     * Exposed through items as the same mutable list, so callers change it in place.
     */
    private val _items = mutableListOf<Pair<Any?, Int>>()
    val gameCatListFlow: StateFlow<List<ZenvoDexOutput.GameCategory>?> =
        gameCatListState.asStateFlow()
    val refreshFlow: SharedFlow<Any> = refreshTrigger.asSharedFlow()
    val cpReadyFlow: SharedFlow<Boolean> = cpReadyChannel.asSharedFlow()
    val errorFlow: SharedFlow<ErrorOutput> = errorChannel.asSharedFlow()
    val activityFlow: SharedFlow<ActivityState> = activityState.asSharedFlow()
    val messageResultFlow: StateFlow<RepoApiResult<PushMsgListOutput?>?> =
        messageResultState.asStateFlow()
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    val items: MutableList<Pair<Any?, Int>>
        get() = _items

    /**
     * Publishes freshly loaded index data and then rebuilds the categories in the background. With
     * both arguments null it keeps the current game data, clears both version fields and still
     * rebuilds from whatever zenvoDexData already holds.
     */
    private suspend fun applyIndexData(
        indexData: IndexAllOutput?,
        thirdDictMap: Map<String, List<ZenvoDexOutput.ThirdDict>>?,
    ) {
        if (indexData != null) {
            val data = indexData.data
            if (data != null) {
                val games = GameConfigManager
                games.navGameInfoData = data.navGameInfo
                games.zenvoDexData = data.thirdGamesInfo
                val i18nMap = games.i18nNameMapData
                // The name map is cleared before refilling so that names from an earlier load do
                // not survive when the new data lacks them or has no map at all.
                i18nMap.clear()
                val thirdGamesInfo = data.thirdGamesInfo
                if (thirdGamesInfo != null) {
                    val names = thirdGamesInfo.i18nNameMap
                    if (names != null) {
                        i18nMap.putAll(names)
                    }
                }
                viewModelScope.launch(
                    context = Dispatchers.Default + IoDispatcher.context(),
                    block = JackpotBannerLoader(data),
                )
            }
        }
        // Runs after zenvoDexData was replaced above, so the dictionary attaches to the new
        // object; with null indexData it attaches to the existing one.
        if (thirdDictMap != null) {
            val zenvoDexData = GameConfigManager.zenvoDexData
            if (zenvoDexData != null) {
                zenvoDexData.thirdDictMap = thirdDictMap
            }
        }
        // The versions are set even when indexData is null, so a failed load leaves oddsVersion
        // and thirdDictVersion at null rather than at their earlier values.
        val config = GameConfigManager
        val jsonVersions = indexData?.data?.config
        config.oddsVersion = jsonVersions?.jsonVersions?.oddsVersion
        config.thirdDictVersion = indexData?.data?.config?.jsonVersions?.thirdDictVersion
        viewModelScope.launch(
            context = Dispatchers.Default + IoDispatcher.context(),
        ) {
            // Categories are computed from the zenvoDexData set above, so this must run after the
            // assignments in this method.
            val gameCats = loadGameCatList()
            gameCatListState.emit(value = gameCats)
            // Wait until someone collects the refresh signal before sending it
            while (refreshTrigger.subscriptionCount.value == 0) {
                delay(timeMillis = 20L)
            }
            refreshTrigger.emit(value = Any())
            // CP readiness is announced only after the refresh signal has gone out to a collector.
            cpReadyChannel.emit(value = true)
            val cpList = GameConfigManager.cpGameCatList
            // The nav categories are rebuilt only when no cached CP list exists;
            // buildNavGameCategories fills cpGameCatList as a side effect.
            if (cpList.isEmpty()) {
                buildNavGameCategories()
            }
            // The lock flag lets a caller keep the current game code for one load: it is consumed
            // here and skips recommendation exactly once.
            if (GameConfigManager.isLockLastGameCode) {
                GameConfigManager.isLockLastGameCode = false
            } else {
                val recommendGame = indexData?.data?.recommendGame
                selectRecommendedGame(
                    recommendGameId = recommendGame,
                    categoryList = gameCats,
                )
            }
        }
    }

    /**
     * Runs ThirdDictLoader as a flow and hands each dictionary it emits, together with the same
     * index data, to applyIndexData. Any failure in loading or applying goes to errorFlow instead
     * of cancelling viewModelScope.
     */
    private fun startIndexCollection(indexData: IndexAllOutput) {
        flow(ThirdDictLoader(indexData, this))
            .map { thirdDict -> applyIndexData(indexData, thirdDict) }
            .catch { throwable ->
                errorChannel.emit(throwable.toErrorOutput())
            }
            .flowOn(Dispatchers.Default)
            .launchIn(scope = viewModelScope)
    }

    /**
     * Returns an empty list when zenvoDexData or its category list is null.
     */
    suspend fun loadGameCatList(): List<ZenvoDexOutput.GameCategory> {
        val data = GameConfigManager.zenvoDexData ?: return emptyList()
        val catIds = data.gameCatList ?: return emptyList()
        // flatMapMerge loads the games of several categories concurrently, so they arrive in
        // completion order; the sort below restores a stable order.
        val nonEmpty =
            NonEmptyCategoryFlow(
                CategoryFilterFlow(catIds.asFlow(), this)
                    .flatMapMerge { categoryId ->
                        flow(CategoryGamesLoader(categoryId, this))
                    },
            )
        return nonEmpty
            .toList()
            .sortedWith(CategorySortComparator())
    }

    /**
     * Each of the five sources emits once, so combine runs its transform a single time, after all
     * of them have emitted. The index request has no catch of its own, so its failure reaches the
     * outer catch, while the other four have their own error handlers.
     */
    fun loadHomeData() {
        // Clearing first lets observers see null while the reload is in progress.
        clearGameCatList()

        combine(
            flow {
                val indexData =
                    if (LoginManager.isLogin()) {
                        indexRepository.getIndexAllUser()
                    } else {
                        indexRepository.getIndexAll()
                    }
                emit(indexData)
            }.flowOn(Dispatchers.Default + IoDispatcher.context()),
            flow<PromotionOutput?> {
                val promotions =
                    if (LoginManager.isLogin()) {
                        promotionRepository.getPromotionsLogin()
                    } else {
                        promotionRepository.getPromotions()
                    }
                emit(promotions)
            }.catch(ErrorEmitLambda())
                .flowOn(Dispatchers.IO + IoDispatcher.context()),
            flow {
                val popups =
                    if (LoginManager.isLogin()) {
                        taskRepository.getPromotionPopups()
                    } else {
                        null
                    }
                emit(popups)
            }.catch(ErrorSkipLambda())
                .flowOn(Dispatchers.IO + IoDispatcher.context()),
            flow<RouletteOutput?> {
                val roulette =
                    if (LoginManager.isLogin()) {
                        rouletteRepository.getRoulette()
                    } else {
                        rouletteRepository.getRouletteGuest()
                    }
                emit(roulette)
            }.catch(ErrorRetryLambda())
                .flowOn(Dispatchers.IO + IoDispatcher.context()),
            flow<PushMsgListOutput?> {
                val messages =
                    if (LoginManager.isLogin()) {
                        messageRepository.getPushMsgList()
                    } else {
                        accountRepository.getPromoteNotice()
                    }
                emit(messages)
            }.catch(ErrorPassLambda())
                .flowOn(Dispatchers.IO + IoDispatcher.context()),
            transform = { indexData, promoData, missionData, rouletteData, messageList ->
                PromotionManager.setActivityData(promoData?.t)
                PromotionManager.setMissionPromotionData(missionData?.t)
                val rouletteOutput = rouletteData?.t
                PromotionManager.drawTimes = rouletteOutput?.playTimes
                PromotionManager.rouletteData = rouletteOutput
                MessageManager.pushMsgListOutput = messageList
                messageResultState.emit(value = RepoApiResult.Success(messageList))
                this.startIndexCollection(indexData)
            },
        ).catch { throwable ->
            errorChannel.emit(throwable.toErrorOutput())
            PromotionManager.setActivityData(null)
            PromotionManager.setMissionPromotionData(null)
            PromotionManager.drawTimes = null
            PromotionManager.rouletteData = null
            MessageManager.pushMsgListOutput = null
            messageResultState.emit(value = RepoApiResult.Error(throwable.toErrorOutput()))
            // Categories are still rebuilt from the existing zenvoDexData, so the home screen can
            // show the game data it already holds.
            applyIndexData(null, null)
        }.flowOn(Dispatchers.Default + IoDispatcher.context())
            .launchIn(scope = viewModelScope)
    }

    /**
     * Emitting inside a launched coroutine keeps callers non-blocking. Because activityState is a
     * StateFlow, repeating the same state does not notify collectors again.
     */
    fun updateActivityState(isActive: Boolean) {
        if (isActive) {
            clearGameCatList()
        }
        viewModelScope.launch(context = IoDispatcher.context()) {
            activityState.emit(
                value =
                    if (isActive) {
                        ActivityState.Active
                    } else {
                        ActivityState.Idle
                    },
            )
        }
    }

    fun clearGameCatList() {
        gameCatListState.value = null
    }

    /**
     * Reloads the categories without fetching index data, waits for a refresh collector, signals
     * it, and rebuilds the nav categories if the CP list is empty. Unlike applyIndexData it emits
     * no CP-ready signal and does not pick a game.
     */
    fun refreshGameCatList() {
        viewModelScope.launch(context = Dispatchers.Default + IoDispatcher.context()) {
            gameCatListState.emit(value = loadGameCatList())
            // Wait until someone collects the refresh signal before sending it
            while (refreshTrigger.subscriptionCount.value == 0) {
                delay(timeMillis = 20L)
            }
            refreshTrigger.emit(value = Any())
            val cpList = GameConfigManager.cpGameCatList
            if (cpList.isEmpty()) {
                buildNavGameCategories()
            }
        }
    }

    /**
     * Sets a default game only when no last game code exists. It uses the recommended id when
     * GameConfigManager maps it to a code, and otherwise the first game with a non-empty code in
     * the first category whose toCategory() is the CP menu entry.
     */
    fun selectRecommendedGame(
        recommendGameId: Long?,
        categoryList: List<ZenvoDexOutput.GameCategory>,
    ) {
        if (GameConfigManager.lastGameCode.isNotEmpty()) {
            return
        }
        if (recommendGameId != null) {
            val gameCode = GameConfigManager.getGameCodeByGameId(recommendGameId)
            if (gameCode != null) {
                GameConfigManager.recommendGameCode = gameCode
                GameConfigManager.setLastGameCode(gameCode)
                return
            }
        }
        // For example, with cates [A(games: [x without code]), B(games: [y with code "g1"])], A
        // yields nothing, so the loop continues to B and "g1" becomes both the recommended and the
        // last game code.
        val cpCategory =
            categoryList.firstOrNull { category ->
                category.toCategory() == HomeFirstLevelMenuCategory.GameMenu.CP
            }
        if (cpCategory != null) {
            val cateList = cpCategory.gameCates
            if (cateList != null) {
                for (cat in cateList) {
                    val game =
                        cat.games.firstOrNull { game ->
                            (game as? NavGameInfoOutput.Game)?.code.isNullOrEmpty().not()
                        }
                    if (game != null) {
                        GameConfigManager.recommendGameCode =
                            (game as? NavGameInfoOutput.Game)?.code ?: ""
                        GameConfigManager.setLastGameCode(
                            (game as? NavGameInfoOutput.Game)?.code)
                        return
                    }
                }
            }
        }
    }

    /**
     * Turns each hot-game node into a displayable game. Type 1 looks the game up by gameId in the
     * nav data, but only when isNavGameEnabled is true. Type 2 looks up the firm by firmCode, and
     * any other type uses the node itself. mapNotNull drops lookups that find nothing, so the
     * result can be shorter than hotGameData.
     */
    fun buildHotGameList(): EmptyGameCateList<BaseGame> {
        val emptyList = EmptyGameCateList<BaseGame>()
        val preset = GameConfigManager.zenvoDexData
        val tag = preset?.hotGameData
        val games =
            if (preset != null && tag != null) {
                tag
                    .mapNotNull { node ->
                        when (node.type) {
                            1 -> {
                                if (isNavGameEnabled()) {
                                    val navGameInfo = GameConfigManager.navGameInfoData
                                    val game =
                                        navGameInfo?.games?.firstOrNull { game -> game.gameId == node.gameId }
                                    game
                                } else {
                                    null
                                }
                            }

                            2 -> {
                                val zenvoDex = GameConfigManager.zenvoDexData
                                zenvoDex?.gameFirmMap?.get(node.firmCode)
                            }

                            else -> node
                        }
                    }
            } else {
                emptyList()
            }
        return emptyList.addGames(games)
    }

    /**
     * Returns zero or one firm, depending on whether the ON_LIVE menu entry carries a gameFirm.
     */
    fun buildLiveFirmList(): List<ZenvoDexOutput.GameFirm> {
        val gameFirm = HomeFirstLevelMenuCategory.GameMenu.ON_LIVE.gameFirm
        return if (gameFirm != null) listOf(gameFirm) else emptyList()
    }

    /**
     * For each nav category, resolves its comma-separated gameIds into games that pass either
     * validity check. Mini games are kept only for guests. The matches are sorted with
     * GameSortComparator, so the listed id order is not preserved. Categories are updated in
     * place. Those left with games are returned and also cached in cpGameCatList, each as a tab
     * page whose miniGame header carries the category name and code.
     */
    fun buildNavGameCategories(
        isGuest: Boolean = ClassRegistry.isGuestMode(),
    ): List<NavGameInfoOutput.GameCate> {
        val navGameInfo = GameConfigManager.navGameInfoData
        val gameCates = navGameInfo?.gameCates
        if (navGameInfo != null && gameCates != null) {
            // A null gameIds is treated as an empty string. For example, "5,9" resolves each id
            // against navGameInfoData.games and silently drops ids that have no valid match.
            gameCates.forEach { category ->
                val ids =
                    (category.gameIds ?: "")
                        .split(",")
                        .mapNotNull { id ->
                            GameConfigManager.navGameInfoData?.games?.firstOrNull { game ->
                                id == game.id.toString() &&
                                    (GameConfigManager.isValidTTHBGame(game) || GameConfigManager.isValidGame(game)) &&
                                    (isGuest || !GameCategories.isMiniGame(game))
                            }
                        }.sortedWith(GameSortComparator())
                category.updateGames(ids)
            }
            val cpFirm = gameCates.filter { category -> category.games.isNotEmpty() }
            GameConfigManager.cpGameCatList =
                cpFirm
                    .map { categoryItem ->
                        HomeTabPageData(
                            gameList = categoryItem.games.map { HomeGameItemData(gameData = it) },
                            miniGame =
                                NavGameInfoOutput.Game().apply {
                                    name = categoryItem.gameCate
                                    code = categoryItem.gameCateCode
                                },
                        )
                    }.toMutableList()
            return cpFirm
        } else {
            return emptyList()
        }
    }

    /**
     * Only the ON_LIVE and GAME_FIRM entries can show the live menu, and for them the result
     * follows ClassRegistry.isDarkModeEnabled().
     */
    fun shouldShowLiveMenu(category: HomeFirstLevelMenuCategory): Boolean =
        if (category is HomeFirstLevelMenuCategory.GameMenu.ON_LIVE ||
            category is HomeFirstLevelMenuCategory.GameMenu.GAME_FIRM
        ) {
            ClassRegistry.isDarkModeEnabled()
        } else {
            false
        }

    fun isNavGameEnabled(): Boolean = ClassRegistry.isVibrationEnabled()

    /**
     * Uses the category's gameFirmIds when present, matching each id against gameFirmMap values;
     * String.split never returns an empty list, so only a null gameFirmIds falls back to a direct
     * lookup by firmCode. Closed firms are dropped, the rest are sorted, and each firm receives
     * its games from thirdDictMap, or an empty list when its firmCode has no entry.
     */
    fun buildFirmsForCategory(category: ZenvoDexOutput.GameCategory): List<ZenvoDexOutput.GameFirm> {
        val data = GameConfigManager.zenvoDexData
        val params =
            if (data != null) {
                val ids = category.gameFirmIds?.split(",")
                if (!ids.isNullOrEmpty()) {
                    ids
                        .mapNotNull { id ->
                            data.gameFirmMap
                                ?.values
                                ?.firstOrNull { firm -> id == firm.id.toString() && isFirmOpen(firm) }
                        }
                } else {
                    data.gameFirmMap
                        ?.get(category.firmCode)
                        ?.let { firm -> if (isFirmOpen(firm)) listOf(firm) else emptyList() }
                }
            } else {
                null
            }
        return params
            ?.sortedWith(FirmSortComparator())
            ?.onEach { firm ->
                firm.updateGames(
                    GameConfigManager.zenvoDexData?.thirdDictMap?.get(firm.firmCode) ?: emptyList(),
                )
            } ?: emptyList()
    }

    /**
     * Mini games must have both open and sysOpen equal to OPEN and isMiniGame equal to 1, a
     * stricter check than isFirmOpen. An empty list of games is returned when nothing matches or
     * no nav data exists.
     */
    fun buildMiniGameList(): EmptyGameCateList<NavGameInfoOutput.Game> {
        val games =
            GameConfigManager.navGameInfoData
                ?.games
                ?.filter {
                    it.open == SwitchStatus.OPEN.value &&
                        it.sysOpen == SwitchStatus.OPEN.value &&
                        it.isMiniGame == 1
                }?.sortedWith(GameSortComparatorAlt())
        val list = EmptyGameCateList<NavGameInfoOutput.Game>()
        if (!games.isNullOrEmpty()) {
            list.addGames(games)
        }
        return list
    }

    fun isCpOrMiniCategory(category: HomeFirstLevelMenuCategory): Boolean =
        category == HomeFirstLevelMenuCategory.GameMenu.CP ||
            category == HomeFirstLevelMenuCategory.GameMenu.MINI

    fun isHotOrFavoriteCategory(category: HomeFirstLevelMenuCategory): Boolean =
        category == HomeFirstLevelMenuCategory.GameMenu.HOT ||
            category == HomeFirstLevelMenuCategory.GameMenu.FAVORITE

    fun isSportsCategory(category: HomeFirstLevelMenuCategory): Boolean =
        when (category) {
            HomeFirstLevelMenuCategory.GameMenu.QP,
            HomeFirstLevelMenuCategory.GameMenu.LIVE,
            HomeFirstLevelMenuCategory.GameMenu.SP,
            HomeFirstLevelMenuCategory.GameMenu.DJ,
            HomeFirstLevelMenuCategory.GameMenu.ESPORT,
            HomeFirstLevelMenuCategory.GameMenu.DZ,
            HomeFirstLevelMenuCategory.GameMenu.BY,
            -> true

            else -> false
        }

    var isEnabled: Boolean = false

    fun buildEmptyList(): EmptyGameCateList<BaseGame> = EmptyGameCateList<BaseGame>().addGames(emptyList())

    sealed class ActivityState {
        data object Idle : ActivityState()

        data object Active : ActivityState()
    }

    companion object {
        /**
         * open must equal OPEN, but sysOpen only has to differ from CLOSE, so a firm with any
         * other sysOpen value still counts as open.
         */
        fun isFirmOpen(firm: ZenvoDexOutput.GameFirm): Boolean =
            firm.open == SwitchStatus.OPEN.value &&
                firm.sysOpen != SwitchStatus.CLOSE.value
    }
}
