/*
 * Builds a side menu screen from a view binding, showing the balance, today's win, unsettled
 * amount, avatar, banner and a list of menu entries whose visibility depends on login state, guest
 * status, config flags and channel name. Views are re-bound on every resume and on logout, so
 * visibility and listeners always follow the current LoginManager state. Taps go through onClick
 * or dedicated handlers; most open an activity through activityLauncher, whose result may redirect
 * to a main page. EventBus events update amounts, the avatar and the reset state after logout, and
 * each tap is also forwarded to an externally supplied clickListener.
 */
package ui.menu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.dimen as Dimens
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.WindowInsetsUtils
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.setMarginsWithDefaults
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.NavUtils
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import com.bumptech.glide.Glide
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.updateCurrentLang
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshUIEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateProfileEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.getGoToPageTypeOrNull
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.BaseCustomWebActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record.ChaseRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record.BetRecordActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_skin.SystemSettingsActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings.RankingsActivityNew
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentViMenuBinding
import org.sytavik.wbpalmstar.uex11818.ui.menu.CustomWebActivity
import org.sytavik.wbpalmstar.uex11818.ui.money.MoneyActivity

class MenuFragment : HomeFragment(), View.OnClickListener, ActivityResultCallback<ActivityResult> {

    /**
     * The binding is inflated through BindingUtils without a parent, and onCreateView returns its
     * root, so every binding access refers to that one inflated view tree.
     */
    private val binding: FragmentViMenuBinding by FragmentBindingProperty {
        BindingUtils.inflate(this@MenuFragment, FragmentViMenuBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * This is assigned in onViewCreated, which runs before onResume binds the click handlers that
     * call launch on it.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    fun setGameButtonsVisible(visible: Boolean) {
        binding.blockGameButtons.isVisible = visible
    }

    /**
     * A balance emission only updates the text when it is a Success; other results keep the
     * previous text. The value shown comes from UserDataManager.getMoney(), not from the emitted
     * result itself.
     */
    private fun observeUserBalance() {
        launchFlow(UserDataManager.getUserBalanceFlow(), this) { result ->
            if (result is RepoApiResult.Success) {
                setBalanceText(CurrencyFormat.formatNumber(UserDataManager.getMoney()))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Each resume re-applies visibility rules and listeners, reloads the avatar twice (directly
     * and through the profile event handler) and starts another balance collection.
     */
    override fun onResume() {
        super.onResume()
        bindViews(binding)
        loadAvatar()
        onEvent(UpdateProfileEvent(UpdateProfileEvent.Type.AVATAR))
        observeUserBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册 Activity 启动器
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        // 加载 Banner
        loadBanner(binding)

        // 设置状态栏相关
        setupStatusBar(binding)
    }

    /**
     * The balance starts as a formatted zero until the balance flow delivers a Success.
     */
    private fun setupStatusBar(binding: FragmentViMenuBinding) {
        setBalanceText(CurrencyFormat.formatNumber(0))

        // 控制按钮显示
        setGameButtonsVisible(arguments?.getBoolean("isShowGameButton", false) == true)

        // When the "isShowStatusBar" argument is missing, getBoolean returns false, so the
        // placeholder stays hidden and no margin is applied.
        binding.vMenuStatusBarTemp.isVisible = arguments?.getBoolean("isShowStatusBar") == true
        if (binding.vMenuStatusBarTemp.isVisible) {
            // The placeholder is given a top margin equal to the status bar height so the content
            // below it starts beneath the status bar.
            setMarginsWithDefaults(
                binding.vMenuStatusBarTemp,
                top = WindowInsetsUtils.getStatusBarHeightCompat(activity),
            )
        }

    }



    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // Drawable names are built from the lowercased skin name, e.g. "Blue" gives
        // "skin_menu_bg_blue" and "skin_button_capsule_gradient_select_effect_blue".
        setViewBackgroundDrawable(binding.blockProfile, "skin_menu_bg_${skinStyle.lowercase()}")
        setViewBackgroundDrawable(binding.btnCashSave, "skin_button_capsule_gradient_select_effect_${skinStyle.lowercase()}")
    }


    /**
     * Called on every menu tap handled here (and after banner jumps and logout), so a host can
     * react to any interaction; it starts as a no-op.
     */
    var clickListener = View.OnClickListener { }
    override fun bindClickListener(listener: View.OnClickListener?) {
        // Passing null returns early and keeps the previously set listener.
        clickListener = listener ?: return
    }

    private var listenerId = -1
    private var idClickListener = View.OnClickListener { }
    /**
     * The id is stored even when the listener is null, in which case the previous idClickListener
     * stays and will run for taps on that id.
     */
    override fun bindClickListenerById(id: Int, listener: View.OnClickListener?) {
        listenerId = id
        idClickListener = listener ?: return
    }

    private fun loadBanner(binding: FragmentViMenuBinding) = with(binding) {
        // Only the first image entry whose imageType equals 14 is used; with no list or no match,
        // the banner is neither loaded nor clickable.
        AppConfigManager.getAppConfig().imageList?.firstOrNull { it.imageType == 14 }?.let { data ->
            val url = AppConfigManager.getAppConfig().resServerHost + data.imageName1
            Glide.with(ivBanner).load(url).into(ivBanner)
            ivBanner.setOnClickListener {
                // The tapped view is disabled briefly so a quick double tap does not start the
                // jump twice.
                ViewUtils.disableBriefly(it)
                PopupManager.handleImageJump(ivBanner.context, data) { clickListener.onClick(it) }
            }
        }
    }

    private fun bindViews(binding: FragmentViMenuBinding) = binding.apply {
        // The login block shows for anyone not logged in and for guests; only a full (non-guest)
        // login hides it.
        blockLogin.isVisible = !(LoginManager.isLogin() && !LoginManager.isGuestLogin())          // 登录/注册按钮

        // Rankings need the config switch on and a logged-in, non-guest user; a guest or
        // logged-out user never sees it.
        menuRank.isVisible = AppConfigManager.isRankingsOpen() && !(LoginManager.isGuestLogin() || !LoginManager.isLogin())     // 排行榜

        menuOut.isVisible = LoginManager.isLogin() && !LoginManager.isGuestLogin()     // 退出登录

        // 如果配置要求隐藏各类外部入口，则统一隐藏
        if (AppConfigManager.isFeaturesHiding()) {
            ViewVisibilityUtils.hide(tvMoney)
            ViewVisibilityUtils.hide(menuTodayWin)
            ViewVisibilityUtils.hide(menuBetHistory)          // 下注纪录
            ViewVisibilityUtils.hide(menuChaseRecord)
            ViewVisibilityUtils.hide(menuRank)          // 排行榜
        }

        btnRegister.setOnClickListener(this@MenuFragment)
        menuUnsettle.setOnClickListener(this@MenuFragment)

        menuTodayWin.setOnClickListener(this@MenuFragment)
        menuBetHistory.setOnClickListener(this@MenuFragment)
        menuLotteryResult.setOnClickListener(this@MenuFragment)
        menuGameRule.setOnClickListener(this@MenuFragment)
        menuRank.setOnClickListener(this@MenuFragment)
        menuChaseRecord.setOnClickListener(this@MenuFragment)
        menuCustomerService.setOnClickListener(this@MenuFragment)
        menuOsSetting.setOnClickListener(this@MenuFragment)
        menuHome.setOnClickListener(this@MenuFragment)

        menuOut.setOnClickListener(this@MenuFragment)

        // 显示语言切换菜单
        if (AppConfig.isNotificationEnabled()) {
            menuLanguageCode.isVisible = true
            menuLanguageVi.isVisible = true
            menuLanguageCn.isVisible = true
            menuLanguageEn.isVisible = true
            menuLanguageTh.isVisible = true
            menuLanguagePh.isVisible = true
            menuLanguageId.isVisible = true
            menuLanguageCode.setOnClickListener(this@MenuFragment)
            menuLanguageVi.setOnClickListener(this@MenuFragment)

            menuLanguageCn.setOnClickListener(this@MenuFragment)
            menuLanguageEn.setOnClickListener(this@MenuFragment)
            menuLanguageTh.setOnClickListener(this@MenuFragment)
            menuLanguagePh.setOnClickListener(this@MenuFragment)
            menuLanguageId.setOnClickListener(this@MenuFragment)
        }

        // Channel rules run last among the visibility settings, e.g. on "platph" both settings and
        // chase record are hidden whatever was decided above.
        when (AppConfig.getChannelName()) {
            "cnplat" -> {
                menuChaseRecord.isVisible = false
            }
            "php", "platph" -> {
                menuOsSetting.isVisible = false
                menuChaseRecord.isVisible = false
            }
        }

        // This tap is routed through onTodayWinClick, which simulates a click on menuTodayWin, so
        // it takes the same path as tapping that entry.
        btnTodayWin.setOnClickListener { onTodayWinClick(binding, it) }
        // The cash button shows only when features are not hidden and the user is logged in as a
        // non-guest.
        btnCashSave.isVisible = !(AppConfigManager.isFeaturesHiding() || !LoginManager.isLogin() || LoginManager.isGuestLogin())

        btnCashSave.setOnClickListener(::onCashSaveClick)
        btnLogin.setOnClickListener(::onRechargeClick)

        // A View keeps a single click listener, so these four replace the fragment listener set
        // above for the same views and their taps go to these handlers instead of onClick.
        menuTodayWin.setOnClickListener(::onProfileClick)
        menuUnsettle.setOnClickListener(::onMoneyClick)
        menuBetHistory.setOnClickListener(::onBetRecordClick)
        menuChaseRecord.setOnClickListener(::onChaseRecordClick)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        bindViews(binding)
        loadAvatar()

        // A new, detached View is passed, so its id is View.NO_ID and a host listener cannot match
        // it to a menu entry.
        clickListener.onClick(View(requireContext()))
        // The balance is reset using the configured number of currency decimals, while today's win
        // and unsettled amounts use a plain formatted zero.
        setBalanceText(CurrencyFormat.parseAndFormat(NumberUtils2.formatFixed(0.0, AppConfigManager.getCurrencyDecimals())))
        setTodayWinText(CurrencyFormat.formatNumber(0))
        setUnsettleText(CurrencyFormat.formatNumber(0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameMenuRefreshUIEvent) {
        Log.i("MenuFragment", "GameMenuRefreshUIEvent")
        // Null fields in the event leave the corresponding text unchanged, so an event may update
        // just one amount.
        event.todayWinMoney?.let { setTodayWinText(it) }
        event.unsettleMoney?.let { setUnsettleText(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateProfileEvent) {
        Log.i("MenuFragment", "==> UpdateProfileEvent")
        // Any exception thrown while loading the avatar is printed and swallowed so the event
        // delivery does not fail.
        try {
            loadAvatar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Results without data or without a page type are ignored; otherwise the main screen is
        // opened on the page named in the returned intent.
        result.data?.let { intent ->
            intent.getGoToPageTypeOrNull()?.let {
                PopupManager.navigateToMain(context, it)
            }
        }
    }

    fun setTodayWinText(amount: String) {
        // RoundingMode.DOWN drops extra digits toward zero, so the shown amount is never larger
        // than the received one.
        binding.tvTodayWinMoney.text =
            CurrencyFormat.parseAndFormat(amount, roundingMode = RoundingMode.DOWN)
    }

    fun setUnsettleText(amount: String) {
        binding.tvUnsettleMoney.text =
            CurrencyFormat.parseAndFormat(amount, roundingMode = RoundingMode.DOWN)
    }

    private fun loadAvatar() {
        UserDataManager.loadUserAvatarIcon(
            binding.ivHead,
            defaultImageRes = null,
            targetSizeDp = Dimens.avatarSize,
            autoReload = true
        )
    }

    private fun setBalanceText(amount: String) {
        // The currency label is appended after a space, e.g. "1,000" with currency "USD" becomes
        // "1,000 USD".
        binding.tvMoney.text = amount + " " + AppConfigManager.getCurrency()
    }

    override fun onClick(v: View?) {
        val binding = this.binding
        ViewUtils.disableBriefly(v)
        clickListener.onClick(v)
        // Branches are tested in order, so when listenerId equals an entry's id only
        // idClickListener runs and that entry's own action is skipped. With the default listenerId
        // of -1, a view without an id (View.NO_ID is -1) matches and runs the no-op default.
        when (v?.id) { listenerId ->
            idClickListener.onClick(v)

            binding.btnRegister.id -> PopupManager.openRegisterWithDefaults(context)
            binding.menuTodayWin.id -> openProfile()

            binding.menuLotteryResult.id -> openLotteryResults()

            binding.menuGameRule.id -> openGameRules()

            binding.menuRank.id -> openRankings()
            binding.menuCustomerService.id -> openCustomerService()
            binding.menuOsSetting.id -> openSystemSettings()
            binding.menuHome.id -> openMainHome()
            // Logout only shows a dialog when the host activity is that BaseActivity type; for any
            // other activity the tap does nothing here.
            binding.menuOut.id -> (activity as? app.base.ui.BaseActivity)?.showLogoutDialog()

            binding.menuLanguageVi.id -> updateCurrentLang(LocaleType.VN)
            binding.menuLanguageCn.id -> updateCurrentLang(LocaleType.CN)
            binding.menuLanguageEn.id -> updateCurrentLang(LocaleType.EN)
            binding.menuLanguageTh.id -> updateCurrentLang(LocaleType.TH)
            binding.menuLanguagePh.id -> updateCurrentLang(LocaleType.PH)
            binding.menuLanguageId.id -> updateCurrentLang(LocaleType.ID)
            // The language code entry switches to LocaleType.DE.
            binding.menuLanguageCode.id -> updateCurrentLang(LocaleType.DE)
        }
    }

    private fun openProfile() {
        // Logged-out users get a toast and a forced login prompt instead of the screen.
        if (LoginManager.isLogin()) {
            activityLauncher.launch(Intent(requireContext(), ClassRegistry.todayWinActivityClass()))
        } else {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        }
    }

    private fun openMainHome() {
        PopupManager.navigateToMain(context, NavPage.Main.Home())
    }

    private fun openGameRules() {
        val intent = Intent(requireContext(), CustomWebActivity::class.java).apply {
            putExtra("extra_web_type", BaseCustomWebActivity.WebType.GAME_RULE)
        }
        activityLauncher.launch(intent)
    }

    private fun openCustomerService() {
        NavUtils.openCustomerServiceFragment(activity)
    }

    private fun openRankings() {
        // Three outcomes: logged out gets the login prompt, a guest only gets a toast, and a full
        // user opens rankings.
        if (!LoginManager.isLogin()) {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else if (LoginManager.isGuestLogin()) {
            ToastUtils.showLongCenteredToast(context, getString(StringRes.guestNotAllowed))
        } else {
            activityLauncher.launch(Intent(requireContext(), RankingsActivityNew::class.java))
        }
    }

    private fun openLotteryResults() {
        activityLauncher.launch(Intent(requireContext(), GameVietnamLotteryResultActivity::class.java))
    }

    private fun openSystemSettings() {
        activityLauncher.launch(Intent(requireContext(), SystemSettingsActivity::class.java))
    }

    private fun openUnsettledBets() {
        activityLauncher.launch(Intent(requireContext(), GameUnsettleUpActivity::class.java))
    }

    private fun onRechargeClick(v: View) {
        // The login or register prompt opens regardless of current login state.
        PopupManager.openLoginOrRegister(context, forceLogin = true)
        clickListener.onClick(v)
    }

    /**
     * Same three-way check as rankings; clickListener is notified in every branch, even when
     * nothing is opened.
     */
    private fun onCashSaveClick(v: View) {
        if (!LoginManager.isLogin()) {
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else if (LoginManager.isGuestLogin()) {
            ToastUtils.showLongCenteredToast(context, getString(StringRes.guestNotAllowed))
        } else {
            activityLauncher.launch(Intent(requireContext(), MoneyActivity::class.java))
        }
        clickListener.onClick(v)
    }

    /**
     * The activity class for this screen comes from ClassRegistry, so the opened screen can differ
     * without changing this handler.
     */
    private fun onProfileClick(it: View) {
        if (!LoginManager.isLogin()) {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else {
            activityLauncher.launch(Intent(requireContext(), ClassRegistry.todayWinActivityClass()))
        }
        clickListener.onClick(it)
    }
    /**
     * Logged-in users go to the unsettled bets screen; the host listener is still notified
     * afterwards either way.
     */
    private fun onMoneyClick(v: View) {
        if (!LoginManager.isLogin()) {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else {
            openUnsettledBets()
        }
        clickListener.onClick(v)
    }

    /**
     * The host listener is notified after the login check whether or not the bet record screen
     * opened.
     */
    private fun onBetRecordClick(v: View) {
        if (!LoginManager.isLogin()) {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else {
            activityLauncher.launch(Intent(requireContext(), BetRecordActivity::class.java))
        }
        clickListener.onClick(v)
    }

    /**
     * Follows the same login check and notification order as the other record handlers.
     */
    private fun onChaseRecordClick(v: View) {
        // 追号记录
        if (!LoginManager.isLogin()) {
            ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.loginRequired))
            PopupManager.openLoginOrRegister(context, forceLogin = true)
        } else {
            activityLauncher.launch(Intent(requireContext(), ChaseRecordActivity::class.java))
        }
        clickListener.onClick(v)
    }

    companion object {
        /**
         * The passed view is not used; the click is replayed on menuTodayWin so its current
         * listener decides what happens.
         */
        fun onTodayWinClick(binding: FragmentViMenuBinding, v: View) {
            binding.menuTodayWin.performClick()
        }
    }
}
