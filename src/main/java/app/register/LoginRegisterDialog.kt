/*
 * Hosts a full-screen login and register dialog: a tab view drives a non-swipeable ViewPager2, the
 * submit button calls login or register on the fragment-scoped LoginViewModel, and the
 * ivModeSwitch button toggles between fast and normal tab sets. Guest, Facebook and Google One Tap
 * sign-ins send requests through the shared UserViewModel, whose loginFlow and
 * verifyThirdLoginFlow results are collected here; these save the session, restart ChatService, or
 * open a bind dialog. A successful login makes LoginViewModel emit loginSuccessEvent, which fades
 * the content out and dismisses. The content view is shrunk to zero when views are bound, then
 * scaled back in once the lifecycle reaches RESUMED. Subclasses supply onBindBinding, which runs
 * before the pager reads the tab lists.
 */
package app.register

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.widget.ViewPager2
import app.base.ui.BaseActivity
import cn.jpush.android.api.JPushInterface
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.google.android.gms.common.api.ApiException
import app.viewbinding.viewModel as fragmentViewModel
import app.viewbinding.activityViewModel as sharedViewModel
import app.viewbinding.viewBinding
import app.register2.CloseConfirmDialog
import app.display.applyFontWeight
import app.display.screenDensity
import app.ui.util.coroutineExceptionHandler
import app.common.hideKeyboard
import app.ui.util.launchCollect
import app.common.loadUrl
import app.ui.util.updatePagerHeight
import app.ui.util.resize
import app.ui.util.screenHeight
import app.ui.util.setImageByName
import app.ui.util.setLayoutSize
import app.ui.util.setMargin
import app.ui.util.setUniformSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VerifyThirdLoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VerifyThirdLoginChannelOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogLoginRegisterBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomTabView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.TabAdapter
import app.login.LoginViewModel
import app.quest2.AppViewModelFactory as AppViewModelStore
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.theme.ClassRegistry
import app.register.ui.LoginDialog as ThirdLoginBindDialog
import app.common.AppsFlyerEvents
import app.common.ScreenUtils
import utils.clickFeedback
import app.common.navigateTo
import app.common.showToast
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.CreateMethod
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 登入/註冊對話框的基礎實作。
 */
abstract class LoginRegisterDialog() : BaseBindingDialogFragment<DialogLoginRegisterBinding>() {
    override val binding: DialogLoginRegisterBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Receives only setLoading calls from this dialog, which show and hide loading around login
     * and third-party verification requests.
     */
    private val mainViewModel: MainViewModel by fragmentViewModel()
    /**
     * Scoped to AppViewModelStore.getInstance(), so other screens using that store share this
     * instance; it performs the login and third-party verification calls whose flows are collected
     * below.
     */
    private val userViewModel: UserViewModel by sharedViewModel(AppViewModelStore.getInstance())
    /**
     * Fragment-scoped state for the submit button and the source of loginSuccessEvent, closeEvent
     * and pageRefreshEvent.
     */
    private val loginViewModel: LoginViewModel by fragmentViewModel()

    /**
     * Selects fastTabs or normalTabs and is pushed into loginViewModel; set it before the view is
     * bound, because pagerAdapter captures the value on its first access.
     */
    var fastRegisterMode = false
    /**
     * 0 means the login tab and 1 the register tab, as onActionButtonClick and updateModeSwitchUi
     * read it; any other value leaves the mode label empty and makes submit do nothing.
     */
    var loginTabIndex = 0

    /**
     * Built lazily during bindViews, so it gets the fastRegisterMode in effect at that moment;
     * later mode toggles change the tab list and view model but not this adapter's constructor
     * argument.
     */
    val pagerAdapter: TabFragmentAdapter by lazy { TabFragmentAdapter(this, fastRegisterMode) }
    /**
     * Both lists start empty; bindViews uses fastTabs.size as the pager's offscreen limit, and
     * ViewPager2 rejects a limit of 0, so fastTabs must be filled before the pager is set up.
     */
    val fastTabs: MutableList<TabAdapter.TabItem> = ArrayList()
    val normalTabs: MutableList<TabAdapter.TabItem> = ArrayList()

