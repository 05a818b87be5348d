/*
 * Drives the login state of the main screen. At creation it registers result handlers on the user,
 * finance and VIP view models, then, once started, checks the stored token. A valid token flows
 * through tokenFlow into onUserLoggedIn, which stores login data, loads user, bank card, activity,
 * message and favorite data and starts the message service. A missing or rejected token falls back
 * to visitor data and a LogoutEvent, and each logout emission resets the session and repeats the
 * login check. Subclasses supply onNotLoggedIn, and the navigation overrides pick the lobby tab or
 * the next game activity from game settings.
 */
package org.sytavik.wbpalmstar.uex11818.ui

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import app.common.PopupManager
import app.quest2.AppViewModelFactory
import app.quest2.FavoriteViewModel
import app.quest2.NoticeViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.appCoroutineContext
import app.ui.util.launchFlow
import app.vip.VipViewModel
import app.viewbinding.ActivityBindingProperty
import app.ui.util.collectIn
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.QueryVipInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserWdActivityOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateProfileEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.BaseMainActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.ui.game.live.NavLiveGameActivity
import org.sytavik.wbpalmstar.uex11818.ui.game.vngame.NavVietnamGameActivity
import app.bet.GameCategories

/**
 * Uses mainViewModel, userViewModel, quotaViewModel and financeViewModel from the base activity;
 * the handlers registered in onCreate react to loads that the other methods here start.
 */
abstract class MainActivity2 : BaseMainActivity() {

