/*
 * Implements an abstract login screen with two modes: account and password, or phone number and
 * SMS code. Startup in onCreate sets up sizes, mode, toolbar, banner, skin and input fields, then
 * starts observers on the view models' result flows. A login tap is checked against the active
 * mode's input list. In account mode it may first pass a captcha dialog and a server-side captcha
 * check, which then calls submitLoginRequest. Success stores login data and restarts the chat
 * service before leaving. Failure shows the error and requests a fresh image code, and
 * lastIdentity carries the image-code identity between requests.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.viewbinding.getValue
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.ui.LoginActivity2 as BaseLoginActivity
import app.captcha.CaptchaDialog
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.theme.AppConfig
import app.theme.ClassRegistry
import databinding.ActivityLoginBinding
import app.viewbinding.ActivityBindingProperty as ActivityProperty
import app.forgotpassword.PhoneDialogFragment as BaseOtpVerifyDialog
import app.display.FontUtils as DisplayUtils
import app.ui.util.bgColor
import app.ui.util.bgUrl
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setSquareSize
import app.ui.util.textColor
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ValidCodeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CaptchaVerifyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.ui2.RichDialog
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.ImageDecoder as Base64ImageUtils
import app.common.AppsFlyerEvents
import app.common.Md5Utils as MD5Utils
import app.common.NavUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.handleImageJump
import app.common.hide
import app.common.navigateToMain
import app.common.openRegister
import app.common.show
import app.ui.util.showKeyboard
import no.addCodeLengthRules
import no.addCodeRules
import no.addFourDigitRules
import no.addRuleWithDefault
import no.addSurnameRules
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.CaptchaViewModel
import app.quest2.DepositViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory

/**
 * 登入页面，支持两种模式：
 * 0: 帐号密码登入
 * 1: 手机号码与短信验证码登入
 */
abstract class LoginActivity2 : BaseLoginActivity() {

