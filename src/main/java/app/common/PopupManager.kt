/*
 * Runs a chain of home-screen popups one at a time, and gathers helpers for navigation, login,
 * promotions, game vendors, sharing and activity transitions. The chain can start at
 * showRedEnpRainDialog or showCommentPopup, and continues through the disclaimer (logged-out, "ph"
 * theme only), mission, image banner, roulette and login push message steps. Each step either
 * shows its dialog and hands on from that dialog's confirm or dismiss callback, or skips to the
 * next step. The steps share two pieces of state. currentDialog works as a lock: every show step
 * returns while it is non-null. pendingJob holds the delayed register-dialog countdown, which
 * navigation and login/register calls cancel. One-shot flags are cleared as a popup is shown, so
 * each popup appears once unless something resets its flag through the public setters.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import app.base.ui.BaseActivity
import app.base.ui.BaseGameActivity
import app.base.ui.BaseMessageActivity
import app.forgotpassword.DisclaimerDialog
import app.register.LoginRegisterDialog
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.returnevent.ReturnEventAmountDialog
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.defaultCoroutineContext
import app.ui2.ImageBannerDialog
import game.status.isFirmSysClosed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SPPopUpMessage
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SharedPreferencesManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.lastRedEnpRainActivity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.BaseCustomWebActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.NavTelteVoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.ZenvoDexActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.colorgame.ColorGameActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.RaldaTroActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.MissionPopUpDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.MelnoVikActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund.DranoDorActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.returnevent.ReturnEventActivity
import ui.returnevent.AppFlags

/**
 * 首页弹窗调度与页面跳转工具
 *
 * 弹窗顺序：免责声明 → 任务 → 图片活动 → 轮盘 → 登录推送消息；
 * 未登录时延迟弹出注册弹窗。
 */
object PopupManager {

    // ─── 弹窗状态标志 ──────────────────────────────────

    /** 最近一次跳转主页面时设置的跳转标志 */
    var pageNavigating: Boolean = false
    /**
     * The dialog now on screen, or null. The show steps, the register countdown and the in-dialog
     * login/register paths all return early while this is non-null. Dismiss and confirm callbacks
     * set it back to null.
     */
    var currentDialog: Dialog? = null
    /**
     * Private and only ever set to false here, so the disclaimer dialog is opened at most once for
     * the life of this object.
     */
    private var disclaimerPending = true
    /**
     * Public, and also resettable through setMissionPopupEnabled. showMissionPopup clears it as it
     * opens the mission dialog.
     */
    var missionPopupEnabled = true
    /**
     * Private and only cleared, so the image banner step shows at most once. After that it always
     * falls through to the roulette step.
     */
    private var promotionPopupEnabled = true
    var roulettePopupEnabled = true
    /**
     * One-shot gate for login push messages. It is cleared only when there are messages to show,
     * so an empty list leaves it set for a later retry.
     */
    var loginPushPending = true
    /**
     * Gates the delayed register dialog. It is cleared once a logged-in user reaches the roulette
     * or push step, or when a login/register dialog opens. Nothing in this object sets it back to
     * true.
     */
    private var loginDialogEnabled = true

    /** 注册弹窗延迟计时的基准时间 */
    var lastLoginDialogTime: Long? = null

    /** 弹窗调度时需要取消的延迟 Job 引用 */
    private var pendingJob: Job? = null

    /** 限时红包弹窗显示标志 */
    private var redEnpRainDialogShown: Boolean = false

    /** 最近一次跳转是否为我的页面 */
    var mineTabSelected: Boolean = false
        /**
         * Only navigateToMain writes this flag. Outside callers can read it through
         * isMineTabSelected.
         */
        private set

    // ─── 免责声明弹窗 ──────────────────────────────────

    /**
     * 显示免责声明弹窗，关闭后自动显示任务弹窗
     */
    fun showDisclaimerDialogSequence(context: FragmentActivity) {
        // Runs once and only while no other popup holds the lock. A second call after the
        // disclaimer was shown does nothing at all, not even the mission step.
        if (!disclaimerPending || currentDialog != null) return
        // If the stored "disclaimerKey" flag is true, the chain skips straight to the mission
        // step. disclaimerPending is not consumed in that case.
        if (SharedPreferencesManager(context).get("disclaimerKey", false)) {
            showMissionPopup(context)
            return
        }
        // Cancels any pending register countdown so its dialog cannot open on top of the
        // disclaimer.
        pendingJob?.cancel()
        pendingJob = null
        disclaimerPending = false
        // Using the class's simple name as the tag lets a repeat call find the instance already
        // added to the FragmentManager. When a visible instance exists, the elvis branch is
        // skipped, so no callback is rewired and nothing new is shown.
        val tag = DisclaimerDialog::class.java.simpleName
        val fm = context.supportFragmentManager
        (fm.findFragmentByTag(tag)?.takeIf { it.isVisible } as DisclaimerDialog<*>?)
            ?: (
                ClassRegistry.disclaimerDialogFragmentClass.getConstructor()
                    .newInstance() as DisclaimerDialog<*>
                ).apply {
                // Dismissing the disclaimer releases the lock and moves the chain on to the
                // mission step.
                dismissAction = {
                    onPopupDismissed(context)
                }
                with(context) {
                    // DialogFragment only creates its Dialog during its own lifecycle, so the
                    // assignment waits until the fragment reaches STARTED. The coroutine runs in
                    // the activity's lifecycleScope, so it is dropped if the activity is destroyed
                    // first.
                    lifecycleScope.launch {
                        (this@apply).lifecycle.withStarted {
                            currentDialog = (this@apply).dialog
                        }
                    }
                }
                (this@apply).arguments = null
                // show commits a fragment transaction, so the dialog appears later. That is why
                // currentDialog is filled in by the coroutine above rather than here.
                show(fm, tag)
            }
    }