    // ===== ViewModels =====
    val favoriteViewModel: FavoriteViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[FavoriteViewModel::class.java] }
    }

    /**
     * Kept private: VIP data is loaded here and read only in fetchVipInfo's handler, which writes
     * it into UserDataManager.
     */
    private val vipViewModel: VipViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[VipViewModel::class.java] }
    }

    val messageViewModel: NoticeViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[NoticeViewModel::class.java] }
    }

    /**
     * Refreshes the main data, calls [onNotLoggedIn] once the activity is resumed
     * and reloads quota and VIP data.
     */
    private fun launchLoginCheck() {
        mainViewModel.refresh()
        // withResumed waits until the activity reaches RESUMED, so onNotLoggedIn runs with the
        // screen visible; if the lifecycle is destroyed first, the block never runs.
        lifecycleScope.launch(appCoroutineContext()) {
            withResumed {
                onNotLoggedIn()
            }
        }
        quotaViewModel.checkLoginAndLoad()
        vipViewModel.loadVipInfo()
    }

    private fun setupObservers() {
    }

    fun checkLogin() {
        // An empty token means no saved session. A non-empty token is only sent for checking, and
        // the answer arrives through tokenFlow in loadUserData, not here.
        val token = LoginManager.loadToken()
        // 有登录数据
        if (token.isNotEmpty()) {
            // 检查Token是否有效
            userViewModel.checkToken(token)
        } else {
            // The guest path repeats the quota and VIP loads of launchLoginCheck, without the main
            // refresh, and sends visitor data to the guest endpoint.
            createVisitorData()
            onNotLoggedIn()
            quotaViewModel.checkLoginAndLoad()
            vipViewModel.loadVipInfo()
            // The chat service starts for guests too when auto-login is on; the logged-in path
            // starts it again after a successful token check.
            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                startService(Intent(this, ChatService::class.java))
            }
        }
    }

    /**
     * Called from [checkLogin] when no token is stored, and once the activity is resumed
     * after [launchLoginCheck].
     */
    abstract fun onNotLoggedIn()

    /**
     * Runs after a successful token check. The user, bank card and activity loads started here are
     * answered in fetchUserInfo, fetchBankCardStatus and fetchWithdrawRate, whose handlers
     * onCreate registered beforehand.
     */
    fun onUserLoggedIn() {
        launchLoginCheck()
        if (LoginManager.isUserLogin()) {
            createLoginVisitorData()
        }
        userViewModel.loadUserInfo()
        financeViewModel.loadUserBankCard()
        financeViewModel.loadUserActivity()
        messageViewModel.fetchUnreadCount()
        // Favorites load if any one of the four flags is set; with all four false the load is
        // skipped.
        if (ClassRegistry.isNetworkAvailable() || ClassRegistry.isDarkModeEnabled() || ClassRegistry.isVibrationEnabled() || ClassRegistry.isBalanceVisible()) {
            favoriteViewModel.loadFavoriteList()
        }
        UserDataManager.getUserMoney().collectIn(lifecycleScope)
        startService(Intent(this, UserMessageService::class.java))
        // The ALL type asks subscribers to refresh every part of the profile.
        EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.ALL))
    }

    /**
     * Handles each result of the token check started in checkLogin. Loading shows the spinner and
     * every Success or Error hides it again; a Success whose body is null or not successful is
     * handled like an Error, with an empty ErrorOutput.
     */
    fun loadUserData() {
        userViewModel.tokenFlow.launchFlow(this) { apiResult ->
            when (apiResult) {
                null -> Unit
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)

                is RepoApiResult.Success<*> -> {
                    Log.i("BaseActivity", "Get user data 成功!!!")
                    mainViewModel.setLoading(false)

                    val response = apiResult.data as LoginOutput?
                    if (response != null && response.isSuccess()) {
                        Log.i("BaseActivity", "Check token 成功!!!")
                        // Login data is stored before onUserLoggedIn runs its loads and its
                        // LoginManager.isUserLogin check.
                        UserDataManager.setLoginData(response.t)
                        onUserLoggedIn()
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            startService(Intent(this, ChatService::class.java))
                        }
                    } else {
                        onLoadFailed(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> onLoadFailed(apiResult.error)
            }
        }
    }

    /**
     * A failed check leaves the app as a guest: visitor data is sent, stored login data is cleared
     * and a LogoutEvent is posted, which reaches onEvent below on the main thread when this
     * activity is registered with EventBus.
     */
    private fun onLoadFailed(errorOutput: ErrorOutput) {
        Log.d("BaseActivity", "checkToken Error:" + errorOutput.msg)
        Log.e("BaseActivity", "Get user data 失敗!!!")

        createVisitorData()
        userViewModel.clearLoginData()
        // 发布登出事件
        EventBus.getDefault().post(LogoutEvent())
        mainViewModel.setLoading(false)
    }

    /**
     * A failing cast or store in the Success branch is caught and handed to onBankCardError, which
     * ignores it, so the error goes no further.
     */
    fun fetchBankCardStatus() {
        financeViewModel.userBankCard.launchFlow(this) { apiResult ->
            when (apiResult) {
                is RepoApiResult.Loading -> Unit // doing nothing

                is RepoApiResult.Success<*> -> {
                    try {
                        val data = apiResult.data as UserUwListOutput?
                        UserDataManager.setIsHasBindBankCard(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onBankCardError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> onBankCardError(apiResult.error)
                null -> Unit // no request yet
            }
        }
    }

    /** The withdrawal fee rate that the withdraw page reads, from the user's withdrawal activity. */
    fun fetchWithdrawRate() {
        // Only Success is handled. A body of another type, or one with a null t, sets withdrawRate
        // to null, while Loading and Error leave the last value in place.
        financeViewModel.userActivity.launchFlow(this) { apiResult ->
            if (apiResult is RepoApiResult.Success<*>) UserDataManager.withdrawRate = (apiResult.data as? UserWdActivityOutput)?.t?.wdRate
        }
    }

    private fun onBankCardError(errorOutput: ErrorOutput) {
        // Errors are ignored.
    }

    fun fetchUserInfo() {
        // On success the money flow is collected again into lifecycleScope; a failure is only
        // logged, with the message from the body's errorOutput or from the Error result.
        userViewModel.userInfoFlow.launchFlow(this) { apiResult ->
            when (apiResult) {
                null, is RepoApiResult.Loading -> Unit
                is RepoApiResult.Success<*> -> {
                    if ((apiResult.data as UserInfoOutput?)?.success == true) {
                        Log.i("BaseActivity", "獲取 用户信息 成功!!!")
                        UserDataManager.getUserMoney().collectIn(lifecycleScope)
                    } else {
                        Log.i(
                            "BaseActivity",
                            "獲取 用户信息 失敗!!!" + (apiResult.data as UserInfoOutput?)?.errorOutput?.msg
                        )
                    }
                }

                is RepoApiResult.Error -> Log.i("BaseActivity", "獲取 用户信息 失敗!!!" + apiResult.error.msg)
            }
        }
    }

    /**
     * Registered once in onCreate; the emitted value is ignored, and the whole block runs for
     * every emission.
     */
    fun refreshOnStart() {
        // Every logout event clears the session and repeats the full login check.
        userViewModel.logoutFlow.launchFlow(this) {
            clearUserSession()
            launchLoginCheck()

            if (ClassRegistry.isNetworkAvailable() || ClassRegistry.isDarkModeEnabled() || ClassRegistry.isVibrationEnabled() || ClassRegistry.isBalanceVisible()) {
                favoriteViewModel.refreshFavorites()
            }

            // In debug mode the login or register popup opens after each logout.
            if (AppConfig.isDebugMode) {
                PopupManager.openLoginOrRegisterWithDefaults(this@MainActivity2)
            }
            UserMessageService.resetRedPoint()
        }
    }

    /**
     * A Success with a null body or null t leaves the stored VIP data unchanged; errors only go to
     * the log.
     */
    fun fetchVipInfo() {
        vipViewModel.vipInfo.launchFlow(this, { apiResult ->
            when (apiResult) {
                is RepoApiResult.Success<*> -> {
                    val response = apiResult.data as QueryVipInfoOutput?
                    response?.t?.also { vipData ->
                        UserDataManager.setVipData(vipData)
                    }
                }

                is RepoApiResult.Error -> {
                    AppLogger.log("Error : " + apiResult.error.msg)
                }

                else -> Unit
            }
        })
    }

    fun afterCreate() {
    }

    /**
     * Both visitor builders run on Dispatchers.Default with the app context added and differ only
     * in the endpoint: guest after a missing or failed token, user after a successful login.
     */
    fun createVisitorData() {
        lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
            UserDataManager.createVisitorData(this@MainActivity2) {
                userViewModel.sendGuestVisitorData(it)
            }
        }
    }

    fun createLoginVisitorData() {
        lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
            UserDataManager.createVisitorData(this@MainActivity2) {
                userViewModel.sendUserVisitorData(it)
            }
        }
    }

    override fun openGameLobby() {
        // Example: if the last played game code maps to a mini game, Home opens on the MINI tab;
        // any other game opens the CP tab.
        val targetMenu = if (GameCategories.isMiniGame(GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode()))) {
            HomeFirstLevelMenuCategory.GameMenu.MINI
        } else {
            HomeFirstLevelMenuCategory.GameMenu.CP
        }
        navToPage(NavPage.Main.Home(category = targetMenu))
    }

    override fun openMainPage(isClearAllBeforeIntent: Boolean) {
        // The flag only turns off the transition animation; no flag here clears the back stack,
        // whatever the parameter name says.
        activityLauncher.launch(Intent(this, if (GameCategories.isLiveGameEnabled()) NavLiveGameActivity::class.java else NavVietnamGameActivity::class.java).apply {
            if (isClearAllBeforeIntent) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        })
    }

    override fun openObsanorLotteryGame(isClearAllBeforeIntent: Boolean) {
        // Same flag handling as openMainPage, with the target class taken from ClassRegistry.
        activityLauncher.launch(Intent(this, ClassRegistry.getObsanorGameActivity()).apply {
            if (isClearAllBeforeIntent) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every result handler is registered before the withStarted block below runs checkLogin,
        // so the first token, user, bank card and VIP results already have a receiver.
        setupObservers()
        loadUserData()
        fetchVipInfo()
        fetchUserInfo()
        fetchBankCardStatus()
        fetchWithdrawRate()
        refreshOnStart()

        // Check login once the activity has been started.
        lifecycleScope.launch {
            // The check runs once, when the activity first reaches STARTED, not again on later
            // starts.
            withStarted {
                checkLogin()
            }
        }

        afterCreate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        super.onEvent(event)
        userViewModel.clearLoginData()
    }

    /** The home page is the first page shown, before any navigation. */
    fun setupBaseViews() = showFragment(getHomeFragment())

    /** The loading state that the base activity shows. */
    fun showLoading() = mainViewModel.setLoading(true)

    /** After a navigation the bar's selection follows the page now shown. */
    fun refreshPage() = updateNavBarSelection()
}
