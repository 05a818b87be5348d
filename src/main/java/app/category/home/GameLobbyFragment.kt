/*
 * Builds a lobby screen with three parts: a vertical strip of category tabs (rvGameCate), a game
 * list beside it (rvGameList), and a weekday spinner that filters games by their lotteryDaily
 * days, plus buttons that open other screens. loadCategories builds the category list from
 * GameConfigManager on Dispatchers.Default, swaps it into cateList under that list's lock, and
 * hands it to both adapters on the main thread. Picking a weekday runs WeekDayFilterCoroutine,
 * which passes its filtered pages to SpinnerSelectCoroutine and then ScrollToSelectedCoroutine on
 * the main thread. Tab clicks smooth-scroll the list, and user drags on the list report the first
 * visible row through homeMenuViewModel back into the tab highlight. hotGameShown and
 * scrollPosition carry the last played game's category from loading into filtering, and game-time
 * polling is started in onResume and stopped in onPause.
 */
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
import app.common.ScreenUtils as DensityUtils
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
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Spinner
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.theme.ClassRegistry
import app.ui.util.appCoroutineContext
import app.ui.util.launchWhen
import app.ui.util.setHeight
import app.ui.util.stateFlowOf
import app.ui.util.updateMargins
import app.bet.GameCategories
import app.common.disableClickBriefly
import app.common.navigateToMain
import app.common.openLoginOrRegister
import app.common.openPromotionImage
import app.common.showLongCenteredToast
import app.display.FontUtils as DensityUtil
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.array as ArrayRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.skin.SkinBaseFragment
import app.viewbinding.viewBinding
import app.viewbinding.viewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity

/**
 * Holds the binding, three view models, the shared category list and the selection state that the
 * nested helper classes read and write through their gameLobby reference; Kotlin lets nested
 * classes reach the outer class's private members, which is how the helpers touch tabAdapter,
 * scrollPosition and hotGameShown.
 */
class GameLobbyFragment : SkinBaseFragment<WeekDayBinding>() {


    // Class for filling the tabs with each category's mini game code and name
    class TabDataCoroutine(private val gameLobby: GameLobbyFragment) {
        /**
         * Tab pairs are (code, name), with "" for a missing mini game, and follow cateList order,
         * so tab i is category i. After TimeUtil refreshes the weekday, the spinner is moved to
         * that day's position; a changed position fires the spinner's OnItemSelectedListener,
         * which reruns the weekday filter.
         */
        fun update() {
            gameLobby.tabAdapter.setData(gameLobby.getCateList().map { cateEntity ->
                Pair(cateEntity.miniGame?.code ?: "", cateEntity.miniGame?.name ?: "")
            })
            TimeUtil.refreshCurrentWeekDay()
            gameLobby.binding.weekDaySpinner.setSelection(
                TimeUtil.getWeekDayPosition(TimeUtil.getCurrentWeekDay())
            )
        }
    }