    // ─── 弹窗链收尾回调 ──────────────────────────────────

    /** 免责声明关闭后继续任务弹窗 */
    private fun onPopupDismissed(context: FragmentActivity) {
        // The lock is released before the next step runs; otherwise showMissionPopup would see a
        // non-null dialog and return.
        currentDialog = null
        showMissionPopup(context)
    }

    // ─── 外部 URL 打开 ──────────────────────────────────

    /**
     * 打开 WebType.NORMAL 的自定义 WebView 页面
     */
    fun openWebPage(
        context: Context?,
        url: String,
        toolbarTitle: String,
    ) {
        if (context == null) return
        context.startActivity(
            Intent(context, ClassRegistry.customWebActivity).apply {
                putExtra("extra_web_type", BaseCustomWebActivity.WebType.NORMAL)
                putExtra("extra_toolbar_title", toolbarTitle)
                putExtra("extra_url", url)
            },
        )
    }

    /**
     * 打开推荐活动网页，未登录时先打开登录
     */
    fun openRecommendedActivity(
        context: Context?,
        activityType: String,
    ) {
        // This check uses LoginManager.isLogin, whereas the popup chain uses isUserLogin.
        if (LoginManager.isLogin) {
            // Even when logged in, an empty activityType or a null context makes this return
            // silently.
            if (activityType.isNotEmpty() && context != null) {
                val url = ApiUrl.getRecommendedUrl(activityType)
                val title = context.getString(StringRes.recommendedActivity)
                openWebPage(context, url, title)
            }
        } else {
            // Logged-out users go through login with forceLogin set, which turns on
            // fastRegisterMode in the dialog path.
            openLoginOrRegister(context, forceLogin = true)
        }
    }

    // ─── 活动弹窗（ImageBannerDialog → RouletteDialog）───────────────

    /**
     * 显示活动图片弹窗序列：图片活动 → 轮盘弹窗 → 登录/注册 → 登录推送消息
     */
    fun showActivityPopupSequence(context: FragmentActivity) {
        // The lock and an active register countdown both block this step. While the countdown is
        // active, the chain stops here instead of skipping ahead.
        if (currentDialog != null) return
        if (pendingJob != null && pendingJob!!.isActive) return
        if (promotionPopupEnabled && !AppConfigManager.isFeaturesHiding) {
            // Only config image entries whose imageType is 7 are used. A null imageList gives
            // null, which counts as empty and falls through to the roulette step.
            val images =
                AppConfigManager.appConfig.imageList
                    ?.filter { it.imageType == 7 }
            if (!images.isNullOrEmpty()) {
                // The flag is cleared before the dialog is shown, so a repeated call cannot open a
                // second banner.
                promotionPopupEnabled = false
                val tag = ImageBannerDialog::class.java.simpleName
                val fm = context.supportFragmentManager
                // An existing fragment under this tag is reused, and shown again if it is not
                // visible. Otherwise a new one is created. Images and callbacks are then set on
                // whichever instance was chosen.
                val dialog =
                    (fm.findFragmentByTag(tag) as? ImageBannerDialog)
                        ?.also { if (!it.isVisible) it.show(fm, tag) }
                        ?: (
                            ImageBannerDialog::class.java.getConstructor().newInstance()
                                as ImageBannerDialog
                        ).apply {
                            arguments = null
                            show(fm, tag)
                        }
                dialog.setImages(images)
                // Only confirm moves the chain on to roulette.
                dialog.setOnConfirm {
                    onActivityPopupDismissed(context)
                }
                // A plain dismiss just releases the lock, so the chain stops after the banner.
                dialog.setOnDismiss { currentDialog = null }
                with(context) {
                    lifecycleScope.launch {
                        dialog.lifecycle.withStarted {
                            currentDialog = dialog.dialog
                        }
                    }
                }
                return
            }
        }
        // Reached when banners are disabled, features are hidden, or there is no matching image.
        showRoulettePopupSequence(context)
    }

    /** 图片弹窗确认后继续轮盘弹窗 */
    fun onActivityPopupDismissed(context: FragmentActivity) {
        currentDialog = null
        showRoulettePopupSequence(context)
    }

    // ─── 轮盘活动弹窗 + 登录注册 ───────────────────────────────────

    /**
     * 显示活动弹窗链：轮盘 → 登录/注册 → 登录推送消息
     */
    fun showRoulettePopupSequence(context: FragmentActivity) {
        if (currentDialog != null) return
        // An active register countdown means the register dialog is already scheduled, so this
        // step does nothing.
        if (pendingJob?.isActive == true) return
        // Logged-out users go to the delayed register dialog instead of roulette or push messages.
        if (!LoginManager.isUserLogin) {
            showLoginRegisterDialogIfNeeded(context)
            return
        }
        // A logged-in user reaching this point means the register dialog is no longer wanted.
        loginDialogEnabled = false
        // Every condition must hold for roulette to show. A null drawTimes passes; for example,
        // drawTimes 0L fails. A null rouletteData or null status passes, as does any status other
        // than 2. Any failure skips to login push messages.
        if (PromotionManager.promotionRoulette != null &&
            roulettePopupEnabled &&
            (PromotionManager.drawTimes == null || PromotionManager.drawTimes != 0L) &&
            (PromotionManager.rouletteData == null || PromotionManager.rouletteData?.status == null || PromotionManager.rouletteData?.status != 2) &&
            AppConfigManager.isRouletteDialogTurnOn()
        ) {
            roulettePopupEnabled = false
            val tag = RouletteDialogFragment::class.java.simpleName
            val fm = context.supportFragmentManager
            val dialog =
                (fm.findFragmentByTag(tag) as? RouletteDialogFragment)
                    ?.also { if (!it.isVisible) it.show(fm, tag) }
                    ?: (
                        RouletteDialogFragment::class.java.getConstructor().newInstance()
                            as RouletteDialogFragment
                    ).apply {
                        arguments = null
                        show(fm, tag)
                    }
            // Confirm moves on to push messages. Dismiss only releases the lock and ends the
            // chain.
            dialog.onConfirm = {
                onRoulettePopupDismissed(context)
            }
            dialog.onDismiss = { currentDialog = null }
            with(context) {
                lifecycleScope.launch {
                    dialog.lifecycle.withStarted {
                        currentDialog = dialog.dialog
                    }
                }
            }
        } else {
            showLoginPushMessages(context)
        }
    }

