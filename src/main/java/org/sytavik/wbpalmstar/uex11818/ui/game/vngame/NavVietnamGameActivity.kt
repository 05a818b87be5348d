/*
 * Hosts the Vietnam lottery betting screen, with a drawer menu holding a HomeFragment, a main
 * container for the bet page fragment, and two overlays: an embedded result fragment and a
 * bet-difference view. Bet results arrive from the top-info view model's betEventFlow into
 * showBetResult, or through onBetResultEvent. Both send the result to the bet page view model as a
 * GameVietnamBetResultSetArgumentsEvent, then show the result either as a dialog or in the
 * embedded fragment. The "key_memory" preference decides whether results appear on their own. Both
 * entry points share a single autoCloseJob, which hides the overlays after 4.5 seconds.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.vngame

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bet.ui.GameVietnamBetPageFragment
import app.viewbinding2.BindingMode as BindingCreateMode
import app.viewbinding2.BindingUtils.createBinding as createViewBinding
import app.viewbinding.ActivityBindingProperty as LazyActivityProperty
import app.ui2.ChangeGameDialog
import app.game.betresult.GameVietnamBetResultSetArgumentsEvent
import app.ui.util.collectOnLifecycle
import app.ui.util.defaultCommit
import app.ui.util.uiDispatcher
import app.bet.GameCategories
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.OnSelectItemListener
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.BetResultDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.GameVietnamBetResultFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog
import app.game.vietnam.VietnamBetViewModel as GameVietnamBetPageViewModel
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityNavVietnamGameBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.BetOverlayDialog
import app.base.ui.BaseGameActivity
import app.ui.util.getFragment
import app.common.DimenUtils
import app.common.navigateWithDefaults

class NavVietnamGameActivity : BaseGameActivity() {

    /**
     * Resolved once from the stored last game code and then kept. A later setLastGameCode call
     * does not change it for this instance. It is null when the code matches no game.
     */
    private val lastGame: NavGameInfoOutput.Game? by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

    /**
     * All three view models are built through the same factory and scoped to this activity, so
     * every fragment asking the same provider gets the same instance.
     */
    private val topInfoViewModel: TopInfoViewModel by LazyActivityProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[TopInfoViewModel::class.java]
    }
    private val gameBetViewModel: SignalViewModel by LazyActivityProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[SignalViewModel::class.java]
    }
    private val betPageViewModel: GameVietnamBetPageViewModel by LazyActivityProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[GameVietnamBetPageViewModel::class.java]
    }
    private val binding: ActivityNavVietnamGameBinding by LazyActivityProperty {
        createViewBinding(this, ActivityNavVietnamGameBinding::class.java, BindingCreateMode.INFLATE)
    }
    /**
     * A var because reloadBetPage swaps in a fresh instance. dispatchTouchEvent and showFragment
     * always use the current reference.
     */
    private var betPageFragment = GameVietnamBetPageFragment()
    /**
     * The fragment showFragment last committed. exitToLobby uses it to choose between leaving the
     * game and popping the back stack.
     */
    private var currentFragment: Fragment? = null
    private var canFinish = false
    /**
     * Only the latest auto-close timer may run. Each new result cancels the pending job before
     * starting its own.
     */
    private var autoCloseJob: Job? = null

    /**
     * The only key read here is "key_memory". When it is stored as true, results stop appearing
     * automatically and show only when the user clicks.
     */
    private val prefs by lazy {
        getSharedPreferences("GameVietnamBetResultFg", Context.MODE_PRIVATE)
    }

    companion object {}

    private val betOverlayDialog: BetOverlayDialog by lazy { BetOverlayDialog.get() }

    /**
     * setContentView must come first because every later step reads binding views. showFragment
     * runs last, while currentFragment is still null, so the bet page goes in through replace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The full-screen layout flag and the transparent status bar let content draw underneath
        // the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        setupContent()
        bindClickListeners()
        collectBetEvents()
        setupResultFragment()
        showFragment(betPageFragment)
    }

    override fun isBackEnabled(): Boolean = canFinish

    override fun onResume() {
        super.onResume()
        binding.betDiffResultView.visibility
        // The result container is hidden on every resume, so a result left open does not come back
        // after returning to the screen.
        binding.frgNavVietnamGameResult.isVisible = false
    }

    override fun exitToLobby() {
        // Only from the bet page does leaving clear VietnamGameManager and go to the game lobby.
        // Any other visible fragment just pops the back stack.
        if (currentFragment is GameVietnamBetPageFragment) {
            VietnamGameManager.clearAll()
            navigateWithDefaults(NavPage.Others.GameLobby)
            super.exitToLobby()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun closeActivity() {
        finish()
    }
    /**
     * On logout, the page closes on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finishPage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent for the running activity rebuilds the bet page from scratch instead of
        // creating another activity.
        reloadBetPage()
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While either overlay is visible, touches skip the keyboard handling and are not
        // forwarded to the bet page.
        if (binding.frgNavVietnamGameResult.isVisible || binding.betDiffResultView.isVisible) {
            return super.dispatchTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Hide the keyboard when touching outside the focused input
            currentFocus?.let {
                if (it is EditText) {
                    val outBounds = Rect()
                    it.getGlobalVisibleRect(outBounds)
                    // Raw screen coordinates are checked against the global visible rect. For
                    // example, with an EditText at y 800–900, a tap at y 500 falls outside, so the
                    // keyboard is hidden and the view model is told.
                    if (!outBounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideKeyboard(this)
                        gameBetViewModel.onKeyboardHidden()
                    }
                }
            }
        }
        // Every event that reaches this point is passed to the bet page before normal dispatch.
        betPageFragment.handleTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
    /**
     * Finds any HomeFragment already present by its tag and shows it again, otherwise adds a new
     * one to the drawer container. This way a second call from reloadBetPage does not stack
     * duplicates. Any exception is printed and swallowed, so a failure can leave the drawer partly
     * set up.
     */
    private fun setupContent() {
        try {
            val containerId = R.id.drawerMenuContainer
            val fragmentTag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            val existing = fm.findFragmentByTag(fragmentTag) as? HomeFragment
            val fragment = if (existing != null) {
                fm.defaultCommit(existing, fragmentTag, false, null) {
                    show(existing)
                }
                existing
            } else {
                HomeFragment.create(true, true).also { created ->
                    fm.defaultCommit(created, fragmentTag, false, null) {
                        add(containerId, created, fragmentTag)
                    }
                }
            }
            // Tapping inside the menu closes the drawer.
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            binding.drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
            // The drawer's width is set from DimenUtils.getScaledHeight().
            binding.drawerMenu.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reloadBetPage() {
        // The old bet page is removed synchronously with commitNow, so it is gone before the
        // replacement is added.
        supportFragmentManager
            .beginTransaction()
            .remove(betPageFragment)
            .commitNowAllowingStateLoss()
        // A fresh instance never equals currentFragment, so showFragment does not return early.
        // Because currentFragment still points at the removed page and the new one is not added
        // yet, showFragment runs hide(old).add(new).
        betPageFragment = GameVietnamBetPageFragment()
        setupContent()
        bindClickListeners()
        showFragment(betPageFragment)
    }

    private fun setupResultFragment() {
        // The result fragment comes from the frgNavVietnamGameResult container, so that view must
        // already be inflated, which onCreate guarantees.
        val fragment = binding.frgNavVietnamGameResult.getFragment<GameVietnamBetResultFragment>()
        fragment.resultActionListener = object : GameVietnamBetResultFragment.ResultActionListener {
            // Both callbacks run on the fragment's lifecycleScope, so they are dropped if the
            // fragment is destroyed first.
            override fun onRetry() {
                fragment.lifecycleScope.launch(uiDispatcher()) {
                    binding.frgNavVietnamGameResult.isVisible = true
                }
            }

            override fun onDismiss() {
                fragment.lifecycleScope.launch(uiDispatcher()) {
                    hideResult()
                }
            }

        }
        // The fragment's show state is forwarded to the top-info view model as its winning flag.
        fragment.onShowStateChanged = {
            topInfoViewModel.setWinningFlag(it)
        }
    }

    /**
     * A missing key counts as false, so results auto-show until "key_memory" is stored as true.
     */
    private fun shouldAutoShow() = !prefs.getBoolean("key_memory", false)

    fun showFragment(
        changeToFragment: Fragment?,
        isRefresh: Boolean = false
    ) {
        // A null target, or the fragment already current, leaves the transaction untouched.
        if (changeToFragment == null) return
        if (currentFragment == changeToFragment) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        currentFragment.let {
            if (it == null) {
                transaction.replace(R.id.gameContentContainer, changeToFragment)
            } else {
                // A target that is already added is only shown, so its state is kept. With
                // isRefresh, it is detached and reattached first so its view is rebuilt.
                if (changeToFragment.isAdded) {
                    if (isRefresh) {
                        transaction.detach(changeToFragment)
                            .attach(changeToFragment)
                            .hide(it).show(changeToFragment)
                    } else {
                        transaction.hide(it).show(changeToFragment)
                    }
                } else {
                    transaction.hide(it).add(R.id.gameContentContainer, changeToFragment)
                }
            }
        }
        // currentFragment is updated before the commit. commitAllowingStateLoss lets this run even
        // after the activity state was saved, at the cost that the change may be lost on restore.
        currentFragment = changeToFragment
        transaction.commitAllowingStateLoss()
    }

    private fun collectBetEvents() {
        // Collection is tied to this activity's lifecycle. Each event's betResultList is cast
        // unchecked to List<String>.
        topInfoViewModel.betEventFlow.collectOnLifecycle(this) {
            @Suppress("UNCHECKED_CAST")
            showBetResult(
                it.isAutoClose,
                it.gameId,
                it.currentTurn,
                it.betResultList as List<String>,
                it.resultType,
                it.isOnClick,
            )
        }
    }

    /**
     * Reads each index with getString into a presized list. For example, ["12","34"] becomes the
     * list "12", "34".
     */
    private fun parseStringArray(array: JSONArray): List<String> {
        val length = array.length()
        val list = ArrayList<String>(length)
        for (i in 0 until length) {
            list.add(array.getString(i))
        }
        return list
    }
    private fun bindClickListeners() {
        // Tapping either overlay hides it.
        binding.betDiffResultView.setOnClickListener {
            binding.betDiffResultView.isVisible = false
        }
        binding.frgNavVietnamGameResult.setOnClickListener {
            binding.frgNavVietnamGameResult.isVisible = false
            // With lastGame null, gameId.toString() yields "null", which is what gets passed to
            // the check.
            val currentGameType =
                GameCategories.isInstantGameId(lastGame?.gameId.toString())
            if (currentGameType) {
                // For instant games, the embedded fragment is also told to close its result.
                val fragment = binding.frgNavVietnamGameResult.getFragment<Fragment>()
                (fragment as? GameVietnamBetResultFragment)?.closeResult()
            }
        }
    }

    private fun showBetResult(
        isAutoClose: Boolean,
        gameId: Long?,
        currentTurn: String,
        betResultList: List<String>,
        resultType: VietnamBetResultDialog.ResultType,
        isOnclick:Boolean
    ) {
        // A result already on screen is never replaced by a newer one.
        if (binding.frgNavVietnamGameResult.isVisible) {
            return
        }
        binding.betDiffResultView.isVisible = false
        betPageViewModel.onEvent(
            GameVietnamBetResultSetArgumentsEvent(
                gameId = gameId,
                currentTurn = currentTurn,
                betResultList = betResultList,
                resultType = resultType,
                isShow = shouldAutoShow() || isOnclick
            )
        )
        val gameType =
            GameConfigManager.getPlayDataGameByGameId(gameId.toString())
        // Games whose category code is "thai" use a dialog instead. Any earlier dialog with the
        // same tag is removed first, so only the newest one stays.
        if (gameType?.cateCode == "thai") {
            supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                ?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            BetResultDialogFragment.newInstance(gameId, currentTurn).also {
                it.resultType = resultType
                it.items = betResultList
            }.show(supportFragmentManager, "GameThailandBetResultDialog")
        } else {
            if (shouldAutoShow() || isOnclick) {
                // INVISIBLE keeps the container laid out but not shown. isVisible then reads
                // false, so the guard above does not block the next result.
                binding.frgNavVietnamGameResult.visibility = View.INVISIBLE
                val fragment = binding.frgNavVietnamGameResult.getFragment<Fragment>()
                (fragment as? GameVietnamBetResultFragment)?.setupRecyclerView(false)
            }
        }

        // After 4500 ms, the timer hides the result container and removes the "thai" dialog if
        // present. A newer result cancels and restarts it.
        if (isAutoClose) {
            autoCloseJob?.cancel()
            autoCloseJob = lifecycleScope.launch(uiDispatcher()) {
                delay(4500)
                if (binding.frgNavVietnamGameResult.isVisible) {
                    binding.frgNavVietnamGameResult.isVisible = false
                }
                supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                    ?.let {
                        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
            }
        }
    }

    /**
     * Builds the result directly from lottery data. The game id comes from lastGame, not from
     * data, and the result type is always GAME_RESULT.
     */
    fun onBetResultEvent(data: LastLotteryOutputData, isAutoClose: Boolean) {
        Log.d("NavVietnamGameActivity", "betResultEvent: 1")
        if (binding.frgNavVietnamGameResult.isVisible) {
            return
        }
        Log.d("NavVietnamGameActivity", "betResultEvent: 2")
        binding.betDiffResultView.isVisible = false
        // data.detail must be a JSON array string, for example "[\"1\",\"2\"]" gives "1", "2".
        // JSONArray throws on malformed text, and nothing here catches it.
        val betResultList = parseStringArray(JSONArray(data.detail))
        val currentGame = lastGame
        val gameId = currentGame?.gameId
        // A missing turn number becomes an empty string.
        val currentTurn = data.turnNum ?: ""
        betPageViewModel.onEvent(
            GameVietnamBetResultSetArgumentsEvent(
                gameId = gameId,
                currentTurn = currentTurn,
                betResultList = betResultList,
                resultType = VietnamBetResultDialog.ResultType.GAME_RESULT,
                isShow = shouldAutoShow()
            )
        )
        if (shouldAutoShow()) {
            // Unlike showBetResult, this path makes the container fully visible when auto-show is
            // on.
            binding.frgNavVietnamGameResult.isVisible = true
        }
        // Uses the same 4.5-second auto-close as showBetResult, including removing the "thai"
        // dialog tag, even though this path never shows that dialog.
        if (isAutoClose) {
            autoCloseJob?.cancel()
            autoCloseJob = lifecycleScope.launch(uiDispatcher()) {
                delay(4500)
                if (binding.frgNavVietnamGameResult.isVisible) {
                    binding.frgNavVietnamGameResult.isVisible = false
                }
                supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                    ?.let {
                        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
            }
        }
    }

    /**
     * Hides both overlays at once. The result fragment's onDismiss callback comes through here.
     */
    fun hideResult() {
        Log.d("NavVietnamGameActivity", "onGameVietnamBetResultCloseViewEvent: ")
        binding.betDiffResultView.isVisible = false
        binding.frgNavVietnamGameResult.isVisible = false
    }

    fun toggleMenu() {
        try {
            if (binding.drawerLayout.isDrawerOpen(binding.drawerMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // GameMenuRefreshEvent is posted before opening, so subscribers can refresh the
                // menu contents. Closing posts nothing.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerMenu)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    fun showBetDiff(gameName: String?, output: LastLotteryOutputData?, resultType: VietnamBetResultDialog.ResultType, mTotalBetMoneyText:String, mWinnableMoneyText:String) {
        val currentGame = lastGame
        val instantGames = GameCategories.isInstantGameId(currentGame?.gameId.toString())

        // For instant games, a GAME_RESULT is shown in the reusable overlay dialog with the bet
        // total and winnable amount, and the inline view is skipped.
        if (instantGames && resultType == VietnamBetResultDialog.ResultType.GAME_RESULT) {
            betOverlayDialog.setData(BetOverlayDialog.Data(mTotalBetMoneyText, mWinnableMoneyText, output))
            betOverlayDialog.show(supportFragmentManager, BetOverlayDialog.javaClass.name)
            return
        }
        // If the inline view is already showing, the call is ignored instead of overwriting it. A
        // null gameName is shown as an empty string.
        if (binding.betDiffResultView.isVisible) {
            return
        }
        binding.betDiffResultView.isVisible = true
        binding.betDiffResultView.showResult(gameName.orEmpty(), output)
    }

    fun showChangeGameDialog() {
        val dialog = ChangeGameDialog()
        val currentGameName = lastGame?.name ?: ""
        dialog.setGameName(currentGameName)
        dialog.setOnSelectItemListener(object : OnSelectItemListener<NavGameInfoOutput.Game> {
            override fun onItemSelected(game: NavGameInfoOutput.Game?) {
                // The chosen code is stored before the lookup, so the next screen's lastGame reads
                // the new game. A missing game gives id 0.
                GameConfigManager.setLastGameCode(game?.code)
                val nextGame = GameConfigManager.getGameDataByCode(game?.code)
                val nextGameId = nextGame?.gameId ?: 0L
                val isSeconds = GameCategories.isTelteVoId(nextGameId) || GameCategories.isChineseGameId(nextGameId)
                // When isSeconds is true, the user is sent to the LotteryGame page. Otherwise this
                // activity finishes and relaunches itself with its own intent, and the new
                // instance picks up the stored game.
                if (isSeconds) {
                    dialog.context.navigateWithDefaults(NavPage.Main.LotteryGame())
                    finishPage()
                } else {
                    finishPage()
                    dialog.startActivity(intent)
                }
            }
        })
        dialog.show(supportFragmentManager, "")
    }

}
