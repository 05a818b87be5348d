package app.category.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt
import app.binding3.WeekDayBinding
import display.DensityUtils
import app.livegame2.HomeCateViewModel
import app.quest2.SignalViewModel
import app.quest2.ZenvoDexViewModel
import app.ui.util.setSize
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import ui.home.category.SkinSpinnerAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.WeekDaySpinner
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

// Main Fragment class containing all other classes as nested classes
class GameLobbyFragment {


    // Class for filling the tabs with each category's mini game code and name
    class TabDataCoroutine(private val gameLobby: GameLobbyFragment) {
        fun update() {
            // Missing codes or names become "", so there is still one tab per category.
            gameLobby.tabAdapter.setData(gameLobby.getCateList().map { cateEntity ->
                Pair(cateEntity.miniGame?.code ?: "", cateEntity.miniGame?.name ?: "")
            })
            TimeUtil.refreshCurrentWeekDay()
            gameLobby.getBinding().weekDaySpinner.setSelection(
                TimeUtil.getWeekDayPosition(TimeUtil.getCurrentWeekDay())
            )
        }
    }

    // Class to handle sorting logic
    class GameSortComparator : Comparator<HomeGameItemData> {
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
            // compareValues puts a null sort value before any non-null one.
            return compareValues(o1.gameData?.sort, o2.gameData?.sort)
        }
    }

    // Class for WeekDaySpinner filtering logic
    class WeekDayFilterCoroutine(
        private val spinner: WeekDaySpinner,
        private val view: AdapterView<*>?,
        private val position: Int,
        private val gameLobby: GameLobbyFragment
    ) {
        suspend fun filter() {
            TimeUtil.setCurrentWeekDay(
                TimeUtil.getWeekDayNumber(
                    spinner.context,
                    view?.getItemAtPosition(position).toString()
                )
            )

            val pageDataList = mutableListOf<HomeTabPageData>()
            gameLobby.getCateList().forEachIndexed { categoryIndex, cateEntity ->
                val filteredGameList = cateEntity.gameList?.filter { gameItemData ->
                    val gameItemDays = gameItemData.gameData
                        ?.lotteryDaily
                        ?.split(",")
                        ?.toTypedArray()
                    // The loop does not stop at the first match, so the hot check can run once per
                    // matching entry.
                    var gameItemDaySet = false
                    if (gameItemDays != null) {
                        // Every day is checked; 0 stands for all days
                        for (date in gameItemDays) {
                            // Each comma-separated entry must be a bare integer, or toInt() throws
                            // NumberFormatException; a blank or spaced entry aborts the whole
                            // filter.
                            if (date.toInt() == TimeUtil.getCurrentWeekDay() || date.toInt() == 0) {
                                // The first game matching lastGameCode outside the "hot" category
                                // sets scrollPosition to its category index; clearing
                                // isHotGameShown makes later matches leave it alone.
                                if (gameLobby.isHotGameShown &&
                                    gameItemData.gameData?.code == GameConfigManager.lastGameCode &&
                                    cateEntity.miniGame?.code != "hot"
                                ) {
                                    gameLobby.isHotGameShown = false
                                    gameLobby.scrollPosition = categoryIndex
                                }
                                gameItemDaySet = true
                            }
                        }
                    }
                    // Weekday 0 keeps every game, even ones with no lotteryDaily; on other days
                    // those games are always dropped.
                    gameItemDaySet || TimeUtil.getCurrentWeekDay() == 0
                }

                // Every category gets a page, even an empty one or with a null list, so page
                // indices stay aligned with categoryIndex and with the tab list built from the
                // same getCateList().
                pageDataList.add(HomeTabPageData(filteredGameList, miniGame = cateEntity.miniGame))

            }

            // Adapter and spinner updates are made on the main thread, since filtering may run on
            // another dispatcher.
            withContext(Dispatchers.Main) {
                SpinnerSelectCoroutine(spinner, position, gameLobby, pageDataList).select()
            }
        }
    }

    // Class for spinner selection logic
    class SpinnerSelectCoroutine(
        private val spinner: WeekDaySpinner,
        private val position: Int,
        private val gameLobby: GameLobbyFragment,
        private val pageDataList: List<HomeTabPageData>
    ) {
        suspend fun select() {
            (spinner.adapter as? SkinSpinnerAdapter)?.setSelectedIndex(position)
            gameLobby.gameListAdapter.setData(pageDataList)

            withContext(Dispatchers.Main) {
                // Runs after setData, so the tab selection uses the scrollPosition set while
                // filtering; with no match it keeps its earlier value.
                ScrollToSelectedCoroutine(gameLobby).scroll()
            }
        }
    }

    // Class for scrolling logic
    class ScrollToSelectedCoroutine(private val gameLobby: GameLobbyFragment) {
        fun scroll() {
            gameLobby.tabAdapter.updateSelection(gameLobby.scrollPosition)
            gameLobby.getBinding().rvGameTab.layoutManager?.let {
                (it as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    gameLobby.scrollPosition, 0
                )
            }
        }
    }

    // Class for layout listener logic
    class ScrollOffsetListener(
        private val height: Int?,
        private val gameLobby: GameLobbyFragment
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the handler runs once; setSize below changes the layout again.
            v.removeOnLayoutChangeListener(this)
            height?.let {
                // Sizes between 0 and 1 px count as 1 px
                val tabHeight = 72 * DensityUtils.getDensity()
                val tabWidth = 76 * DensityUtils.getDensity()
                // Example: a().height 1920, height 200, density 3 gives 1920 - 100 - 216 = 1604 px
                // high and 228 px wide; it / 2 is integer division.
                gameLobby.getBinding().rvGameCate
                    .setSize(
                        height =
                            (gameLobby.getBinding().a().height - it / 2) -
                                (if (tabHeight > 0f && tabHeight < 1f) 1f else tabHeight)
                                    .roundToInt(),
                        width = (if (tabWidth > 0f && tabWidth < 1f) 1f else tabWidth).roundToInt()
                    )
            }
        }
    }

    // Both overrides return -1
    class NonScrollLinearLayoutManager(
        context: Context
    ) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = -1
        override fun getVerticalSnapPreference(): Int = -1
    }

    class ViewModelProviderA(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        /**
         * The argument is ignored; the ViewModel is scoped to the captured fragment's activity,
         * and requireActivity() throws if it is not attached.
         */
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[ZenvoDexViewModel::class.java]
        }
    }

    class ViewModelProviderB(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[HomeCateViewModel::class.java]
        }
    }

    class ViewModelProviderC(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[SignalViewModel::class.java]
        }
    }

    class FragmentViewFactory(
        val fragment: Fragment,
        val container: ViewGroup?,
        val attachToRoot: Boolean,
        val mode: BindingMode
    ) : Function1<Fragment, y5.a_2> {
        /**
         * The argument is ignored; the binding is always built from the captured fragment.
         */
        override fun invoke(it: Fragment): y5.a_2 {
            return BindingUtils.createFragmentBinding(
                fragment, WeekDayBinding::class.java, container, attachToRoot, mode
            )
        }
    }
}