    /** 轮盘弹窗确认后继续登录推送消息 */
    fun onRoulettePopupDismissed(context: FragmentActivity) {
        currentDialog = null
        showLoginPushMessages(context)
    }

    /** 轮盘取消回调 */
    fun onRouletteDismissed() {
        currentDialog = null
    }

    // ─── 登录推送消息 ───────────────────────────────────

    /**
     * 显示登录推送消息弹窗；未登录时改为注册弹窗
     */
    fun showLoginPushMessages(context: FragmentActivity) {
        // Uses the same lock and countdown guards as the earlier steps, so a push dialog never
        // stacks on another popup.
        if (currentDialog != null) return
        if (pendingJob?.isActive == true) return
        if (!LoginManager.isUserLogin) {
            showLoginRegisterDialogIfNeeded(context)
            return
        }
        loginDialogEnabled = false
        // This is checked after loginDialogEnabled is cleared, so a logged-in user disables the
        // register dialog even when no push is shown.
        if (!loginPushPending) return
        // A null rechLevel is passed on as an empty string.
        val rechLevel = UserDataManager.loginData.rechLevel ?: ""
        val messages = MessageManager.getLoginPushMessage(rechLevel)
        // Returns before clearing loginPushPending, so a later call can still show messages that
        // arrive afterwards.
        if (messages.isEmpty()) return
        loginPushPending = false
        // The dialog class is built reflectively through a (Context, Activity, MutableList)
        // constructor, with the activity passed as both of the first two arguments.
        context.lifecycleScope.launch(Dispatchers.Main + defaultCoroutineContext()) {
            val dialog =
                ClassRegistry.loginNewsDialogClass.getConstructor(
                    Context::class.java,
                    Activity::class.java,
                    MutableList::class.java,
                ).newInstance(context, context, messages) as AppCompatDialog
            dialog.setOnDismissListener { currentDialog = null }
            dialog.show()
            // Set after show(), because this is a plain AppCompatDialog rather than a fragment.
            // The dismiss listener above releases it.
            currentDialog = dialog
        }
    }

    /**
     * 打开登录：可用时显示登录注册弹窗，否则跳转登录页面
     *
     * @param context     Context
     * @param forceLogin  作为 is_normal_auth_type 传递；为 true 时弹窗不使用快速注册
     * @param isToAuth    true=打开独立登录页面，false=跳转主页面的登录页
     */
    fun openLoginOrRegister(
        context: Context?,
        forceLogin: Boolean = false,
        isToAuth: Boolean = false,
    ) {
        if (context == null) return
        // Any pending register countdown is cancelled on both the dialog path and the page path.
        pendingJob?.cancel()
        pendingJob = null
        // The in-place dialog is used only when ClassRegistry.isVip is true, the context is a
        // FragmentActivity and config allows the dialog. Otherwise a page is opened.
        if (ClassRegistry.isVip && context is FragmentActivity &&
            AppConfigManager.isLoginRegisterDialogAvailable()
        ) {
            // If another popup holds the lock, the call does nothing. It does not fall back to the
            // login page.
            if (currentDialog != null) return
            loginDialogEnabled = false
            val dialog =
                (
                    ClassRegistry.loginDialogClass.getConstructor()
                        .newInstance() as LoginRegisterDialog
                ).apply {
                    // For example, forceLogin false with enableQuickRegister "1" gives false. Any
                    // other enableQuickRegister value, or forceLogin true, gives true.
                    fastRegisterMode = forceLogin || AppConfigManager.appConfig.enableQuickRegister != "1"
                    // Tab index 0 is used here and 1 in openRegister, on the same
                    // LoginRegisterDialog type.
                    loginTabIndex = 0
                    navigateHomeOnLogin = !isToAuth
                    // Closing the dialog releases the lock and resets the countdown baseline, so a
                    // later register countdown waits the full five seconds.
                    dismissCallback = { clearLoginRegisterDialog() }
                }
            dialog.show(context.supportFragmentManager, ClassRegistry.loginDialogClass.simpleName)
            with(context) {
                lifecycleScope.launch {
                    dialog.lifecycle.withStarted {
                        currentDialog = dialog.dialog
                    }
                }
            }
            return
        }
        if (isToAuth) {
            // In debug mode the VIP login activity is opened with no extras at all.
            if (AppConfig.isDebugMode) {
                context.startActivity(Intent(context, ClassRegistry.vipLoginActivityClass))
            } else {
                val intent = Intent(context, ClassRegistry.loginActivityClass)
                intent.putExtra("is_activity_stackable", true)
                intent.putExtra("is_normal_auth_type", forceLogin)
                context.startActivity(intent)
            }
        } else {
            // Without isToAuth, the main activity is asked to show its login page, with the flag
            // passed in the extras bundle.
            navigateToMain(context, NavPage.Auth.Login, bundleOf("is_normal_auth_type" to forceLogin))
        }
    }

