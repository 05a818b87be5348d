/*
 * Android screen that links the signed-in user's Facebook and Google accounts to their app account
 * and shows whether each one is linked. For Facebook, a tap on profileItem starts the Facebook SDK
 * login. The result comes back through onActivityResult to callbackManager, and its onSuccess
 * passes the current access token to bindThirdChannel. For Google, a tap on settingsItem starts
 * One Tap sign-in and launches its IntentSender with googleRequestCode, and onActivityResult pulls
 * the ID token and also calls bindThirdChannel. Both paths end in userViewModel.bindThirdChannel.
 * Its flow is collected in observeBindUpdate, which shows a result dialog and reloads user info,
 * and the userInfoFlow collector then stores that info and refreshes the "linked / not linked"
 * labels.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile

import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import app.base.ui.RedEnpRainActivity
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.google.android.gms.common.api.ApiException
import app.common.DimenUtils
import app.common.ViewUtils
import app.ui2.ConfirmDialog
import com.facebook.login.LoginResult
import app.home2.HomeFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BindingThirdChannelInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityLinkAccountBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.quest2.AccountViewModel as UserViewModel
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.ui.util.defaultCommit
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundColor
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class LinkAccountActivity : RedEnpRainActivity() {
    /**
     * Log tag for the Facebook callback messages; the Google branch and user-info logging use
     * literal tags instead.
     */
    private val TAG = LinkAccountActivity::class.java.simpleName

    //  binding
    private val binding by ActivityBindingProperty {
        // The lambda given to ActivityBindingProperty inflates ActivityLinkAccountBinding;
        // onCreate reads it first in setContentView, before any setup method touches its views.
        BindingUtils.createActivityBinding(
            this,
            ActivityLinkAccountBinding::class.java,
            BindingMode.INFLATE,
        )
    }

    //  viewModel
    private val factory = AppViewModelFactory.getInstance()
    /**
     * Uses the shared AppViewModelFactory with this activity as owner, so the view model and the
     * flows collected below belong to this activity.
     */
    private val userViewModel by ActivityBindingProperty {
        ViewModelProvider(this, factory).get(UserViewModel::class.java)
    }

    //  facebook
    private val callbackManager by lazy { CallbackManager.Factory.create() }
    /**
     * Request code the Facebook SDK uses for login results; onActivityResult compares against it
     * to decide when to hand results to callbackManager.
     */
    private val loginRequestCode by lazy { com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() }

    //  google
    private val googleRequestCode = 200
    /**
     * Both lateinit fields are assigned only in setupGoogleLogin. signInRequest also needs a
     * non-null googleAppId, and the click listener that reads them is attached only in that case.
     */
    private lateinit var oneTapClient: com.google.android.gms.auth.api.identity.SignInClient
    private lateinit var signInRequest: com.google.android.gms.auth.api.identity.BeginSignInRequest

    // region 狀態欄皮膚
    override fun updateStatusBarSkin() {
        // 允許使用透明的狀態欄
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 狀態欄透明
        window.statusBarColor = Color.TRANSPARENT
        // Asks for dark status-bar icons only when the appearance style is DAY; any other style
        // keeps light icons over the transparent bar.
        WindowInsetsControllerCompat(window, window.decorView)
            .setAppearanceLightStatusBars(AppConfig.getAppearanceStyle() == AppearanceStyle.DAY)
    }

    // endregion

    // region Section1: 綁定 Facebook(第三方帳號)
    private fun bindThirdChannel(thirdLoginChannelName: String, accessToken: String) {
        // Only the token field matching the channel name is filled, so "google" sets
        // googleIdToken. An unknown name leaves every token field unset but the request is still
        // sent.
        val input = BindingThirdChannelInput()
            .apply {
                this.thirdLoginChannelName = thirdLoginChannelName
                when (thirdLoginChannelName) {
                    "facebook" -> this.facebookAccessToken = accessToken
                    "telegram" -> this.telegramAccessToken = accessToken
                    "google" -> this.googleIdToken = accessToken
                }

            }
        // The outcome is not returned here; it arrives on bindingThirdChannelFlow, which
        // observeBindUpdate collects.
        userViewModel.bindThirdChannel(input)
    }

    private fun setupFacebookLogin() {

        // When the channel is disabled, the Facebook row and its divider are hidden and no SDK
        // callback is registered, so Facebook results are never bound.
        if (AppConfigManager.isEnableFacebookChannel) {
            binding.profileItem.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            try {
                // Registration failures are only printed; if it throws, later Facebook logins
                // never reach bindThirdChannel.
                com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, object :
                    com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
                    override fun onSuccess(result: com.facebook.login.LoginResult) {
                        Log.d(TAG, "FacebookCallback: onSuccess")
                        // The token is read from the SDK's current AccessToken rather than from
                        // result; if none is present, an empty string is sent to bindThirdChannel.
                        val s = com.facebook.AccessToken.getCurrentAccessToken()?.token ?: ""
                        bindThirdChannel("facebook", s)
                    }

                    override fun onCancel() {
                        Log.d(TAG, "FacebookCallback: onCancel")
                    }

                    override fun onError(error: FacebookException) {
                        Log.d(TAG, "FacebookCallback: onError")
                        // On an authorization error while a token is still cached, it logs out of
                        // the SDK, so the next attempt does not reuse that token.
                        if (error is FacebookAuthorizationException && com.facebook.AccessToken.getCurrentAccessToken() != null) {
                            com.facebook.login.LoginManager.getInstance().logOut()
                        }
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.profileItem.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        }
    }

    // endregion

    // region Section2: 綁定 google(第三方帳號)
    private fun setupGoogleLogin() {
        if (AppConfigManager.isEnableGoogleChannel) {
            binding.settingsItem.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
            // The client is created whenever the channel is enabled, even if googleAppId later
            // turns out to be null.
            oneTapClient = com.google.android.gms.auth.api.identity.Identity.getSignInClient(this)

            val currentGoogleAppId = AppConfigManager.googleAppId

            // With no server client id, no request is built and the Google row stays visible but
            // has no click handler.
            if (currentGoogleAppId != null) {
                // Allows both password and Google ID-token credentials.
                // filterByAuthorizedAccounts(false) offers any Google account on the device, not
                // only ones already authorized, and auto-select is off so the user always picks.
                signInRequest = com.google.android.gms.auth.api.identity.BeginSignInRequest.builder()
                    .setPasswordRequestOptions(
                        com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions.builder()
                            .setSupported(true)
                            .build(),
                    )
                    .setGoogleIdTokenRequestOptions(
                        com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(currentGoogleAppId)
                            .setFilterByAuthorizedAccounts(false)
                            .build(),
                    )
                    .setAutoSelectEnabled(false)
                    .build()

                binding.settingsItem.setOnClickListener { view -> startGoogleSignIn(view) }
            }
        } else {
            binding.settingsItem.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        }
    }

    private fun startGoogleSignIn(view: View) {
        // An account that is already bound makes the tap a no-op.
        if (LoginManager.isGoogleBined()) return
        // Success launches the returned pending intent; any failure sends the user to the system
        // add-account screen instead.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(this) { beginSignInResult -> launchGoogleSignIn(beginSignInResult) }
            .addOnFailureListener(this) { e -> openAccountSettings(e) }
    }

    private fun launchGoogleSignIn(beginSignInResult: com.google.android.gms.auth.api.identity.BeginSignInResult) {
        try {
            val intentSender = beginSignInResult.pendingIntent.intentSender
            // The result returns through onActivityResult under googleRequestCode, with no fill-in
            // intent and all flag arguments zero.
            startIntentSenderForResult(
                intentSender,
                googleRequestCode,
                null,
                0,
                0,
                0,
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Failure path of beginSignIn: prints the error, then opens the system add-account screen
     * limited to the "com.google" account type.
     */
    private fun openAccountSettings(e: Exception) {
        e.printStackTrace()
        Intent(Settings.ACTION_ADD_ACCOUNT)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
            }
            .also { intent -> startActivity(intent) }
    }

    // endregion

    // region Tool bar

    private fun setupToolbar(binding: ActivityLinkAccountBinding) {
        // The toolbar goes into the fragmentBottom container; the class simple name doubles as the
        // fragment tag for lookups.
        val toolbarFragmentId = binding.fragmentBottom.id // toolbar 容器ID
        val toolbarTag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager

        // 確保不重複加載相同的Fragment
        val toolbarFragment = fm.findFragmentByTag(toolbarTag) as? ToolbarFragment2
        // If a fragment with this tag already exists, it is only shown, so the toolbar is never
        // added twice.
        if (toolbarFragment != null) {
            fm.defaultCommit(toolbarFragment, toolbarTag, false, null) {
                show(toolbarFragment)
            }
        } else {
            val title = getString(StringRes.link_account_title)
            ToolbarFragment2.create(
                title, false, false, false,
            ).apply {
                // The back button falls through to the activity's standard back handling.
                onBackClick = {
                    // 點擊返回
                    @Suppress("DEPRECATION")
                    onBackPressed()
                }
                onMenuClick = {
                    hideKeyboard(this@LinkAccountActivity)
                    // 點擊打開 手機版side bar menu
                    binding.apply {
                        // Toggles the side drawer; only when opening does it first post
                        // GameMenuRefreshEvent so subscribers can refresh the menu.
                        if (drawerHost.isDrawerOpen(navigationView)) {
                            drawerHost.closeDrawers()
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(GameMenuRefreshEvent())
                            drawerHost.openDrawer(navigationView)
                        }
                    }

                }
            }.also { toolbar ->
                fm.defaultCommit(toolbar, toolbarTag, false, null) {
                    add(toolbarFragmentId, toolbar, toolbarTag)
                }
            }
        }
    }

    // endregion

    // region  Home

    private fun setupHome(binding: ActivityLinkAccountBinding) {
        // Same find-or-add pattern as the toolbar, using home_container and the HomeFragment tag.
        val fragmentId = ViewIds.home_container
        val homeFragmentTag = HomeFragment::class.java.simpleName
        val fm = supportFragmentManager

        val homeFragment = fm.findFragmentByTag(homeFragmentTag) as? HomeFragment

        // home is either the existing fragment, which is only shown, or a new
        // HomeFragment.create(true) added to the container.
        val home = if (homeFragment != null) {
            fm.defaultCommit(homeFragment, homeFragmentTag, false, null) {
                show(homeFragment)
            }
            homeFragment
        } else {
            HomeFragment.create(true)
                .also { newFragment ->
                    fm.defaultCommit(newFragment, homeFragmentTag, false, null) {
                        add(fragmentId, newFragment, homeFragmentTag)
                    }
                }
        }
        // The listener is attached on both paths, so clicks reported by the home fragment always
        // close the drawer.
        home.bindClickListener {
            binding.drawerHost.closeDrawers()
        }

        binding.apply {
            // The drawer's navigation view width is set from DimenUtils.getScaledHeight() every
            // time setup runs.
            navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        }
    }

    // endregion

    // region setting event

    private fun setupFacebookClick(binding: ActivityLinkAccountBinding) {
        // Acts only while Facebook is not yet bound. disableBriefly guards against double taps,
        // and the login result comes back through onActivityResult.
        binding.profileItem.setOnClickListener { view ->
            if (!LoginManager.isFacebookBined()) {
                ViewUtils.disableBriefly(view)
                com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(
                    this, listOf("public_profile")
                )
            }
        }
    }

    // endregion

    // region 取得用戶信息 from API
    private fun observeUserInfo() {
        // Loading is ignored. Error and unsuccessful responses are only logged, so the labels keep
        // their previous text.
        userViewModel.userInfoFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Error -> {
                    Log.i("BaseActivity", "獲取 用户信息 失敗!!!" + result.error.msg)
                }

                is RepoApiResult.Success -> {
                    val data = result.data
                    // A null data counts as failure because the safe call yields null, not true.
                    if (data?.success == true) {
                        Log.i("BaseActivity", "獲取 用户信息 成功!!!")
                        // The stored user info must be updated before refreshLinkStatus, which
                        // reads binding state through LoginManager.
                        UserDataManager.setUserInfo(data.t)
                        refreshLinkStatus(binding)
                    } else {
                        Log.i(
                            "BaseActivity",
                            "獲取 用户信息 失敗!!!" + data?.errorOutput?.msg
                        )
                    }
                }
            }
        }
    }

    private fun observeBindUpdate() {
        // Loading turns on the shared loading indicator, and every branch below turns it off
        // again.
        userViewModel.bindingThirdChannelFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        with(result.data) {
                            // A null body or a non-success body shows the generic error dialog.
                            // Either way, user info is reloaded afterward so the labels follow the
                            // server state.
                            if (this != null && this.isSuccess()) {
                                // 顯示綁定成功
                                showLinkSuccessDialog()
                            } else {
                                showErrorDialog(null)
                            }
                            userViewModel.loadUserInfo()
                            mainViewModel.setLoading(false)
                        }
                    } catch (e: Exception) {
                        // Any exception while handling a success is reported as an empty
                        // ErrorOutput, so showErrorDialog falls back to the generic message unless
                        // msg has a default.
                        e.printStackTrace()
                        handleError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> {
                    // The transport-error branch does not reload user info, so the labels stay as
                    // they were.
                    handleError(result.error)
                }
            }
        }
    }

    /**
     * Clears the loading state before showing the failure dialog with the error's message.
     */
    private fun handleError(error: ErrorOutput) {
        mainViewModel.setLoading(false)
        // 顯示綁定失敗
        showErrorDialog(error.msg)
    }

    // endregion

    private fun refreshLinkStatus(binding: ActivityLinkAccountBinding) {
        // Label text comes only from LoginManager's binding checks; this runs in onResume and
        // after each successful user-info load.
        binding.profileItem.setTxtField(
            getString(if (LoginManager.isFacebookBined()) StringRes.linked else StringRes.not_linked)
        )
        binding.settingsItem.setTxtField(
            getString(if (LoginManager.isGoogleBined()) StringRes.linked else StringRes.not_linked)
        )
    }

    // region ConfirmDialog
    private fun showErrorDialog(msgIn: String?) {
        // The fallback text formats error_message_format with two empty arguments and is used only
        // when msgIn is null.
        val msg = String.format(getString(StringRes.error_message_format), "", "")
        val dialog = ConfirmDialog(this)
        dialog.apply {
            setDialogTitle(getString(StringRes.dialog_title))
            setBodyText(msgIn ?: msg)
            setPositiveText(getString(StringRes.confirm))
            setPositiveClickListener {
                dismiss()
            }
            setNegativeVisible(false)
            setCanceledOnTouchOutside(true)
        }.show()
    }

    // endregion

    // region LifeCycle
    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by request code, and exceptions in either branch are only printed.
        // super is called afterward for every request code, including unmatched ones.
        when (requestCode) {
            // callbackManager
            loginRequestCode -> {
                try {
                    callbackManager.onActivityResult(requestCode, resultCode, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // google
            googleRequestCode -> {
                try {
                    // getSignInCredentialFromIntent throws ApiException when no credential is in
                    // the intent, for example after a cancel; that case is caught below.
                    val credential = oneTapClient.getSignInCredentialFromIntent(data)

                    // A present ID token is bound under "google"; a missing one is only logged and
                    // nothing is sent.
                    credential.googleIdToken?.run {
                        Log.d("GoogleCallback", "idToken received")
                        bindThirdChannel("google", this)

                    } ?: run {
                        Log.d("GoogleCallback", "googleIdToken is null")
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread; a logout closes this screen, since linking needs a signed-in
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finish() // 結束當前的activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before the setup calls, which read binding views and add
        // fragments into its containers.
        setContentView(binding.root)

        // region 狀態欄皮膚
        updateStatusBarSkin()
        // endregion

        // region toolbar
        setupToolbar(binding)
        // endregion

        // region home
        setupHome(binding)
        // endregion

        // region facebook
        setupFacebookClick(binding)

        // Both Facebook steps run before the observers start; the click listener is set even when
        // the channel is disabled, but the row is hidden then.
        setupFacebookLogin()
        // endregion

        // region google
        setupGoogleLogin()
        // endregion

        // region 綁定 更新
        observeBindUpdate()
        // endregion

        // region 用戶 訊息
        observeUserInfo()
        // endregion
    }

    /**
     * Skin and link labels are reapplied on every resume, so appearance or binding changes made
     * elsewhere show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        applySkin(binding)
        refreshLinkStatus(binding)
    }

    //endregion
    // region 顯示綁定成功
    private fun showLinkSuccessDialog() {
        // Same single-button, outside-tap-dismissable layout as showErrorDialog, with the
        // link_success text as the body.
        val dialog = ConfirmDialog(this)
        dialog.apply {
            setDialogTitle(context.getString(StringRes.dialog_title))
            setBodyText(context.getString(StringRes.link_success))
            setPositiveText(context.getString(StringRes.confirm))
            setPositiveClickListener {
                dismiss()
            }
            setNegativeVisible(false)
            setCanceledOnTouchOutside(true)
        }.show()
    }

    // endregion

    private fun applySkin(binding: ActivityLinkAccountBinding) = binding.apply {
        // Resource names are built by suffix helpers: the root background gets both the
        // skin-colour and appearance suffixes, while the dividers and row styling get only the
        // appearance suffix.
        clRoot.setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("main_container_bg")))
        vTabDivider.setViewBackgroundColor(addAppearanceSuffix("ph_all_area_divider"))
        divider1.setViewBackgroundColor(addAppearanceSuffix("ph_all_item_divider"))
        divider2.setViewBackgroundColor(addAppearanceSuffix("ph_all_item_divider"))

        // profileItem is the Facebook row and settingsItem the Google row; both get the same text
        // colours and arrow and differ only in icon.
        profileItem.apply {
            setIcon("ic_link_account_facebook")
            setTextTitleColor(addAppearanceSuffix("ph_primary_text"))
            setTxtFieldColor(addAppearanceSuffix("ph_secondary_text"))
            setIvArrow(addAppearanceSuffix("ic_wallet_arrow"))
        }
        settingsItem.apply {
            setIcon("ic_link_account_google")
            setTextTitleColor(addAppearanceSuffix("ph_primary_text"))
            setTxtFieldColor(addAppearanceSuffix("ph_secondary_text"))
            setIvArrow(addAppearanceSuffix("ic_wallet_arrow"))
        }
    }

}