    // Class to handle sorting logic
    class GameSortComparator : Comparator<HomeGameItemData> {
        /**
         * compareValues puts a null sort before any non-null one, so sort values 3, null, 1 come
         * out as null, 1, 3; sortedBy in loadCategories orders by the same rule.
         */
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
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
        /**
         * Runs off the main thread: stores the chosen weekday, builds one page per category, then
         * switches to Main to publish them. The weekday number comes from the spinner label text
         * at position, converted by TimeUtil, not from the position itself.
         */
        suspend fun filter() {
            TimeUtil.setCurrentWeekDay(
                TimeUtil.getWeekDayNumber(
                    spinner.context,
                    view?.getItemAtPosition(position).toString()
                )
            )

            val pageDataList = mutableListOf<HomeTabPageData>()
            // The lock is held only while copying, so the loop works on a snapshot that a
            // concurrent clear/addAll in loadCategories cannot change mid-iteration. Every
            // category yields a page, even one whose filtered list is empty, so categoryIndex
            // stays aligned with the tab positions.
            synchronized(gameLobby.getCateList()) { gameLobby.getCateList().toList() }.forEachIndexed { categoryIndex, cateEntity ->
                val filteredGameList = cateEntity.gameList?.filter { gameItemData ->
                    val gameItemDays = gameItemData.gameData
                        ?.lotteryDaily
                        ?.split(",")
                        ?.toTypedArray()
                    // A null lotteryDaily leaves gameItemDays null and this flag false. Each
                    // comma-separated entry goes through toInt, so a blank or non-numeric entry
                    // throws NumberFormatException.
                    var gameItemDaySet = false
                    if (gameItemDays != null) {
                        // Every day is checked; 0 stands for all days
                        for (date in gameItemDays) {
                            // Example: "2,4,6" matches when the current weekday is 4, and an entry
                            // "0" matches any day; "2,6" with weekday 4 matches nothing. The loop
                            // keeps going after a match, so every matching entry runs the check
                            // below.
                            if (date.toInt() == TimeUtil.getCurrentWeekDay() || date.toInt() == 0) {
                                // The first game matching lastGameCode outside the "hot" category
                                // sets scrollPosition to its category index; clearing
                                // hotGameShown makes later matches leave it alone.
                                if (gameLobby.hotGameShown &&
                                    gameItemData.gameData?.code == GameConfigManager.lastGameCode &&
                                    cateEntity.miniGame?.code != "hot"
                                ) {
                                    gameLobby.hotGameShown = false
                                    // scrollPosition is not reset when no game matches, so
                                    // ScrollToSelectedCoroutine reuses the previous index.
                                    gameLobby.scrollPosition = categoryIndex
                                }
                                gameItemDaySet = true
                            }
                        }
                    }
                    // A game is kept if any of its days matched, or unconditionally when the
                    // current weekday is 0, which keeps even games with a null lotteryDaily.
                    // Example: weekday 3 and a null lotteryDaily give false || false, so the game
                    // is dropped.
                    gameItemDaySet || TimeUtil.getCurrentWeekDay() == 0
                }

                // A category with a null gameList gets a null list here, because filter is called
                // through ?.
                pageDataList.add(HomeTabPageData(filteredGameList, miniGame = cateEntity.miniGame))

            }

            // Adapter and spinner updates must happen on the main thread, so publishing runs under
            // Dispatchers.Main and this coroutine suspends until it finishes.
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
        /**
         * Highlights the picked row when the spinner's adapter is a SkinSpinnerAdapter and
         * replaces the game pages. The tab scroll comes after setData, so scrollPosition refers to
         * the new pages.
         */
        suspend fun select() {
            (spinner.adapter as? SkinSpinnerAdapter)?.setSelectedIndex(position)
            gameLobby.gameListAdapter.setData(pageDataList)

            withContext(Dispatchers.Main) {
                ScrollToSelectedCoroutine(gameLobby).scroll()
            }
        }
    }