    /** 清除登录注册弹窗引用 */
    fun clearLoginRegisterDialog() {
        currentDialog = null
        // A null baseline makes the next showLoginRegisterDialogIfNeeded wait the full 5000 ms.
        lastLoginDialogTime = null
    }

    /**
     * 显示任务弹窗，关闭后继续图片活动弹窗
     */
    fun showMissionPopup(context: FragmentActivity) {
        // While a ReturnEvent popup is showing, logged-in users stop here, and onCommentDismissed
        // calls back into this method later. Logged-out users carry on to the banner step.
        if (AppFlags.isReturnEventShowing) {
            if (!LoginManager.isUserLogin) {
                showActivityPopupSequence(context)
            }
            return
        }
        if (currentDialog != null) return
        if (pendingJob?.isActive == true) return
        // Any of these conditions skips the mission dialog and continues to the image banner step:
        // the flag is off, features are hidden, the mission list is empty,
        // SPPopUpMessage.isToday() returns true, or the user is not logged in.
        if (!missionPopupEnabled || AppConfigManager.isFeaturesHiding || PromotionManager.missionPromotionList.isEmpty() ||
            SPPopUpMessage(context).isToday() || !LoginManager.isUserLogin
        ) {
            showActivityPopupSequence(context)
            return
        }
        // Cleared before showing, so the mission dialog appears once unless setMissionPopupEnabled
        // resets it.
        missionPopupEnabled = false
        val tag = MissionPopUpDialog::class.java.simpleName
        val fm = context.supportFragmentManager
        val dialog =
            (fm.findFragmentByTag(tag) as? MissionPopUpDialog)
                ?.also { if (!it.isVisible) it.show(fm, tag) }
                ?: (
                    MissionPopUpDialog::class.java.getConstructor().newInstance()
                        as MissionPopUpDialog
                ).apply {
                    arguments = null
                    show(fm, tag)
                }
        // The listener passes a boolean on to the confirm handler, which may store a timestamp and
        // then continues the chain.
        dialog.onTickOffListener = { tickOff ->
            onMissionPopupConfirmed(dialog, context, tickOff)
        }
        // A plain dismiss only releases the lock and ends the chain here.
        dialog.onDismissListener = { currentDialog = null }
        with(context) {
            lifecycleScope.launch {
                dialog.lifecycle.withStarted {
                    currentDialog = dialog.dialog
                }
            }
        }
    }

    /** 任务弹窗确认回调 — 勾选时记录本次弹出时间 */
    fun onMissionPopupConfirmed(
        dialog: MissionPopUpDialog,
        context: FragmentActivity,
        tickOff: Boolean,
    ) {
        currentDialog = null
        // setMissionLastTime is called only when tickOff is true. Either way the chain continues
        // to the banner step.
        if (tickOff) {
            val sp = SPPopUpMessage(dialog.requireContext())
            sp.setMissionLastTime()
        }
        showActivityPopupSequence(context)
    }

    /** 任务弹窗关闭回调 */
    fun onMissionDismissed() {
        // Releases the lock without moving the chain on.
        currentDialog = null
    }

    // ─── 活动页面 ──────────────────────

    /**
     * 打开活动详情页
     *
     * @param context     Context
     * @param promotion   活动数据（null=不附带活动数据）
     * @param isSameDomain true=按推荐活动类型与 ID 打开，false=直接传入活动数据
     */
    fun openPromotion(
        context: Context?,
        promotion: Promotion? = null,
        isSameDomain: Boolean = false,
    ) {
        // Login is required unless activityType is exactly "8". A null promotion has a null
        // activityType, so it also requires login.
        if (promotion?.activityType != "8" && !LoginManager.isLogin) {
            openLoginOrRegister(context, forceLogin = true)
            return
        }
        // The null check comes after the login branch because openLoginOrRegister handles a null
        // context itself.
        if (context == null) return
        context.startActivity(
            Intent(context, ClassRegistry.promotionActivityClass).apply {
                // With isSameDomain, only the type and id are sent; otherwise the whole Promotion
                // object is attached. A null promotion opens the page with no extras.
                if (promotion != null) {
                    if (isSameDomain) {
                        putExtra("arg_recommend_activity_type", promotion.activityType)
                        putExtra("arg_recommend_activity_id", promotion.activityId)
                    } else {
                        putExtra("arg_promotion", promotion)
                    }
                }
            },
        )
    }

    /**
     * 以图片链接打开活动详情页
     */
    fun openPromotionImage(
        context: Context?,
        image: ConfigOutput.ImageData? = null,
    ) {
        if (context == null) return
        context.startActivity(
            Intent(context, ClassRegistry.promotionActivityClass).apply {
                if (image != null) {
                    // The image link is wrapped in a Promotion that has only imageLink set, so the
                    // page receives it under the same "arg_promotion" key as openPromotion.
                    val fakePromo =
                        Promotion(
                            imageLink = image.imageLink,
                        )
                    putExtra("arg_promotion", fakePromo)
                }
            },
        )
    }

    // ─── 代理规则 ──────────────────────────────────────────

    fun openRegisterAgentRule(
        context: Context?,
    ) {
        // Opens the register agent rule page inside the main activity.
        navigateToMain(context, NavPage.Others.RegisterAgentRule)
    }

    // ─── 注册弹窗 ──

