/*
 * Builds the "mine" tab: a drawer layout holding a profile bar child fragment, a HomeFragment
 * inside the drawer, and a RecyclerView menu whose entries depend on AppConfigManager flags.
 * onViewCreated runs the init steps, registers activityLauncher, then starts four flow observers
 * tied to viewLifecycleOwner. onHiddenChanged rebuilds the bar and menu and refreshes quests and
 * cycle data whenever the tab becomes visible, and observeLoginState also calls it. Most click
 * handlers gate on login state in the same order: a login-or-register popup when logged out, a
 * toast for guests, otherwise the target screen. Screens started through activityLauncher can
 * return a page that onActivityResult forwards to PopupManager.
 */
package app.mine

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DimenUtils
import app.common.NavUtils
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.common.WalletNavigation
import app.fragment.BaseEventFragment
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.ClassRegistry
import app.theme.AppConfig
import app.ui2.RichDialog
import app.ui.util.commitFragmentTransaction
import app.ui.util.launchWhen
import app.ui.util.loadImage
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ScheduledRedEnvelopeGetCycleOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.Get88PayLobbyOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.getGoToPageTypeOrNull
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record.BetRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_password.UpdatePWDActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_skin.SystemSettingsActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record.OtherBetRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.MelnoVikActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.FullPromotionActivity
import app.roulette.RouletteViewModel
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.TaskViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentNavMineBinding
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.BankActivity
import org.sytavik.wbpalmstar.uex11818.ui.mine.feedback.FeedbackActivity

/**
 * The fragment is its own ActivityResultCallback, so results from activityLauncher, which is
 * registered with this as the callback, arrive in onActivityResult below.
 */
class NavMineFragment: BaseEventFragment(), ActivityResultCallback<ActivityResult> {

    /**
     * Scoped to the activity, so other fragments of the same activity share it; here it carries
     * the loading flag set by observe88PayLobby and the enabled flow read by observeLoginState.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private var financeViewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Unlike the other view models, this one is scoped to the fragment itself
     * (ViewModelProvider(this, ...)), so its pay88Lobby state lives only as long as this fragment.
     */
    private val financeViewModel: DepositViewModel by FragmentBindingProperty {
        ViewModelProvider(this, financeViewModelFactory).get(DepositViewModel::class.java)
    }