    // Class for scrolling logic
    class ScrollToSelectedCoroutine(private val gameLobby: GameLobbyFragment) {
        /**
         * Marks scrollPosition as the selected tab. When the tab strip uses a LinearLayoutManager,
         * that tab is placed at the top edge with offset 0; with another type only the selection
         * changes. The game list itself is not moved.
         */
        fun scroll() {
            gameLobby.tabAdapter.updateSelection(gameLobby.scrollPosition)
            gameLobby.binding.rvGameCate.layoutManager?.let {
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
        /**
         * Runs once, because it unregisters itself first; with a null height nothing is resized.
         * it / 2 is integer division, so 201 gives 100. Example at density 2, root height 1000 and
         * height 200: tabHeight is 144, so the strip gets height 1000 - 100 - 144 = 756 and width
         * 152.
         */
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
            v.removeOnLayoutChangeListener(this)
            height?.let {
                // Sizes between 0 and 1 px count as 1 px
                val tabHeight = 72 * DensityUtils.getDensity()
                val tabWidth = 76 * DensityUtils.getDensity()
                gameLobby.binding.rvGameCate
                    .setSize(
                        height =
                            (gameLobby.binding.root.height - it / 2) -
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
        /**
         * In LinearSmoothScroller, -1 is SNAP_TO_START, so a target view is aligned to the start
         * edge on both axes rather than just scrolled into view.
         */
        override fun getHorizontalSnapPreference(): Int = -1
        override fun getVerticalSnapPreference(): Int = -1
    }

    /**
     * Ignores its argument and resolves ZenvoDexViewModel from the host activity's
     * ViewModelProvider with the given factory, so every caller using that activity's store gets
     * the same instance; requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    class ViewModelProviderA(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[ZenvoDexViewModel::class.java]
        }
    }

    /**
     * Same pattern as ViewModelProviderA, for HomeCateViewModel, also scoped to the host activity.
     */
    class ViewModelProviderB(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[HomeCateViewModel::class.java]
        }
    }

    /**
     * Same pattern again, for SignalViewModel.
     */
    class ViewModelProviderC(
        val fragment: Fragment, val factory: ViewModelProvider.Factory
    ) : Function1<Fragment, ViewModel> {
        override fun invoke(it: Fragment): ViewModel {
            return ViewModelProvider(
                fragment.requireActivity(), factory
            )[SignalViewModel::class.java]
        }
    }

    /**
     * Ignores its argument and builds a WeekDayBinding for the stored fragment through
     * BindingUtils, passing container, attachToRoot and mode through unchanged.
     */
    class FragmentViewFactory(
        val fragment: Fragment,
        val container: ViewGroup?,
        val attachToRoot: Boolean,
        val mode: BindingMode
    ) : Function1<Fragment, androidx.viewbinding.ViewBinding> {
        override fun invoke(it: Fragment): androidx.viewbinding.ViewBinding {
            return BindingUtils.createFragmentBinding(
                fragment, WeekDayBinding::class.java, container, attachToRoot, mode
            )
        }
    }

    override val binding: WeekDayBinding by viewBinding(BindingMode.INFLATE)

    /**
     * All three come from the viewModel delegate with the shared AppViewModelFactory instance.
     * gameViewModel supplies game times, homeMenuViewModel carries the list's first visible
     * position, and gameBetViewModel supplies the count used to size the tab strip.
     */
    private val gameViewModel: ZenvoDexViewModel by viewModel(AppViewModelFactory.getInstance())
    private val homeMenuViewModel: HomeCateViewModel by viewModel(AppViewModelFactory.getInstance())
    private val gameBetViewModel: SignalViewModel by viewModel(AppViewModelFactory.getInstance())

    /**
     * Handle of the running polling collection; it is null while polling is stopped, so
     * stopPolling can be called repeatedly.
     */
    private var loadJob: Job? = null

    /**
     * Assigned in bindViews; the click handlers that launch screens read it, and lateinit throws
     * UninitializedPropertyAccessException if one runs before that.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Set true by loadCategories when the last played game is found in a category other than
     * "hot". The first matching game in WeekDayFilterCoroutine clears it and records
     * scrollPosition, so that jump happens once per load.
     */
    private var hotGameShown = false
    /**
     * True from SCROLL_STATE_DRAGGING until the list goes IDLE, so a fling after a drag still
     * reports positions, while smooth scrolls started by tab clicks do not feed back into the tab
     * highlight.
     */
    private var dragging = false
    /**
     * Tab index used after each weekday filter; it starts at 0 and keeps its last value until a
     * filter finds the last played game again.
     */
    private var scrollPosition = 0
    /**
     * onNavigated runs after the back button and after each of the other three buttons; onDestroy
     * runs from onDestroyView. Both default to no-ops.
     */
    var onNavigated: () -> Unit = {}
    var onDestroy: () -> Unit = {}
    /**
     * Guarded by its own monitor: loadCategories replaces the contents and WeekDayFilterCoroutine
     * copies them, both inside synchronized(cateList).
     */
    private val cateList = mutableListOf<HomeTabPageData>()

    /**
     * Returns the live list, not a copy, so a caller that may run alongside loadCategories copies
     * it while synchronized on the returned object, as WeekDayFilterCoroutine does.
     */
    fun getCateList(): List<HomeTabPageData> = cateList

    /**
     * These lazies read binding, context or view models on first use, so each must first be
     * touched after the view exists and the fragment is attached; the instance then lives as long
     * as the fragment object, across views.
     */
    val cateAdapter: SkinSpinnerAdapter by lazy { createCateTabAdapter() }
    private val tabAdapter by lazy { createTabAdapter() }
    private val gameListAdapter by lazy { createGameListAdapter() }
    val smoothScroller: LinearSmoothScroller by lazy { createSmoothScroller() }

    /**
     * Rebinds both adapters so their rows pick up the new skin; this also creates either adapter
     * if it does not exist yet.
     */
    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        cateAdapter.notifyDataSetChanged()
        tabAdapter.notifyDataSetChanged()
    }

    /**
     * Collects loadGameTimes(10_000L) in lifecycleScope and keeps the Job so that stopPolling,
     * called from onPause, can cancel it.
     */
    fun startPolling() {
        loadJob = gameViewModel.loadGameTimes(10_000L).launchIn(lifecycleScope)
    }

    /**
     * Cancels the collection and clears the handle; a second call finds null and does nothing.
     */
    fun stopPolling() {
        loadJob?.cancel()
        loadJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroy.invoke()
    }

    /**
     * Polling and any running animators in the game list stop while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        stopPolling()
        gameListAdapter.cancelAnimators()
    }

    override fun onResume() {
        super.onResume()
        startPolling()
    }

    /**
     * observeCatePadding uses viewLifecycleOwner, which exists only once the view is created, so
     * both calls happen here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCatePadding()
        loadCategories()
    }

    /**
     * SNAP_TO_START makes scrollToTab put the chosen category's first row at the top of rvGameList
     * instead of stopping as soon as the row is visible.
     */
    private fun createSmoothScroller(): LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    /**
     * Spinner rows use spinner_item, bold text at 12 times the density, and the weekDays string
     * array, whose order defines the positions the filter receives.
     */
    private fun createCateTabAdapter() = SkinSpinnerAdapter(binding.root.context).apply {
        setItemLayout(LayoutIds.spinner_item)
        setTextSize(12 * DensityUtil.density())
        enableBold()
        addItems(binding.root.context.resources.getStringArray(ArrayRes.weekDays))
    }

    /**
     * A tab click hands its position to scrollToTab, so tab index i must equal page index i in
     * gameListAdapter.
     */
    private fun createTabAdapter() =
        SelectorAdapter { position -> scrollToTab(position) }

    /**
     * Without a layout manager the click is ignored. The single shared smoothScroller is
     * retargeted and restarted on each click.
     */
    private fun scrollToTab(position: Int) {
        val lm = binding.rvGameList.layoutManager ?: return
        val scroller: RecyclerView.SmoothScroller = smoothScroller
        scroller.targetPosition = position
        lm.startSmoothScroll(scroller)
    }

    /**
     * Game times come from gameTimeFlow turned into a lifecycle-bound state flow with the argument
     * 1000L; tapping a game calls onGameSelected.
     */
    private fun createGameListAdapter(): HomeTabAdapter = HomeTabAdapter(
        gameViewModel.gameTimeFlow.stateFlowOf(lifecycle, 1000L),
    ) { gameData ->
        onGameSelected(gameData)
    }

    /**
     * Stores the game code, which the next loadCategories looks up as the last played game. It
     * then opens the main screen on the LotteryGame page with "is_no_anim" set to true and
     * finishes this activity. When the fragment has no activity, only the code is stored.
     */
    private fun onGameSelected(gameData: NavGameInfoOutput.Game) {
        GameConfigManager.setLastGameCode(gameData.code)
        activity?.run {
            navigateToMain(this, NavPage.Main.LotteryGame(), Bundle().apply { putBoolean("is_no_anim", true) })
            this.finish()
        }
    }

    /**
     * isSelected mirrors the open state. Opening turns the arrow from 0 to -180 degrees over 150
     * ms around its centre; closing turns it back over 50 ms. fillAfter keeps the end angle once
     * the animation ends.
     */
    private fun rotateArrow(ivArrow: ImageView, isOpen: Boolean) {
        ivArrow.isSelected = isOpen
        if (isOpen) {
            RotateAnimation(
                0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                fillAfter = true
            }.also(ivArrow::startAnimation)
        } else {
            RotateAnimation(
                -180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 50
                fillAfter = true
            }.also(ivArrow::startAnimation)
        }
    }

    /**
     * For each non-null count, the tab strip gets width 76 dp and height equal to the root height
     * minus count / 2 minus 72 dp. If the root is laid out with no layout pending, the size is set
     * at once; otherwise a one-shot listener sets it on the next layout, when root.height is
     * known. Example at density 3, root 1200 and count 300: height 1200 - 150 - 216 = 834, width
     * 228.
     */
    fun observeCatePadding() {
        gameBetViewModel.countFlow.launchWhen(viewLifecycleOwner) { maxVal ->
            if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
                if (maxVal != null) {
                    val rvMaxHeight = (binding.root.height - maxVal / 2) -
                        (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                    binding.rvGameCate.setSize(
                        (76 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                        rvMaxHeight
                    )
                }
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so it runs once; maxVal is the value captured when the
                        // listener was added.
                        v?.removeOnLayoutChangeListener(this)
                        if (maxVal != null) {
                            val rvMaxHeight = (binding.root.height - maxVal / 2) -
                                (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                            binding.rvGameCate.setSize(
                                (76 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                                rvMaxHeight
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds tabs and pages off the main thread, publishes them on Main, then follows the list's
     * first visible row to keep the tab highlight in step.
     */
    fun loadCategories() {
        lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
            val lastGameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
            val newCateList = mutableListOf<HomeTabPageData>()
            // Reset before the scan, so a true left over from an earlier load cannot cause a jump.
            hotGameShown = false
            GameConfigManager.cpGameCatList.forEach { miniCateData ->
                val miniGame = miniCateData.miniGame
                // Copies the list, drops the games that GameCategories.isMiniGame flags, sets
                // hotGameShown when the last played game appears outside "hot", and sorts by sort
                // with nulls first.
                val gl = miniCateData.gameList
                    ?.toList()
                    ?.filterNot { GameCategories.isMiniGame(it.gameData) }
                    ?.onEach { gameItem ->
                        if (gameItem.gameData?.code == lastGameData?.code && miniCateData.miniGame?.code != "hot" && !hotGameShown) {
                            hotGameShown = true
                        }
                    }
                    ?.sortedBy { it.gameData?.sort }
                val tabPageData = HomeTabPageData(gameList = gl, miniGame = miniGame)
                // Categories left with a null or empty list get no tab, so indices count only
                // non-empty categories; for example, 5 source categories with 2 empty give tabs 0
                // to 2.
                if (!tabPageData.gameList.isNullOrEmpty()) {
                    newCateList.add(tabPageData)
                }
            }

            // The new list is built on Dispatchers.Default and swapped into cateList under its
            // lock; both adapters are updated on the main thread.
            synchronized(cateList) {
                cateList.clear()
                cateList.addAll(newCateList)
            }
            withContext(Dispatchers.Main) {
                // Both adapters receive the same order, so tab i and page i are the same category.
                tabAdapter.setData(newCateList.map { Pair(it.miniGame?.code ?: "", it.miniGame?.name ?: "") })
                gameListAdapter.setData(newCateList)
            }
        }
        // The list's first visible position, as reported by the scroll listener below.
        homeMenuViewModel.firstVisiblePositionFlow.launchWhen(viewLifecycleOwner) { targetIndex ->
            tabAdapter.updateSelection(targetIndex ?: return@launchWhen)
        }
    }

    /**
     * Only forwards to onNavigated; this fragment performs no navigation itself.
     */
    private fun onBackClick(v: View) {
        onNavigated()
    }

    /**
     * A logged-out user gets a toast and the login or register screen; otherwise the activity from
     * ClassRegistry is launched. onNavigated runs in both cases.
     */
    private fun onCheckLoginAndOpen(v: View) {
        v.disableClickBriefly()
        if (!LoginManager.isLogin()) {
            showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            context?.let { openLoginOrRegister(it) }
        } else {
            activityLauncher.launch(
                Intent(context, ClassRegistry.getGameTodayWinActivity())
            )
        }
        onNavigated()
    }

    /**
     * Opens GameVietnamLotteryResultActivity through the launcher with no login check, then calls
     * onNavigated.
     */
    private fun onLotteryResultClick(v: View) {
        v.disableClickBriefly()
        activityLauncher.launch(Intent(context, GameVietnamLotteryResultActivity::class.java))
        onNavigated()
    }

    /**
     * Opens the promotion image with no login check, then calls onNavigated.
     */
    private fun onServiceClick(v: View) {
        v.disableClickBriefly()
        openPromotionImage(context)
        onNavigated()
    }

    /**
     * Results from launched activities arrive here and are ignored.
     */
    private fun onLauncherResult(result: ActivityResult) {}

    override fun WeekDayBinding.bindViews() {
        // AndroidX accepts registerForActivityResult only while the fragment has not moved past
        // CREATED and throws IllegalStateException after that, so bindViews must run that early.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLauncherResult)
        applyDimensions()

        btnBack.setOnClickListener(::onBackClick)
        weekDaySpinner.adapter = cateAdapter
        // Tapping btnWeek opens the weekday popup as if the spinner itself were tapped.
        btnWeek.setOnClickListener { v ->
            v.disableClickBriefly()
            weekDaySpinner.performClick()
        }
        btnTodayWin.setOnClickListener(::onCheckLoginAndOpen)
        btnLotteryResult.setOnClickListener(::onLotteryResultClick)
        btnService.setOnClickListener(::onServiceClick)
        rvGameCate.adapter = tabAdapter

        rvGameList.run {
            adapter = gameListAdapter
            // Tracks drag state in dragging and reports positions only while it is set.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> dragging = true
                        RecyclerView.SCROLL_STATE_IDLE -> if (dragging) dragging = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dragging) {
                        val lm = layoutManager
                        // Each scroll step during a drag reports the first visible page, which the
                        // collector in loadCategories turns into a tab highlight. The cast uses
                        // as, so the list's layout manager must be a LinearLayoutManager.
                        homeMenuViewModel.updateFirstVisiblePosition((lm as LinearLayoutManager).findFirstVisibleItemPosition())
                    }
                }
            })
        }

        weekDaySpinner.apply {
            // Keeps the arrow beside the spinner in step with the popup's open and closed state.
            setSpinnerEventsListener(object : WeekDaySpinner.WeekDayEventsListener {
                override fun onPopupDismissed(spinner: Spinner) {
                    rotateArrow(binding.ivWeekArrow, false)
                }

                override fun onPopupOpened(spinner: Spinner) {
                    rotateArrow(binding.ivWeekArrow, true)
                }
            })
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A Spinner also reports its initial selection, so the filter runs once after
                    // the adapter is set. Each selection starts its own filter coroutine on
                    // Dispatchers.Default.
                    lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
                        // The games are filtered by the selected weekday; the adapters are
                        // updated on the main thread.
                        WeekDayFilterCoroutine(weekDaySpinner, parent, position, this@GameLobbyFragment).filter()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    // Sizes are given in dp and converted to pixels; a size below one pixel is raised to one.
    fun WeekDayBinding.applyDimensions() {
        // Example at density 3: 12 dp gives 36 px; at density 0.05 it gives 0.6, which is raised
        // to 1 before rounding.
        weekDaySpinner.updateMargins(
            bottom = (12 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        ivWeekArrow.run {
            setSize(
                (8 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (12 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setPadding(
                0,
                (4 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                0,
                (4 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            updateMargins(
                left = (4 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }
        btnWeek.run {
            // The four buttons share a 92 by 72 dp size and 32, 13, 32, 31 dp padding; at density
            // 2 that is 184 by 144 px.
            setSize(
                (92 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setPadding(
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (13 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (31 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }
        tvWeek.run {
            updateMargins(
                bottom = (12 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            // Text size is set in pixels from the unrounded product, so density 1.5 gives 18 px,
            // while the dimensions here are rounded to whole pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.density())
        }
        btnTodayWin.run {
            setSize(
                (92 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setPadding(
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (13 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (31 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }
        tvTodayWin.run {
            updateMargins(
                bottom = (12 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.density())
        }
        btnLotteryResult.run {
            setSize(
                (92 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setPadding(
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (13 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (31 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }
        tvLotteryResult.run {
            updateMargins(
                bottom = (12 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.density())
        }
        btnService.run {
            setSize(
                (92 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (72 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setPadding(
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (13 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (32 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (31 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }
        // At density 0.75 the 1 dp divider works out to 0.75, is raised to 1 px, and so stays
        // visible.
        vDivider.setHeight(
            (1 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        // Only horizontal padding is set, 10 dp left and 3 dp right; top and bottom are 0.
        rvGameList.setPadding(
            (10 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            0,
            (3 * DensityUtil.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            0
        )
    }

    companion object
}