    /** 未登录时延迟弹出注册弹窗（距上次计时不足 5 秒则补足等待） */
    fun showLoginRegisterDialogIfNeeded(context: FragmentActivity) {
        // Skipped when a popup holds the lock, the dialog was already disabled, the user is logged
        // in, or the in-place dialog is unavailable.
        if (currentDialog != null) return
        if (!loginDialogEnabled || LoginManager.isLogin) return
        if (!ClassRegistry.isVip || !AppConfigManager.isLoginRegisterDialogAvailable()) return
        // The previous countdown is cancelled first, so at most one countdown is pending at a
        // time.
        pendingJob?.cancel()
        pendingJob =
            context.lifecycleScope.launch(
                Dispatchers.Default + defaultCoroutineContext(),
            ) {
                // When the baseline is null, elapsed equals now, and that value is stored as the
                // baseline before a full 5000 ms wait. With a baseline of 1000000 and now at
                // 1003000, elapsed is 3000, so the wait is 2000 ms. Above 5000 there is no wait.
                val now = System.currentTimeMillis()
                val elapsed = now - (lastLoginDialogTime ?: 0L)
                if (lastLoginDialogTime == null) {
                    lastLoginDialogTime = elapsed
                    delay(5000L)
                } else if (elapsed <= 5000L) {
                    delay(5000L - elapsed)
                }
                // The wait runs on Dispatchers.Default. The dialog is then opened on Main only
                // once the activity is RESUMED, so it never opens while the activity is in the
                // background.
                withContext(Dispatchers.Main) {
                    context.lifecycle.withResumed {
                        openRegister(context)
                    }
                }
            }
    }

    /**
     * 打开注册页面
     */
    fun openRegister(
        context: Context?,
        isNormalAuthType: Boolean = true,
        isToAuth: Boolean = false,
    ) {
        if (context == null) return
        // Cancels the countdown, so a direct call or the countdown's own call leaves no pending
        // job behind.
        pendingJob?.cancel()
        pendingJob = null
        if (ClassRegistry.isVip && context is FragmentActivity &&
            AppConfigManager.isLoginRegisterDialogAvailable()
        ) {
            // As in openLoginOrRegister, a held lock makes this a no-op, with no page fallback.
            if (currentDialog != null) return
            loginDialogEnabled = false
            val dialog =
                (
                    ClassRegistry.registerDialogClass.getConstructor()
                        .newInstance() as LoginRegisterDialog
                ).apply {
                    // Because isNormalAuthType defaults to true, fastRegisterMode is true unless a
                    // caller passes false and enableQuickRegister is "1".
                    fastRegisterMode = isNormalAuthType || AppConfigManager.appConfig.enableQuickRegister != "1"
                    loginTabIndex = 1
                    navigateHomeOnLogin = !isToAuth
                    dismissCallback = { clearRegisterDialog() }
                }
            dialog.show(context.supportFragmentManager, ClassRegistry.loginDialogClass.simpleName)
            with(context) {
                lifecycleScope.launch {
                    dialog.lifecycle.withStarted {
                        currentDialog = dialog.dialog
                    }
                }
            }
            return
        }
        // isToAuth opens the standalone register activity; otherwise the main activity shows its
        // register page.
        if (isToAuth) {
            val intent = Intent(context, ClassRegistry.registerActivityClass)
            intent.putExtra("is_activity_stackable", true)
            intent.putExtra("is_normal_auth_type", isNormalAuthType)
            context.startActivity(intent)
        } else {
            navigateToMain(context, NavPage.Auth.Register, bundleOf("is_normal_auth_type" to isNormalAuthType))
        }
    }

    /** 清除注册弹窗引用 */
    fun clearRegisterDialog() {
        currentDialog = null
        // Same reset as clearLoginRegisterDialog: the lock is released and the countdown baseline
        // is cleared.
        lastLoginDialogTime = null
    }

    // ─── 救济金活动 ──────

    /**
     * 打开救济金活动页面，未登录时先打开登录
     */
    fun openDranoDor(
        context: Context?,
        activityID: String,
    ) {
        // Uses the default forceLogin of false, unlike the promotion and recommended-activity
        // paths.
        if (!LoginManager.isLogin) {
            openLoginOrRegister(context)
            return
        }
        if (context == null) return
        val intent = Intent(context, DranoDorActivity::class.java)
        intent.putExtra("activity_id", activityID)
        context.startActivity(intent)
    }

    // ─── ReturnEvent 活动 ──────────────────────────────────────

    /**
     * 打开 ReturnEvent 活动页面
     */
    fun openReturnEvent(context: Context?) {
        if (context == null) return
        context.startActivity(Intent(context, ReturnEventActivity::class.java))
    }

    // ─── ReturnEvent 弹窗 ───────────────────

    /**
     * 显示 ReturnEvent 金额弹窗，之后继续任务弹窗
     */
    fun showCommentPopup(context: FragmentActivity) {
        // Entry to the chain after the red-envelope step. A logged-in user with ReturnEvent
        // available sees the amount dialog. A logged-in user without it has the showing flag
        // cleared. A logged-out user under the "ph" theme gets the disclaimer first. Every other
        // case goes straight to the mission step.
        if (LoginManager.isLogin) {
            if (AppFlags.isReturnEventAvailable) {
                val tag = ReturnEventAmountDialog::class.java.simpleName
                val fm = context.supportFragmentManager
                val dialog =
                    (fm.findFragmentByTag(tag) as? ReturnEventAmountDialog)
                        ?.also { if (!it.isVisible) it.show(fm, tag) }
                        ?: (
                            ReturnEventAmountDialog::class.java.getConstructor().newInstance()
                                as ReturnEventAmountDialog
                        ).apply {
                            arguments = null
                            show(fm, tag)
                        }
                // Only dismissal is wired. It resets both ReturnEvent flags and continues to the
                // mission step.
                dialog.onDismissAction = { onCommentDismissed(context) }
                with(context) {
                    lifecycleScope.launch {
                        dialog.lifecycle.withStarted {
                            currentDialog = dialog.dialog
                        }
                    }
                }
                return
            } else {
                // Clearing this flag lets showMissionPopup get past its first check.
                AppFlags.isReturnEventShowing = false
            }
        } else {
            if (AppConfig.countryTheme == "ph") {
                showDisclaimerDialogSequence(context)
                return
            }
        }
        showMissionPopup(context)
    }