    private var taskViewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Activity-scoped; refreshQuests is called on it each time the tab is shown.
     */
    private val taskViewModel: TaskViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), taskViewModelFactory).get(TaskViewModel::class.java)
    }

    private var zenvoDexViewModelFactory = AppViewModelFactory.getInstance()

    private val gameViewModel: GameViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), zenvoDexViewModelFactory)
            .get(GameViewModel::class.java)
    }

    private var rouletteViewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Activity-scoped; its getCycleDataState feeds the countdown view through
     * observeRedEnvelopeCycle.
     */
    private val rouletteViewModel: RouletteViewModel by FragmentBindingProperty {
        ViewModelProvider(
            requireActivity(),
            rouletteViewModelFactory
        ).get(RouletteViewModel::class.java)
    }

    /**
     * Inflated with no parent container (null, false); onCreateView hands back its root as the
     * fragment's view, so the inflater and container passed there are not used.
     */
    private val binding: FragmentNavMineBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this, FragmentNavMineBinding::class.java,
            null, false, BindingMode.INFLATE
        )
    }
    /**
     * Created once per fragment instance and reused: initProfileBar replaces the same instance
     * into the container on every call.
     */
    private val menuSheet: ProfileBarFragment by lazy { createMenuSheet(this) }
    /**
     * A single adapter for the fragment's life; refreshMenuItems pushes a freshly built list into
     * it on each call.
     */
    private val menuAdapter: MineAdapter = MineAdapter()

    /**
     * Assigned in onViewCreated; any open* helper that runs before then throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Arguments are an empty Bundle; the fragment reads nothing from them.
        fun newInstance(): NavMineFragment {
            val args = Bundle()
            val fragment = NavMineFragment()
            fragment.arguments = args
            return fragment
        }

        // The listener keeps a reference to the given fragment and routes the primary action to
        // toggleDrawer and the secondary action to the login-gated openRecordPageIfLoggedIn.
        private fun createMenuSheet(fragment: NavMineFragment): ProfileBarFragment {
            val menuFragment = ProfileBarFragment.newInstance()
            menuFragment.setListener(object : ProfileBarFragment.OnActionListener {
                override fun onPrimaryAction() {
                    fragment.toggleDrawer()
                }

                override fun onSecondaryAction() {
                    fragment.openRecordPageIfLoggedIn()
                }
            })
            return menuFragment
        }
    }

    /**
     * Prefixes the package versionName with "v", so a versionName of 2.3.1 yields "v2.3.1"; a
     * missing context or a NameNotFoundException yields an empty string.
     */
    private val appVersionName: String
        get() = context?.let { context ->
            try {
                val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                "v${packageInfo?.versionName}"
            } catch (exception: PackageManager.NameNotFoundException) {
                exception.printStackTrace()
                ""
            }
        } ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProfileBar()
        initDrawer()
        initSpriteIcons()
        refreshMenuItems()
        // Bottom padding is set only when getUnreadCount returns non-null; setPadding takes
        // pixels.
        if (null != ClassRegistry.getUnreadCount())
            binding.mainContentLayout.setPadding(0, 0, 0, ClassRegistry.getUnreadCount() ?: 0)

        // The Activity Result API requires registration before the fragment reaches STARTED;
        // onViewCreated runs before onStart, so registering here keeps that rule.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        // Each observer passes viewLifecycleOwner to launchWhen rather than the fragment itself.
        observe88PayLobby()
        observeMenuRefresh()
        observeLoginState()
        observeRedEnvelopeCycle()
    }

    /**
     * Delivered on the main thread; the fragment removes itself through the activity's
     * supportFragmentManager, not its parent's manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        super.onEvent(event)
        Log.i("NavMineFragment", "==> LogoutEvent")
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Runs on show/hide from the fragment manager and also directly from observeLoginState.
     * Showing re-applies the status bar style, the profile bar and the menu, refreshes quests,
     * runs autoTransferAll and requests cycle data. Hiding only emits false to the adapter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateStatusBarStyle()
            initProfileBar()
            refreshMenuItems()
            taskViewModel.refreshQuests()
            gameViewModel.autoTransferAll()
            // emitFlag is launched on Dispatchers.Default in lifecycleScope, so it runs off the
            // main thread and is cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Default) {
                menuAdapter.emitFlag(true)
            }
            // Picks user-specific cycle data when isUserLogin is true and the general request
            // otherwise; either result arrives through observeRedEnvelopeCycle.
            if (LoginManager.isUserLogin)
                rouletteViewModel.isUserCycleData()
            else
                rouletteViewModel.isCycleData()
        } else {
            lifecycleScope.launch(Dispatchers.Default) {
                menuAdapter.emitFlag(false)
            }
        }
    }

    /**
     * Rebuilds the whole list from scratch each call; insertion order is display order. With
     * isFeaturesHiding true, only the agent rule, change password, settings (channel permitting),
     * two separators, feedback and join cooperation stay, plus the GalroLin, quest and MelnoVik
     * rows when their flags are open.
     */
    private fun refreshMenuItems() {
        val menuItems = mutableListOf<MineAdapter.MineItem>()
        if (!AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_money,
                    title = getString(StringRes.mine_money),
                    iconTint = null,
                    onClick = ::onMoneyClick,
                )
            )
        }
        // thirdOpen is compared as a string, so only the exact value "1" adds this row; the same
        // check guards the other bet record row below.
        if (AppConfigManager.appConfig.thirdOpen == "1" && !AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_conversion_quota,
                    title = getString(StringRes.mine_conversion_quota),
                    iconTint = null,
                    onClick = ::onConversionQuotaClick,
                )
            )
        }
        if (!AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_bank,
                    title = getString(StringRes.mine_bank),
                    iconTint = null,
                    onClick = ::onBankClick,
                )
            )
        }
        if (!AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_bet_record,
                    title = getString(StringRes.mine_bet_record),
                    iconTint = null,
                    onClick = ::onBetRecordClick,
                )
            )
        }
        if (AppConfigManager.appConfig.thirdOpen == "1" && !AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_other_bet_record,
                    title = getString(StringRes.mine_other_bet_record),
                    iconTint = null,
                    showDivider = true,
                    onClick = ::onOtherBetRecordClick,
                )
            )
        }
        if (!AppConfigManager.isFeaturesHiding) {
            // Separator rows have no icon, no title and a null onClick; only separatorType
            // differs, in the order 2, 1, 2.
            menuItems.add(MineAdapter.MineItem(iconRes = 0, title = "", iconTint = 0, onClick = null, separatorType = 2))
            menuItems.add(MineAdapter.MineItem(iconRes = 0, title = "", iconTint = 0, onClick = null, separatorType = 1))
            menuItems.add(MineAdapter.MineItem(iconRes = 0, title = "", iconTint = 0, onClick = null, separatorType = 2))
        }
        // The agent entry is an image in the layout rather than a list row; its URL includes the
        // current language code, and onAgentClick re-checks the same condition before acting.
        if (AppConfigManager.appConfig.allAgentFlag == "1" && !AppConfigManager.isFeaturesHiding) {
            binding.ivAgentEnter.loadImage(OnlineResourceManager.staticNationPromotion("agent_enter_v2_${AppConfigManager.newLang.langCode}"))
            ViewVisibilityUtils.show(binding.ivAgentEnter)
        } else {
            ViewVisibilityUtils.hide(binding.ivAgentEnter)
        }
        if (!AppConfigManager.isFeaturesHiding) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_promotion,
                    title = getString(StringRes.mine_promotion),
                    iconTint = null,
                    bgAnimationUrl = OnlineResourceManager.staticNavMine("icon_promotion"),
                    onClick = ::onPromotionImageClick,
                )
            )
            // Reuses the promotion icon; the lambda starts FullPromotionActivity directly with no
            // login check.
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_promotion,
                    title = getString(StringRes.fullPromotionTitle),
                    iconTint = null,
                    onClick = { startActivity(Intent(activity, FullPromotionActivity::class.java)) },
                )
            )
        }
        if (AppConfigManager.isGalroLinOpen()) {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_third_rebate,
                    title = getString(StringRes.mine_third_rebate),
                    iconTint = null,
                    onClick = ::onGalroLinClick,
                )
            )
        }
        if (AppConfigManager.isRaldaTroOpen())
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_quest,
                    title = getString(StringRes.mine_quest),
                    iconTint = null,
                    onClick = ::onQuestClick,
                    hasRedPoint = TaskViewModel.missionHasRedPoint(),
                )
            )
        if (AppConfigManager.isMelnoVikOpen())
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_points_mall,
                    title = getString(StringRes.mine_points_mall),
                    iconTint = null,
                    onClick = ::onMelnoVikClick,
                )
            )
        menuItems.add(
            MineAdapter.MineItem(
                iconRes = Drawables.ic_mine_agent_rule,
                title = getString(StringRes.mine_agent_rule),
                iconTint = null,
                onClick = ::onRegisterAgentRuleClick,
            )
        )
        menuItems.add(
            MineAdapter.MineItem(
                iconRes = Drawables.ic_mine_change_password,
                title = getString(StringRes.mine_change_password),
                iconTint = null,
                onClick = ::onChangePasswordClick,
            )
        )
        // Settings is left out for one channel name only; every other channel gets the row with a
        // divider.
        if (AppConfig.getChannelName() != "platph") {
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_settings,
                    title = getString(StringRes.mine_settings),
                    iconTint = null,
                    showDivider = true,
                    onClick = ::onSettingsClick,
                )
            )
        }
        menuItems.add(MineAdapter.MineItem(iconRes = 0, title = "", iconTint = 0, onClick = null, separatorType = 2))
        menuItems.add(MineAdapter.MineItem(iconRes = 0, title = "", iconTint = 0, onClick = null, separatorType = 1))
        menuItems.add(
            MineAdapter.MineItem(
                iconRes = Drawables.ic_mine_feedback,
                title = getString(StringRes.mine_feedback),
                iconTint = null,
                onClick = ::onFeedbackClick,
            )
        )
        if (!AppConfigManager.isFeaturesHiding && AppConfigManager.isShowServiceButton())
            menuItems.add(
                MineAdapter.MineItem(
                    iconRes = Drawables.ic_mine_customer_service,
                    title = getString(StringRes.mine_customer_service),
                    iconTint = null,
                    onClick = ::onCustomerServiceClick,
                )
            )
        menuItems.add(
            MineAdapter.MineItem(
                iconRes = Drawables.ic_mine_join_cooperation,
                title = getString(StringRes.mine_join_cooperation),
                iconTint = null,
                showDivider = true,
                onClick = ::onJoinCooperationClick,
            )
        )
        // Besides the rows, the adapter gets the "v"-prefixed version string and the dismiss
        // callback.
        menuAdapter.updateItems(
            menuItems,
            appVersionName,
            ::onDismissClick,
        )
        // A new LinearLayoutManager and the adapter are assigned on every rebuild, not only the
        // first.
        binding.menuList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.menuList.adapter = menuAdapter
        binding.menuList.isNestedScrollingEnabled = false
        // Set here because the agent image lives in this layout and its visibility is decided a
        // few lines above.
        binding.ivAgentEnter.setOnClickListener(::onAgentClick)
    }

    /**
     * The tag is the literal string "javaClass". commitAllowingStateLoss does not throw if state
     * was already saved, though the transaction may then be lost; this method also runs from
     * onHiddenChanged.
     */
    private fun initProfileBar() {
        childFragmentManager.beginTransaction()
            .replace(ViewIds.profile_bar_container, menuSheet, "javaClass")
            .commitAllowingStateLoss()
        // The pay button is only ever shown here, never hidden, so once shown it stays visible for
        // the life of this view.
        if (AppConfigManager.is88PayEntranceOpen())
            ViewVisibilityUtils.show(binding.clProfileBar88PayBtn)
        // When features are hidden, no click listeners are attached, so the two bars and the pay
        // button do nothing.
        if (!AppConfigManager.isFeaturesHiding) {
            binding.infoLayout.visibility = View.VISIBLE
            binding.middleBar.setOnClickListener(::onTopLeftClick)
            binding.bottomBar.setOnClickListener(::onTopRightClick)
            binding.clProfileBar88PayBtn.setOnClickListener(::onProfileBarClick)
        }
    }

    /**
     * Bound to middleBar; the deposit screen opens only when a context is attached.
     */
    private fun onTopLeftClick(view: View) {
        ViewUtils.playClickAnimation(view)
        context?.let { parent ->
            WalletNavigation.openDeposit(parent)
        }
    }

    /**
     * Bound to bottomBar; the context is passed on as nullable.
     */
    private fun onTopRightClick(view: View) {
        ViewUtils.playClickAnimation(view)
        WalletNavigation.openBankSettings(context)
    }

    /**
     * Logged-out users get the login popup and guests a toast; only then does it animate and
     * request the lobby, whose result observe88PayLobby handles.
     */
    private fun onProfileBarClick(view: View) {
        if (!LoginManager.isLogin) {
            PopupManager.openLoginOrRegisterWithDefaults(context)
            return
        }
        if (LoginManager.isGuestLogin) {
            ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            return
        }
        ViewUtils.playClickAnimation(view)
        financeViewModel.get88PayLobby()
    }

    /**
     * After recreation the HomeFragment is found by tag and shown instead of a second one being
     * added. The drawer width comes from getScaledHeight. Any exception is printed and swallowed,
     * which can leave the drawer only partly set up.
     */
    private fun initDrawer() {
        try {
            val width = DimenUtils.getScaledHeight()
            val params = binding.navigationView.layoutParams
            params.width = width
            val containerId = ViewIds.drawer_menu_container
            val tag = HomeFragment::class.java.simpleName
            var fragment = childFragmentManager.findFragmentByTag(tag) as? HomeFragment
            if (null == fragment) {
                fragment = HomeFragment.FACTORY.create(isShowStatusBar = true)
                commitFragmentTransaction(childFragmentManager, fragment, tag, false, null) {
                    it.add(containerId, fragment, tag)
                }
            } else {
                commitFragmentTransaction(childFragmentManager, fragment, tag, false, null) {
                    it.show(fragment)
                }
            }
            // The HomeFragment's click callback closes the drawer through onMenuCloseClick.
            fragment.bindClickListener { view -> onMenuCloseClick(view) }
            binding.fragmentContainer.setPadding(0, 0, 0, ClassRegistry.getUnreadCount() ?: 0)
            // Writes the width again directly on the layout params, with the same getScaledHeight
            // call as above.
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * refreshEvents belongs to the TaskViewModel class, not this fragment's instance, so any
     * emission rebuilds this menu.
     */
    private fun observeMenuRefresh() {
        val eventFlow = TaskViewModel.refreshEvents
        launchWhen(eventFlow, viewLifecycleOwner) {
            refreshMenuItems()
        }
    }

    /**
     * Both sprites loop and load frames from remote URLs built by staticNavMine; the numeric
     * arguments are passed to startUrlAnimation as they stand.
     */
    private fun initSpriteIcons() {
        binding.spriteAnimation.apply {
            setLooping(true)
            setFrameInterval(33L)
            startUrlAnimation(OnlineResourceManager.staticNavMine("icon_despoit"), 46, 46, 3f)
        }
        binding.confettiAnimation.apply {
            setLooping(true)
            setFrameInterval(33L)
            startUrlAnimation(OnlineResourceManager.staticNavMine("icon_withdraw"), 46, 46, 3f)
        }
    }

    /**
     * An empty list hides the view. A non-empty list always sets the target dates, but the view is
     * made visible only when isTimingRedEnpTimerShown is true. The icon is small when the pay
     * entrance is open and large otherwise.
     */
    private fun updateCountDownTimer(dateArray: List<String>) {
        binding.countdownView.apply {
            if (dateArray.isNotEmpty()) {
                if (AppConfigManager.isTimingRedEnpTimerShown) {
                    setVisibility(View.VISIBLE)
                    setContentVisible(true)
                }
                setTargetDates(dateArray)
                if (AppConfigManager.is88PayEntranceOpen())
                    setSmallIconSize()
                else
                    setLargeIconSize()
            } else {
                setVisibility(View.GONE)
                setContentVisible(false)
            }
        }
    }

    /**
     * closeDrawers closes every open drawer in mainDrawer, not only navigationView.
     */
    private fun onMenuCloseClick(view: View) {
        Log.d("NavMineFragment", "initMenu: drawer_layout.closeDrawers()")
        binding.mainDrawer.closeDrawers()
    }

    /**
     * Only the intent's go-to page matters: the result code is not checked, and results with no
     * data or no page are ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        result.data?.getGoToPageTypeOrNull()?.let { page ->
            PopupManager.navigateWithDefaults(context, page)
        }
    }

    private fun onMoneyClick(view: View) {
        PopupManager.navigateWithDefaults(context, NavPage.Money.MoneyMain)
    }

    /**
     * When logged out, the login popup opens only if a context is attached, and is called with
     * true rather than the defaults.
     */
    private fun onConversionQuotaClick(view: View) {
        when {
            !LoginManager.isLogin -> context?.let { parent ->
                PopupManager.openLoginOrRegister(parent, true)
            }
            LoginManager.isGuestLogin -> ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            else -> startActivity(Intent(activity, ClassRegistry.getConversionQuotaActivityClass()))
        }
    }

    private fun onBankClick(view: View) {
        when {
            !LoginManager.isLogin -> PopupManager.openLoginOrRegisterWithDefaults(context)
            LoginManager.isGuestLogin -> ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            // When checkPayPasswordReady returns false, bank settings opens with true instead of
            // BankActivity.
            !checkPayPasswordReady() -> WalletNavigation.openBankSettings(context, true)
            else -> startActivity(Intent(activity, BankActivity::class.java))
        }
    }

    private fun onBetRecordClick(view: View) {
        if (!LoginManager.isLogin)
            PopupManager.openLoginOrRegisterWithDefaults(context)
        else
            openBetRecord()
    }

    private fun onOtherBetRecordClick(view: View) {
        if (!LoginManager.isLogin)
            PopupManager.openLoginOrRegisterWithDefaults(context)
        else
            openOtherBetRecord()
    }

    private fun onPromotionImageClick(view: View) {
        PopupManager.openPromotionImageWithDefaults(context)
    }

    private fun onGalroLinClick(view: View) {
        PopupManager.navigateWithDefaults(context, NavPage.Others.GalroLin)
    }

    private fun onQuestClick(view: View) {
        PopupManager.navigateWithDefaults(context, NavPage.Others.Quest)
    }

    private fun onMelnoVikClick(view: View) {
        startActivity(Intent(requireContext(), MelnoVikActivity::class.java))
    }

    private fun onRegisterAgentRuleClick(view: View) {
        PopupManager.navigateWithDefaults(context, NavPage.Others.RegisterAgentRule)
    }

    private fun onChangePasswordClick(view: View) {
        when {
            !LoginManager.isLogin -> PopupManager.openLoginOrRegisterWithDefaults(context)
            LoginManager.isGuestLogin -> ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            // Only when phone validation is enabled and the user has no valid phone does the
            // dialog replace the password screen.
            AppConfigManager.isEnableValidPhone() && UserDataManager.userInfo.validPhone.isNullOrEmpty() -> showPhoneVerifyDialog()
            else -> startActivity(Intent(activity, UpdatePWDActivity::class.java))
        }
    }

    private fun onSettingsClick(view: View) {
        startActivity(Intent(activity, SystemSettingsActivity::class.java))
    }

    private fun onFeedbackClick(view: View) {
        when {
            !LoginManager.isLogin -> PopupManager.openLoginOrRegisterWithDefaults(context)
            LoginManager.isGuestLogin -> ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            else -> openFeedback()
        }
    }

    private fun onCustomerServiceClick(view: View) {
        NavUtils.openCustomerServiceFragment(activity)
    }

    private fun onJoinCooperationClick(view: View) {
        PopupManager.navigateWithDefaults(context, NavPage.Others.JoinCooperation)
    }

    private fun onDismissClick(view: View) {
        dismissDialogs()
    }

    /**
     * Re-checks the flags that refreshMenuItems used to show the image.
     */
    private fun onAgentClick(view: View) {
        if (AppConfigManager.appConfig.allAgentFlag == "1" && !AppConfigManager.isFeaturesHiding) {
            startActivity(Intent(activity, ClassRegistry.getAgentActivityClass()))
        }
    }

    /**
     * The positive button opens the phone verification screen and then dismisses the dialog.
     */
    private fun showPhoneVerifyDialog() {
        val dialog = RichDialog(requireContext())
        dialog.setBodyText(getString(StringRes.bind_phone_first))
        dialog.setPositiveClickListener { view ->
            onPhoneVerifyConfirm(dialog, view)
        }
        dialog.show()
    }

    private fun onPhoneVerifyConfirm(dialog: RichDialog, view: View) {
        startActivity(Intent(activity, MinePhoneVerifyActivity::class.java))
        dialog.dismiss()
    }

    /**
     * Loading sets the activity-wide live status to true, and every other branch sets it back to
     * false. Success opens the web page with output?.t, which may be null. Error switches to the
     * UI thread before clearing the status and showing the error.
     */
    private fun observe88PayLobby() {
        val dataFlow = financeViewModel.pay88Lobby
        launchWhen(dataFlow, viewLifecycleOwner) { callback ->
            when (callback) {
                is RepoApiResult.Error -> {
                    val output = callback.error
                    activity?.runOnUiThread {
                        mainViewModel.setLiveStatus(false)
                        showErrorOutput(output)
                    }
                }
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    val output = callback.data as Get88PayLobbyOutput?
                    val content = output?.t
                    NavUtils.openWebPage(activity, content, "88Pay")
                    mainViewModel.setLiveStatus(false)
                }
                else -> {
                    mainViewModel.setLiveStatus(false)
                }
            }
        }
    }

    /**
     * hidden is !visible || !isMineTabSelected: visible with the tab selected runs the full
     * refresh, and any other combination only emits false to the adapter. Calling onHiddenChanged
     * directly also calls super.onHiddenChanged.
     */
    private fun observeLoginState() {
        val eventFlow = mainViewModel.getEnabledFlow()
        launchWhen(eventFlow, viewLifecycleOwner) { visible ->
            onHiddenChanged(!visible || !PopupManager.isMineTabSelected)
        }
    }

    /**
     * Success passes cycleDays, or an empty list when the output or its days are null, so missing
     * data hides the countdown. Error hides only the content, and other states are ignored.
     */
    private fun observeRedEnvelopeCycle() {
        val eventFlow = rouletteViewModel.getCycleDataState
        launchWhen(eventFlow, viewLifecycleOwner) { state ->
            if (state is RepoApiResult.Success) {
                val output = state.data as ScheduledRedEnvelopeGetCycleOutput?
                val dateArray = output?.t?.cycleDays ?: arrayListOf()
                updateCountDownTimer(dateArray)
            } else if (state is RepoApiResult.Error) {
                binding.countdownView.setContentVisible(false)
            }
        }
    }

    /**
     * The keyboard is hidden first. When the drawer is closed, GameMenuRefreshEvent is posted
     * before opening it, so subscribers refresh before the drawer shows.
     */
    private fun toggleDrawer() {
        hideKeyboard()
        if (binding.mainDrawer.isDrawerOpen(binding.navigationView)) {
            binding.mainDrawer.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.mainDrawer.openDrawer(binding.navigationView)
        }
    }

    /**
     * Same gate as the other handlers; reached through the profile bar's secondary action.
     */
    private fun openRecordPageIfLoggedIn() {
        when {
            !LoginManager.isLogin -> PopupManager.openLoginOrRegisterWithDefaults(context)
            LoginManager.isGuestLogin -> ToastUtils.showToast(context, getString(StringRes.guest_not_allowed))
            else -> openRecordPage()
        }
    }

    /**
     * Started through activityLauncher so the result reaches onActivityResult; requireContext
     * throws if the fragment is detached.
     */
    private fun openRecordPage() {
        activityLauncher.launch(Intent(requireContext(), ClassRegistry.getPersonalInformationActivityClass()))
    }

    private fun openBetRecord() {
        activityLauncher.launch(Intent(requireContext(), BetRecordActivity::class.java))
    }

    private fun openOtherBetRecord() {
        activityLauncher.launch(Intent(requireContext(), OtherBetRecordActivity::class.java))
    }

    private fun openFeedback() {
        activityLauncher.launch(Intent(requireContext(), FeedbackActivity::class.java))
    }

    /**
     * Passing false to setAppearanceLightStatusBars requests light status bar icons, suited to a
     * dark bar.
     */
    private fun updateStatusBarStyle() {
        activity?.let { parent ->
            WindowInsetsControllerCompat(parent.window, parent.window.decorView).setAppearanceLightStatusBars(false)
        }
    }

    /**
     * Returns false when fullName is null or empty or updatePayPw converts to 1, so a user with a
     * name and updatePayPw of 1 is sent to bank settings. A null updatePayPw compares unequal to 1
     * and yields true. Any exception is printed and also yields true.
     */
    private fun checkPayPasswordReady(): Boolean {
        return try {
            if (UserDataManager.userInfo.fullName.isNullOrEmpty() ||
                UserDataManager.userInfo.updatePayPw?.toInt() == 1)
                false
            else
                true
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            true
        }
    }
}
