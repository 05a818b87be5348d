/*
 * Serves as the shared base for the app's main screen. Navigation requests go through navToPage,
 * which either swaps the home or mine fragment in place or starts another screen through a single
 * result launcher, and it records the current main page in a companion field shared by all
 * instances. Event-bus handlers react to logout, pixel notifications and timed red-packet events,
 * and a logout that cannot navigate is parked and re-posted on the next resume. onCreate wires the
 * flow observers, the back-press callback and the launcher, then navigates to any page named in
 * the launch intent once the activity has started. Subclasses supply the fragments, the navigation
 * bar manager and the home and game actions that the routing calls into.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import app.base.ui.BaseActivity
import app.base.ui.RedEnpRainActivity
import app.bet.GameCategories
import app.common.NavUtils
import app.common.openColorGame
import app.common.openLoginOrRegister
import app.common.openPromotionImage
import app.common.showCommentPopup
import app.common.showRedEnpRainDialog
import app.common.showToast
import app.common.showWarningToast
import app.viewbinding.ActivityBindingProperty as ViewModelDelegate
import app.ui.dialogs.AppInfoDialog
import ui.returnevent.AppFlags
import installer.ApkInstaller
import java.util.Stack
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeUnreadOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NotifyPixelVOEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.TimingRedEnpEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.getGoToPageTypeOrNull
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.NavTelteVoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import odds.quota.OddsAndQuotaViewModel as QuotaViewModel
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.RaldaTroActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.service.MissionCheckService
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.MelnoVikActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin.GalroLinActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.update.DownloadApkService
import org.sytavik.wbpalmstar.uex11818.base.view.NavigationBarManager
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.NoticeViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R
import app.techsupport.TechSupportDialog
import zenvodex.GameLauncher
import app.ui.util.launchWhen
import app.ui.util.startActivityFromAction
import app.ui.util.uiDispatcher
import app.ui2.RichDialog

/**
 * Results of screens started through activityLauncher come back through this class's
 * ActivityResultCallback role, because onCreate registers the launcher with this activity as the
 * callback.
 */
abstract class BaseMainActivity : RedEnpRainActivity(), ActivityResultCallback<ActivityResult> {

