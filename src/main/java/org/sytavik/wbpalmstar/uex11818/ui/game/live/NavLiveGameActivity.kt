/*
 * Runs the live game screen: it inflates one binding, wires the fragments held in its containers
 * (toolbar, lottery history, top info, jackpot history, play categories, game rule) and reacts to
 * flows from three view models. onCreate sets the layout, asks LiveGameViewModel for the game
 * config, wires the fragments and tab list, starts the collectors, sizes the cards and passes the
 * bet area height to GameBetViewModel. Each configState emission that is not yet handled rebuilds
 * the category tabs and polls until the PlayCateFragment is visible before refreshing game data.
 * Scrolling is shared between the outer scroll view and the history fragment, and it is switched
 * off and on by the top-info open state, collapse events and touches.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live

import adapter.PlayCateTabAdapter
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseGameActivity
import app.callback.ValueCallback
import app.bet.GameCategories.isLiveGameEnabled
import app.viewbinding.ActivityBindingProperty as ActivityLazyProperty
import app.ui2.ChangeGameDialog as GameBannedDialog
import app.ui.util.applyEdgeToEdge
import app.ui.util.applyMargins
import app.ui.util.collectOn
import app.ui.util.coroutineErrorHandler
import app.ui.util.defaultCommit
import app.ui.util.getStringOrNull as getPlayCateTitle
import app.ui.util.getFragment
import app.ui.util.popFragment
import app.ui.util.setMargins
import app.ui.util.setSize
import app.common.ScreenUtils
import app.common.SelectionState
import app.common.hideSoftInput
import app.common.navigateTo
import app.home2.HomeFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.category.home.GameLobbyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityNavLiveGameBinding
import org.sytavik.wbpalmstar.uex11818.ui.ToolbarFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot.NewLiveJackpotHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery.LotteryHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.playcate.PlayCateFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment
import app.livegame2.LotteryState as JackpotUiState
import app.livegame2.LiveGameViewModel
import org.sytavik.wbpalmstar.uex11818.R
import app.display.screenDensity
import app.livegame2.JackpotViewModel as LiveJackpotViewModel
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as inflateBinding

class NavLiveGameActivity : BaseGameActivity() {

    /**
     * Built on first access through the delegate; onCreate first reads it in setContentView,
     * before any helper touches the views.
     */
    private val binding: ActivityNavLiveGameBinding by ActivityLazyProperty {
        inflateBinding(this, ActivityNavLiveGameBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Uses the default provider factory, while the jackpot and bet view models below are created
     * through AppViewModelFactory.getInstance().
     */
    private val liveGameViewModel: LiveGameViewModel by ActivityLazyProperty {
        ViewModelProvider(this).get(LiveGameViewModel::class.java)
    }
    private val jackpotViewModel: LiveJackpotViewModel by ActivityLazyProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(LiveJackpotViewModel::class.java)
    }
    private val gameBetViewModel: GameBetViewModel by ActivityLazyProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(GameBetViewModel::class.java)
    }
    private var backEnabled: Boolean = false
    /**
     * Time in ms of the last ACTION_DOWN outside the expanded lottery history; dispatchTouchEvent
     * compares it with the ACTION_UP time to tell a short tap from a drag.
     */
    private var lastTouchTime: Long = 0L

    override fun closeActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge(true)
        window.statusBarColor = Color.TRANSPARENT
        // 加载游戏配置
        liveGameViewModel.refreshGameConfig()
        setupRuleFragment(binding)
        setupTopInfoFragments(binding)
        setupPlayCateList(binding)
        observeFlows(binding)
        applyCardLayout(binding)

        // 下注区域完成布局后, 把它的高度交给下注 ViewModel
        binding.containerBet.apply {
            // When the bet container already has a finished layout, its height is final and is
            // passed on at once; otherwise the listener waits for the next layout and removes
            // itself, so setRows runs only once.
            if (isLaidOut && !isLayoutRequested) {
                gameBetViewModel.setRows(binding.containerBet.height)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        gameBetViewModel.setRows(binding.containerBet.height)
                    }
                })
            }
        }
    }

    /**
     * Clears the shared SelectionState flag and asks the live game view model to refresh as the
     * activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        SelectionState.set(false)
        liveGameViewModel.refresh()
    }

    /**
     * Logout events are delivered on the main thread and close this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finishPage()
    }

    override fun onRestart() {
        super.onRestart()
        // Suspends until the activity is resumed, so the jackpot refresh does not run while the
        // screen is still stopped; if the lifecycle is destroyed first, the block does not run.
        lifecycleScope.launch(coroutineErrorHandler()) {
            withResumed {
                jackpotViewModel.refreshJackpot()
            }
        }
    }

    override fun exitToLobby() {
        // Requests the lobby page before the base class handles its own exit.
        navigateTo(NavPage.Others.GameLobby)
        super.exitToLobby()
    }

    private fun resetPlayState(binding: ActivityNavLiveGameBinding) {
        val scrollView = binding.scrollView
        // Scrolls back to the top only when there is content above, that is, when the view is not
        // already at the top.
        if (scrollView.canScrollVertically(-1)) {
            scrollView.scrollTo(0, 0)
        }
    }

    private fun setScrollEnabled(isEnable: Boolean) {
        // The fragment lookup comes first, so if it throws, neither the scroll view nor the
        // history fragment is updated; the exception is only printed.
        try {
            val historyFragment =
                binding.containerLotteryHistory.getFragment<LotteryHistoryFragment>()
            binding.scrollView.setScrollable(isEnable)
            historyFragment.setScrollingEnabled(isEnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isBackEnabled(): Boolean {
        return this.backEnabled
    }

    private fun observeFlows(binding: ActivityNavLiveGameBinding) {
        // The base error flow and the main view model's message flow both show the same titled
        // message dialog.
        baseViewModel.errorMessageFlow.collectOn(this) { message ->
            showMessageDialog(getString(R.string.dialog_title), message, null)
        }
        // BetDialog hands a refused bet's message to the activity's view model.
        mainViewModel.getMessageFlow().collectOn(this) { message ->
            showMessageDialog(getString(R.string.dialog_title), message, null)
        }
        jackpotViewModel.jackpotStateFlow.collectOn(this) {
            // While a jackpot switch animates (needAnim), the page jumps to the top and nested
            // scrolling is turned off; a SwitchStatus without animation turns it back on.
            if (it is JackpotUiState.SwitchStatus) {
                if (it.needAnim) resetPlayState(binding)
                binding.scrollView.setNestedScrollingEnabled(!it.needAnim)
            }
        }
        jackpotViewModel.enabledFlow.collectOn(this) { expanded ->
            if (!expanded) {
                // Once the jackpot is disabled, its state is forced to (false, false).
                jackpotViewModel.updateState(false, false)
            }
        }
        liveGameViewModel.playViewFlow.collectOn(this) { event ->
            if (event is GameBetViewModel.PlayEvent.Show) {
                // Only Show events change the rule container; other play events are ignored here.
                binding.containerGameRule.visibility = if (event.isShow) View.VISIBLE else View.GONE
            }
        }
        // pair.first is an index into the config's play categories. For example, index 2 with only
        // two categories makes getOrNull return null, so the top bar shows an empty title while
        // tab 2 is still asked to look selected.
        liveGameViewModel.playCateState.collectOn(this) { pair ->
            if (pair == null) return@collectOn
            val topInfoFragment = binding.containerTopInfo.getFragment<TopInfoFragment>()
            val uniqueId = liveGameViewModel.gameConfig?.playCates?.getOrNull(pair.first)?.uniqueId
            topInfoFragment.setPlayNameText(getPlayCateTitle(uniqueId) ?: "")
            (binding.rvPlayCateTab.adapter as? PlayCateTabAdapter)?.setSelectedPosition(pair.first)
        }
        jackpotViewModel.collapseEvents.collectOn(this) {
            // A jackpot collapse re-enables scrolling in both the outer view and the history list.
            setScrollEnabled(true)
        }
        liveGameViewModel.cateChangeFlow.collectOn(this) {
            // This collector and the one in observeScrollEvents both run on each category change;
            // this one scrolls unconditionally.
            binding.scrollView.scrollTo(0, 0)
        }
        observeScrollEvents(binding)
        observeGameConfig(binding)
    }

    private fun observeScrollEvents(binding: ActivityNavLiveGameBinding) {
        liveGameViewModel.cateChangeFlow.collectOn(this) {
            resetPlayState(binding)
        }
    }

    private fun observeGameConfig(binding: ActivityNavLiveGameBinding) {
        liveGameViewModel.configState.collectOn(this) { state ->
            if (state != null && state.handled) return@collectOn
            state?.refreshed = true
            state?.notified = true
            binding.containerTopInfo.getFragment<TopInfoFragment>().refresh()
            onGameConfigLoaded(binding)
            val game = liveGameViewModel.game
            if (game != null) {
                val ban = game.ban
                // Only a ban value of exactly 1 opens the dialog; null or any other value leaves
                // the page as it is.
                if (ban != null && ban == 1) {
                    val dialog = GameBannedDialog()
                    dialog.setGameName(liveGameViewModel.game?.name ?: "")
                    dialog.setOnConfirmListener(object : ValueCallback<NavGameInfoOutput.Game?> {
                        override fun accept(value: NavGameInfoOutput.Game?) {
                            // The chosen game's code is stored first, then the screen is reopened
                            // with this activity's own intent, or the lottery page is opened when
                            // live games are off, and finally this page closes.
                            GameConfigManager.setLastGameCode(value?.code)
                            if (isLiveGameEnabled()) {
                                dialog.startActivity(intent)
                            } else {
                                dialog.context.navigateTo(NavPage.Main.LotteryGame())
                            }
                            finishPage()
                        }
                    })
                    dialog.show(supportFragmentManager, "")
                }
            }
        }
    }

    private fun onGameConfigLoaded(binding: ActivityNavLiveGameBinding) {
        jackpotViewModel.reset()
        resetPlayState(binding)
        setupPlayCateTabs()
        // 等待玩法页面显示后再刷新游戏数据
        lifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                val playCateFragment = runCatching {
                    binding.containerPlayCate.getFragment<PlayCateFragment>()
                }.getOrNull()
                if (playCateFragment != null && playCateFragment.isVisible) {
                    liveGameViewModel.refresh()
                    return@launch
                }
                delay(200L)
            }
        }
    }

    private fun setupPlayCateTabs() {
        val playCates = liveGameViewModel.gameConfig?.playCates ?: emptyList()
        // The tab strip shows only when there are at least two categories; with one category, or
        // with no config (empty list), both views are hidden.
        binding.cvPlayCateTab.isVisible = playCates.size > 1
        binding.rvPlayCateTab.isVisible = playCates.size > 1
        // The adapter is built on Dispatchers.Default and is attached to the RecyclerView only on
        // the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            val tabAdapter = PlayCateTabAdapter { _, isCurrent, data ->
                if (isCurrent) {
                    // Tapping the current tab refreshes only the bet state when the current play
                    // is still that category's first play; otherwise it runs a full refresh.
                    val currentPlay = liveGameViewModel.currentPlayView
                    if (currentPlay == data?.plays?.getOrNull(0)) {
                        liveGameViewModel.refreshBetState()
                    } else {
                        liveGameViewModel.refresh()
                    }
                } else {
                    // Choosing another tab selects its category and enables the jackpot only when
                    // that category has showJackpot.
                    liveGameViewModel.selectPlayCate(data)
                    jackpotViewModel.setEnabled(data != null && data.showJackpot)
                }
                // Every tap, whether on the current tab or another, emits a category reset.
                liveGameViewModel.emitCateReset()
            }
            tabAdapter.setScopeProvider { lifecycleScope }
            tabAdapter.setData(playCates)
            tabAdapter.setHasStableIds(true)
            withContext(Dispatchers.Main) {
                binding.rvPlayCateTab.adapter = tabAdapter
            }
        }
    }

    private fun applyCardLayout(binding: ActivityNavLiveGameBinding) {
        binding.cvPlayCateTab.apply {
            // Sizes are dp multiplied by density; any value between 0 and 1 px is raised to 1
            // before rounding. At density 0.75, the height 34 × 0.75 = 25.5 rounds to 26 and each
            // margin 8 × 0.75 = 6.
            setSize(height = (34 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt())
            val marginStart = (screenDensity() * 8).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val marginTop = (screenDensity() * 8).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val marginEnd = (screenDensity() * 8).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val marginBottom = (screenDensity() * 8).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            setMargins(marginStart, marginTop, marginEnd, marginBottom)
            radius = screenDensity() * 4
        }

        binding.cvGameArea.apply {
            radius = 4 * screenDensity()
            // At density 1 the stroke 0.8 is raised to 1 px; at density 3 it is 2.4, which rounds
            // to 2.
            strokeWidth = (screenDensity() * 0.8).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt()
        }

        binding.containerPlayCate.applyMargins(
            top = (8 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
    }

    private fun setupRuleFragment(binding: ActivityNavLiveGameBinding) {
        val containerId = binding.containerGameMenu.id
        val fragmentTag = HomeFragment::class.java.simpleName
        val fragmentManager = supportFragmentManager
        // The menu drawer hosts a HomeFragment with no status bar or game button; any click inside
        // it closes the drawers.
        val fragment = HomeFragment.create(isShowStatusBar = false, isShowGameButton = false)
        fragment.bindClickListener {
            binding.drawerLayout.closeDrawers()
        }
        fragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
            replace(containerId, fragment, fragmentTag)
        }
        // The drawer panel is stretched to the full screen width.
        binding.layoutGameMenu.layoutParams.width = ScreenUtils.getScreenWidth(this)
    }

    private fun setupPlayCateList(binding: ActivityNavLiveGameBinding) {
        binding.rvPlayCateTab.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, selection changes on the tabs redraw without animation.
            itemAnimator = null
        }
    }

    private fun setupTopInfoFragments(binding: ActivityNavLiveGameBinding) {
        val toolbarFragment: ToolbarFragment =
            binding.containerToolbar.getFragment()
        val historyFragment =
            binding.containerLotteryHistory.getFragment<LotteryHistoryFragment>()
        val topInfoFragment = binding.containerTopInfo.getFragment<TopInfoFragment>()
        val jackpotHistoryFragment =
            binding.containerJackpotHistory.getFragment<NewLiveJackpotHistoryFragment>()

        toolbarFragment.gameListVisible = true
        toolbarFragment.gameListEnabled = true
        // The toolbar arrow toggles the lobby overlay, and the right action toggles the menu
        // drawer.
        toolbarFragment.arrowClickAction = {
            onToggleGameLobby(binding, toolbarFragment)
        }
        toolbarFragment.rightClickAction = {
            toggleGameMenu(binding)
        }

        historyFragment.onCollapseCallback = {
            topInfoFragment.setLotteryOpen(it)
        }
        historyFragment.onScrollCallback = {
            this.binding.scrollView.setScrollable(false)
        }
        jackpotHistoryFragment.visibilityCallback = {
            topInfoFragment.setLotteryOpen(it)
        }
        topInfoFragment.lifecycleScope.launch(Dispatchers.Main + coroutineErrorHandler()) {
            // The title is set once the top-info fragment has started; with no context, or with no
            // category title, it stays empty.
            topInfoFragment.withStarted {
                val context = topInfoFragment.context
                val title = if (context != null) {
                    context.getPlayCateTitle(liveGameViewModel.gameConfig?.playCates?.firstOrNull()?.uniqueId) ?: ""
                } else {
                    ""
                }
                topInfoFragment.setPlayNameText(title)
            }
        }
        topInfoFragment.setOnOpenChanged {
            // Opening the top info expands both history panels, locks scrolling and jumps to the
            // top; closing reverses the expansion and the locks.
            historyFragment.updateExpansion(it)
            jackpotHistoryFragment.setExpanded(it)
            setScrollEnabled(!it)
            if (it) {
                resetPlayState(binding)
            }
            binding.scrollView.setNestedScrollingEnabled(!it)
        }

        // 触摸玩法区域时恢复页面滚动
        this.binding.containerPlayCate.setOnTouchListener { _, _ ->
            setScrollEnabled(true)
            // Returning false lets the touch keep flowing to the play area's own views.
            false
        }
        this.binding.rvPlayCateTab.setOnTouchListener { _, _ ->
            setScrollEnabled(true)
            false
        }
    }

    private fun onToggleGameLobby(binding: ActivityNavLiveGameBinding, toolbarFragment: ToolbarFragment) {
        hideSoftInput()
        // Flips the overlay container; the branch below then either shows or creates the lobby
        // fragment, or pops it.
        binding.gameLobbyFragment.isVisible = !binding.gameLobbyFragment.isVisible
        if (binding.gameLobbyFragment.isVisible) {
            val containerId = binding.gameLobbyFragment.id
            val tag = GameLobbyFragment::class.simpleName ?: ""
            val fragmentManager = supportFragmentManager
            // An existing lobby fragment found by tag is reused and shown; otherwise a new one is
            // made with its no-argument constructor and added to the container.
            val existing = fragmentManager.findFragmentByTag(tag) as? GameLobbyFragment
            val lobbyFragment = if (existing != null) {
                existing.arguments = null
                fragmentManager.defaultCommit(existing, tag, true, null) {
                    show(existing)
                }
                existing
            } else {
                val created = GameLobbyFragment::class.java.getConstructor().newInstance().apply {
                    arguments = null
                }
                fragmentManager.defaultCommit(created, tag, true, null) {
                    add(containerId, created, tag)
                }
                created
            }
            // After the lobby navigates, the overlay hides, the arrow is unselected and the lobby
            // is popped if it is still visible.
            lobbyFragment.onNavigated = {
                hideSoftInput()
                toolbarFragment.setArrowSelected(false)
                binding.gameLobbyFragment.isVisible = false
                val shownFragment = supportFragmentManager.findFragmentByTag(GameLobbyFragment::class.simpleName)
                if (shownFragment != null && shownFragment.isVisible) {
                    lobbyFragment.popFragment(GameLobbyFragment::class.simpleName ?: "", 1)
                }
            }
            // If the lobby fragment is destroyed, the overlay and the arrow reset without a pop.
            lobbyFragment.onDestroy = {
                hideSoftInput()
                toolbarFragment.setArrowSelected(false)
                binding.gameLobbyFragment.isVisible = false
            }
        } else {
            val shownFragment = supportFragmentManager.findFragmentByTag(GameLobbyFragment::class.simpleName)
            // Hiding the overlay pops the lobby only when the tagged fragment is visible.
            if (shownFragment != null && shownFragment.isVisible) {
                toolbarFragment.popFragment(GameLobbyFragment::class.simpleName ?: "", 1)
            }
        }
    }

    private fun toggleGameMenu(binding: ActivityNavLiveGameBinding) {
        try {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.layoutGameMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // A refresh event goes out just before the drawer opens, so the menu content is
                // reloaded each time it opens.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.layoutGameMenu)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rect = Rect()
        binding.containerLotteryHistory.getGlobalVisibleRect(rect)
        val historyFragment =
            binding.containerLotteryHistory.getFragment<LotteryHistoryFragment>()
        // Only touches outside the expanded lottery history are tracked. For example, a down at t
        // = 1000 and an up at 1300 (300 < 500) collapses it, while a move at 1600 sets
        // lastTouchTime to 0, so the later up sees a huge gap and leaves it open.
        if (historyFragment.isExpanded() && !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // 手指第一次按下的时间.
                lastTouchTime = System.currentTimeMillis()
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                if (System.currentTimeMillis() - lastTouchTime > 500) {
                    lastTouchTime = 0L
                }
            } else if (ev.action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - lastTouchTime < 500)
                    historyFragment.updateExpansion(false)
            }
        }

        // The event always reaches normal dispatch, whether or not the history collapsed.
        return super.dispatchTouchEvent(ev)
    }
}