    /**
     * When true, a successful login also navigates to the home page with is_login_extra set to
     * true; the dismissal happens either way.
     */
    var navigateHomeOnLogin = true
    /**
     * Runs after every dismissal, whether from the close button, a closeEvent, or the post-login
     * fade-out.
     */
    var dismissCallback: () -> Unit = { }
    /**
     * The same CallbackManager is handed to registerCallback and to logInWithReadPermissions,
     * which is how Facebook results reach the callback registered in registerFacebookCallback.
     */
    val facebookLoginConfig: com.facebook.CallbackManager by lazy { com.facebook.CallbackManager.Factory.create() }
    /**
     * Assigned only by initGoogleSignIn when a Google app id is configured; launchGoogleOneTap and
     * handleGoogleSignInResult read it, and they throw UninitializedPropertyAccessException if it
     * was never set.
     */
    lateinit var oneTapClient: com.google.android.gms.auth.api.identity.SignInClient
    lateinit var signInRequest: com.google.android.gms.auth.api.identity.BeginSignInRequest
    /**
     * Holds the credential from the latest Facebook or Google sign-in, so the status "2" branch of
     * observeThirdLoginResult can pass the channel name and token to the bind dialog.
     */
    var thirdLoginInput: VerifyThirdLoginInput? = null

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment reaches STARTED; each result goes to
     * handleGoogleSignInResult.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ::handleGoogleSignInResult)

    /**
     * Subclass hook, called after layout sizes are applied and before the pager adapter, offscreen
     * limit and initial tab selection, which read fastTabs and normalTabs.
     */
    abstract fun onBindBinding()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * The dialog window exists by onStart, so it is made transparent, stretched to full screen and
     * dimmed to 60% here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0.6f)
    }

    override fun DialogLoginRegisterBinding.bindViews() {
        // The view model learns the current mode before any page or the submit state is observed.
        loginViewModel.setFastMode(fastRegisterMode)
        // Content starts at alpha and scale 0, so the reveal animator launched on resume grows it
        // from nothing.
        resetContentScale()
        applyLayoutSizes()
        onBindBinding()
        root.setOnClickListener { view -> view.hideKeyboard() }

        val pager = viewPager
        // Swiping is disabled, so pages change only through onTabSelected.
        pager.isUserInputEnabled = false
        val layoutParams = pager.layoutParams as ConstraintLayout.LayoutParams
        val screenHeight = activity?.screenHeight() ?: ScreenUtils.getScreenHeight(requireContext())
        // Caps the pager height at the screen height minus 279dp of surrounding chrome; for
        // example, a 2400px screen at density 3 gives 2400 - 225 - 150 - 462 = 1563px.
        layoutParams.matchConstraintMaxHeight = screenHeight - dpToPx(75) - dpToPx(50) - dpToPx(154)
        // ViewPager2's first child is its internal RecyclerView, so this turns off the overscroll
        // glow on page content.
        pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        pager.adapter = pagerAdapter
        pager.offscreenPageLimit = fastTabs.size
        pager.setPageTransformer(PageFadeTransformer())
        // Relayouts the pager after each page change so its height can follow the new page.
        pager.registerOnPageChangeCallback(PageHeightCallback(pager, this@LoginRegisterDialog))

        // The tab view reports position, label resource and a smooth-scroll flag; onTabSelected
        // uses them to move the pager and relabel submit.
        val tabs = tabView
        tabs.onTabClick = { position: Int, labelRes: Int, smoothScroll: Boolean ->
            onTabSelected(tabs, position, labelRes, smoothScroll)
        }
        // Selects the initial tab from loginTabIndex out of the tab list that matches the current
        // mode.
        tabs.selectTab(loginTabIndex, if (fastRegisterMode) fastTabs else normalTabs)

        tvSubmit.setOnClickListener { v -> onActionButtonClick(v) }

        // Both mode-switch views are visible only when enableQuickRegister is exactly "1"; the two
        // expressions below are equivalent.
        ivModeSwitch.visibility =
            if (AppConfigManager.appConfig.enableQuickRegister == "1") View.VISIBLE else View.GONE
        ivModeSwitch.setOnClickListener { v -> onRegisterModeToggle(v) }

        tvModeSwitch.visibility =
            if (AppConfigManager.appConfig.enableQuickRegister != "1") View.GONE else View.VISIBLE
        // Sets only the initial label here; updateModeSwitchUi also swaps the icon and the channel
        // buttons on later tab or mode changes.
        tvModeSwitch.text = when (loginTabIndex) {
            0 -> getString(if (fastRegisterMode) R.string.login_mode_fast else R.string.login_mode_normal)
            1 -> getString(if (fastRegisterMode) R.string.register_mode_fast else R.string.register_mode_normal)
            else -> ""
        }

        ivGuest.setImageByName("icon_guest_logo")
        ivGuest.setOnClickListener { v -> onGuestLoginClick(v) }
        ivFb.setImageByName("icon_fb_logo")
        ivFb.setOnClickListener { v -> onFacebookClick(v) }
        ivGoogle.setImageByName("icon_google_logo")
        ivGoogle.setOnClickListener { v -> onGoogleClick(v) }
        ivClose.loadUrl(OnlineResourceManager.staticImgUrl("ic_close", "png"))
        ivClose.setOnClickListener { v -> onCloseClick(v) }

        // Observers and SDK callbacks are set up before the reveal animation, so a login completed
        // during the animation is still delivered.
        observeViewModelState()
        registerFacebookCallback()
        initGoogleSignIn()

        // 畫面進入 RESUMED 後播放出現動畫
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler()) {
            // withResumed runs the block once the lifecycle is at least RESUMED; if the dialog has
            // no content view yet, no animation plays and the content stays at scale 0.
            lifecycle.withResumed {
                findContentView()?.let { createRevealAnimator(it) }?.start()
            }
        }

        observeThirdLoginResult()
    }

    /**
     * Facebook部分
     */
    fun requestFacebookPermissions() {
        // Asks only for public_profile; any SDK exception is printed and the click does nothing
        // else.
        try {
            com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, facebookLoginConfig, listOf("public_profile"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerFacebookCallback() {
        try {
            com.facebook.login.LoginManager.getInstance().registerCallback(facebookLoginConfig, object : com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
                override fun onSuccess(result: com.facebook.login.LoginResult) {
                    timber.log.Timber.tag("BaseActivity").d("FacebookCallback: onSuccess")
                    // The token falls back to an empty string when the SDK has no current access
                    // token, and it is still sent for verification.
                    thirdLoginInput = VerifyThirdLoginInput(
                        thirdLoginChannelName = "facebook",
                        facebookAccessToken = com.facebook.AccessToken.getCurrentAccessToken()?.token ?: ""
                    )
                    userViewModel.verifyThirdLogin(thirdLoginInput ?: return)
                }

                override fun onCancel() {
                    timber.log.Timber.tag("BaseActivity").d("FacebookCallback: onCancel")
                }

                override fun onError(error: FacebookException) {
                    timber.log.Timber.tag("BaseActivity").d("FacebookCallback: onError")
                    // On an authorization error while a token is still cached, the Facebook
                    // session is logged out.
                    if (error is FacebookAuthorizationException && com.facebook.AccessToken.getCurrentAccessToken() != null) {
                        com.facebook.login.LoginManager.getInstance().logOut()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 輔助方法：初始化 Google 登入
     */
    private fun initGoogleSignIn() {
        // Without a configured Google app id, the One Tap client and request stay unassigned.
        val webClientId = AppConfigManager.googleAppId
        if (webClientId.isNullOrEmpty()) return

        // The cast requires the fragment to be attached to an activity.
        val activity = activity as Activity
        oneTapClient = com.google.android.gms.auth.api.identity.Identity.getSignInClient(activity)
        // Offers both saved passwords and Google ID tokens, lists every device account rather than
        // only previously authorized ones, and requires the user to pick one instead of
        // auto-selecting.
        signInRequest = com.google.android.gms.auth.api.identity.BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()
    }

    /**
     * 點擊 Google icon，彈出官方登入 Dialog
     */
    private fun launchGoogleOneTap() {
        val activity = activity as Activity
        // Success hands the pending intent to the launcher; failure sends the user to the system
        // add-account screen.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result -> handleOneTapResult(result) }
            .addOnFailureListener(activity) { e -> openAddAccountSettings(e) }
    }

    private fun handleOneTapResult(result: com.google.android.gms.auth.api.identity.BeginSignInResult) {
        try {
            // Wraps the One Tap pending intent so the activity-result launcher can start it and
            // return the result to handleGoogleSignInResult.
            val request = IntentSenderRequest.Builder(result.pendingIntent).build()
            googleSignInLauncher.launch(request)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * One Tap 失敗，開啟帳號設定頁
     */
    private fun openAddAccountSettings(e: Exception) {
        e.printStackTrace()
        // NEW_TASK plus EXTRA_ACCOUNT_TYPES opens the system add-account flow limited to Google
        // accounts.
        val intent = Intent(Settings.ACTION_ADD_ACCOUNT).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
        startActivity(intent)
    }

    /**
     * 處理 Google 登入結果
     */
    fun handleGoogleSignInResult(result: ActivityResult) {
        try {
            // Throws ApiException when the user cancels or the intent holds no credential; that
            // case is only printed.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val idToken = credential.googleIdToken
            // Because password options are enabled, the credential can be a saved password with no
            // ID token; that case is only logged.
            if (idToken != null) {
                timber.log.Timber.tag("GoogleCallback").d("idToken received")
                thirdLoginInput = VerifyThirdLoginInput(thirdLoginChannelName = "google", googleIdToken = idToken)
                userViewModel.verifyThirdLogin(thirdLoginInput ?: return)
            } else {
                timber.log.Timber.tag("GoogleCallback").d("googleIdToken is null")
            }
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * 出場動畫前先把內容縮到不可見
     */
    private fun resetContentScale() {
        // Null before the dialog window exists, in which case nothing is reset.
        val contentView = findContentView()
        contentView?.apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
    }

    /**
     * 監聽viewModelstate狀態做事件
     */
    private fun observeViewModelState() {
        // 監聽按鈕狀態
        loginViewModel.submitEnabled.launchCollect(this) { isEnable: Boolean ->
            binding.tvSubmit.apply {
                // The button is dimmed to 0.3 alpha and disabled together, so its look always
                // matches whether it accepts clicks.
                alpha = if (isEnable) ALPHA_ENABLED else ALPHA_DISABLED
                isEnabled = isEnable
            }
        }

        // 監聽登入成功
        loginViewModel.loginSuccessEvent.launchCollect(this) {
            // The dismissal runs in its own coroutine, so the navigation below starts without
            // waiting for the 300ms fade.
            dismissAfterLogin()
            if (navigateHomeOnLogin) {
                navigateTo(requireActivity(), NavPage.Main.Home(), bundleOf("is_login_extra" to true))
            }
        }

        // 監聽關閉
        loginViewModel.closeEvent.launchCollect(this) {
            // The dismiss is posted as a new coroutine on Main rather than called inside the
            // collector.
            lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler()) {
                dismiss()
            }
        }

        // 監聽 Tab 切換 (同步 ViewPager 狀態)
        loginViewModel.pageRefreshEvent.launchCollect(this) {
            // Recomputes the pager height from the fragments in childFragmentManager when the view
            // model asks for a page refresh.
            binding.viewPager.updatePagerHeight(childFragmentManager)
        }

        // 監聽登入結果
        observeLoginResult()
    }

    /**
     * 監聽登入結果
     */
    private fun observeLoginResult() {
        // Loading shows the spinner, Error shows an error dialog, and Success saves the session;
        // every path except Loading clears the spinner.
        userViewModel.loginFlow.launchCollect(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)

                is RepoApiResult.Error -> showLoginError(result.error)

                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    // A Success with null data is treated as a failure with the default message.
                    val loginOutput = result.data as LoginOutput?
                    if (loginOutput == null) {
                        showLoginError(ErrorOutput())
                        return@launchCollect
                    }

                    if (loginOutput.isSuccess()) {
                        // Stores the login data and the token, using an empty token when none is
                        // returned.
                        UserDataManager.setLoginData(loginOutput.t)
                        LoginManager.saveToken(loginOutput.t?.token ?: "")
                        // ChatService is always stopped, then restarted only when chat auto login
                        // is enabled, so it restarts under the new session.
                        activity?.let { context ->
                            activity?.stopService(Intent(context, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                context.startService(Intent(context, ChatService::class.java))
                            }
                        }
                        // Emitting loginSuccessEvent is what leads to dismissAfterLogin and the
                        // optional navigation home.
                        loginViewModel.notifyLoginSuccess()
                    } else {
                        showLoginError(ErrorOutput())
                    }
                }
            }
        }
    }

    /**
     * 監聽第三方登入結果
     */
    private fun observeThirdLoginResult() {
        // Results of verifying a Facebook or Google credential; any exception while handling a
        // success, including a failed cast, ends in showThirdLoginError.
        userViewModel.verifyThirdLoginFlow.launchCollect(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success<*> -> {
                    try {
                        val channelOutput = result.data as VerifyThirdLoginChannelOutput?
                        val channelData = channelOutput?.t
                        val tokenInfo = channelData?.tokenInfo

                        // Status "0" shows a failure toast, "1" saves the returned token info and
                        // completes the login, and "2" opens the bind dialog; a null or other
                        // status only clears loading.
                        when (channelData?.status) {
                            "0" -> showToast(context, getString(R.string.third_login_status_failed))
                            //正常登入
                            "1" -> {
                                timber.log.Timber.tag("BaseActivity").d("==> 登入成功!!!")
                                UserDataManager.setLoginData(tokenInfo)
                                LoginManager.saveToken(tokenInfo?.token)
                                AppsFlyerEvents.logLogin()
                                loginViewModel.notifyLoginSuccess()
                            }
                            /**
                             * 註冊綁定
                             */
                            "2" -> {
                                // The dialog class comes from ClassRegistry and is built through a
                                // public no-arg constructor; a missing constructor or a failed
                                // cast goes to the catch block.
                                val bindDialog = ClassRegistry.firstTimeLoginSettingsDialog.getConstructor()
                                    .newInstance() as ThirdLoginBindDialog
                                bindDialog.setTitle(thirdLoginInput?.thirdLoginChannelName ?: "")
                                // Chooses the token matching the channel stored in
                                // thirdLoginInput, so a Facebook sign-in passes its access token
                                // and a Google sign-in its ID token; anything else passes an empty
                                // string.
                                val token = if (thirdLoginInput?.thirdLoginChannelName == "facebook") {
                                    thirdLoginInput?.facebookAccessToken ?: ""
                                } else if (thirdLoginInput?.thirdLoginChannelName == "google") {
                                    thirdLoginInput?.googleIdToken ?: ""
                                } else {
                                    ""
                                }
                                bindDialog.setMessage(token)
                                // The bind dialog gets a reference to this dialog and is shown as
                                // its child.
                                bindDialog.setLoginDialog(this)
                                bindDialog.show(childFragmentManager, null)
                            }
                        }
                        // Runs after every status branch, but is skipped when an exception jumps
                        // to the catch block, which clears loading itself.
                        mainViewModel.setLoading(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showThirdLoginError()
                    }
                }

                is RepoApiResult.Error -> showThirdLoginError()
            }
        }
    }

    /**
     * 登入成功後播放退場動畫再關閉
     */
    private fun dismissAfterLogin() {
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler()) {
            // DialogFragment.dismiss commits a transaction, which throws after state is saved;
            // each dismiss is guarded, and the check repeats after the 300ms fade because state
            // can be saved meanwhile.
            if (!isAdded || parentFragmentManager.isStateSaved) return@launch
            val contentView = findContentView()
            if (contentView != null) {
                createFadeOutAnimator(contentView) {
                    if (isAdded && !parentFragmentManager.isStateSaved) {
                        dismiss()
                    }
                }.start()
                return@launch
            }
            // Without a content view there is nothing to animate, so the dialog is dismissed at
            // once.
            if (isAdded && !parentFragmentManager.isStateSaved) {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Submit button alpha for the enabled and disabled states set by the submitEnabled
         * collector.
         */
        private const val ALPHA_ENABLED = 1.0f
        private const val ALPHA_DISABLED = 0.3f
    }

    private fun onTabSelected(tabView: CustomTabView, position: Int, labelRes: Int, fromUser: Boolean) {
        // The pager moves first and loginTabIndex is updated before updateModeSwitchUi, which
        // reads it.
        binding.viewPager.setCurrentItem(position, fromUser)
        binding.tvSubmit.text = tabView.context?.getString(labelRes)
        loginTabIndex = position
        updateModeSwitchUi()
    }

    private fun onCloseClick(view: View) {
        clickFeedback(view)
        // When ClassRegistry enables it, a confirm dialog is created reflectively and shown in the
        // parent manager, and this dialog closes only on confirm.
        if (ClassRegistry.isCloseConfirmEnabled()) {
            val confirmDialog = ClassRegistry.closeConfirmDialogClass().getConstructor()
                .newInstance() as CloseConfirmDialog
            confirmDialog.setOnConfirmListener { dismiss() }
            confirmDialog.show(parentFragmentManager, ClassRegistry.closeConfirmDialogClass().simpleName)
        } else {
            dismiss()
        }
    }

    private fun onActionButtonClick(view: View) {
        clickFeedback(view)
        // Tab 0 submits a login and tab 1 a registration; results arrive through the view model,
        // not here.
        when (loginTabIndex) {
            0 -> loginViewModel.login()
            1 -> loginViewModel.register()
        }
    }

    private fun onGuestLoginClick(view: View) {
        clickFeedback(view)
        // Returns silently when detached; otherwise sends a login with source 2, the JPush
        // registration id as device serial, and the app version name (empty if unknown).
        val context = activity ?: return
        val registrationId = JPushInterface.getRegistrationID(context.applicationContext)
        val input = LoginInput().setLoginSrc(2).setDeviceSn(registrationId)
        val versionName = context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: ""
        userViewModel.login(input.setAppVersion(versionName))
    }

    private fun onFacebookClick(v: View) {
        clickFeedback(v)
        requestFacebookPermissions()
    }

    private fun onGoogleClick(v: View) {
        clickFeedback(v)
        launchGoogleOneTap()
    }

    private fun onRegisterModeToggle(view: View) {
        clickFeedback(view)
        // With no content view the toggle is ignored.
        val contentView = findContentView() ?: return
        AnimatorSet().apply {
            // The mode flips inside the fade-out end callback, so the tab list and labels change
            // while the content is invisible, and the reveal animator then grows it back.
            playSequentially(
                createFadeOutAnimator(contentView) {
                    fastRegisterMode = !fastRegisterMode
                    updateModeSwitchUi()
                    binding.tabView.updateData(if (fastRegisterMode) fastTabs else normalTabs)
                    loginViewModel.setFastMode(fastRegisterMode)
                },
                createRevealAnimator(contentView)
            )
            start()
        }
    }

    private fun showLoginError(errorOutput: ErrorOutput) {
        // An empty or null message is replaced in place on the passed ErrorOutput with the default
        // error string.
        if (errorOutput.msg.isNullOrEmpty()) {
            errorOutput.msg = getString(R.string.default_error_msg)
        }
        mainViewModel.setLoading(false)
        (activity as? BaseActivity)?.showErrorDialog(message = errorOutput.msg)
    }

    /**
     * Third-party failures only clear the loading state; no message is shown.
     */
    private fun showThirdLoginError() {
        mainViewModel.setLoading(false)
    }

    private fun createRevealAnimator(contentView: View): ValueAnimator {
        // Drives alpha and both scales together from 0 to 1 over 300ms; the listener makes the
        // content visible at start and relayouts the pager at the end.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300L
        animator.addUpdateListener { updated ->
            val progress = updated.animatedValue as Float
            contentView.alpha = progress
            contentView.scaleX = progress
            contentView.scaleY = progress
        }
        animator.addListener(PagerRevealListener(contentView, this))
        return animator
    }

    fun createFadeOutAnimator(contentView: View, onEnd: () -> Unit): ValueAnimator {
        // The mirror of the reveal, going from 1 to 0 over 300ms, with onEnd run once the
        // animation ends.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300L
        animator.addUpdateListener { updated ->
            val progress = updated.animatedValue as Float
            contentView.alpha = progress
            contentView.scaleX = progress
            contentView.scaleY = progress
        }
        animator.addListener(CallbackAnimatorListener(contentView, onEnd))
        return animator
    }

    private fun findContentView(): View? {
        // Resolves the dialog window's content frame; null whenever the dialog or its window does
        // not exist.
        return dialog?.window?.decorView?.findViewById(android.R.id.content)
    }

    // The names the animation and pager helpers use.
    val contentView: View?
        get() = findContentView()

    /**
     * Returns the same animator as createRevealAnimator, so it also makes the content visible and
     * relayouts the pager.
     */
    fun createFadeInAnimator(contentView: View): ValueAnimator? = createRevealAnimator(contentView)

    /**
     * Exposes the fragment-scoped LoginViewModel to callers outside this dialog.
     */
    fun loginViewModelOf(): LoginViewModel = loginViewModel

    fun updateModeSwitchUi() {
        val binding = binding
        // Updates the icon name and label for the current tab and mode; for example, tab 1 in fast
        // mode shows icon_fast_register. Any index other than 0 or 1 leaves the UI unchanged.
        when (loginTabIndex) {
            0 -> {
                binding.ivModeSwitch.setImageByName(if (fastRegisterMode) "icon_fast_login" else "icon_normal_login")
                binding.tvModeSwitch.text =
                    getString(if (fastRegisterMode) R.string.login_mode_fast else R.string.login_mode_normal)
                updateChannelButtons(true)
            }

            1 -> {
                binding.ivModeSwitch.setImageByName(if (fastRegisterMode) "icon_fast_register" else "icon_normal_register")
                binding.tvModeSwitch.text =
                    getString(if (fastRegisterMode) R.string.register_mode_fast else R.string.register_mode_normal)
                updateChannelButtons(true)
            }
        }
    }

    fun updateChannelButtons(isDefault: Boolean) {
        // Each channel needs both its config flag and isDefault; for example, with Facebook
        // enabled and Google disabled, only the Facebook icon and label are shown.
        if (AppConfigManager.isEnableFacebookChannel && isDefault) {
            binding.ivFb.visibility = View.VISIBLE
            binding.tvFb.visibility = View.VISIBLE
        } else {
            binding.ivFb.visibility = View.GONE
            binding.tvFb.visibility = View.GONE
        }
        if (AppConfigManager.isEnableGoogleChannel && isDefault) {
            binding.ivGoogle.visibility = View.VISIBLE
            binding.tvGoogle.visibility = View.VISIBLE
        } else {
            binding.ivGoogle.visibility = View.GONE
            binding.tvGoogle.visibility = View.GONE
        }
    }

    fun DialogLoginRegisterBinding.applyLayoutSizes() {
        // Every size and margin is converted from dp at runtime through dpToPx, so the layout
        // scales with screen density.
        tabView.resize(height = dpToPx(47))
        tabView.setMargin(left = dpToPx(16), top = dpToPx(20), right = dpToPx(16))

        viewPager.setMargin(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))

        tvSubmit.setLayoutSize(dpToPx(326), dpToPx(42))
        // Text sizes use dpToPxF with COMPLEX_UNIT_PX, so they follow density but not the user's
        // font scale.
        tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(16))
        tvSubmit.applyFontWeight(500)

        clBtnLayout.setMargin(top = dpToPx(10))

        ivModeSwitch.setLayoutSize(dpToPx(40), dpToPx(40))
        tvModeSwitch.resize(width = dpToPx(64))
        tvModeSwitch.setMargin(top = dpToPx(4), right = dpToPx(4))
        tvModeSwitch.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(11))

        ivGuest.setLayoutSize(dpToPx(40), dpToPx(40))
        tvGuest.resize(width = dpToPx(64))
        tvGuest.setMargin(top = dpToPx(4))
        tvGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(11))

        ivFb.setLayoutSize(dpToPx(40), dpToPx(40))
        tvFb.resize(width = dpToPx(64))
        tvFb.setMargin(left = dpToPx(4), top = dpToPx(4))
        tvFb.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(11))

        ivGoogle.setLayoutSize(dpToPx(40), dpToPx(40))
        tvGoogle.resize(width = dpToPx(64))
        tvGoogle.setMargin(left = dpToPx(4), top = dpToPx(4))
        tvGoogle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(11))

        space.setUniformSize(dpToPx(12))

        ivClose.setLayoutSize(dpToPx(32), dpToPx(32))
        ivClose.setMargin(top = dpToPx(24), bottom = dpToPx(10))
    }

    /**
     * dp 轉 px，結果落在 0 與 1 之間時取 1
     */
    private fun dpToPx(dp: Int): Int {
        // Rounds dp times density; a product strictly between 0 and 1 becomes 1 so small nonzero
        // sizes never vanish. For example, 16dp at density 2.75 gives 44px, and 1dp at 0.75 gives
        // 1px.
        val px = dp * screenDensity()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /**
     * Same conversion without rounding or the 1px floor.
     */
    private fun dpToPxF(dp: Int): Float = dp * screenDensity()

    private class PagerRevealListener(
        private val contentView: View,
        private val owner: LoginRegisterDialog
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            contentView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // The pager is relayouted only while the fragment is still added, because binding is
            // unavailable once its view is gone.
            if (owner.isAdded) {
                owner.binding.viewPager.requestLayout()
            }
        }
    }

    /**
     * Only forwards the animation end to the supplied callback.
     */
    private class CallbackAnimatorListener(
        contentView: View,
        private val onComplete: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onComplete.invoke()
        }
    }

    private class PageFadeTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Fades pages by distance from center; for example, a page at position 0.25 has alpha
            // 0.75, and at 1 or more off-screen its alpha is 0.
            page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
        }
    }

    private class PageHeightCallback(
        private val pager: ViewPager2,
        private val owner: LoginRegisterDialog
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (owner.isAdded) {
                // Posting defers the relayout until the pager has finished the current page
                // change.
                pager.post { pager.requestLayout() }
            }
        }
    }
}