    /** ReturnEvent 弹窗关闭后重置状态并继续任务弹窗 */
    fun onCommentDismissed(context: FragmentActivity) {
        // Both flags are cleared before the mission step, so that step does not return early on
        // isReturnEventShowing.
        AppFlags.isReturnEventAvailable = false
        AppFlags.isReturnEventShowing = false
        currentDialog = null
        showMissionPopup(context)
    }

    // ─── 打开轮盘详情页 ──────────────────────────────────

    /**
     * 打开轮盘详情页
     */
    fun openRouletteDetail(context: Context?) {
        if (context == null) return
        context.startActivity(Intent(context, RouletteDetailActivity::class.java))
    }

    /**
     * Returns null when the tab has no gameFirm, and Unit after dispatching otherwise, so callers
     * can tell the two cases apart.
     */
    fun openGameFirmFromTab(
        tabPageData: HomeTabPageData,
        zenvoDexEvent: (type: String, code: String) -> Unit,
    ): Unit? {
        return tabPageData.gameFirm?.let {
            dispatchGameFirm(it, zenvoDexEvent)
        }
    }

    /**
     * 打开游戏厂商对应的第三方游戏
     */
    fun openGameFirm(
        context: Context,
        gameFirm: ZenvoDexOutput.GameFirm?,
    ) {
        // A null firm does nothing. A non-null firm is routed to the third-party game page through
        // openZenvoDex.
        if (gameFirm == null) return
        dispatchGameFirm(gameFirm) { type, code ->
            openZenvoDex(context, type, code)
        }
    }

    /**
     * 从 HomeTabPageData 打开游戏
     */
    fun openGameFirmFromHomeTab(
        context: Context,
        homeTabPageData: HomeTabPageData,
    ) {
        openGameFirm(context, homeTabPageData.gameFirm)
    }

    /** 厂商未关闭时回调其类型与编码 */
    fun dispatchGameFirm(
        firm: ZenvoDexOutput.GameFirm,
        zenvoDexEvent: (type: String, code: String) -> Unit,
    ) {
        // The callback is never invoked for a firm whose system is closed.
        if (firm.isFirmSysClosed()) return
        // Null firmType or firmCode values are passed on as empty strings.
        zenvoDexEvent(firm.firmType.orEmpty(), firm.firmCode.orEmpty())
    }

    /**
     * 跳转到第三方游戏页面
     */
    fun openZenvoDex(
        context: Context?,
        type: String,
        code: String,
    ) {
        // Opens the third-party game page inside the main activity.
        navigateToMain(context, NavPage.Others.ZenvoDex(type, code))
    }

    /**
     * 显示限时红包弹窗
     */
    fun showRedEnpRainDialog(context: Context) {
        if (AppConfigManager.isFeaturesHiding) return
        // These activity types never show the red-envelope dialog and do not start the popup chain
        // either.
        if (context is BaseMessageActivity || context is ZenvoDexActivity ||
            context is NavTelteVoActivity || context is BaseGameActivity ||
            context is ColorGameActivity
        ) {
            return
        }
        val data = RedEnpRainManager.timingRedEnpData
        // The dialog is shown only when the user is logged in, this context is the activity
        // returned by lastRedEnpRainActivity(), and timing data is present.
        if (!LoginManager.isLogin || context != lastRedEnpRainActivity() || data == null) {
            // When the dialog is not shown but this is the tracked activity, the first-time flag
            // is dropped and the popup chain starts at the ReturnEvent step.
            if (context == lastRedEnpRainActivity()) {
                RedEnpRainManager.isFirstTimnigRedEnp = false
                showCommentPopup(context as FragmentActivity)
            }
            return
        }
        // While the dialog is already showing, a repeat call returns without starting the chain.
        if (redEnpRainDialogShown) return
        // Built reflectively through a (BaseActivity, ActivityEventVO) constructor.
        val dialog =
            ClassRegistry.timingRedEnpDialogClass.getConstructor(
                BaseActivity::class.java,
                TimelineOutput.ActivityEventVO::class.java,
            ).newInstance(context, data) as AlertDialog
        // On dismiss, the timing data and the first-time flag are cleared so the dialog will not
        // reopen. The shown flag is reset and the chain continues.
        dialog.setOnDismissListener { di ->
            RedEnpRainManager.timingRedEnpData = null
            RedEnpRainManager.isFirstTimnigRedEnp = false
            redEnpRainDialogShown = false
            showCommentPopup(context as FragmentActivity)
        }
        dialog.show()
        // Set after show(), and cleared again only by the dismiss listener.
        redEnpRainDialogShown = true
    }

    // ─── 导航与交互 ──────────────────────────────────────