    /**
     * Each view model is fetched from a ViewModelProvider bound to this activity with the shared
     * factory, so every get within the activity's ViewModelStore returns the same instance, and
     * the instance survives configuration changes.
     */
    val quotaViewModel: QuotaViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { ViewModelProvider(this, factory).get(QuotaViewModel::class.java) }
    }
    val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { ViewModelProvider(this, factory).get(GameViewModel::class.java) }
    } // 第三方游戏
    val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }
    val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { ViewModelProvider(this, factory).get(DepositViewModel::class.java) }
    } // 钱包
    private val messageViewModel: NoticeViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { ViewModelProvider(this, factory).get(NoticeViewModel::class.java) }
    }

    // 启动子 Activity 的 launcher，在 onCreate 中注册
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the app-info dialog from showExitDialog so that onDestroy can dismiss it; stays null
     * until that dialog has been shown once.
     */
    private var dialog: AppInfoDialog? = null

    /**
     * The companion field is shared by every instance in the process, so a recreated main activity
     * still sees the last main page that was chosen.
     */
    companion object {
        /**
         * Starts as Home with its default category; only navToPage (for NavPage.Main targets) and
         * updateCurrentNavPage change it.
         */
        private var currentNavPage: NavPage.Main = NavPage.Main.Home()
        fun getCurrentNavPage(): NavPage.Main = currentNavPage
    }

    // 子类必须实现的抽象属性和方法
    abstract fun getHomeFragment(): Fragment
    abstract fun getMineFragment(): Fragment
    abstract fun getNavigationBarManager(): NavigationBarManager
    abstract fun updateHomeCategory(
        categoryMenu: HomeFirstLevelMenuCategory,
        firmCode: String?
    )

    abstract fun showFragment(fragment: Fragment)
    abstract fun refreshUserInfo()
    abstract fun openObsanorLotteryGame(isFastReturn: Boolean = false)
    abstract fun openGameLobby()
    abstract fun refreshHomeData()
    abstract fun onNavigationChanged()
    abstract fun openMainPage(noAnim: Boolean)

    // 子类可选的生命周期钩子
    open fun onHomeNavigating() {}

    /**
     * Time of the last back press that showed the exit toast, in milliseconds; zero makes the
     * first press always fall outside the two-second window.
     */
    private var lastBackPressTime = 0L
    /**
     * Events whose handling threw are pushed here and re-posted from onResume.
     */
    private val pendingEvents = Stack<Any>()

    // 悬浮按钮保存的位置只在首次附加到窗口时清除一次
    private var floatingPositionsCleared = false

    /**
     * Going to the home page with the HOME(true) category is the logout response. If navigation
     * throws, for example because fragments cannot be shown yet, the event is pushed onto
     * pendingEvents so onResume can post it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        Log.i("MainActivity", "LogoutEvent")
        try {
            navToPage(
                NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w("MainActivity", "LogoutEvent ==> fail!!!")
            pendingEvents.push(event)
        }
    }

    /**
     * type 1 sends each order number to notifyFirstPixel and type 2 to notifyPixel; any other type
     * is ignored. An empty orderNoList does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyPixelVOEvent) {
        event.orderNoList.forEach {
            when (event.type) {
                1 -> financeViewModel.notifyFirstPixel(it)
                2 -> financeViewModel.notifyPixel(it)
            }
        }
    }

    /**
     * For a TIMING event only the first true condition shows a popup. Hidden features and the
     * comment-popup flag both lead to the comment popup, while a first timed red packet takes the
     * rain dialog ahead of the comment flag. The award check below runs after whichever branch was
     * taken, but only for a logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimingRedEnpEvent) {
        when (event.type) {
            TimingRedEnpEvent.Type.TIMING -> {
                when {
                    AppConfigManager.isFeaturesHiding() -> {
                        showCommentPopup()
                    }

                    RedEnpRainManager.isFirstTimnigRedEnp -> {
                        showRedEnpRainDialog()
                    }

                    AppFlags.shouldShowCommentPopup() -> {
                        showCommentPopup()
                    }

                    else -> {
                        showTimingDialog(
                            event.activityEventVO?.name,
                            event.activityEventVO?.reward,
                            event.activityEventVO?.isCollected,
                            getFloatButtonView()
                        )
                    }
                }
                // Require login
                if (LoginManager.isLogin()) {
                    rouletteViewModel.isAward()
                }
            }
        }
    }

    /**
     * setupObservers runs first so the flow collectors and the back callback exist before any
     * navigation. The launcher must be registered here because registerForActivityResult is not
     * allowed once the activity has reached STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()

        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        // The launch intent's target page is handled only after the activity is started, so
        // fragment transactions and launches run on a visible lifecycle. Unlike onNewIntent, this
        // path passes no bundle to navToPage.
        lifecycleScope.launch(uiDispatcher()) {
            withStarted {
                SplashActivity.defaultSkinApplied = false
                intent.getGoToPageTypeOrNull()?.let { navPage ->
                    navToPage(navPage)
                }
            }
        }
    }

    /**
     * floatingPositionsCleared is an instance field, so a recreated activity clears the saved
     * dragged-view positions again on its first attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!floatingPositionsCleared) {
            getSharedPreferences("FloatingDraggedView", MODE_PRIVATE).edit()?.clear()?.apply()
            floatingPositionsCleared = true
        }
    }

    /**
     * A re-delivered intent navigates at once and forwards its extras, so keys such as
     * third_game_firm_code or is_no_anim reach navToPage.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getGoToPageTypeOrNull()?.let { navPage ->
            navToPage(
                navPage,
                intent.extras
            )
        }
    }

    /**
     * Syncs currentNavPage and the bar with the fragment actually visible, refreshes the unread
     * count, then replays parked events.
     */
    override fun onResume() {
        super.onResume()
        updateCurrentNavPage()
        updateNavBarSelection()
        messageViewModel.fetchUnreadCount()

        // Stack.toList keeps push order, so asReversed replays the newest event first: with A then
        // B parked, B is posted before A. The stack is snapshotted and cleared before posting
        // because a main-thread post can run the handler at once, and a handler that fails again
        // pushes back onto the same stack.
        val parked = pendingEvents.toList().asReversed()
        pendingEvents.clear()
        parked.forEach { EventBus.getDefault().post(it) }
    }

    /**
     * Stopping these three services ties their lifetime to this screen; stopService on a service
     * that is not running does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The install dialog goes with the screen, as the splash's does, so that a later start shows only its own.
        dialog?.dismiss()
        Log.i("MainActivity", "==> Stop UserMessageService")
        stopService(Intent(this, UserMessageService::class.java))
        stopService(Intent(this, MissionCheckService::class.java))
        stopService(Intent(this, ChatService::class.java))
    }

    /**
     * The last visible fragment is compared with the subclass's home and mine fragments. If there
     * is no visible fragment, or it matches neither, currentNavPage keeps its value.
     */
    fun updateCurrentNavPage() {
        val fragment = supportFragmentManager.fragments.lastOrNull { it.isVisible } ?: return
        when (fragment) {
            getHomeFragment() -> currentNavPage = NavPage.Main.Home()
            getMineFragment() -> currentNavPage = NavPage.Main.Mine
        }
        // LotteryGame state is preserved, don't reset it
    }

    /**
     * Called from setupObservers during onCreate; it is open so a subclass can register different
     * back handling. The callback is bound to this activity's lifecycle, so it is removed with the
     * activity.
     */
    open fun setupBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On Home, the double-press exit flow runs. On a lottery game, back goes to
                    // the game lobby. Any other main page returns to Home with the default
                    // category.
                    when (getCurrentNavPage()) {
                        is NavPage.Main.Home -> handleBackPress()
                        is NavPage.Main.LotteryGame -> {
                            // 游戏内点返回键 → 回到游戏大厅，而不是回首页
                            navToPage(NavPage.Others.GameLobby)
                        }

                        else -> navToPage(NavPage.Main.Home())
                    }
                }
            })
    }

    /**
     * A press more than two seconds after the last toast only shows the toast again and restarts
     * the window. Example: presses at 0 ms and 1500 ms reach the exit dialog, while presses at 0
     * ms and 2500 ms show the toast twice.
     */
    fun handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            showToast(getString(R.string.confirm_exit))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            Log.d("MainActivity", "exit application")
            RichDialog(this).apply {
                setDialogTitle(null)
                setBodyText(getString(R.string.want_exit_app))
                // Confirming finishes every activity in the task and then ends the process, so no
                // later lifecycle code of this app runs.
                setPositiveClickListener {
                    finishAffinity()
                    Runtime.getRuntime().exit(0)
                }
            }.show()
        }
    }

    /**
     * 处理用户导航到主页面的操作。
     * 根据不同的导航页面（如主页、游戏、市场、个人中心等）执行相应的逻辑，
     * 包括切换页面、启动相关的 UI 操作或执行其他操作。
     *
     * @param navPage 导航页面，表示需要跳转到的目标页面或操作，定义在 NavPage 密封类中。
     * @param bundle 可选参数，用于传递页面间需要共享的数据。例如，可以包含页面跳转时需要的附加信息
     */
    fun navToPage(navPage: NavPage, bundle: Bundle? = null) {
        // Any earlier lock set before opening a game is released here, so the lotto and
        // colour-game branches below lock again only when they actually start a game.
        unlockPopupNotice()

        when (navPage) {
            is NavPage.Main.Home -> {
                gameViewModel.autoTransferAll()
                onHomeNavigating()
                showFragment(getHomeFragment())
                val fragment = getHomeFragment()
                fragment.lifecycleScope.launch(uiDispatcher()) {
                    fragment.lifecycle.withResumed {
                        val category = navPage.category
                        // ONSEXY is the only category checked against its switch. CLOSE or
                        // MAINTENANCE shows a toast and skips both the category update and the bar
                        // selection, though the page was already shown and recorded as Home.
                        if (category is HomeFirstLevelMenuCategory.GameMenu.ONSEXY) {
                            when (category.status()) {
                                SwitchStatus.CLOSE -> {
                                    showToast(fragment.getString(R.string.switch_off_onsexy))
                                    return@withResumed
                                }

                                SwitchStatus.MAINTENANCE -> {
                                    showToast(fragment.getString(R.string.switch_maintenance_onsexy))
                                    return@withResumed
                                }

                                else -> {}
                            }
                        }

                        updateHomeCategory(
                            categoryMenu = category,
                            firmCode = bundle?.getString("third_game_firm_code")
                        )
                        // The bar highlights the DZ or live lobby for those two categories and the
                        // home tab for all others; updateNavBarSelection then applies the choice.
                        getNavigationBarManager().selectedType =
                            when (category) {
                                is HomeFirstLevelMenuCategory.Main.DZ_LOBBY -> NavigationBarManager.AdditionalSelectionType.DZ_LOBBY
                                is HomeFirstLevelMenuCategory.GameMenu.ONSEXY -> NavigationBarManager.AdditionalSelectionType.LIVE_LOBBY
                                else -> NavigationBarManager.AdditionalSelectionType.HOME
                            }
                        this@BaseMainActivity.updateNavBarSelection()
                    }
                }
            }

            is NavPage.Main.LotteryGame -> {
                gameViewModel.autoTransferAll()
                // 设置上一个游戏
                if (!navPage.isUseHistory) {
                    GameConfigManager.setLastGameCode(GameConfigManager.recommendGameCode)
                } else if (navPage.isFromBottomNav) {
                    GameConfigManager.setLastGameCode(GameConfigManager.lastGameCodeNotMini)
                }
                // Every return in this branch leaves navToPage early, so currentNavPage and
                // onNavigationChanged are not updated when the game is missing, closed or not yet
                // loadable.
                val gameData =
                    GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                        ?: return
                // Both flags must equal 1; for example open = 1 with sysOpen = 0 opens nothing.
                if (gameData.open != 1 || gameData.sysOpen != 1) return
                // 判断当前游戏类型
                when {
                    // Obsanor is checked first, so a obsanor game opens through openObsanorLotteryGame
                    // whatever its gameProcessType.
                    gameData.cateCode == "obsanor" -> openObsanorLotteryGame()
                    // A gameProcessType of 1 opens the colour game with the login token, category
                    // and game id as strings, after locking popup notices.
                    gameData.gameProcessType == "1" -> {
                        MessageManager.setPopupNoticeLock(true)
                        openColorGame(
                            this@BaseMainActivity,
                            baseContext,
                            UserDataManager.getLoginData().token,
                            gameData.cate.toString(),
                            gameData.gameId.toString()
                        )
                    }

                    else -> {
                        // Without odds and quota data nothing opens; the view model is asked to
                        // check login and load, and the user has to navigate again.
                        if (PlayManager.mOddsAndQuotaData == null) {
                            quotaViewModel.checkLoginAndLoad()
                            return
                        }
                        if (GameConfigManager.getLastGameCode()
                                .isBlank()
                        ) return
                        MessageManager.setPopupNoticeLock(true)
                        // goToCurrentGameAct is called without a game id, so its default of 0
                        // sends it down the last-game dispatch path; the lambda refreshes user
                        // info only for a real logged-in user and then opens the main page,
                        // animated unless is_no_anim is true.
                        this@BaseMainActivity.goToCurrentGameAct {
                            if (LoginManager.isLogin() && !LoginManager.isGuestLogin()) {
                                refreshUserInfo()
                            }
                            openMainPage(bundle?.getBoolean("is_no_anim", false) ?: false)
                        }
                    }
                }
            }

            is NavPage.Others.Marketing -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getAgentActivityClass()
                    )
                )
            }

            is NavPage.Others.GameLobby -> {
                // On a direct platform the lobby is replaced by Home with the CP category. The
                // recursive call does its own page recording and change notification, and the
                // return stops this call from notifying a second time.
                if (AppConfigManager.isDirectPlat) {
                    navToPage(NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.CP))
                    return
                }
                this@BaseMainActivity.openGameLobby()
            }

            is NavPage.Main.Mine -> this@BaseMainActivity.showFragment(getMineFragment())
            is NavPage.Others.Chat -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getChatActivityClass()
                    )
                )
            }

            is NavPage.Others.LotteryResult -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getLotteryResultActivityClass()
                    )
                )
            }

            is NavPage.Others.ZenvoDex -> {
                gameViewModel.openZenvoDex(
                    this,
                    navPage.firmType,
                    navPage.firmCode,
                    navPage.gameCode
                )
            }

            is NavPage.Others.VersionUpdate -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getAppVersionUpdateActivityClass()
                    )
                )
            }

            is NavPage.Others.Promotion -> {
                openPromotionImage()
            }

            is NavPage.Others.RegisterAgent -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getRegisterAgentActivityClass()
                    )
                )
            }

            is NavPage.Others.RegisterAgentRule -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getRegisterAgentRuleActivityClass()
                    )
                )
            }

            is NavPage.Others.InformationWeb -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getInformationWebActivityClass()
                    ).apply {
                        bundle?.let { putExtras(it) }
                    })
            }

            is NavPage.Others.JoinCooperation -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getJoinCooperationActivityClass()
                    ).apply {
                        bundle?.let { putExtras(it) }
                    })
            }

            is NavPage.Others.Quest -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        RaldaTroActivity::class.java
                    ).apply {
                        bundle?.let { putExtras(it) }
                    })
            }

            is NavPage.Others.Product -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        MelnoVikActivity::class.java
                    ).apply {
                        bundle?.let { putExtras(it) }
                    })
            }

            is NavPage.Others.Notice -> {
                // A logged-out user is sent to login or register and a guest gets a warning toast;
                // both return before onNavigationChanged runs. Only a full login opens the message
                // screen.
                when {
                    !LoginManager.isLogin() -> {
                        openLoginOrRegister()
                        return
                    }

                    LoginManager.isGuestLogin() -> {
                        showWarningToast(getString(R.string.login_please))
                        return
                    }

                    else -> {
                        activityLauncher.launch(
                            Intent(
                                this@BaseMainActivity,
                                ClassRegistry.getMyMessageActivityClass()
                            )
                        )
                    }
                }
            }

            // A claimed red packet is listed with the wallet's red packet records.
            is NavPage.Promotion.Unpacked -> {
                // The extra tells the wallet record screen to open on its red packet page.
                activityLauncher.launch(
                    Intent(this@BaseMainActivity, ClassRegistry.getWalletRecordActivityClass())
                        .putExtra("key-page-type", NavPage.Companion.WalletRecordPage.RED_PACKET)
                )
            }

            is NavPage.Money.MoneyMain -> {
                activityLauncher.launch(
                    Intent(this@BaseMainActivity, ClassRegistry.getMoneyMainActivityClass())
                )
            }

            is NavPage.Money.CardsMain -> {
                // Same gate as Notice: logged-out users go to login or register, guests get a
                // warning, and only full logins reach the cards screen.
                when {
                    !LoginManager.isLogin() -> {
                        openLoginOrRegister()
                        return
                    }

                    LoginManager.isGuestLogin() -> {
                        showWarningToast(getString(R.string.login_please))
                        return
                    }

                    else -> {
                        activityLauncher.launch(
                            Intent(
                                this@BaseMainActivity,
                                ClassRegistry.getCardsActivityClass()
                            )
                        )
                    }
                }
            }

            is NavPage.Auth.Login -> {
                // In debug mode the VIP login screen opens without the bundle's extras; otherwise
                // the normal login screen receives them.
                if (AppConfig.isDebugMode()) {
                    activityLauncher.launch(
                        Intent(
                            this@BaseMainActivity,
                            ClassRegistry.getVipLoginActivityClass()
                        )
                    )
                } else {
                    activityLauncher.launch(
                        Intent(
                            this@BaseMainActivity,
                            ClassRegistry.getLoginActivityClass()
                        ).apply {
                            bundle?.let { putExtras(it) }
                        })
                }
            }

            is NavPage.Auth.Register -> {
                activityLauncher.launch(
                    Intent(
                        this@BaseMainActivity,
                        ClassRegistry.getRegisterActivityClass()
                    ).apply {
                        bundle?.let { putExtras(it) }
                    })
            }

            is NavPage.Others.Vip -> {
                activityLauncher.launch(
                    Intent(this@BaseMainActivity, ClassRegistry.getVipActivityClass())
                )
            }

            is NavPage.Others.CustomerService -> {
                NavUtils.openCustomerService(this)
            }

            is NavPage.Others.TechnicalSupport -> {
                TechSupportDialog().show(supportFragmentManager, null)
            }

            is NavPage.Others.GalroLin -> {
                activityLauncher.launch(
                    Intent(this, GalroLinActivity::class.java)
                )
            }
        }

        // 更新当前页面状态（仅适用于主页面）
        if (navPage is NavPage.Main) {
            // Only NavPage.Main targets are recorded, so screens started as other activities leave
            // the current main page unchanged for back handling and for onResume.
            currentNavPage = navPage
        }

        onNavigationChanged()
    }

    /**
     * 创建并显示应用程序信息对话框，允许用户查看应用版本号，并提供升级确认
     * 或取消操作。用户确认后，将调用 APK 安装逻辑；取消则关闭对话框。
     */
    fun showExitDialog() {
        // Despite its name, this builds the app-info dialog that shows the version and offers to
        // install the downloaded APK. It is stored in the field so onDestroy can dismiss it; a
        // later call replaces the stored reference.
        dialog = AppInfoDialog(this).apply {
            showAppVersion()
            setPositiveListener {
                // The path is read when the button is pressed, so the install uses the latest
                // value of the download path flow, not the one that triggered the dialog.
                val savePath = DownloadApkService.readOnlyPathFlow.value
                ApkInstaller.install(this@BaseMainActivity, savePath)
            }
            setSecondaryListener {
                this.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * 设置生命周期感知的监听器，用于观察 ViewModel 中数据和事件的变化。
     *
     * - 监听 UI 弹出数据与事件。
     * - 监听应用升级（通过 APK 下载路径）。
     * - 监听游戏登录状态变化，并引导至对应游戏类型页面。
     */
    private fun setupObservers() {
        // Every collector here is tied to this activity's lifecycle through launchWhen, so it
        // starts in onCreate and follows the activity.
        mainViewModel.getMessageFlow().launchWhen(this@BaseMainActivity) { message ->
            showMessageDialog(message)
        }
        // A blank path means no finished download, so the dialog appears only for a non-blank
        // path.
        DownloadApkService.readOnlyPathFlow.launchWhen(this) { savedPath ->
            if (savedPath.isBlank()) return@launchWhen
            showExitDialog()
        }

        observeUserState()
        observeLoadingState()
        observeZenvoDexLogin()
        // The back callback is registered here rather than directly in onCreate, so it is added on
        // every creation along with the observers.
        setupBackCallback()
        // Only a successful result whose body reports success updates the red points. A null body
        // or null t leaves all three flags false. Example: noticeReminder = 1 and the others 0
        // turns on the notify and mail points and turns off the VIP and reward points.
        messageViewModel.unreadCount.launchWhen(this) { result ->
            if (result !is RepoApiResult.Success) return@launchWhen
            val msg = result.data as UserNoticeUnreadOutput?
            if (msg?.success != true) return@launchWhen
            val unread = msg.t
            val hasNoticeMessage = unread?.noticeReminder == 1
            val hasReward = unread?.rewardReminder == 1
            val hasVipReward = unread?.vipRewardReminder == 1
            UserMessageService.showNotifyRedPoint(
                hasNoticeMessage || hasReward || hasVipReward
            )
            UserMessageService.showMailRedPoint(hasNoticeMessage)
            UserMessageService.showVipRedPoint(hasVipReward)
            UserMessageService.showRewardRedPoint(hasReward)
        }
    }

    /**
     * gameId selects the dispatch: null or any non-zero id dispatches by that id, while the
     * default 0 dispatches by the last game. The Chinese lottery opens by action name and the
     * funny game by class through the same launcher; gameOpen is handed to GameCategories for the
     * remaining case.
     */
    fun goToCurrentGameAct(
        gameId: Long? = 0L,
        gameOpen: (() -> Unit)
    ) {
        val onChinese: () -> Unit = {
            activityLauncher.startActivityFromAction(
                this@BaseMainActivity,
                "org.sytavik.wbpalmstar.uex11818.lottery.zh.view.lottery.LotteryActivity"
            )
        }
        val onFunny: () -> Unit = {
            activityLauncher.launch(
                Intent(
                    this@BaseMainActivity,
                    NavTelteVoActivity::class.java
                )
            )
        }

        if (gameId == null || gameId != 0L) {
            GameCategories.dispatchByGameId(gameId, onChinese, onFunny, gameOpen)
        } else {
            GameCategories.dispatchByLastGame(onChinese, onFunny, gameOpen)
        }
    }

    /**
     * Called at the start of every navToPage so a lock set before opening a game is cleared on the
     * next navigation.
     */
    fun unlockPopupNotice() {
        MessageManager.setPopupNoticeLock(false)
    }

    /**
     * Only sets the selection type; the bar changes once updateNavBarSelection runs.
     */
    fun selectHomeTab() {
        getNavigationBarManager().selectedType = NavigationBarManager.AdditionalSelectionType.HOME
    }

    /**
     * Maps the manager's stored selection type to the matching select call; onResume, the
     * home-category step and user-state updates all go through here.
     */
    fun updateNavBarSelection() {
        when (getNavigationBarManager().selectedType) {
            NavigationBarManager.AdditionalSelectionType.HOME -> getNavigationBarManager().selectHome()
            NavigationBarManager.AdditionalSelectionType.MINE -> getNavigationBarManager().selectMine()
            NavigationBarManager.AdditionalSelectionType.DZ_LOBBY -> getNavigationBarManager().selectDzLobby()
            NavigationBarManager.AdditionalSelectionType.LIVE_LOBBY -> getNavigationBarManager().selectLiveLobby()
        }
    }

    /**
     * Any result other than Loading, including errors, turns the shared loading state off.
     */
    fun observeLoadingState() {
        gameViewModel.resultFlow.launchWhen(this) { loading ->
            val isLoading = loading is RepoApiResult.Loading
            mainViewModel.setLoading(isLoading)
        }
    }

    /**
     * Collects third-party game login results, drives the shared loading state and either launches
     * the game or shows a blocking error dialog.
     */
    fun observeZenvoDexLogin() {
        gameViewModel.loginFlow.launchWhen(this) { result ->
            fun showLoginError(output: ErrorOutput) {
                RichDialog(this@BaseMainActivity).apply {
                    setDialogTitle(getString(R.string.app_error))
                    setBodyText(output.msg)
                    setNegativeText(null)
                    setPositiveClickListener { dismiss() }
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            }

            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    // A null body shows a generic error. A body with success not true throws, and
                    // the catch replaces the server message with the login_failed text. An
                    // exception thrown while launching the game shows the same text.
                    try {
                        mainViewModel.setLoading(false)
                        val output = result.data as ZenvoDexLoginOutput?
                        if (output == null) {
                            showLoginError(ErrorOutput())
                            return@launchWhen
                        }
                        if (output.success != true) {
                            throw Exception(output.msg)
                        }
                        // 正确打开第三方游戏
                        with(GameLauncher) {
                            // The output's firm type, firm code, game code and message are passed
                            // to GameLauncher to open the game.
                            this@BaseMainActivity.launchGame(
                                output.firmType,
                                output.firmCode,
                                output.gameCode,
                                output.msg
                            )
                        }
                    } catch (e: Exception) {
                        showLoginError(ErrorOutput(getString(R.string.login_failed)))
                    }
                }

                is RepoApiResult.Error -> {
                    // The error output from the result is shown as is, then loading is turned off.
                    showLoginError(result.error)
                    mainViewModel.setLoading(false)
                }

                else -> {
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * The emitted value is ignored; each third-party login update reloads home data and re-applies
     * the bar selection.
     */
    fun observeUserState() {
        userViewModel.thirdLoginFlow.launchWhen(this) { _ ->
            this@BaseMainActivity.refreshHomeData()
            this@BaseMainActivity.updateNavBarSelection()
        }
    }
}
