/*
 * Abstract view model that passes home screen events and per-category game lists to the UI through
 * coroutine flows. Most public methods launch a coroutine in viewModelScope and emit into a
 * private MutableSharedFlow exposed read-only. These flows are created without replay, so an event
 * emitted while nothing collects is dropped. The main data path is generateHomeCateList: it
 * publishes the full menu list, the first six reordered menus and the buttons built by the
 * subclass, then sends each menu's tab pages to the StateFlow for its game category.
 * loadLastLotterys fetches today's lottery list through the repository and sends success to
 * refreshFlow and failure to errorFlow, while setLoading and setHomeVisible write their StateFlows
 * directly.
 */
package io

import android.os.Build
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import app.common.PopupManager
import dao.DzGameDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotterysOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameCateButtonData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.ui.util.IoDispatcher

/**
 * Subclasses only have to supply buildCategoryButtons. lotteryRepository is read only by
 * loadLastLotterys.
 */
abstract class HomeCateViewModel(
    private val lotteryRepository: LotteryRepository,
    private val dzGameRecordDao: DzGameDao,
) : ApiResultHelper() {

    /**
     * The category buttons for the given menus; the concrete view model picks the icons.
     */
    abstract fun buildCategoryButtons(homeCatePageData: List<HomeFirstLevelMenu>): List<HomeGameCateButtonData>

    /**
     * Categories are compared by name against a freshly built HOME(), so any category whose name
     * matches counts as home, even when it is a different instance.
     */
    fun selectHomeTab(category: HomeFirstLevelMenuCategory) {
        viewModelScope.launch {
            if (category.name == HomeFirstLevelMenuCategory.Main.HOME().name) {
                // homeTabSelectedEvents has no replay. A tab selected while nothing collects homeTabSelectedFlow is
                // lost, and emit suspends until every current collector has taken the value.
                homeTabSelectedEvents.emit(true)
            } else {
                homeTabSelectedEvents.emit(false)
            }
        }
    }

    /**
     * The Unit carries no data; each emission is a request to collectors of gameInfoFlow.
     * Launching a coroutine lets the caller return at once even while emit waits for slow
     * collectors.
     */
    fun requestGameInfo() {
        viewModelScope.launch(IoDispatcher) {
            gameInfoEvents.emit(Unit)
        }
    }

    /**
     * The category travels with the firm code, so a collector knows which menu the firm belongs
     * to.
     */
    fun selectFirm(category: HomeFirstLevelMenuCategory, firmCode: String) {
        viewModelScope.launch(IoDispatcher) {
            selectedFirmEvents.emit(Pair(category, firmCode))
        }
    }

    fun requestResetTopList() {
        viewModelScope.launch(IoDispatcher) {
            resetEvents.emit(Unit)
        }
    }

    fun requestFeaturedRefresh() {
        viewModelScope.launch(IoDispatcher) {
            featuredEvents.emit(Unit)
        }
    }

    fun requestSportRefresh() {
        viewModelScope.launch(IoDispatcher) {
            itemRefreshEvents.emit(Unit)
        }
    }

    /**
     * Null is a valid value and reaches selectedGameFlow as it is.
     */
    fun updateGameInfo(game: NavGameInfoOutput.Game?) {
        viewModelScope.launch(IoDispatcher) {
            selectedGameEvents.emit(game)
        }
    }

    /**
     * Popups are cleared synchronously before the coroutine starts, so they are cleared even if
     * the later emission is delayed, cancelled or has no collector.
     */
    fun showHomeCate(category: HomeFirstLevelMenuCategory) {
        PopupManager.clearPopupForCategory(category)
        viewModelScope.launch(IoDispatcher) {
            if (Build.VERSION.SDK_INT <= 28) {
                // Short delay on Android 9 and below before the category is delivered
                delay(100)
            }
            // If viewModelScope is cancelled during the delay, this category is never emitted.
            homeCateEvents.emit(category)
        }
    }

    /**
     * The argument goes to defaultFlow, which carries whether the hot page is the default page.
     */
    fun updateHotState(lottery: Boolean) {
        viewModelScope.launch(IoDispatcher) {
            defaultEvents.emit(lottery)
        }
    }

    /**
     * No replay, so a collector that subscribes later does not receive the last position.
     */
    fun updateFirstVisiblePosition(position: Int) {
        viewModelScope.launch(IoDispatcher) {
            firstVisiblePositionEvents.emit(position)
        }
    }

    /**
     * The repository call runs on Dispatchers.IO through flowOn. The result then goes through
     * toApiResult, and next routes failures to logConfigError and successes to
     * onLastLotterysLoaded.
     */
    fun loadLastLotterys() {
        flow {
            emit(lotteryRepository.todayOpenGameList())
        }.flowOn(Dispatchers.IO).toApiResult().next(onError = {
            logConfigError(it)
        }, onSuccess = {
            this@HomeCateViewModel.onLastLotterysLoaded(it)
        })
    }

    /**
     * Each call pushes one Unit onto badgeFlow.
     */
    fun refreshDefaultTab() {
        viewModelScope.launch(IoDispatcher) {
            badgeEvents.emit(Unit)
        }
    }

    /**
     * The StateFlows are written from background coroutines, so collectors can see the lists
     * updated in any order relative to each other.
     */
    fun generateHomeCateList(
        list: List<HomeFirstLevelMenu>,
        generateHomeCateListBlock: (List<HomeFirstLevelMenu>) -> List<HomeFirstLevelMenu>,
    ) {
        viewModelScope.launch(Dispatchers.Default + IoDispatcher) {

            //Home區域更新
            launch(Dispatchers.Default + IoDispatcher) {
                // menuListStateFlow gets the list exactly as passed in, before the block reorders or
                // trims it. Both are StateFlows, so a late collector still sees the latest value.
                menuListState.emit(list)
                // take(6) keeps at most six menus. For example, if the block returns 9 menus, the
                // first 6 are published; if it returns 4, all 4 are. The block runs on this
                // background coroutine, not on the caller's thread.
                topCateState.emit(generateHomeCateListBlock(list).take(6))
                // The switch bar shows one button per menu, built by the concrete view model.
                cateButtonState.emit(buildCategoryButtons(list))
            }

            //Cate
            val semaphore = Dispatchers.Default.limitedParallelism(4)

            // One child coroutine per menu. If two menus share a category, they write to the same
            // StateFlow and whichever finishes last wins, which is not fixed because the children
            // run in parallel.
            list.map { menu ->
                launch(semaphore + IoDispatcher) {
                    // Categories outside these ten game menus map to null and publish nothing.
                    val listStorage = when (menu.category) {
                        HomeFirstLevelMenuCategory.GameMenu.CP -> cpState
                        HomeFirstLevelMenuCategory.GameMenu.DZ -> dzState
                        HomeFirstLevelMenuCategory.GameMenu.LIVE -> liveState
                        HomeFirstLevelMenuCategory.GameMenu.SP -> spState
                        HomeFirstLevelMenuCategory.GameMenu.BY -> byState
                        HomeFirstLevelMenuCategory.GameMenu.DJ -> djState
                        HomeFirstLevelMenuCategory.GameMenu.QP -> qpState
                        HomeFirstLevelMenuCategory.GameMenu.MINI -> miniState
                        HomeFirstLevelMenuCategory.GameMenu.ESPORT -> esportState
                        HomeFirstLevelMenuCategory.GameMenu.HOT -> hotState
                        else -> null
                    }
                    // toList copies the pages, so later changes to menu.tabPageDataList do not
                    // alter the published value. A StateFlow ignores a value equal to its current
                    // one, so an unchanged list does not reach collectors again.
                    listStorage?.emit(menu.tabPageDataList.toList())
                }
            }.joinAll()
        }
    }


    /**
     * As a member extension it can be called only where a HomeCateViewModel is the receiver in
     * scope, as in a subclass's buildCategoryButtons. A null title becomes an empty text, and type
     * takes the menu's category.
     */
    fun HomeFirstLevelMenu.createGameCateButton(
        @DrawableRes iconSrc: Int,
        @DrawableRes iconSrcSelected: Int,
    ): HomeGameCateButtonData {
        val firstData = tabPageDataList.firstOrNull()
        return HomeGameCateButtonData(
            sort = this@createGameCateButton.sort
        ).apply {
            text = (title ?: "")
            btnRes = iconSrc
            btnResSelected = iconSrcSelected
            type = category
        }
    }

    /**
     * The log line is written even when nothing collects errorFlow.
     */
    private fun logConfigError(errorOutput: ErrorOutput) {
        Log.e(TAG, "獲取配置 失敗!!! ${errorOutput.msg}")
        viewModelScope.launch(IoDispatcher) { errorEvents.emit(errorOutput) }
    }

    /** Turns the loading indicator of the home game list on or off. */
    fun setLoading(loading: Boolean) {
        // loadingState starts at null, so collectors can tell that neither value has been set yet.
        loadingState.value = loading
    }

    /** Shows or hides the home (and its floating buttons) while another page covers it. */
    fun setHomeVisible(visible: Boolean) {
        homeVisibleState.value = visible
    }

    /**
     * refreshFlow is typed as nullable, but this path only emits the loaded, non-null output.
     */
    private fun onLastLotterysLoaded(lastLotterysOutput: LastLotterysOutput) {
        viewModelScope.launch(IoDispatcher) {
            refreshEvents.emit(lastLotterysOutput)
        }
    }

    private val featuredEvents = MutableSharedFlow<Unit>()
    val featuredFlow = featuredEvents.asSharedFlow()

    /**
     * Stays null until the first generateHomeCateList run publishes a list.
     */
    private val menuListState = MutableStateFlow<List<HomeFirstLevelMenu>?>(null)
    val menuListStateFlow = menuListState.asStateFlow()
    private var topCateState = MutableStateFlow<List<HomeFirstLevelMenu>?>(null)
    val topCateStateFlow = topCateState.asStateFlow()
    private val homeCateEvents = MutableSharedFlow<HomeFirstLevelMenuCategory>()
    val homeCateFlow = homeCateEvents.asSharedFlow()
    private val selectedGameEvents = MutableSharedFlow<NavGameInfoOutput.Game?>()
    val selectedGameFlow = selectedGameEvents.asSharedFlow()
    private val selectedFirmEvents = MutableSharedFlow<Pair<HomeFirstLevelMenuCategory, String>>()
    val selectedFirmFlow = selectedFirmEvents.asSharedFlow()


    /**
     * Each category flow starts at null, meaning no list has been published for it yet. An empty
     * list means its menu was loaded with no pages.
     */
    private val cpState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val cpStateFlow = cpState.asStateFlow()
    private val dzState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val dzStateFlow = dzState.asStateFlow()
    private val liveState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val liveStateFlow = liveState.asStateFlow()
    private val spState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val spStateFlow = spState.asStateFlow()
    private val byState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val byStateFlow = byState.asStateFlow()
    private val djState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val djStateFlow = djState.asStateFlow()
    private val qpState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val qpStateFlow = qpState.asStateFlow()
    private val getMiniStateFlow = MutableStateFlow<List<HomeTabPageData>?>(null)
    private val getDefaultFlow = getMiniStateFlow.asStateFlow()
    private val miniState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val miniStateFlow = miniState.asStateFlow()
    private val esportState = MutableStateFlow<List<HomeTabPageData>?>(null)
    val esportStateFlow = esportState.asStateFlow()
    private val cateListState =
        MutableStateFlow<List<HomeFirstLevelMenu>?>(null)
    private val cateListStateFlow = cateListState.asStateFlow()
    private val loadingState = MutableStateFlow<Boolean?>(null)
    val loadingStateFlow = loadingState.asStateFlow()

    /**
     * Filled by generateHomeCateList for HOT menus.
     */
    private val hotState = MutableStateFlow<List<HomeTabPageData>?>(null)
    private val hotStateFlow = hotState.asStateFlow()

    private val getTabIndexFlow = MutableSharedFlow<MutableList<Int?>>()
    val getHotHighlightFlow = getTabIndexFlow.asSharedFlow()
    private val gameInfoEvents = MutableSharedFlow<Unit>()
    val gameInfoFlow = gameInfoEvents.asSharedFlow()
    private val badgeEvents = MutableSharedFlow<Unit>()
    val badgeFlow = badgeEvents.asSharedFlow()

    private val itemRefreshEvents = MutableSharedFlow<Unit>()
    val itemRefreshFlow = itemRefreshEvents.asSharedFlow()
    private val resetEvents = MutableSharedFlow<Unit>()
    val getResetFlow = resetEvents.asSharedFlow()

    private val refreshEvents = MutableSharedFlow<LastLotterysOutput?>()
    val refreshFlow = refreshEvents.asSharedFlow()
    private val cateStateMap = LinkedHashMap<HomeFirstLevelMenuCategory, List<HomeTabPageData>?>()
    private val homeCateList = mutableListOf<HomeFirstLevelMenu>()
    private val resetTopList = MutableStateFlow(0)
    private val refreshFeatured: StateFlow<Int> = resetTopList
    private val homeTabSelectedEvents = MutableSharedFlow<Boolean>()
    /**
     * This is exposed with its MutableSharedFlow type, so holders of the view model can also emit
     * into it.
     */
    val homeTabSelectedFlow = homeTabSelectedEvents

    private val firstVisiblePositionEvents = MutableSharedFlow<Int?>()
    /**
     * Declared as SharedFlow but backed by the same mutable object, without a read-only wrapper.
     */
    val firstVisiblePositionFlow: SharedFlow<Int?> = firstVisiblePositionEvents
    private val defaultEvents = MutableSharedFlow<Boolean>()  //熱門預設頁面否
    val defaultFlow = defaultEvents.asSharedFlow()
    /**
     * The category the home shows; the home game list sets it as categories are opened.
     */
    var currentCategory: HomeFirstLevelMenuCategory? = null

    /** The category buttons of the switch bar, one per menu of the last home load. */
    private val cateButtonState = MutableStateFlow<List<HomeGameCateButtonData>?>(null)
    val cateButtonFlow = cateButtonState.asStateFlow()
    private val errorEvents = MutableSharedFlow<ErrorOutput>()
    val errorFlow = errorEvents.asSharedFlow()
    /**
     * Starts true, so the home counts as visible until setHomeVisible(false) is called.
     */
    private val homeVisibleState = MutableStateFlow(true)
    val homeVisibleFlow = homeVisibleState.asStateFlow()

    companion object {

        // Uses the simple name of HomeCateViewModel itself, so every subclass logs under the same
        // tag.
        private val TAG = HomeCateViewModel::class.java.simpleName

    }
}