    /**
     * 跳转到主页面的指定 NavPage
     */
    fun navigateToMain(
        context: Context?,
        navPage: NavPage,
        extras: Bundle? = null,
    ) {
        if (context == null) return
        // For example, opening Home from a context whose class is not mainActivityClass ends with
        // false. Opening Mine from anywhere ends with true.
        pageNavigating = true
        if (context.javaClass != ClassRegistry.mainActivityClass) {
            if (navPage is NavPage.Main.Home || navPage is NavPage.Others.GameLobby) {
                pageNavigating = false
            }
        }
        // Set on every call, so any target other than Mine clears it.
        mineTabSelected = navPage is NavPage.Main.Mine
        // Every target except Home cancels the pending register countdown.
        if (navPage !is NavPage.Main.Home) {
            pendingJob?.cancel()
            pendingJob = null
        }
        val intent = Intent(context, ClassRegistry.mainActivityClass)
        // The NavPage goes under "page_type", and any extras are merged into the same Intent.
        intent.putExtra("page_type", navPage)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /**
     * 根据首页分类决定是否取消待执行的弹窗任务
     */
    fun clearPopupForCategory(category: HomeFirstLevelMenuCategory) {
        // The job is kept when network, dark mode, or sound-plus-category holds. For example, if
        // all three registry flags are false, the countdown is cancelled whatever the category.
        val shouldHold =
            ClassRegistry.isNetworkAvailable || ClassRegistry.isDarkModeEnabled ||
                (
                    ClassRegistry.isSoundEnabled &&
                        (category is HomeFirstLevelMenuCategory.Main.HOME || category == HomeFirstLevelMenuCategory.GameMenu.FAVORITE)
                )
        if (!shouldHold) {
            pendingJob?.cancel()
            pendingJob = null
        }
    }

    /**
     * 使用 View 的 context 跳转到主页面
     */
    /** The state above, in the accessor forms that callers use. */
    @JvmName("isPageNavigatingOf") fun isPageNavigating() = pageNavigating
    @JvmName("pageNavigatingTo") fun setPageNavigating(value: Boolean) { pageNavigating = value }
    @JvmName("currentDialogOf") fun getCurrentDialog() = currentDialog
    @JvmName("currentDialogTo") fun setCurrentDialog(dialog: Dialog?) { currentDialog = dialog }
    @JvmName("missionPopupEnabledTo") fun setMissionPopupEnabled(value: Boolean) { missionPopupEnabled = value }
    @JvmName("roulettePopupEnabledTo") fun setRoulettePopupEnabled(value: Boolean) { roulettePopupEnabled = value }
    @JvmName("loginPushPendingTo") fun setLoginPushPending(value: Boolean) { loginPushPending = value }
    /**
     * Read-only access to the flag, whose setter is private.
     */
    val isMineTabSelected get() = mineTabSelected

    /** [navigateToMain] under the names that callers reach it by. */
    fun navigate(context: Context?, navPage: NavPage) = navigateToMain(context, navPage)

    /**
     * Behaves exactly like navigate, with no extras.
     */
    fun navigateWithDefaults(context: Context?, navPage: NavPage) = navigateToMain(context, navPage)

    /**
     * With forceLogin and isToAuth both false, this opens the dialog when available, otherwise the
     * main activity's login page.
     */
    fun openLoginOrRegisterWithDefaults(context: Context?) = openLoginOrRegister(context)

    /**
     * Uses isNormalAuthType true, so the dialog opens with fastRegisterMode on.
     */
    fun openRegisterWithDefaults(context: Context?) = openRegister(context)

    /**
     * With no image, the promotion page opens without any extras.
     */
    fun openPromotionImageWithDefaults(context: Context?) = openPromotionImage(context)

    /** Starts an activity with the extras that [f] gives; the caller picks the transition. */
    fun startWithArgs(context: Context?, targetActivity: Class<*>, f: () -> Bundle?) {
        // No transition is applied here; callers can follow with applyOpenTransition. A null
        // bundle from f adds nothing.
        if (context == null) return
        val intent = Intent(context, targetActivity)
        f()?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /** The transition of a screen opened over the current one. */
    fun applyOpenTransition(context: Context?) {
        (context as? Activity)?.overridePendingTransition(AnimRes.openEnter, AnimRes.stay)
    }

    /**
     * navigateToMain compares view.context's class with mainActivityClass. If the view's context
     * is not the activity itself, that check does not match.
     */
    fun navigateFromView(
        view: View,
        navPage: NavPage,
        extras: Bundle? = null,
    ) {
        navigateToMain(view.context, navPage, extras)
    }

    // ─── 图片点击跳转 ──────────

    /**
     * 处理图片点击跳转
     *
     * 包含推荐活动、普通活动、内部页面与外链几种跳转模式。
     */
    fun handleImageJump(
        context: Context?,
        image: ConfigOutput.ImageData?,
        onAfter: () -> Unit = {},
    ) {
        // A null image or jumpLink returns before onAfter is called.
        val jumpLink = image?.jumpLink ?: return
        when (jumpLink) {
            "0" -> {
                // A null activityId is looked up as an empty string. onAfter runs only when a
                // matching recommended activity is found and opened.
                val promo = PromotionManager.filterRecommendedActivity(image.activityId ?: "")
                if (promo != null) {
                    openPromotion(context, promo, isSameDomain = true)
                    onAfter()
                }
            }
            "2" -> {
                // A non-empty imageLink1 is opened as a URL, and onAfter is not called. Otherwise
                // the promotion page opens only if imageUrl2 or imageText2 is present. A null
                // promo fails both tests and nothing happens.
                val promo = PromotionManager.filterGeneralActivity(image.activityId ?: "")
                val link1 = promo?.imageLink1
                if (!link1.isNullOrEmpty()) {
                    NavUtils.openUrl(context, link1)
                } else {
                    val img = promo?.imageUrl2
                    val text = promo?.imageText2
                    if (!img.isNullOrEmpty() || !text.isNullOrEmpty()) {
                        openPromotion(context, promo, isSameDomain = false)
                        onAfter()
                    }
                }
            }
            "3" -> {
                // Only these three imageLink names are handled, each gated by its own config
                // switch and by isFeaturesHiding. Any other name does nothing, and onAfter is
                // never called on this branch.
                when (image.imageLink) {
                    "QUEST_CENTER" -> {
                        if (AppConfigManager.isRaldaTroOpen() && !AppConfigManager.isFeaturesHiding) {
                            context?.startActivity(Intent(context, RaldaTroActivity::class.java))
                        }
                    }
                    "MEMBER_LINE" -> {
                        if (AppConfigManager.appConfig.allAgentFlag == "1" && !AppConfigManager.isFeaturesHiding) {
                            context?.startActivity(Intent(context, ClassRegistry.agentActivityClass))
                        }
                    }
                    "POINTS_MALL" -> {
                        if (AppConfigManager.isMelnoVikOpen() && !AppConfigManager.isFeaturesHiding) {
                            context?.startActivity(Intent(context, MelnoVikActivity::class.java))
                        }
                    }
                }
            }
            else -> {
                val link = image.imageLink
                if (!link.isNullOrEmpty() && (
                        link.startsWith("https://") || link.startsWith("http://")
                    )
                ) {
                    NavUtils.openUrl(context, link)
                }
            }
        }
    }

    // ─── 分享 ──────────

    /**
     * 通过不同渠道分享文本
     */
    fun shareToApp(
        context: Context?,
        promoteApp: String,
        text: String?,
    ) {
        // An unknown promoteApp value does nothing.
        when (promoteApp) {
            "telegram" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("tg://msg?text=$text")
                // startActivity throws when no installed app handles the scheme. The catch falls
                // back to the generic chooser.
                try {
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    shareWithChooser(context, text)
                }
            }
            "twitter" -> shareToPackage(context, "com.twitter.android", text)
            "wechat" -> shareToPackage(context, "com.tencent.mm", text)
            "fb" -> shareToPackage(context, "com.facebook.katana", text)
            "more" -> shareWithChooser(context, text)
            "zalo" -> shareToPackage(context, "com.zing.zalo", text)
            "email" -> {
                // ACTION_SENDTO with "mailto:" data limits matches to email apps, and the chooser
                // lets the user pick one.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.putExtra(Intent.EXTRA_EMAIL, "")
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.data = Uri.parse("mailto:")
                try {
                    context?.startActivity(Intent.createChooser(intent, "choose an email client"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    shareWithChooser(context, text)
                }
            }
            "viber" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The text is URI-encoded into the query of a custom scheme link. Failure falls
                // back to the chooser.
                intent.data = Uri.parse("viber://forward?text=${Uri.encode(text)}")
                try {
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    shareWithChooser(context, text)
                }
            }
            "whatsapp" -> shareToPackage(context, "com.whatsapp", text)
        }
    }

    /**
     * Sends plain text to one package.
     */
    fun shareToPackage(
        ctx: Context?,
        pkg: String?,
        text: String?,
    ) {
        // setPackage limits the send to that one app. If it is not installed, startActivity
        // throws, and the catch falls back to the chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(pkg)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            ctx?.startActivity(intent)
        } catch (e: Exception) {
            shareWithChooser(ctx, text)
            e.printStackTrace()
        }
    }

    /**
     * Plain-text share through the system chooser.
     */
    fun shareWithChooser(
        ctx: Context?,
        text: String?,
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // This call is not wrapped in a try, and a null context skips it.
        ctx?.startActivity(Intent.createChooser(intent, null))
    }

    // ─── 导航工具 ─────────────────────────

    /**
     * 从 Context 打开 Activity，带进入动画
     */
    fun startActivityFromContext(
        context: Context?,
        targetActivity: Class<*>,
        f: () -> Bundle?,
    ) {
        // Contexts that are not an Activity are skipped entirely, and f is not invoked.
        if (context is Activity) {
            val intent = Intent(context, targetActivity)
            f()?.let { intent.putExtras(it) }
            context.startActivity(intent)
            // overridePendingTransition applies to the transition started by the startActivity
            // call just before it.
            context.overridePendingTransition(AnimRes.openEnter, AnimRes.stay)
        }
    }

    /**
     * 打开另一个 Activity（带淡入动画）
     */
    fun startActivityWithExtras(
        context: Context?,
        targetActivity: Class<*>,
        f: () -> Bundle?,
    ) {
        // Any non-null context is cast to Activity to apply the fade.
        if (context != null) {
            val intent = Intent(context, targetActivity)
            f()?.let { intent.putExtras(it) }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * 从 Activity 打开另一个 Activity（startActivityForResult，带淡入动画）
     */
    fun startActivityForResultWithExtras(
        activity: Activity?,
        targetActivity: Class<*>,
        requestCode: Int = 201,
        f: () -> Bundle? = { null },
    ) {
        if (activity != null) {
            val intent = Intent(activity, targetActivity)
            f()?.let { intent.putExtras(it) }
            // requestCode defaults to 201 and f defaults to no extras.
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * 关闭 Activity（淡出）
     */
    fun finishWithFadeOut(context: Context?) {
        (context as Activity).overridePendingTransition(0, android.R.anim.fade_out)
        // The exit fade is set before finish, and 0 means no enter animation for the screen
        // underneath.
        context.finish()
    }

    /**
     * 关闭 Activity（带退出动画）
     */
    fun finishActivity(context: Context?) {
        // Only Activity contexts are finished; others are ignored.
        if (context is Activity) {
            context.finish()
            context.overridePendingTransition(AnimRes.stay, AnimRes.closeExit)
        }
    }

    /**
     * 以转场方式关闭 Activity，不使用过渡动画
     */
    fun finishAfterTransition(context: Context?) {
        (context as Activity).finishAfterTransition()
        // Passing 0, 0 turns off the window animation after the shared-element exit.
        context.overridePendingTransition(0, 0)
    }
}