    /**
     * Read once when the activity object is built, so banner filtering uses the invite code and
     * superior ID available at that moment.
     */
    private val agentInfo: AgentInfo = AppConfigManager.agentInfo
    /**
     * Identity returned with the latest image code; it starts empty, is sent with each new
     * image-code request and is set as validCodeIdentity on account logins.
     */
    private var lastIdentity: String = ""
    /**
     * LOGIN_MODE (0) is account login and REGISTER_MODE (1) is phone and OTP login; initLoginMode
     * overwrites this default before setLoginMode runs.
     */
    private var loginMode = REGISTER_MODE
    /**
     * Each view model comes from ViewModelProvider with the shared factory, so it is scoped to
     * this activity's ViewModelStore and lasts across configuration changes.
     */
    private val userViewModel: UserViewModel by ViewModelFactory.getInstance().let { factory ->
        ActivityProperty { ViewModelProvider(this, factory)[UserViewModel::class.java] }
    }
    private val financeViewModel: DepositViewModel by ViewModelFactory.getInstance().let { factory ->
        ActivityProperty { ViewModelProvider(this, factory)[DepositViewModel::class.java] }
    }
    private val captchaViewModel: CaptchaViewModel by ViewModelFactory.getInstance().let { factory ->
        ActivityProperty { ViewModelProvider(this, factory)[CaptchaViewModel::class.java] }
    }
    /**
     * onCreate passes the root of this binding to setContentView, so every view below is reached
     * through it.
     */
    val binding: ActivityLoginBinding by ActivityProperty {
        BindingUtils.inflateBinding(this, ActivityLoginBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Filled by initUsernameField, initAccountField and initVerificationField; validateInputs
     * checks these in LOGIN_MODE.
     */
    private val loginInputs = mutableListOf<CustomRegisterEditText>()
    /**
     * Filled by initPasswordField (phone) and initOtpField; validateInputs checks these in
     * REGISTER_MODE.
     */
    private val registerInputs = mutableListOf<CustomRegisterEditText>()
    /**
     * Read from the launching intent on first use; when true, leaving the screen just finishes it
     * instead of navigating to the main page.
     */
    private val stackable: Boolean by lazy {
        intent.getBooleanExtra("is_activity_stackable", false)
    }

    /**
     * The window's view hierarchy gets the event first; the activity's onTouchEvent runs only when
     * no view consumes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Back goes through the same exit path as the toolbar back icon.
     */
    override fun onBackPressed() {
        exitToHome()
    }

    /**
     * Order matters: the mode must be set before setLoginMode, and scheduleLayoutListener fills
     * the input lists that validateInputs needs. bindClickListeners restores the saved account
     * only after the fields are configured, and the result observers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarSkin()

        // 设置宽高
        setSize(binding)

        // 判断登录注册模式
        initLoginMode()

        // 工具栏处理
        initToolbar()

        // 初始化轮播图
        initBanner()

        // 切换 登入注册 页面显示内容
        setLoginMode(loginMode)

        // 设置皮肤
        applySkin()

        // 初始化视图与输入框
        scheduleLayoutListener()

        // 动作监听
        bindClickListeners()

        // 清空输入框焦点
        clearFieldFocus()

        // 监听登入结果
        observeLogin()

        // 游客登入结果
        observeGuestLogin()

        // 监听图片验证码结果
        loadCaptchaImage()

        // 系统验证码 发送结果
        observeCaptchaVerify()

        // 接口 确认用户 是否有银行卡
        observeBankCardStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the OTP field's countdown so it does not keep running after the screen is gone.
        binding.editVerifyPhoneOtp.stopCountdown()
    }

    /**
     * Colors from ClassRegistry override the skin keys and go through Color.parseColor, which
     * throws on a string it cannot parse; a null value falls back to the named skin resource.
     */
    private fun applySkin() {
        binding.run {
            if (ClassRegistry.getLoginBackgroundColor() != null) {
                root.setBackgroundColor(Color.parseColor(ClassRegistry.getLoginBackgroundColor()))
            } else {
                root.bgColor("background_gray")
            }
            if (ClassRegistry.getLoginTextColor() != null) {
                registerText.setTextColor(Color.parseColor(ClassRegistry.getLoginTextColor()))
            } else {
                registerText.textColor("skinTextDarkForWhite")
            }
            loginLayout.bgUrl(ClassRegistry.getLoginBackgroundRes() ?: "register_login_bg")
        }
    }

    /**
     * Shared by all five input fields, so field errors, resend taps and focus changes all land
     * here.
     */
    private val editListener = object : CustomRegisterEditText.Callback {
        override fun onError(errorMessage: String) {
            binding.run {
                // The error bar appears only for a non-empty message while the image-code row is
                // visible; the text is set anyway. In account mode, a visible bar blocks
                // validateInputs.
                if (errorMessage.isNotEmpty() && topLayout.isShown) {
                    llVerifyCodeErrorMessageLayout.show()
                } else {
                    llVerifyCodeErrorMessageLayout.hide()
                }
                errorText.text = errorMessage
            }
        }

        // Only the OTP field's end button opens the OTP dialog; resend requests from other fields
        // are ignored.
        override fun onResendRequested(editView: CustomRegisterEditText) {
            // 短信验证码输入框的发送按钮
            if (editView.id == binding.editVerifyPhoneOtp.id) {
                Log.d("LoginActivity", "onEndButtonClick: edit_phone_otp click")
                showOtpVerifyDialog()
            }
        }

        // Focusing any field raises the soft keyboard for it.
        override fun onContentFocused(edittext: EditText) {
            showKeyboard(this@LoginActivity2, edittext)
        }

        override fun onCountdownFinished() {}
    }

    /**
     * 用户点击登录/注册
     */
    private fun doLogin(inputCode: String = "") {
        ViewUtils.disableBriefly(binding.loginBtn)
        // inputCode is empty on a direct tap; the captcha path returns through submitLoginRequest
        // with the verified token instead.
        when (loginMode) {
            // 登录
            LOGIN_MODE -> {
                // 是否开启 验证码功能
                if (AppConfigManager.isEnableSystemCaptcha && AppConfigManager.isEnableLoginCaptcha && loginMode == LOGIN_MODE) {
                    // Both the system-captcha and login-captcha flags must be on. After the inputs
                    // pass, the captcha dialog takes over, and its success leads to
                    // submitCaptchaVerify and then to observeCaptchaVerify.
                    val isValid = validateInputs()
                    if (isValid) {
                        showCaptchaDialog()// 显示 系统验证码
                    }
                } else {
                    // 未开启 验证码功能
                    val isValid = validateInputs()
                    // Without the captcha, valid inputs go straight to the login request, carrying
                    // whatever inputCode was passed.
                    if (isValid) {
                        submitLoginRequest(inputCode)
                    }
                }
            }
            // 手机验证码登入
            REGISTER_MODE -> {
                // Phone mode checks only the phone and OTP fields before sending the OTP login.
                if (validateInputs()) {
                    loginWithPhone()
                }
            }
        }
    }

    /**
     * Stores the mode first, so later doLogin and validateInputs calls follow it, then swaps the
     * visible groups and the title, switch and tip texts.
     */
    private fun setLoginMode(mode: Int) {
        loginMode = mode
        when (mode) {
            LOGIN_MODE -> {
                binding.run {
                    extraGroup.visibility = View.VISIBLE
                    accountCheckbox.visibility = View.VISIBLE
                    passwordLayout.visibility = View.GONE
                    loginText.text = getString(StringRes.phone_login)
                    registerText.text = getString(StringRes.account_login_title)
                    tipText.text = getString(StringRes.account_login_tip)
                }
            }

            REGISTER_MODE -> {
                binding.run {
                    extraGroup.visibility = View.GONE
                    accountCheckbox.visibility = View.GONE
                    passwordLayout.visibility = View.VISIBLE
                    loginText.text = getString(StringRes.account_login)
                    registerText.text = getString(StringRes.phone_login_title)
                    tipText.text = getString(StringRes.phone_login_tip)
                }
            }
        }
    }

    /**
     * Removes focus from all five fields, whichever mode is showing.
     */
    private fun clearFieldFocus() {
        binding.run {
            editId.clearFocus()
            editPw.clearFocus()
            editVerificationCode.clearFocus()
            editVerifyPhone.clearFocus()
            editVerifyPhoneOtp.clearFocus()
        }
    }

    // 触发所有输入框的校验
    private fun stopCountdownAll() {
        // Runs validate on every field in both modes, so each one reports its error through
        // editListener before the mode's list is checked.
        binding.run {
            editId.validate()
            editPw.validate()
            editVerificationCode.validate()
            editVerifyPhone.validate()
            editVerifyPhoneOtp.validate()
        }
    }

    /**
     * Returns whether the current mode's fields are all free of errors after a full validation
     * pass.
     */
    private fun validateInputs(): Boolean {
        stopCountdownAll()
        when (loginMode) {
            LOGIN_MODE -> {
                // Each account field must have its error hidden, and the shared error bar must not
                // be showing.
                return loginInputs.all { it.isErrorHidden && !binding.llVerifyCodeErrorMessageLayout.isShown }
            }

            REGISTER_MODE -> {
                return registerInputs.all { it.isErrorHidden }
            }
        }
        // Reached only for a mode value other than the two constants, which then counts as valid.
        return true
    }

    /**
     * Sends the trimmed phone and OTP with the push registration ID, which links the session to
     * the device for notifications.
     */
    private fun loginWithPhone() {
        val phone = binding.editVerifyPhone.content.trim()
        val otp = binding.editVerifyPhoneOtp.content.trim()
        val regId = JPushInterface.getRegistrationID(applicationContext)

        userViewModel.loginWithOtp(phone, otp, regId)
    }

    private fun submitLoginRequest(inputCode: String) {
        // 获取用户名(account)和密码
        val account = binding.editId.content.trim()
        // Holds the password field's trimmed text; it is hashed by MD5Encode before it goes into
        // the request body.
        val phone = binding.editPw.content.trim()

        // The push registration ID is sent as deviceSn.
        val rid = JPushInterface.getRegistrationID(applicationContext)
        Log.d("LoginActivity", "極光推播: RegistrationID = $rid")

        // The typed account is saved for bindClickListeners to restore on the next visit.
        LoginManager.saveLoginName(account)

        val isCheck = binding.accountCheckbox.isChecked
        val loginName = if (isCheck) {
            phone
        } else {
            ""
        }

        LoginManager.savePWD(loginName)
        // 调用登录接口，传入registrationID
        val body = LoginInput()
            .setAccount(account)
            .setPassword(MD5Utils.MD5Encode(phone))
            .setLoginSrc(2)
            .setDeviceSn(rid)
            .setAppVersion(getPackageManager()?.getPackageInfo(getPackageName(), 0)?.versionName ?: "")
            .setValidCodeIdentity(lastIdentity)

        // A captcha token is added only when the captcha flow passed one in; an empty string
        // leaves it unset.
        if (inputCode.isNotEmpty()) {
            body.setCaptchaToken(inputCode)
        }

        // The typed image code is sent only while its row is visible, which scheduleLayoutListener
        // ties to enableValidCode being "1".
        if (binding.topLayout.visibility == View.VISIBLE)
            body.setValidCode(binding.editVerificationCode.content)

        userViewModel.login(body)
    }

    /**
     * A guest login sends only the source, device ID and app version, with no account fields;
     * observeGuestLogin handles the result.
     */
    private fun loginAsGuest() {
        val rid = JPushInterface.getRegistrationID(applicationContext)
        val body = LoginInput()
            .setLoginSrc(2)
            .setDeviceSn(rid)
            .setAppVersion(getPackageManager()?.getPackageInfo(getPackageName(), 0)?.versionName ?: "")
        userViewModel.loginGuest(body)
    }

    /**
     * A logged-in user is logged out through a LogoutEvent before leaving. Stackable instances
     * just finish; others open the main home page.
     */
    private fun exitToHome() {
        if (LoginManager.isLogin) {
            EventBus.getDefault().post(LogoutEvent())
        }
        if (stackable) {
            finish()
            return
        }

        navigateToMain(
            NavPage.Main.Home(
                HomeFirstLevelMenuCategory.Main.HOME(true)
            )
        )
    }

    /**
     * Loading is ignored. Success submits the login with the returned token, and a missing payload
     * or a thrown exception is handled as a login failure.
     */
    private fun observeCaptchaVerify() {
        //  系统验证码
        captchaViewModel.captchaVerify.launchWhen(this) {
            // 错误按登入失败处理
            fun onError(error: ErrorOutput) {
                handleErrorOutputFor(error)
            }

            if (it != RepoApiResult.Loading) {
                if (it is RepoApiResult.Success<*>) {
                    try {
                        // A null payload ends the collector with a generic ErrorOutput, which
                        // handleErrorOutputFor then fills with the default login-failed text.
                        val data = it.data as CaptchaVerifyOutput? ?: return@launchWhen onError(ErrorOutput())
                        // A missing token becomes "", so submitLoginRequest sends no captcha
                        // token.
                        val loginText: String = data.t ?: ""
                        submitLoginRequest(loginText)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError(ErrorOutput(e.message))
                    }
                } else if (it is RepoApiResult.Error) {
                    onError(it.error)
                }
            }
        }
    }

    /**
     * Only the loading indicator and the stored bank-card state change here; errors are swallowed
     * by the empty onError.
     */
    private fun observeBankCardStatus() {
        financeViewModel.userBankCard.launchWhen(this) {
            // 错误不做处理
            fun onError(error: ErrorOutput) {}

            when (it) {
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    onError(it.error)
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    try {
                        UserDataManager.setIsHasBindBankCard(it.data as UserUwListOutput?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError(ErrorOutput())
                    }
                }

                // A null emission is matched so the when covers every case and does nothing.
                null -> {}
            }
        }
    }

    /**
     * The back icon uses the same exit as the system back button.
     */
    private fun initToolbar() {
        binding.ivBack.setOnClickListener {
            exitToHome()
        }
        // 换算后不足 1px 时至少取 1px
        val toolbarHeight = 48 * DisplayUtils.getDensity()
        // 48 dp is scaled by density; at 2.0 it gives 96 px. A value between 0 and 1, for example
        // 0.5, would round to 0 or 1, so it is raised to 1 to keep the toolbar visible.
        binding.toolBar.setSize(height = (if (toolbarHeight > 0f && toolbarHeight < 1f) 1f else toolbarHeight).roundToInt())
        if (OnlineResourceManager.THEME == "vn_origin_j") {
            binding.toolBar.setBackgroundColor(Color.parseColor("#FF2626"))
        }
    }

    /**
     * One named theme gets a fixed status-bar color; every other theme keeps the base class's
     * styling.
     */
    override fun updateStatusBarSkin() {
        if (OnlineResourceManager.THEME == "vn_origin_j") {
            window.statusBarColor = Color.parseColor("#FF2626")
        } else {
            super.updateStatusBarSkin()
        }
    }

    /**
     * With quick register on, phone mode is the default unless the intent asks for the normal auth
     * type; with it off, only account mode is chosen.
     */
    private fun initLoginMode() {
        loginMode = if (AppConfigManager.isEnableQuickRegister()) {
            if (intent?.getBooleanExtra("is_normal_auth_type", false) == true) {
                LOGIN_MODE
            } else {
                REGISTER_MODE
            }
        } else {
            LOGIN_MODE
        }
    }

    /**
     * The positive button opens customer service and closes the dialog; tapping outside also
     * closes it.
     */
    private fun showNotSupportedDialog() {
        RichDialog(this).apply {
            setDialogTitle(getString(StringRes.forgot_password_title))
            setBodyText(getString(StringRes.forgot_password_contact_service))
            setPositiveClickListener {
                NavUtils.openCustomerService(this@LoginActivity2)
                dismiss()
            }
            setCanceledOnTouchOutside(true)
        }.show()
    }

    /**
     * The dialog is built with the configured captcha app ID and language. A successful result
     * goes to submitCaptchaVerify.
     */
    private fun showCaptchaDialog() {
        val fragmentManager = supportFragmentManager
        val dialog = CaptchaDialog(AppConfigManager.appConfig.captchaAppId, AppConfigManager.xLang)
        dialog.setListener(object : CaptchaDialog.CaptchaListener {
            // A failed captcha does nothing, so no login request is sent.
            override fun onFailed() {}

            override fun onSuccess(entity: CaptchaEntity?) {
                // A null result is dropped the same way as a failure.
                entity ?: return
                submitCaptchaVerify(entity.randstr, entity.ticket, entity.captchaAppId)
            }
        })
        dialog.show(fragmentManager, "CaptchaDialog")
    }

    /**
     * The phone number is passed as the "phone" argument, and OtpDialogCallback is attached so the
     * dialog can report cancel or failure back.
     */
    private fun showOtpVerifyDialog() {
        // The dialog class comes from ClassRegistry and is built through reflection.
        // getConstructor needs a public no-argument constructor, and the cast fails if the class
        // is not a BaseOtpVerifyDialog.
        val fragment = ClassRegistry.bindOtpVerifyDialog().getConstructor().newInstance() as BaseOtpVerifyDialog
        val args = bundleOf().apply {
            putString("phone", binding.editVerifyPhone.content.trim())
        }
        fragment.arguments = args
        val dialog = fragment as BaseOtpVerifyDialog
        dialog.loadingDialog = OtpDialogCallback(dialog, this)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Sets the end button's color and its enabled state together so they stay in step.
     */
    private fun updateOtpButton(enable: Boolean) {
        binding.editVerifyPhoneOtp.apply {
            setEndButtonEnableColor(enable)
            setEndButtonEnable(enable)
        }
    }

    /**
     * Sets up editPw as a masked password field with at most 20 characters and adds it to the
     * account-login list.
     */
    private fun initAccountField() {
        binding.editPw.run {
            disableAutoComplete()
            showPasswordToggle()
            setIcon(DrawableRes.ic_password)
            setTitle(getString(StringRes.password))
            setHint(getString(StringRes.password_hint))
            setMaxLength(20)

            addSurnameRules(context)
            mListener = editListener
        }
        loginInputs.add(binding.editPw)
    }

    /**
     * Sets up editVerifyPhone, a numeric field limited to 10 characters, for phone mode.
     */
    private fun initPasswordField() {
        binding.editVerifyPhone.apply {
            setIcon(DrawableRes.ic_phone)
            setTitle(getString(StringRes.phone_number))
            setHint(getString(StringRes.phone_number_hint))
            setMaxLength(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)

            addCodeRules(context)
            setTextWatcherEvent {
                // On each text change, and only while the OTP field reports isCanSend, the send
                // button's enabled state is set to the inverse of the phone field's validate()
                // result.
                if (binding.editVerifyPhoneOtp.isCanSend) {
                    updateOtpButton(!validate())
                }
            }
            mListener = editListener
        }
        registerInputs.add(binding.editVerifyPhone)
    }

    /**
     * The OTP field takes at most 4 digits, and its send button starts disabled until the phone
     * text watcher enables it.
     */
    private fun initOtpField() {
        binding.editVerifyPhoneOtp.apply {
            setIcon(DrawableRes.ic_verification_code)
            setTitle(getString(StringRes.verification_code))
            setHint(getString(StringRes.verification_code_hint))
            setMaxLength(4)
            setEndButtonText(getString(StringRes.send_code))
            // Disabled at start so no code can be requested before a phone number is entered.
            setEndButtonEnableColor(false)
            setEndButtonEnable(false)

            setInputType(InputType.TYPE_CLASS_NUMBER)
            addFourDigitRules(context)
            mListener = editListener
        }
        registerInputs.add(binding.editVerifyPhoneOtp)
    }

    /**
     * Sets up the image-code field with 4 numeric characters and error callbacks turned on, so its
     * errors reach the shared error bar through editListener.
     */
    private fun initVerificationField() {
        binding.editVerificationCode.run {
            setIcon(DrawableRes.ic_verification_code)
            setTitle(getString(StringRes.verification_code))
            setMaxLength(4)
            enableCallbackErrors()
            setInputType(InputType.TYPE_CLASS_NUMBER)

            addRuleWithDefault(context)
            mListener = editListener
        }
        loginInputs.add(binding.editVerificationCode)
    }

    /**
     * 设置 第三方登入按钮 尺寸
     */
    fun setSize(binding: ActivityLoginBinding) {
        // Each size is dp times density, rounded, with the same at-least-1-px rule as the toolbar.
        binding.run {
            // 换算后不足 1px 时至少取 1px
            val googleBgSize = 36 * DisplayUtils.getDensity()
            // At density 3.0 the circle is 108 px and the icon 48 by 48 px, and the label below is
            // 36 px text.
            vGoogleBg.setSquareSize((if (googleBgSize > 0f && googleBgSize < 1f) 1f else googleBgSize).roundToInt())

            val googleIconWidth = 16 * DisplayUtils.getDensity()
            val googleIconHeight = 16 * DisplayUtils.getDensity()
            ivGoogle.setSize(
                (if (googleIconWidth > 0f && googleIconWidth < 1f) 1f else googleIconWidth).roundToInt(),
                (if (googleIconHeight > 0f && googleIconHeight < 1f) 1f else googleIconHeight).roundToInt()
            )

            // The size is given in raw pixels, so the density scaling here is the only scaling
            // applied.
            tvGoogle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DisplayUtils.getDensity())

            val fbBgSize = 36 * DisplayUtils.getDensity()
            vFbBg.setSquareSize((if (fbBgSize > 0f && fbBgSize < 1f) 1f else fbBgSize).roundToInt())

            val fbIconWidth = 16 * DisplayUtils.getDensity()
            val fbIconHeight = 16 * DisplayUtils.getDensity()
            ivFb.setSize(
                (if (fbIconWidth > 0f && fbIconWidth < 1f) 1f else fbIconWidth).roundToInt(),
                (if (fbIconHeight > 0f && fbIconHeight < 1f) 1f else fbIconHeight).roundToInt()
            )

            tvFb.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DisplayUtils.getDensity())
        }
    }

    /**
     * Loads the header images, picks which field's Enter key submits, and configures all five
     * input fields, which fills both input lists.
     */
    private fun scheduleLayoutListener() {
        binding.ivTopBg.loadInto(OnlineResourceManager.customOnlineRes("login_top_bg"))
        binding.ivLogo.loadInto(ApiUrl.loginLogoUrl)
        // The mode-switch text is shown only when quick register is "1".
        binding.loginText.visibility =
            if (AppConfigManager.appConfig.enableQuickRegister == "1") View.VISIBLE else View.GONE

        // With image codes on, the first code is requested at once and Enter on the code field
        // logs in; otherwise Enter on the password field does.
        if (AppConfigManager.appConfig.enableValidCode == "1") {
            binding.topLayout.visibility = View.VISIBLE
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
            binding.editVerificationCode.setEnterKeyEvent {
                doLogin()
            }
        } else {
            binding.topLayout.visibility = View.GONE
            binding.editPw.setEnterKeyEvent {
                doLogin()
            }
        }

        binding.accountCheckbox.isChecked = LoginManager.loadRememberPasswordStatus()

        // Each init call appends its field to loginInputs or registerInputs, so these must run
        // before any doLogin.
        initUsernameField()

        initAccountField()

        initVerificationField()

        initPasswordField()

        initOtpField()

        // When feature hiding is on, the online-service button is hidden.
        if (AppConfigManager.isFeaturesHiding) {
            binding.btnOnlineService.hide()
        }

        // The third-party container appears when either channel is on, and each channel's own
        // group is shown separately.
        if (AppConfigManager.isEnableFacebookChannel) {
            binding.clThirdLoginLayout.show()
            binding.groupFb.show()
        }

        if (AppConfigManager.isEnableGoogleChannel) {
            binding.clThirdLoginLayout.show()
            binding.groupGoogle.show()
        }
    }

    private fun initUsernameField() {
        binding.editId.apply {
            setIcon(DrawableRes.ic_account)
            setTitle(getString(StringRes.account))
            setHint(getString(StringRes.account_hint))
            setMaxLength(16)
            addCodeLengthRules(context)
            mListener = editListener
        }
        loginInputs.add(binding.editId)
    }

    /**
     * Builds the banner from the configured image list, filtered for this agent. The banner is
     * hidden when feature hiding is on or when no image matches.
     */
    private fun initBanner() {
        // 隐藏 Banner
        if (AppConfigManager.isFeaturesHiding) {
            binding.xBanner.hide()
            return
        }
        val inviteCode = agentInfo.inviteCode
        val superUserID = agentInfo.superUserID

        // 以 ";" 分隔的清单为空时视为符合，否则须包含邀请码或上级 ID
        fun matchSegment(segment: String?): Boolean {
            // A null or empty segment means no restriction, while "A1;B2" needs either ID in the
            // list. For example, inviteCode "B2" matches. A trailing ";" leaves an empty key in
            // the list, so the segment still counts as a restriction.
            val keys = segment?.split(";")?.takeUnless { it.size == 1 && it[0].isEmpty() }
            if (keys.isNullOrEmpty()) {
                return true
            }
            // An empty invite code or superior ID never matches, even if the list contains an
            // empty key.
            val inviteCodeMatch = if (inviteCode.isNotEmpty()) keys.contains(inviteCode) else false
            val superUserMatch = if (superUserID.isNotEmpty()) keys.contains(superUserID) else false
            return inviteCodeMatch || superUserMatch
        }

        val imageList = ArrayList<ConfigOutput.ImageData>()
        // An image is kept only when both ID segments match and its type and status equal the
        // fixed values. Kept images are sorted by imageSort, and a null image list gives an empty
        // banner.
        imageList.addAll(
            AppConfigManager.appConfig.imageList?.filter { imageItem ->
                matchSegment(imageItem.inviteCodes) && matchSegment(imageItem.superIds) &&
                    imageItem.imageType == 16 && imageItem.imageStatus == 1
            }?.sortedBy { it.imageSort } ?: emptyList()
        )

        // Glide shows the default banner while loading and the empty banner on error. It caches
        // all variants on disk and draws the image without transforming it.
        val options = RequestOptions().placeholder(DrawableRes.img_banner_default)
            .error(DrawableRes.img_banner_empty)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .dontTransform()
        binding.xBanner.apply {
            // The clicked position indexes into the same filtered and sorted list that fed the
            // banner.
            setOnItemClickListener { _, _, _, position ->
                context.handleImageJump(imageList[position])
            }
            loadImage { _, _, view, position ->
                try {
                    val imageView = view as ImageView
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The URL is the resource host followed by imageName1.
                    val url = "${AppConfigManager.appConfig.resServerHost}${imageList[position].imageName1}"

                    // Any URL containing ".gif" is loaded as an animated GIF.
                    if (url.contains(".gif")) {
                        Glide.with(this).asGif().load(url).apply(options).into(imageView)
                    } else {
                        Glide.with(this).load(url).apply(options).into(imageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // An empty list hides the banner instead of setting empty data.
            if (imageList.isNotEmpty()) {
                setBannerData(imageList, null as List<String>?)
            } else {
                visibility = View.GONE
            }
        }

    }

    /**
     * Restores the saved account name into the account field, then wires up every button and tap
     * area on the screen.
     */
    private fun bindClickListeners() {
        val username = LoginManager.loadLoginName()
        if (!username.isBlank()) {
            binding.editId.content = username
        }
        val loginName = LoginManager.loadPWD()
        if (!loginName.isBlank()) {
            binding.editPw.content = loginName
        }

        // Touching the toolbar or the blank layout hides the keyboard and clears focus. Returning
        // false lets the touch go on to its normal handling.
        binding.toolBar.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearFieldFocus()
            false
        }

        // 點擊空白區域 隱藏鍵盤
        binding.loginLayout.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearFieldFocus()
            false
        }

        binding.accountCheckbox.setOnClickListener {
            LoginManager.saveRememberPasswordStatus(binding.accountCheckbox.isChecked)
        }

        binding.loginBtn.setOnClickListener {
            doLogin()
        }

        // Both the image and the refresh text request a new code with the current lastIdentity;
        // both briefly disable the image.
        binding.ivVerifyCode.setOnClickListener {
            ViewUtils.disableBriefly(binding.ivVerifyCode)
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
        }

        binding.tvRefreshCode.setOnClickListener {
            ViewUtils.disableBriefly(binding.ivVerifyCode)
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
        }

        // Toggles the mode: REGISTER_MODE switches to LOGIN_MODE, and any other mode switches to
        // REGISTER_MODE.
        binding.loginText.setOnClickListener {
            ViewUtils.disableBriefly(it)
            var mode = REGISTER_MODE
            when (loginMode) {
                REGISTER_MODE -> {
                    mode = LOGIN_MODE
                }
            }
            setLoginMode(mode)
        }

        // In account mode, the forgot-password page opens only when phone validation is on,
        // otherwise a dialog points to customer service. In phone mode, customer service opens
        // directly.
        binding.forgotPasswordText.setOnClickListener {
            ViewUtils.disableBriefly(it)
            when (loginMode) {
                LOGIN_MODE -> {
                    if (AppConfigManager.isEnableValidPhone()) {
                        startActivity(Intent(this, ForgotPasswordActivity::class.java))
                    } else {
                        showNotSupportedDialog()
                    }
                }

                REGISTER_MODE -> {
                    NavUtils.openCustomerService(this)
                }
            }
        }

        binding.btnOnlineService.setOnClickListener {
            ViewUtils.disableBriefly(it)
            NavUtils.openCustomerService(this)
        }

        // Opens registration with isToAuth set from stackable, then closes this screen.
        binding.tvRegister.setOnClickListener {
            ViewUtils.disableBriefly(it)
            openRegister(isToAuth = stackable)
            finish()
        }

        // The quick-login text starts a guest login.
        binding.txtQuickLogin.setOnClickListener {
            ViewUtils.disableBriefly(binding.txtQuickLogin)
            loginAsGuest()
        }

        binding.vGoogleBg.setOnClickListener {
            ViewUtils.disableBriefly(binding.vGoogleBg)
            startGoogleLogin()
        }

        binding.vFbBg.setOnClickListener {
            ViewUtils.disableBriefly(binding.vFbBg)
            loginWithFacebook()
        }

        binding.tvAgreement.setOnClickListener {
            showAgreementDialog()
        }
    }

    /**
     * The dialog's positive button opens the agreement page and closes the dialog.
     */
    fun showAgreementDialog() {
        RichDialog(this).apply {
            setPositiveClickListener {
                NavUtils.openAgreement(this@LoginActivity2)
                dismiss()
            }
        }.show()
    }

    /**
     * Used after a successful login. Stackable instances finish; others open the main home page
     * with is_login_extra set to true.
     */
    private fun finishOrNavigateHome() {
        if (stackable) {
            finish()
            return
        }

        navigateToMain(
            NavPage.Main.Home(),
            bundleOf("is_login_extra" to true)
        )
    }

    /**
     * Collects image-code results. Loading shows the progress bar in place of the image; success
     * decodes the Base64 image and stores its identity.
     */
    private fun loadCaptchaImage() {
        //  監聽獲取驗證碼圖片 結果
        userViewModel.validCodeFlow.launchWhen(this) {

            // Every failure path ends here: it shows a toast, clears the image and brings back the
            // image view in place of the progress bar.
            fun onLoadFailed(error: ErrorOutput) {
                Log.i("LoginActivity", "獲取 驗證碼圖示 失敗'!!! $error")
                postToMainThread {
                    ToastUtils.showLongCenteredToast(
                        this@LoginActivity2,
                        getString(StringRes.verify_code_load_failed)
                    )
                    binding.run {
                        ivVerifyCode.setImageBitmap(null)
                        ivVerifyCode.visibility = View.VISIBLE
                        loadingBar.visibility = View.GONE
                    }
                }
            }

            // Loading hides the code image and shows the progress bar until a result comes in.
            if (it == RepoApiResult.Loading) {

                binding.ivVerifyCode.visibility = View.GONE
                binding.loadingBar.visibility = View.VISIBLE

            } else if (it is RepoApiResult.Success<*>) {

                try {

                    // A null payload counts as a failure with a generic ErrorOutput.
                    val data = it.data as ValidCodeOutput? ?: return@launchWhen onLoadFailed(ErrorOutput())

                    if (data.success == true) {

                        Log.i("LoginActivity", "獲取 驗證碼圖示 成功'!!!")

                        // A missing identity resets lastIdentity to "", so the next request and
                        // login carry an empty identity.
                        lastIdentity = data.t?.identity ?: ""

                        // 將圖片設置到 驗證碼 (ImageView) 中
                        val bitmap = Base64ImageUtils.decodeBase64Bitmap(data.t?.img)
                        // On success the decoded image replaces the spinner.
                        binding.run {
                            ivVerifyCode.setImageBitmap(bitmap)
                            ivVerifyCode.visibility = View.VISIBLE
                            loadingBar.visibility = View.GONE
                        }
                    } else {
                        onLoadFailed(ErrorOutput(data.msg))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onLoadFailed(ErrorOutput(e.message))
                }
            } else if (it is RepoApiResult.Error) {
                onLoadFailed(it.error)
            }
        }
    }

    /**
     * Sends the captcha result for server verification. The app ID is read from config (empty when
     * missing), and the platform code is the channel name.
     */
    fun submitCaptchaVerify(randomStr: String, ticket: String, appID: String) {
        val input = CaptchaVerifyInput()
        input.captchaAppId = AppConfigManager.appConfig.captchaAppId ?: ""
        input.platformCode = AppConfig.getChannelName()
        input.randstr = randomStr
        input.ticket = ticket

        // Posted to the main thread because this is called from the captcha dialog's listener; the
        // result comes back through observeCaptchaVerify.
        this.postToMainThread {
            captchaViewModel.verifyCaptcha(input)
        }
    }

    /**
     * Works like observeLogin but without the analytics event, and failures do not refresh the
     * image code.
     */
    private fun observeGuestLogin() {
        userViewModel.loginGuestFlow.launchWhen(this) {
            when (it) {
                is RepoApiResult.Error -> {
                    handleGuestLoginError(it.error)
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLoading(false)
                        // A null payload becomes a generic guest-login error.
                        val output = it.data as LoginOutput? ?: return@launchWhen handleGuestLoginError(
                            ErrorOutput()
                        )
                        if (output.isSuccess) {
                            Log.i("LoginActivity", "遊客登入成功!!!")
                            UserDataManager.setLoginData(output.t)

                            val token = output.t?.token ?: ""
                            LoginManager.saveToken(token)

                            // The chat service is always stopped, then restarted only when chat
                            // auto-login is on, so it starts again under the new session.
                            stopService(Intent(this, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                startService(Intent(this, ChatService::class.java))
                            }

                            finishOrNavigateHome()
                        } else {
                            handleGuestLoginError(ErrorOutput(output.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleGuestLoginError(ErrorOutput(""))
                    }
                }
            }
        }
    }

    /**
     * Loading shows the spinner. Success stores the login data and token, logs the login event,
     * restarts chat and leaves the screen; any error goes through handleErrorOutputFor.
     */
    private fun observeLogin() {
        userViewModel.loginFlow.launchWhen(this) {
            when (it) {
                is RepoApiResult.Error -> {
                    handleErrorOutputFor(it.error)
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLoading(false)
                        // A null payload ends the collector through the failure handler with a
                        // generic error.
                        val output = it.data as LoginOutput? ?: return@launchWhen handleErrorOutputFor(
                            ErrorOutput()
                        )
                        if (output.isSuccess) {
                            Log.i("LoginActivity", "==> 登入成功!!!")
                            UserDataManager.setLoginData(output.t)

                            // A missing token is saved as "".
                            val token = output.t?.token ?: ""
                            LoginManager.saveToken(token)

                            AppsFlyerEvents.logLogin()

                            // Stopping before starting means a running chat service does not keep
                            // the old session.
                            stopService(Intent(this, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                startService(Intent(this, ChatService::class.java))
                            }

                            finishOrNavigateHome()
                        } else {
                            handleErrorOutputFor(ErrorOutput(output.message))
                        }
                    } catch (e: Exception) {
                        // An exception becomes an ErrorOutput with an empty message, which
                        // handleErrorOutputFor replaces with the default login-failed text.
                        e.printStackTrace()
                        handleErrorOutputFor(ErrorOutput(""))
                    }
                }
            }
        }
    }

    /**
     * Shared failure path for account, phone and captcha logins. It fixes the message, then on the
     * main thread hides loading, shows the error and resets the codes.
     */
    private fun handleErrorOutputFor(error: ErrorOutput) {
        Log.e("LoginActivity", "==> 登入失敗!!!")
        // A null or empty message is replaced in place on the passed ErrorOutput, so
        // handleErrorOutput always has text to show.
        if (error.msg.isNullOrEmpty()) {
            error.msg = getString(StringRes.login_failed)
        }

        this.postToMainThread {
            mainViewModel.setLoading(false)
            handleErrorOutput(error)
            // Each used image code is replaced, and the typed code is cleared so a stale one is
            // not submitted again.
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
            binding.editVerificationCode.content = ""
            // The OTP field is cleared only for these two error codes; other errors keep it.
            if (error.code == 1333 || error.code == 1334) {
                binding.editVerifyPhoneOtp.content = ""
            }
        }
    }

    /**
     * Same default-message rule as handleErrorOutputFor, but it leaves the image code and the
     * fields unchanged.
     */
    private fun handleGuestLoginError(error: ErrorOutput) {
        Log.e("LoginActivity", "遊客登入失敗!!!")
        if (error.msg.isNullOrEmpty()) {
            error.msg = getString(StringRes.login_failed)
        }

        this.postToMainThread {
            mainViewModel.setLoading(false)
            handleErrorOutput(error)
        }
    }

    /**
     * The two mode values that loginMode, setLoginMode, doLogin and validateInputs switch on.
     */
    companion object {
        private const val LOGIN_MODE = 0
        private const val REGISTER_MODE = 1
    }

    /**
     * Attached as the OTP dialog's loadingDialog so the dialog can report back to this activity
     * and its binding.
     */
    private inner class OtpDialogCallback(
        val otpDialog: BaseOtpVerifyDialog,
        val loginActivity2: LoginActivity2
    ) : BaseOtpVerifyDialog.ResultCallback {

        /**
         * Cancelling just closes the dialog and leaves the OTP field unchanged.
         */
        override fun onCancel() {
            otpDialog.dismiss()
        }

        override fun onFailure() {
            otpDialog.dismiss()
            Log.d("LoginActivity", "otpSend: ")
            loginActivity2.binding.editVerifyPhoneOtp.startCountdown()
            ToastUtils.showIconToast(loginActivity2, otpDialog.getString(StringRes.code_sent), DrawableRes.ic_toast_success)
        }
    }
}
