/*
 * Shows a login screen with account and password fields and an optional image verification code,
 * scaling its layout from a 390 by 844 reference size. In onCreate, scheduleLayoutListener reads
 * the app config to show or hide the code row and requests the first code image, then sizes the
 * views and configures the three inputs. After that, initListeners fills in saved credentials and
 * wires up the buttons. A login tap validates the fields, builds a LoginInput and sends it through
 * the view model, and observeValidCode and observeLogin react to the two result flows.
 * mLastIdentity links each code image to the later login and refresh requests, while a failed
 * login clears the code field and fetches a new image.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.viewbinding.getValue
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import app.binding3.ActivityVipLoginBinding
import app.common.AppsFlyerEvents
import app.common.ImageDecoder
import app.common.NavUtils
import app.common.PopupManager
import app.common.ScreenUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.common.Md5Utils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.AccountViewModel as UserViewModel
import app.quest2.AppViewModelFactory
import app.ui2.RichDialog
import app.ui.util.launchWhen
import no.addCodeLengthRules
import no.addRuleWithDefault
import no.addSurnameRules
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import cn.jpush.android.api.JPushInterface
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

open class VipLoginActivity : BaseEventActivity() {

    /**
     * Lazy, so the screen size is read only when a layout step first needs it, which is after the
     * activity has a window.
     */
    private val screenWidth: Int by lazy { ScreenUtils.getScreenWidth(this) }
    val screenHeight: Int by lazy { ScreenUtils.getScreenHeight(this) }

    /**
     * Identity of the current code image. It stays empty until a code request succeeds and is sent
     * with every login and every code refresh.
     */
    private var mLastIdentity: String = ""
    /**
     * Set only by onErrorMessage. While true, checkInputValid blocks login even if every field
     * passes.
     */
    private var mLoginInputError: Boolean = false
    /**
     * Filled in the order account, password, code by the init methods. checkInputValid walks this
     * list.
     */
    private val mEditTexts = mutableListOf<CustomVipLoginEditText>()

    /**
     * Comes from ViewModelProvider with the shared factory, so it is tied to this activity and
     * survives configuration changes.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(UserViewModel::class.java)
        }
    }

    val binding: ActivityVipLoginBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityVipLoginBinding::class.java,
            BindingMode.INFLATE
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must run before the layout and edit setup below, because they change the
        // layout params of the inflated views.
        super.onCreate(savedInstanceState)
        SystemSettingsManager.setStatusBarTransparent(this)
        setContentView(binding.root)

        // Runs before initListeners, so the edits already have their hint, length and rules when
        // the saved account and password are put into them.
        scheduleLayoutListener()
        initListeners()
        // Starts with every label in its normal colour and weight, whatever focus the restored
        // content caused.
        clearAllFocus()

        observeValidCode()
        observeLogin()
    }

    private fun initBlurAndLayout() {
        val decorView = window.decorView.rootView as ViewGroup
        val windowBackground = window.decorView.background

        binding.blurView
            .setupWith(decorView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(3f)

        // Each vertical value is scaled by screenHeight/844 and each horizontal one by
        // screenWidth/390. For example, a height of 1688 gives a top margin of 1688/844*118 = 236.
        binding.topContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 118f).toInt()
        }

        binding.loginCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = ((screenWidth / 390f) * 16f).toInt()
            marginEnd = ((screenWidth / 390f) * 16f).toInt()
        }

        binding.headerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 49.47f).toInt()
        }

        binding.subHeaderView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 30.2f).toInt()
        }

        binding.formLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = ((screenWidth / 390f) * 310f).toInt()
        }

        binding.spacerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 4f).toInt()
            bottomMargin = ((screenHeight / 844f) * 1f).toInt()
        }

        binding.loginButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 27f).toInt()
            width = ((screenWidth / 390f) * 310f).toInt()
            // Here width is the value set just above, so the button keeps its 310:50 shape. On a
            // width of 1080 this gives width 858 and height 138.
            height = (width / 310f * 50f).toInt()
        }

        binding.forgetPasswordButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 14f).toInt()
        }

        binding.bottomBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ((screenHeight / 844f) * 65.8f).toInt()
        }

        // The card's height is copied from its content once that content has been measured. The
        // listener removes itself so that the height change does not set it off again on every
        // later layout pass.
        binding.loginCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.loginCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = binding.cardContentLayout.height
                }
                binding.loginCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun initAccountEdit() {
        binding.accountLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 30f).toInt()
        }
        val accountEdit = binding.cretVipLoginAccountEdit
        // Everything below runs only when the binding holds this view. The account edit is capped
        // at 16 characters, and its focus, error and action callbacks go to the shared
        // mEditTextListener.
        if (accountEdit != null) {
            accountEdit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = ((screenHeight / 844f) * 4f).toInt()
                width = ((screenWidth / 390f) * 310f).toInt()
                // Built on the same 310-wide scale but 64 high. A width of 858 gives 858/310*64 =
                // 177.
                height = (width / 310f * 64f).toInt()
            }
            accountEdit.hideAuxView()
            accountEdit.setHint(getString(StringRes.accountHint))
            accountEdit.setMaxLenght(16)
            accountEdit.addCodeLengthRules(accountEdit.context)
            mEditTexts.add(binding.cretVipLoginAccountEdit)
            accountEdit.mListener = mEditTextListener
        }
    }

    private fun initPasswordEdit() {
        binding.passwordLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 8f).toInt()
        }
        val pwdEdit = binding.cretVipLoginPasswordEdit
        // Same sizing as the account field. It adds a show/hide toggle, a 20-character cap and its
        // own rule set.
        if (pwdEdit != null) {
            pwdEdit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = ((screenHeight / 844f) * 4f).toInt()
                width = ((screenWidth / 390f) * 310f).toInt()
                height = (width / 310f * 64f).toInt()
            }
            pwdEdit.showToggleButton()
            pwdEdit.setHint(getString(StringRes.passwordHint))
            pwdEdit.setMaxLenght(20)
            pwdEdit.addSurnameRules(pwdEdit.context)
            mEditTexts.add(binding.cretVipLoginPasswordEdit)
            pwdEdit.mListener = mEditTextListener
        }
    }

    private fun initVerifyCodeEdit() {
        binding.verificationCodeLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((screenHeight / 844f) * 8f).toInt()
        }
        val verifyCodeEdit = binding.cretVipLoginVerificationCodeEdit
        // The code edit is set up and added to mEditTexts even when the code row is GONE, so
        // checkInputValid always checks it. It takes numbers only, is capped at 4 digits, and its
        // action button triggers onActionClick.
        if (verifyCodeEdit != null) {
            verifyCodeEdit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = ((screenHeight / 844f) * 4f).toInt()
                width = ((screenWidth / 390f) * 310f).toInt()
                height = (width / 310f * 64f).toInt()
            }
            verifyCodeEdit.setHint(getString(StringRes.verificationCodeHint))
            verifyCodeEdit.setMaxLenght(4)
            verifyCodeEdit.enableListenerCallbacks()
            verifyCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
            addRuleWithDefault(verifyCodeEdit, verifyCodeEdit.context)
            mEditTexts.add(binding.cretVipLoginVerificationCodeEdit)
            verifyCodeEdit.mListener = mEditTextListener
            verifyCodeEdit.layoutViews()
        }
    }

    private fun initListeners() {
        // 初始化帳號密碼（存檔登入）
        val savedLoginName = LoginManager.loadLoginName()

        // Blank saved values are skipped, so the fields keep their hint.
        if (savedLoginName.isNotBlank()) {
            binding.cretVipLoginAccountEdit.setContent(savedLoginName)
        }

        val savedPwd = LoginManager.loadPWD()

        if (savedPwd.isNotBlank()) {
            binding.cretVipLoginPasswordEdit.setContent(savedPwd)
        }

        // Returning false lets the touch go on to other handlers, while the keyboard is hidden and
        // focus is dropped first.
        binding.topContainer.setOnTouchListener { _, _ ->
            // 觸摸屏幕任意位置隱藏鍵盤
            hideKeyboard(this@VipLoginActivity)

            clearAllFocus()
            false
        }
        binding.backgroundContainer.setOnTouchListener { _, _ ->
            // 觸摸屏幕任意位置隱藏鍵盤
            hideKeyboard(this@VipLoginActivity)

            clearAllFocus()
            false
        }

        binding.loginButton.setOnClickListener {
            // Each button is briefly disabled before acting, which keeps a double tap from sending
            // the same request twice.
            ViewUtils.disableBriefly(it)

            onLoginClick()
        }
        binding.forgetPasswordButton.setOnClickListener {
            ViewUtils.disableBriefly(it)

            showForgetPasswordDialog()
        }
        binding.customerServiceButton.setOnClickListener {
            ViewUtils.disableBriefly(it)

            NavUtils.openCustomerServiceDialog(this, false)
        }
    }

    fun setAccountLabelSelected(isSelected: Boolean) {
        binding.accountLabel.setTextColor(getLabelColor(isSelected))
        binding.accountLabel.setTypeface(null, getTypefaceStyle(isSelected))
    }

    fun setPasswordLabelSelected(isSelected: Boolean) {
        binding.passwordLabel.setTextColor(getLabelColor(isSelected))
        binding.passwordLabel.setTypeface(null, getTypefaceStyle(isSelected))
    }

    fun setVerifyCodeLabelSelected(isSelected: Boolean) {
        binding.verificationCodeLabel.setTextColor(getLabelColor(isSelected))
        binding.verificationCodeLabel.setTypeface(null, getTypefaceStyle(isSelected))
    }

    fun getLabelColor(isSelected: Boolean): Int {
        return androidx.core.content.ContextCompat.getColor(this, if (isSelected) ColorRes.labelSelected else ColorRes.labelNormal)
    }

    fun getTypefaceStyle(isSelected: Boolean): Int {
        return if (isSelected) Typeface.BOLD else Typeface.NORMAL
    }

    /**
     * Clearing focus does not always fire onFocusChange with false, so the labels are also reset
     * here directly.
     */
    private fun clearAllFocus() {
        binding.cretVipLoginAccountEdit.clearFocus()
        binding.cretVipLoginPasswordEdit.clearFocus()
        binding.cretVipLoginVerificationCodeEdit.clearFocus()

        setAccountLabelSelected(false)
        setPasswordLabelSelected(false)
        setVerifyCodeLabelSelected(false)
    }

    fun onLoginClick() {
        if (checkInputValid()) {
            doLogin()
        }
    }

    @SuppressLint("HardwareIds")
    fun doLogin() {
        // Input is trimmed before use. The password is never sent as typed, only its MD5 hash.
        val account = binding.cretVipLoginAccountEdit.getContent().trim()
        val password = binding.cretVipLoginPasswordEdit.getContent().trim()

        val registrationID = JPushInterface.getRegistrationID(applicationContext)
        Log.d(TAG, "極光推播: RegistrationID = $registrationID")

        // The account name is saved before the request, so it is stored even if the login then
        // fails.
        LoginManager.saveLoginName(account)

        val loginInput = LoginInput()
            .setAccount(account)
            .setPassword(Md5Utils.MD5Encode(password))
            .setLoginSrc(2)
            .setDeviceSn(registrationID)
            .setAppVersion(packageManager?.getPackageInfo(packageName, 0)?.versionName.orEmpty())
            .setValidCodeIdentity(mLastIdentity)

        // The code is attached only while its row is visible. When it is hidden, only the identity
        // is sent.
        if (binding.verificationCodeLayout.visibility == View.VISIBLE) {
            loginInput.setValidCode(binding.cretVipLoginVerificationCodeEdit.getContent())
        }

        userViewModel.login(loginInput)
    }

    /**
     * validateInput is run on all three fields first. Then login is refused as soon as any field's
     * isHiddenState() returns false or mLoginInputError is set.
     */
    private fun checkInputValid(): Boolean {
        clearEditErrors()

        mEditTexts.forEach { editText ->
            if (!editText.isHiddenState() || mLoginInputError) {
                return false
            }
        }
        return true
    }

    private fun clearEditErrors() {
        binding.cretVipLoginAccountEdit.validateInput()
        binding.cretVipLoginPasswordEdit.validateInput()
        binding.cretVipLoginVerificationCodeEdit.validateInput()
    }

    private val mEditTextListener = object : CustomVipLoginEditText.VipInputListener {
        override fun onFocusChange(editText: CustomVipLoginEditText, hasFocus: Boolean) {
            // Only the focused field's label can be highlighted. The other two are reset, and an
            // id that matches none of them changes nothing.
            when (editText.id) {
                binding.cretVipLoginAccountEdit.id -> {
                    setAccountLabelSelected(hasFocus)
                    setPasswordLabelSelected(false)
                    setVerifyCodeLabelSelected(false)
                }

                binding.cretVipLoginPasswordEdit.id -> {
                    setAccountLabelSelected(false)
                    setPasswordLabelSelected(hasFocus)
                    setVerifyCodeLabelSelected(false)
                }

                binding.cretVipLoginVerificationCodeEdit.id -> {
                    setAccountLabelSelected(false)
                    setPasswordLabelSelected(false)
                    setVerifyCodeLabelSelected(hasFocus)
                }
            }
        }

        override fun onErrorMessage(errorMessage: String) {
            // An error counts only while the code row is on screen. An empty message clears the
            // flag.
            mLoginInputError = errorMessage.isNotEmpty() && binding.verificationCodeLayout.isShown
        }

        override fun onInputFocused(edittext: EditText) {
            ViewVisibilityUtils.adjustForInput(this@VipLoginActivity, edittext)
        }

        // Refreshing the image sends the previous identity along with the request.
        override fun onActionClick() {
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(mLastIdentity))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeValidCode() {
        userViewModel.validCodeFlow.launchWhen(this) { result ->
            when (result) {
                // While loading, the code edit is left with no bitmap and update mode off.
                RepoApiResult.Loading -> {
                    // 更新 載入中
                    setVerificationCode(false)
                }

                is RepoApiResult.Success -> {
                    try {
                        val output = result.data
                        if (output == null) {
                            showValidCodeError(ErrorOutput())
                            return@launchWhen
                        }
                        // Only an explicit success of true is accepted. False or null goes to the
                        // error path with the server message.
                        if (output.success == true) {
                            // 更新 驗證碼圖示
                            Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
                            mLastIdentity = output.t?.identity.orEmpty()
                            Log.d(TAG, "onResult: mLastIdentity: $mLastIdentity")
                            // If the bitmap decode throws, the catch below sends it to the same
                            // error path as a server failure.
                            setVerificationCode(true, ImageDecoder.decodeBase64Bitmap(output.t?.img))
                        } else {
                            showValidCodeError(ErrorOutput(output.msg))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showValidCodeError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    showValidCodeError(result.error)
                }

                else -> {
                    // 可直接忽略
                }
            }
        }
    }

    private fun showValidCodeError(error: ErrorOutput) {
        Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! $error")

        // Posted to the main thread because it shows a toast and updates the code view.
        postToMainThread {
            retryValidCode()
        }
    }

    private fun retryValidCode() {
        // 更新 驗證碼圖示
        ToastUtils.showLongCenteredToast(this, getString(StringRes.validCodeFailed))
        // Turns update mode back on with no image.
        setVerificationCode(true)
    }

    private fun observeLogin() {
        userViewModel.loginFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // 更新 登入中
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        // 更新 登入完成
                        mainViewModel.setLoading(false)

                        val output = result.data
                        if (output == null) {
                            showLoginError(ErrorOutput())
                            return@launchWhen
                        }

                        // On success, the login data and token are stored and the login event is
                        // logged before leaving. finish() removes this screen, so going back does
                        // not return to it.
                        if (output.isSuccess) {
                            Log.i(TAG, "==> 登入成功!!!")
                            UserDataManager.setLoginData(output.t)
                            LoginManager.saveToken(output.t?.token.orEmpty())
                            AppsFlyerEvents.logLogin()

                            // 更新 跳轉至主頁
                            PopupManager.navigateToMain(
                                this@VipLoginActivity,
                                NavPage.Main.Home(),
                                Bundle(androidx.core.os.bundleOf("is_login_extra" to true))
                            )
                            finish()
                        } else {
                            showLoginError(ErrorOutput(output.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The empty message is replaced with the loginFailed string in
                        // showLoginError. For example, a parse exception shows that generic text.
                        showLoginError(ErrorOutput(""))
                    }
                }

                is RepoApiResult.Error -> {
                    showLoginError(result.error)
                }

                else -> {
                    // 可直接忽略
                }
            }
        }
    }

    private fun showLoginError(error: ErrorOutput) {
        Log.e(TAG, "==> 登入失敗!!!")
        // Fills in a default message only when the incoming one is null or empty. The server's own
        // text is kept otherwise.
        if (error.msg.isNullOrEmpty()) {
            error.msg = getString(StringRes.loginFailed)
        }

        // Every failed login stops the spinner, reports the error, and asks for a new code image,
        // even when the code row is hidden. The old code is cleared because it no longer matches
        // the new identity.
        postToMainThread {
            // 更新 登入中(停止)
            mainViewModel.setLoading(false)

            handleError(error, false)

            // 更新 驗證碼圖示
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(mLastIdentity))
            binding.cretVipLoginVerificationCodeEdit.setContent("")
        }
    }

    fun setVerificationCode(isUpdate: Boolean, bitmap: Bitmap? = null) {
        // The safe call skips the update when the binding holds no code edit.
        binding.cretVipLoginVerificationCodeEdit?.let {
            it.setVerificationCodeBitmap(bitmap)
            it.setUpdateMode(isUpdate)
        }
    }

    private fun showForgetPasswordDialog() {
        val richDialog = RichDialog(this)
        richDialog.setSkinEnabled(false)
        richDialog.setDialogTitle(getString(StringRes.forgetPasswordTitle))
        richDialog.setBodyText(getString(StringRes.forgetPasswordMessage))
        richDialog.setPositiveClickListener {
            NavUtils.openCustomerServiceDialog(this, false)
            richDialog.dismiss()
        }
        richDialog.setCanceledOnTouchOutside(true)
        richDialog.show()
    }

    private fun scheduleLayoutListener() {
        // The Enter key on the last visible field submits the login, which is the code field when
        // codes are on and the password field when they are off.
        if (AppConfigManager.getAppConfig().enableValidCode == "1") {
            // 開啟驗證碼 (0:不开启,1:开启)
            binding.verificationCodeLayout.visibility = View.VISIBLE
            // 初始化 -> 判斷是否需要顯示 驗證碼圖示
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(mLastIdentity))
            binding.cretVipLoginVerificationCodeEdit.setEnterKeyEvent {
                onLoginClick()
            }
        } else {
            // 關閉 驗證碼
            binding.verificationCodeLayout.visibility = View.GONE
            binding.cretVipLoginPasswordEdit.setEnterKeyEvent {
                onLoginClick()
            }
        }

        // Sizing and edit setup run after visibility is chosen, so a GONE code row is configured
        // but takes no space.
        initBlurAndLayout()
        initAccountEdit()
        initPasswordEdit()
        initVerifyCodeEdit()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches go to the window's views first and reach onTouchEvent only when no view uses
        // them.
        return if (window.superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
            true
        } else false
    }

    // Back presses are ignored on this screen
    override fun onBackPressed() {
        // super is never called, so the activity is not finished by the back key.
        onBackPressedHook()
    }

    private fun onBackPressedHook() {
    }

    companion object {

        private const val TAG = "VipLoginActivity"
    }
}
