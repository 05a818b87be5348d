/*
 * Hosts a game screen built from one drawer layout: it places four child fragments (top info,
 * record, play, result) into fixed containers and, once each fragment is CREATED, hands it the
 * shared LiveGameViewModel. A single status flow from that view model decides which overlay is
 * open: the lobby panel, the side drawer, the history mode or none. Toolbar clicks and lifecycle
 * callbacks only emit statuses, and the collector in observeGameState applies them and writes the
 * status back to the view model. Its 300 ms delays depend on that stored previous status. Other
 * collectors show error dialogs, toggle the rule container and offer a game-change dialog for a
 * banned game, while measured container heights are passed to two further view models.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obsanor

import app.viewbinding.getValue
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import app.ui.util.IoDispatcher
import app.ui.util.applyEdgeToEdge
import app.ui.util.collectWithLifecycle
import app.ui.util.defaultCommit
import app.ui.util.popBackStackByTag
import app.viewbinding.ActivityBindingProperty as LazyProperty
import app.category.home.GameLobbyFragment
import app.base.ui.BaseGameActivity
import app.ui.util.getFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui2.ChangeGameDialog
import app.obsanor.result.ObsanorResultFragment
import app.common.DimenUtils
import app.common.hideKeyboard
import app.common.navigateToMain
import app.callback.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.ui.ToolbarFragment
import app.bet.odds.ObsanorPlayFragment
import app.lottery.ui.ObsanorRecordFragment
import game.countdown.ObsanorTopInfoFragment
import app.bet.GameCategories
import app.binding3.MainDrawerBinding3
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel
import app.quest2.LotteryViewModel
import app.home2.HomeFragment
import app.livegame2.LiveGameViewModel

class NavObsanorGameActivity : BaseGameActivity() {

    private val binding: MainDrawerBinding3 by LazyProperty { _ ->
        BindingUtils.inflate(this, MainDrawerBinding3::class.java, BindingMode.INFLATE)
    }

    /**
     * Built with the default factory and scoped to this activity, so it survives configuration
     * changes; it carries the status flow, game events and play data that every panel and child
     * fragment share.
     */
    private val obsanorGameViewModel: LiveGameViewModel by LazyProperty { _ ->
        ViewModelProvider(this)[LiveGameViewModel::class.java]
    }

    /**
     * The factory instance is fetched when the activity object is constructed, while the
     * LotteryViewModel itself is created only on first access.
     */
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        LazyProperty { _ -> ViewModelProvider(this, factory)[LotteryViewModel::class.java] }
    }

    private val gameBetViewModel: GameBetViewModel by AppViewModelFactory.getInstance().let { factory ->
        LazyProperty { _ -> ViewModelProvider(this, factory)[GameBetViewModel::class.java] }
    }

    /**
     * Only isBackEnabled reads this; nothing in this class assigns it, so it stays false unless
     * set from outside.
     */
    var lobbyEnabled: Boolean = false

    /** Resets the parts of the screen that do not belong to the new status. */
    private fun applyGameStatus(
        binding: MainDrawerBinding3,
        status: GameBetViewModel.NavEvent
    ) {
        // Runs before the collector opens anything, so the requested panel always starts with the
        // others reset; for example, a SideMenu status hides the lobby and re-enables nested
        // scrolling but leaves the drawer alone so it can be toggled.
        if (status != GameBetViewModel.NavEvent.GameLobby) {
            setLobbyVisibility(binding, false)
        }

        if (status != GameBetViewModel.NavEvent.SideMenu) {
            binding.drawerLayout.closeDrawers()
        }

        if (status != GameBetViewModel.NavEvent.LotteryHistory) {
            binding.scrollView.isNestedScrollingEnabled = true
        }
    }

    /**
     * Both toolbar actions only emit statuses; the status collector does the actual opening and
     * closing.
     */
    private fun setupToolbar(binding: MainDrawerBinding3) {
        val toolbarFragment = binding.fragmentEighth.getFragment<ToolbarFragment>()
        toolbarFragment.gameListVisible = true
        toolbarFragment.gameListEnabled = true
        toolbarFragment.arrowClickAction = {
            onLobbyToggle(binding)
        }
        toolbarFragment.rightClickAction = { onLobbyClosed() }

        // onBetTouch returns false, so the touch is not consumed and still reaches the play
        // fragment's views, while every touch re-enables polling; this.binding is the same object
        // that onCreate passes in.
        this.binding.fragmentSixth.setOnTouchListener { _, _ -> onBetTouch() }
    }

    private fun observeLayoutHeights(binding: MainDrawerBinding3) {
        // Polls off the main thread until all three containers report a nonzero height, then sends
        // the three heights together; if one stays at 0, the loop keeps running until
        // lifecycleScope ends at destroy.
        lifecycleScope.launch(Dispatchers.Default + IoDispatcher.context()) {
            // Wait until the toolbar, info and record containers have been measured
            while (binding.fragmentEighth.height == 0 ||
                binding.fragmentFifth.height == 0 ||
                binding.seventh.height == 0
            ) {
                // For example, if the toolbar and info containers measure on the first pass but
                // the record container only on the next one, a further 200 ms wait happens before
                // the heights are sent.
                delay(200)
            }
            topInfoViewModel.setCoverTopHeight(
                binding.fragmentEighth.height,
                binding.fragmentFifth.height,
                binding.seventh.height
            )
        }
    }

    /**
     * The consumed flag makes each event object trigger this at most once even if the flow
     * delivers it again; a null event still goes on to reload the game and check the ban.
     */
    private fun observeBanDialog(binding: MainDrawerBinding3) {
        obsanorGameViewModel.gameEventFlow.collectWithLifecycle(this) { event ->
            if (event != null && event.consumed) {
                return@collectWithLifecycle
            }
            event?.consumed = true
            event?.handled = true
            // The game is reloaded before currentGame is read, so the ban check sees fresh data.
            obsanorGameViewModel.reloadGame()
            val game = obsanorGameViewModel.currentGame
            // Only ban == 1 opens the dialog; any other value, or no current game, does nothing
            // further.
            if (game != null && game.ban == 1) {
                // The current game is banned: let the user pick another one
                val dialog = ChangeGameDialog()
                dialog.setGameName(obsanorGameViewModel.currentGame?.name ?: "")
                dialog.setOnGameSelected(object : OnItemClickListener<NavGameInfoOutput.Game> {
                    override fun onItemClick(item: NavGameInfoOutput.Game?) {
                        // The chosen code is stored first and then read back to pick the target: a
                        // code in this game family restarts this activity with its own intent, any
                        // other code opens the main lottery page, and in both cases this page
                        // finishes.
                        GameConfigManager.setLastGameCode(item?.code)
                        if (GameCategories.isObsanorCode(GameConfigManager.getLastGameCode())) {
                            dialog.startActivity(this@NavObsanorGameActivity.intent)
                        } else {
                            dialog.context.navigateToMain(NavPage.Main.LotteryGame())
                        }
                        this@NavObsanorGameActivity.finishPage()
                    }
                })
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    private fun observeErrorMessages(binding: MainDrawerBinding3) {
        // Both sources show the same package_error title, so the user cannot tell which one raised
        // the message.
        baseViewModel.errorMessageFlow.collectWithLifecycle(this) { message ->
            showErrorDialog(getString(StringRes.package_error), message)
        }
        // BetDialog hands a refused bet's message to the activity's view model.
        mainViewModel.getMessageFlow().collectWithLifecycle(this) { message ->
            showErrorDialog(getString(StringRes.package_error), message)
        }
    }

    private fun setupRulePanel(binding: MainDrawerBinding3) {
        // replace rather than add means a recreated activity swaps out any HomeFragment already in
        // the container instead of stacking a second one.
        val containerId = binding.frameLayout.id
        val tag = HomeFragment::class.java.simpleName
        val fragment = HomeFragment.create(true, true).apply {
            bindClickListener {
                onRuleClick(binding)
            }
        }
        supportFragmentManager.defaultCommit(fragment, tag, false, null) {
            replace(containerId, fragment, tag)
        }

        // The drawer is widened to the full screen width, so when open it covers the whole game
        // screen.
        binding.navigationView.layoutParams.width = DimenUtils.getScreenWidth()
    }

    private fun onRuleClick(binding: MainDrawerBinding3) {
        binding.drawerLayout.closeDrawers()
    }

    private fun observeRuleVisibility(binding: MainDrawerBinding3) {
        // Only Show events are handled; any other PlayEvent leaves the rule container as it is.
        obsanorGameViewModel.playViewFlow.collectWithLifecycle(this) { event ->
            if (event is GameBetViewModel.PlayEvent.Show) {
                binding.containerGameRule.visibility = if (event.isShow) View.VISIBLE else View.GONE
            }
        }
    }

    private fun observeGameState(binding: MainDrawerBinding3) {
        // Every status is saved to the view model after it is applied, because the next status
        // compares against it to decide whether to wait.
        obsanorGameViewModel.statusFlow.collectWithLifecycle(this) { status ->
            applyGameStatus(binding, status)
            if (status == GameBetViewModel.NavEvent.GameLobby) {
                // Give the previous panel time to close before the lobby opens
                if (binding.containerGameLobby.visibility != View.VISIBLE &&
                    obsanorGameViewModel.status != status &&
                    obsanorGameViewModel.status != GameBetViewModel.NavEvent.CloseAll
                ) {
                    delay(300)
                }
                hideKeyboard()
                // Toggles: a GameLobby status while the lobby is already visible hides it.
                setLobbyVisibility(binding, binding.containerGameLobby.visibility != View.VISIBLE)
                obsanorGameViewModel.status = status
            } else if (status == GameBetViewModel.NavEvent.SideMenu) {
                val navigationView = this@NavObsanorGameActivity.binding.navigationView
                // A second SideMenu while the drawer is open closes it, so the same status works
                // as a toggle.
                if (binding.drawerLayout.isDrawerOpen(navigationView)) {
                    binding.drawerLayout.closeDrawers()
                    obsanorGameViewModel.status = status
                    return@collectWithLifecycle
                }
                if (obsanorGameViewModel.status != status &&
                    obsanorGameViewModel.status != GameBetViewModel.NavEvent.CloseAll
                ) {
                    delay(300)
                }
                // The refresh event is posted before the drawer opens, so the menu can update its
                // content as it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(navigationView)
                obsanorGameViewModel.status = status
            } else if (status == GameBetViewModel.NavEvent.LotteryHistory) {
                // History mode scrolls to the top, stops nested scrolling and gives the record
                // container a white background; every other status, including CloseAll, makes it
                // transparent again.
                binding.scrollView.scrollTo(0, 0)
                binding.scrollView.isNestedScrollingEnabled = false
                binding.seventh.setBackgroundColor(Color.WHITE)
                obsanorGameViewModel.status = status
            } else {
                binding.seventh.setBackgroundColor(Color.TRANSPARENT)
                obsanorGameViewModel.status = status
            }
        }
        // One flag governs both the scroll view and the swipe-refresh layout, so pull-to-refresh
        // is off whenever scrolling is.
        obsanorGameViewModel.scrollEnabledFlow.collectWithLifecycle(this) { enabled ->
            binding.scrollView.setScrollable(enabled)
            binding.swipeLayout.isEnabled = enabled
        }
    }

    /**
     * Showing reuses a lobby fragment found by tag or adds a new one, then sets both callbacks
     * again each time so they capture the current toolbar; hiding pops the back stack inclusively
     * by the tag name, which removes the lobby entry and every entry above it, but only while the
     * fragment is visible.
     */
    private fun setLobbyVisibility(binding: MainDrawerBinding3, isShow: Boolean) {
        hideKeyboard()
        binding.containerGameLobby.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            val toolbar = binding.fragmentEighth.getFragment<ToolbarFragment>()
            val containerId = binding.containerGameLobby.id
            // KClass.simpleName is nullable, so an empty tag is the fallback.
            val tag = GameLobbyFragment::class.simpleName ?: ""
            val fragmentManager = supportFragmentManager
            val existing = fragmentManager.findFragmentByTag(tag) as? GameLobbyFragment
            val lobbyFragment = if (existing != null) {
                existing.arguments = null
                fragmentManager.defaultCommit(existing, tag, true, null) {
                    show(existing)
                }
                existing
            } else {
                val created = GameLobbyFragment::class.java.getConstructor()
                    .newInstance().apply { arguments = null }
                fragmentManager.defaultCommit(created, tag, true, null) {
                    add(containerId, created, tag)
                }
                created
            }
            // After the lobby navigates, the container is hidden and the toolbar arrow reset, and
            // the lobby's back-stack entry is popped if it is still visible.
            lobbyFragment.onNavigated = {
                hideKeyboard()
                toolbar.setArrowSelected(false)
                binding.containerGameLobby.visibility = View.GONE
                val frag = supportFragmentManager.findFragmentByTag(GameLobbyFragment::class.simpleName)
                if (frag != null && frag.isVisible) {
                    lobbyFragment.popBackStackByTag(GameLobbyFragment::class.simpleName ?: "", 1)
                }
            }
            // Resets the same UI when the lobby fragment is destroyed some other way, so the arrow
            // and container do not stay in the open state.
            lobbyFragment.onDestroy = {
                hideKeyboard()
                toolbar.setArrowSelected(false)
                binding.containerGameLobby.visibility = View.GONE
            }
        } else {
            val frag = supportFragmentManager.findFragmentByTag(GameLobbyFragment::class.simpleName)
            if (frag != null && frag.isVisible) {
                supportFragmentManager.popBackStack(
                    GameLobbyFragment::class.simpleName ?: "",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    /**
     * The toggle goes through the status flow instead of changing views directly, so the status
     * stored in the view model stays in step with the screen.
     */
    private fun onLobbyToggle(binding: MainDrawerBinding3) {
        if (binding.containerGameLobby.visibility == View.VISIBLE) {
            obsanorGameViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll)
        } else {
            obsanorGameViewModel.emitStatus(GameBetViewModel.NavEvent.GameLobby)
        }
    }

    private fun onLobbyClosed() {
        obsanorGameViewModel.emitStatus(GameBetViewModel.NavEvent.SideMenu)
    }

    private fun onBetTouch(): Boolean {
        topInfoViewModel.setPollingEnabled(true)
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be attached before the fragment commits below, because they add into its
        // container ids.
        setContentView(binding.root)
        applyEdgeToEdge(true)

        window.statusBarColor = Color.TRANSPARENT

        // onStart is called during creation, while onResumed runs in a block that waits until the
        // activity first reaches RESUMED.
        obsanorGameViewModel.onStart()
        lifecycleScope.launch(Dispatchers.Default) {
            lifecycle.withResumed {
                obsanorGameViewModel.onResumed()
            }
        }

        // The next four sections share one pattern: look up the fragment by its class-name tag (an
        // instance restored after recreation is shown again, otherwise a new one is added to its
        // container), then wait in the fragment's own scope until it is CREATED before passing it
        // the shared view model.
        val topInfoContainerId = binding.fragmentFifth.id
        val topInfoTag = ObsanorTopInfoFragment::class.java.simpleName
        val topInfoManager = supportFragmentManager
        val existingTopInfo = topInfoManager.findFragmentByTag(topInfoTag) as? ObsanorTopInfoFragment<*>
        val topInfoFragment = if (existingTopInfo != null) {
            existingTopInfo.arguments = null
            topInfoManager.defaultCommit(existingTopInfo, topInfoTag, false, null) {
                show(existingTopInfo)
            }
            existingTopInfo
        } else {
            val created = ObsanorTopInfoFragment::class.java.getConstructor()
                .newInstance().apply { arguments = null }
            topInfoManager.defaultCommit(created, topInfoTag, false, null) {
                add(topInfoContainerId, created, topInfoTag)
            }
            created
        }
        // Launching in the fragment's scope ties this wait to the fragment's lifecycle rather than
        // the activity's.
        topInfoFragment.lifecycleScope.launch(IoDispatcher.context()) {
            topInfoFragment.lifecycle.withCreated {
                topInfoFragment.observeViewModels(obsanorGameViewModel)
            }
        }

        val recordContainerId = binding.seventh.id
        val recordTag = ObsanorRecordFragment::class.java.simpleName
        val recordManager = supportFragmentManager
        val existingRecord = recordManager.findFragmentByTag(recordTag) as? ObsanorRecordFragment<*>
        val recordFragment = if (existingRecord != null) {
            existingRecord.arguments = null
            recordManager.defaultCommit(existingRecord, recordTag, false, null) {
                show(existingRecord)
            }
            existingRecord
        } else {
            val created = ObsanorRecordFragment::class.java.getConstructor()
                .newInstance().apply { arguments = null }
            recordManager.defaultCommit(created, recordTag, false, null) {
                add(recordContainerId, created, recordTag)
            }
            created
        }
        recordFragment.lifecycleScope.launch(IoDispatcher.context()) {
            recordFragment.lifecycle.withCreated {
                recordFragment.observeSelectedState(obsanorGameViewModel)
            }
        }

        val playContainerId = binding.fragmentSixth.id
        val playTag = ObsanorPlayFragment::class.java.simpleName
        val playManager = supportFragmentManager
        val existingPlay = playManager.findFragmentByTag(playTag) as? ObsanorPlayFragment<*>
        val playFragment = if (existingPlay != null) {
            existingPlay.arguments = null
            playManager.defaultCommit(existingPlay, playTag, false, null) {
                show(existingPlay)
            }
            existingPlay
        } else {
            val created = ObsanorPlayFragment::class.java.getConstructor()
                .newInstance().apply { arguments = null }
            playManager.defaultCommit(created, playTag, false, null) {
                add(playContainerId, created, playTag)
            }
            created
        }
        playFragment.lifecycleScope.launch(IoDispatcher.context()) {
            playFragment.lifecycle.withCreated {
                playFragment.observeRecordList(obsanorGameViewModel)
                // Refresh the bet data of the current round, then notify the view model
                playFragment.setRefreshAction {
                    val viewModel = obsanorGameViewModel
                    val playData = viewModel.liveGamePlayData
                    if (playData != null) {
                        playData.updateBetInfo()
                        playData.updateDisplayInfo(false)
                        playData.updateBetCount()
                    }
                    viewModel.notifyBetUpdated()
                }
            }
        }

        val resultContainerId = binding.fragmentFourth.id
        val resultTag = ObsanorResultFragment::class.java.simpleName
        val resultManager = supportFragmentManager
        val existingResult = resultManager.findFragmentByTag(resultTag) as? ObsanorResultFragment<*>
        val resultFragment = if (existingResult != null) {
            existingResult.arguments = null
            resultManager.defaultCommit(existingResult, resultTag, false, null) {
                show(existingResult)
            }
            existingResult
        } else {
            val created = ObsanorResultFragment::class.java.getConstructor()
                .newInstance().apply { arguments = null }
            resultManager.defaultCommit(created, resultTag, false, null) {
                add(resultContainerId, created, resultTag)
            }
            created
        }
        resultFragment.lifecycleScope.launch(IoDispatcher.context()) {
            resultFragment.lifecycle.withCreated {
                resultFragment.setupViews(obsanorGameViewModel)
            }
        }

        // This local copy shadows the property, so the setup calls below all receive the one
        // object read here.
        val binding = binding

        setupToolbar(binding)
        observeLayoutHeights(binding)
        setupRulePanel(binding)
        observeBanDialog(binding)
        observeErrorMessages(binding)
        observeGameState(binding)
        observeRuleVisibility(binding)

        val containerBet = binding.containerBet
        // If the bet container is already laid out with no pending layout, its height is used now;
        // otherwise a listener waits for the first layout change.
        if (containerBet.isLaidOut && !containerBet.isLayoutRequested) {
            gameBetViewModel.setCoverHeights(binding.containerBet.height)
        } else {
            containerBet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so the heights are reported once, not on
                    // every later layout pass.
                    v.removeOnLayoutChangeListener(this)
                    gameBetViewModel.setCoverHeights(binding.containerBet.height)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Emitting CloseAll here and in onResume closes the lobby, the drawer and history mode
        // whenever the screen leaves or returns to the foreground.
        obsanorGameViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll)
    }

    override fun onResume() {
        super.onResume()
        obsanorGameViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll)
    }

    /**
     * Back handling follows lobbyEnabled, which this class never changes from false.
     */
    override fun isBackEnabled(): Boolean = lobbyEnabled

    override fun closeActivity() {
        finish()
    }

    override fun exitToLobby() {
        // Opens the main page's game lobby before the base class runs its own exit steps.
        navigateToMain(NavPage.Others.GameLobby)
        super.exitToLobby()
    }
}
