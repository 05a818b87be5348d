/*
 * Lets a signed-in user change either the login password or the withdrawal (fund) password, chosen
 * by two tabs, with an SMS code field when phone validation is enabled. Editing a field sets a
 * per-field flag, and losing focus runs validateAll, which runs every field check in a fixed
 * order. The checks share pwdError and errorMessage, so the message shown is the one from the last
 * check that failed. Confirm runs every check with firstValidation cleared and, if errorMessage
 * stays empty, sends MD5-hashed passwords through the view model; observeUpdateResult handles the
 * result from updatePwdFlow. A side drawer holds a HomeFragment, and a coroutine drives the SMS
 * resend countdown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_password

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import app.common.DimenUtils
import app.common.Md5Utils
import app.common.ToastUtils
import app.common.disableBriefly
import app.common.openCustomerService
import app.common.show
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding.ActivityBindingProperty
import app.home2.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateFundPwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdatePwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityUpdatepwdBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.forgotpassword.PhoneDialogFragment as BaseOtpVerifyDialog
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.quest2.AccountViewModel as UserViewModel
import app.ui.util.IoDispatcher
import app.ui.util.defaultCommit
import app.ui.util.getResourceId
import app.ui.util.launchFlow
import app.ui.util.repeatWithTicker
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.Locale

class UpdatePWDActivity : BaseActivity() {

    /**
     * Factory instance handed to ViewModelProvider when userViewModel is first read.
     */
    private val viewModelFactory = AppViewModelFactory.getInstance()
    private val userViewModel: UserViewModel by ActivityBindingProperty {
        ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }

    /**
     * Inflated on first access; onCreate passes binding.root to setContentView, so every later
     * binding access works on the views on screen.
     */
    private val binding: ActivityUpdatepwdBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityUpdatepwdBinding::class.java, BindingMode.INFLATE)
    }

    // 是否從註冊成功來
    private var isFromRegister = false

    /**
     * Character cap for the login-password fields, and for the old fund password when updatePayPw
     * is 1; validateNewPwd separately requires 6 to 20 characters for a new login password.
     */
    private var maxLength = 20
    private var bankMaxLength = 4 // 提現密碼只需要4位數
    /**
     * While true, each check runs only for fields whose edited flag is set; validateAndCheck
     * clears it so all checks run, and only resetInputs sets it back.
     */
    private var firstValidation = true // 是否為第一次检查欄位是否符合規則
    /**
     * Set by the TextWatchers on any text change; resetInputs clears these after clearing the
     * text, so its own setText calls do not count as edits.
     */
    private var oldPwdEdited = false
    private var newPwdEdited = false
    private var confirmPwdEdited = false
    private var otpEdited = false
    /**
     * Any non-empty value blocks submission in validateAndCheck and is shown in tvErrorMessage.
     */
    private var errorMessage = "" // 目前是否有錯誤訊息
    /**
     * Cancelled before a new countdown starts and in onDestroy, so at most one countdown updates
     * tvSendOtp.
     */
    private var countdownJob: Job? = null // SMS resend countdown coroutine

    // 目前正在使用哪一種密碼
    private var pwdPage = PwdPage.LOGIN_PWD

    /**
     * The ordinals double as values of the "update_pw" extra: 0 opens the login tab and 1 the fund
     * tab.
     */
    enum class PwdPage {
        LOGIN_PWD, BANK_PWD,
    }

    // 密碼欄位狀態
    private var pwdError = PwdError.NULL

    /**
     * Holds the most recent error recorded by any check; each check rewrites errorMessage only
     * while this holds one of its own kinds, and NULL means none since the last reset.
     */
    enum class PwdError {
        OTP_INVALID,
        OLD_PWD_EMPTY,
        NEW_PWD_EMPTY, NEW_PWD_ERROR, CONFIRM_PWD_EMPTY, CONFIRM_PWD_ERROR,
        MUST_NOT_SAME,
        NULL,
    }

    /**
     * Resource names are built from the skin style: for "Blue" the toolbar gets skin_bar_blue and
     * the confirm button skin_button_capsule_shape_blue, while the tab block uses
     * skinAccentBlueSelect without lowercasing. Both tab labels use the same color resource.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        setViewBackgroundDrawable(
            binding.toolBar, "skin_bar_" + skinStyle.lowercase(Locale.ROOT)
        )
        binding.blockTab.setViewBackgroundColor("skinAccent" + skinStyle + "Select")

        binding.tvLoginPwdTab.setTextColor(
            ContextCompat.getColor(
                AppConfig.getContext(),
                getResourceId(
                    this,
                    "color",
                    "skin_select_game_count_text_effect_" + skinStyle.lowercase(Locale.ROOT)
                )
            )
        )
        binding.tvBankPwdTab.setTextColor(
            ContextCompat.getColor(
                AppConfig.getContext(), getResourceId(
                    this, "color",
                    "skin_select_game_count_text_effect_" + skinStyle.lowercase(Locale.ROOT)
                )
            )
        )
        setViewBackgroundDrawable(
            binding.btnConfirm, "skin_button_capsule_shape_" + skinStyle.lowercase(Locale.ROOT)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 取得是否為由註冊頁面過來
        isFromRegister = intent?.getBooleanExtra("isFromRegister", false) ?: false

        setContentView(binding.root)

        // initToolbar reads isFromRegister, so the extra has to be read before it runs.
        initToolbar()
        initFragment()
        // The tab listeners must exist before handleUpdatePwdExtra, because its performClick calls
        // reach showLoginPwdPage or showBankPwdPage only through them.
        initTabs()
        scheduleLayoutListener()
        // A tab click here runs resetInputs, which also clears an old password prefilled by
        // scheduleLayoutListener on the registration path.
        handleUpdatePwdExtra()
        observeUpdateResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to tvSendOtp after the screen is gone.
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Closes the screen when a LogoutEvent is delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("UpdatePWDActivity", "LogoutEvent")
        finish()
    }

    private fun scheduleLayoutListener() {
        // resetInputs and the registration prefill below both run before the TextWatchers are
        // attached, so neither marks a field as edited.
        resetInputs()

        // The OTP row is made visible when phone validation is enabled; validateAll and
        // submitUpdate check the same flag.
        if (AppConfigManager.isEnableValidPhone()) {
            binding.containerVerifyOtp.visibility = View.VISIBLE
            binding.dividerVerifyOtp.visibility = View.VISIBLE
        }

        if (isFromRegister) {
            binding.etOldPassword.setText(UserDataManager.loginData.password)
        }

        // 防呆相關，若有錯誤文字則無法按下確認
        // 任何欄位失去焦點時都會重新驗證

        binding.etOldPassword.setOnFocusChangeListener(::onOldPwdFocusChanged)
        binding.etNewPassword.setOnFocusChangeListener(::onNewPwdFocusChanged)
        binding.etConfirmPassword.setOnFocusChangeListener(::onConfirmPwdFocusChanged)
        binding.etOtp.setOnFocusChangeListener(::onOtpFocusChanged)
        binding.tvSendOtp.setOnClickListener(::onSendOtpClick)

        // input field:   已編輯輸入欄位設true，再透過firstValidation 是否true 判斷要不要檢查格式
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Only marks the field as edited; the check itself runs on focus loss or on
                // confirm.
                oldPwdEdited = true
            }
        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                newPwdEdited = true
            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                confirmPwdEdited = true
            }
        })

        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                otpEdited = true
            }
        })

        binding.tvContentToService.setOnClickListener(::onRootClick)
    }

    private fun initTabs() {
        binding.tvLoginPwdTab.setOnClickListener(::showLoginPwdPage)
        binding.tvBankPwdTab.setOnClickListener(::showBankPwdPage)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun handleUpdatePwdExtra() {
        try {
            // Without this extra the screen stays on the login page, which is the default value of
            // pwdPage.
            if (intent.hasExtra("update_pw")) {
                val updatePwdExtra = intent.getIntExtra("update_pw", 0)
                // Compared with enum ordinals: 0 clicks the login tab and 1 the fund tab; any
                // other value leaves the page unchanged and shows no toast.
                if (updatePwdExtra == PwdPage.LOGIN_PWD.ordinal) {
                    binding.tvLoginPwdTab.performClick()
                    ToastUtils.showLongCenteredToast(this, "请更新登录密码")
                } else if (updatePwdExtra == PwdPage.BANK_PWD.ordinal) {
                    binding.tvBankPwdTab.performClick()
                    ToastUtils.showLongCenteredToast(this, "请设置提现密码")
                }
                // Logs pwdPage after the click, which the tab handler has already changed.
                Log.d("UpdatePWDActivity", "PwdPage: " + pwdPage.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initFragment() {
        try {
            val id = ViewIds.drawer_fragment_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            // Reuses a HomeFragment found by tag, for example one restored along with the
            // activity, and shows it; otherwise creates one and adds it to
            // drawer_fragment_container under the same tag so the next lookup finds it.
            val fragment = (fm.findFragmentByTag(fragmentTag) as? HomeFragment)
                ?.also { existing -> fm.defaultCommit(existing, fragmentTag, false, null) { show(existing) } }
                ?: run { HomeFragment.FACTORY.create()
                    .also { created -> fm.defaultCommit(created, fragmentTag, false, null) { add(
                        id,
                        created,
                        fragmentTag
                    ) } } }

            // Clicks inside the fragment close the drawer.
            fragment.bindClickListener(::closeDrawer)
            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolbar() {
        // On the registration path the menu button and the tab block are hidden.
        binding.btnMenu.visibility = if (isFromRegister) View.GONE else View.VISIBLE
        binding.blockTab.visibility = if (isFromRegister) View.GONE else View.VISIBLE

        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnMenu.setOnClickListener(::onMenuClick)
    }

    /**
     * On the login page all three fields take up to maxLength (20) masked characters of any kind.
     */
    private fun showLoginPwdPage(view: View) {
        pwdPage = PwdPage.LOGIN_PWD
        with(binding) {
            etOldPassword.hint = getString(StringRes.old_login_pwd_hint)
            etNewPassword.hint = getString(StringRes.new_login_pwd_hint)
            etConfirmPassword.hint = getString(StringRes.confirm_login_pwd_hint)
            etOldPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            etNewPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            etConfirmPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            etOldPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etNewPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etConfirmPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            // Setting a password input type can switch the font to monospace, so the default
            // typeface is restored here and the transformation method keeps the text masked.
            etNewPassword.setTypeface(Typeface.DEFAULT)
            etNewPassword.transformationMethod = PasswordTransformationMethod()
            etConfirmPassword.setTypeface(Typeface.DEFAULT)
            etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            etOldPassword.setTypeface(Typeface.DEFAULT)
            etOldPassword.transformationMethod = PasswordTransformationMethod()

            // Switching tabs clears all text and validation state, so a value typed for one page
            // cannot be sent as the other.
            resetInputs()
        }
    }

    /**
     * On the fund page the new and confirm fields take at most four digits; the old field takes
     * free text up to maxLength when updatePayPw is 1, and four digits otherwise.
     */
    private fun showBankPwdPage(vew: View) {
        pwdPage = PwdPage.BANK_PWD
        Log.e(
            "UpdatePWDActivity",
            "UserDataManager.getUserInfo().updatePayPw = " + UserDataManager.userInfo.updatePayPw
        )

        with(binding) {
            etNewPassword.hint = getString(StringRes.new_fund_pwd_hint)
            etConfirmPassword.hint = getString(StringRes.confirm_fund_pwd_hint)
            // observeUpdateResult sets updatePayPw to 0 after a successful fund password change,
            // so the next visit uses the four-digit old field.
            if (UserDataManager.userInfo.updatePayPw == 1) {
                etOldPassword.hint = getString(StringRes.old_fund_pwd_hint)
                etOldPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etOldPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            } else {
                etOldPassword.hint = getString(StringRes.old_fund_pwd_digits_hint)
                etOldPassword.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // maxEms only limits the field width; the LengthFilter below is what caps input at
                // four characters.
                etOldPassword.maxEms = bankMaxLength
                etOldPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankMaxLength))
            }
            etNewPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankMaxLength))
            etConfirmPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bankMaxLength))

            etNewPassword.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            etConfirmPassword.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            etNewPassword.setTypeface(Typeface.DEFAULT)
            etNewPassword.transformationMethod = PasswordTransformationMethod()
            etConfirmPassword.setTypeface(Typeface.DEFAULT)
            etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            etOldPassword.setTypeface(Typeface.DEFAULT)
            etOldPassword.transformationMethod = PasswordTransformationMethod()

            resetInputs()
        }
    }

    /**
     * 當驗證通過點擊送出
     */
    private fun onConfirmClick(view: View) {
        // Submits only when every check passes; a failing check leaves its text in tvErrorMessage.
        if (validateAndCheck()) {
            submitUpdate()
        }
    }

    private fun closeDrawer(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMenuClick(view: View) {
        // Hides the keyboard first, then toggles the drawer; a GameMenuRefreshEvent is posted only
        // when the drawer is being opened.
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.drawerContent)
        }
    }

    // 驗證順序依次往下，每個方法只處理自己的邏輯
    // 1. 任何 input field 失去焦點便立即偵測驗證
    // 2. 按下送出時，驗證全部欄位，通過才送出

    fun validateAndCheck(): Boolean {
        // Clearing the flag makes every check run, edited or not, until resetInputs sets it back.
        firstValidation = false
        validateAll()
        // Example: an empty OTP and an empty old password on submit leave the old-password
        // message, because validateOldPwd runs last.
        return errorMessage.isEmpty()
    }

    /**
     * The checks run in this fixed order, and each failing check overwrites errorMessage, so the
     * text shown belongs to the last failure. A check that now passes clears errorMessage only if
     * the shared pwdError still holds its own kind.
     */
    fun validateAll() {
        if (AppConfigManager.isEnableValidPhone()) {
            validateOtp()
        }
        validateConfirmPwd()
        validateNewPwd()
        validateNotSame()
        validateOldPwd()

        if (errorMessage.isEmpty()) {
            binding.tvErrorMessage.visibility = View.GONE
        } else {
            binding.tvErrorMessage.visibility = View.VISIBLE
            binding.tvErrorMessage.text = errorMessage
        }
    }

    fun validateNewPwd() {
        if (newPwdEdited || !firstValidation) {

            // The .also calls set the shared pwdError as a side effect of picking the message
            // text.
            val pwdError: String = when (pwdPage) {
                PwdPage.LOGIN_PWD -> {

                    if (binding.etNewPassword.text!!.isEmpty() ) {
                        (getString(StringRes.error_prefix)
                                + resources.getString(StringRes.empty_error)
                                .also {  this.pwdError = PwdError.NEW_PWD_EMPTY })
                    }
                    else {
                        // Login rule is 6 to 20 characters: 5 characters gives
                        // login_pwd_length_error, which, unlike the empty case, carries no
                        // error_prefix.
                        if (binding.etNewPassword.text?.length in 6..20 ) ""
                        else getString(StringRes.login_pwd_length_error)
                                .also{ this.pwdError = PwdError.NEW_PWD_ERROR }
                    }
                }
                PwdPage.BANK_PWD -> {

                    if (binding.etNewPassword.text!!.isEmpty()) {
                        (getString(StringRes.error_prefix)
                            + resources.getString(StringRes.empty_error)
                                .also{ this.pwdError = PwdError.NEW_PWD_EMPTY })
                    }
                    else {

                        // Fund rule is exactly four characters: three gives fund_pwd_length_error.
                        if (binding.etNewPassword.text?.length == 4) ""
                        else getString(StringRes.fund_pwd_length_error)
                            .also { this.pwdError = PwdError.NEW_PWD_ERROR }
                    }
                }
            }

            if (pwdError.isEmpty()) {
                binding.etNewPassword.updateSelectedState(true)
            } else {
                binding.etNewPassword.updateSelectedState(false)
            }

            // errorMessage is written only when the shared pwdError holds a new-password kind,
            // which also clears the message when this check passes after being the last failure.
            if (this.pwdError == PwdError.NEW_PWD_ERROR || this.pwdError == PwdError.NEW_PWD_EMPTY)  {
                errorMessage = pwdError
            }
        }
    }

    fun validateConfirmPwd() {
        if (confirmPwdEdited || !firstValidation) {

            // An empty confirm field takes precedence over a mismatch; otherwise the text must
            // equal the new password exactly, so "abc123" against "abc124" gives
            // pwd_mismatch_error.
            val pwdError = if (binding.etConfirmPassword.text!!.isEmpty()) {
                (getString(StringRes.error_prefix)
                        + resources.getString(StringRes.empty_error)
                        .also { this.pwdError = PwdError.CONFIRM_PWD_EMPTY })
            }
            else {

                if (binding.etNewPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
                    (getString(StringRes.error_prefix)
                            + resources.getString(StringRes.pwd_mismatch_error)
                            .also { this.pwdError = PwdError.CONFIRM_PWD_ERROR })
                }
                else ""
            }
            if (pwdError.isEmpty()) {
                binding.etConfirmPassword.updateSelectedState(true)
            } else {
                binding.etConfirmPassword.updateSelectedState(false)
            }

            // errorMessage is rewritten only while pwdError holds a confirm kind.
            if (this.pwdError == PwdError.CONFIRM_PWD_ERROR || this.pwdError == PwdError.CONFIRM_PWD_EMPTY) errorMessage = pwdError
        }
    }

    fun validateNotSame() {
        // && binds tighter than ||, so this runs when both the old and new fields have been
        // edited, or after a submit.
        if (oldPwdEdited && newPwdEdited || !firstValidation) {
            // 僅登入密碼需要判斷
            var pwdError = ""
            // A fund password may equal the old one; only the login page rejects it.
            if (pwdPage == PwdPage.LOGIN_PWD) {

                // On submit with both fields empty the strings match, so MUST_NOT_SAME is
                // recorded; validateOldPwd runs next and replaces it with OLD_PWD_EMPTY.
                if (binding.etNewPassword.text.toString() == binding.etOldPassword.text.toString()) {
                    pwdError = (getString(StringRes.error_prefix)+
                            resources.getString(StringRes.pwd_same_error)
                                .also { this.pwdError = PwdError.MUST_NOT_SAME })
                }
            }
            if (pwdError.isEmpty()) {
                // Marks the new field valid again only when this check was the last failure, and
                // otherwise leaves validateNewPwd's marking alone.
                if (this.pwdError == PwdError.MUST_NOT_SAME) {
                    binding.etNewPassword.updateSelectedState(true)
                }
            } else {
                binding.etNewPassword.updateSelectedState(false)
            }

            if (this.pwdError == PwdError.MUST_NOT_SAME) {
                errorMessage = pwdError
            }
        }
    }

    fun validateOldPwd() {
        if (oldPwdEdited || !firstValidation) {
            var pwdError = ""
            // Both page values pass this test, so only emptiness is checked; no length or content
            // rule is applied to the old password here.
            if (pwdPage == PwdPage.LOGIN_PWD || pwdPage == PwdPage.BANK_PWD) {

                if (binding.etOldPassword.text.isNullOrEmpty()) {
                    pwdError = getString(StringRes.error_prefix) + resources.getString(StringRes.empty_error)
                        .also { this.pwdError = PwdError.OLD_PWD_EMPTY }
                }
            }
            if (pwdError.isEmpty()) {
                binding.etOldPassword.updateSelectedState(true)
            } else {
                binding.etOldPassword.updateSelectedState(false)
            }

            if (this.pwdError == PwdError.OLD_PWD_EMPTY) {
                errorMessage = pwdError
            }
        }
    }

    fun validateOtp() {
        if (otpEdited || !firstValidation) {
            var pwdError = ""
            // Only the length is checked: fewer than four characters gives otp_short_error, for
            // example "123", and null text counts as 0.
            if ( (binding.etOtp.text?.length ?: 0) < 4 ) pwdError = getString(StringRes.error_prefix)+resources.getString(StringRes.otp_short_error).also { this.pwdError = PwdError.OTP_INVALID }

            if (pwdError.isEmpty()) {
                binding.etOtp.updateSelectedState(true)
            } else {
                binding.etOtp.updateSelectedState(false)
            }

            if (this.pwdError == PwdError.OTP_INVALID) {
                errorMessage = pwdError
            }
        }
    }

    private fun resetInputs() {
        with(binding) {
            // Text is cleared before the edited flags are reset, because setText("") fires the
            // TextWatchers and sets the flags, which the lines below then clear.
            etOldPassword.setText("")
            etOldPassword.updateSelectedState(true)
            etNewPassword.setText("")
            etNewPassword.updateSelectedState(true)
            etConfirmPassword.setText("")
            etConfirmPassword.updateSelectedState(true)
            etOtp.setText("")
            etOtp.updateSelectedState(true)

            oldPwdEdited = false
            newPwdEdited = false
            confirmPwdEdited = false
            otpEdited = false
            // Restores edited-only checking and wipes the shared error state, so no stale message
            // blocks the next submit.
            firstValidation = true
            pwdError = PwdError.NULL
            errorMessage = ""
            tvErrorMessage.visibility = View.GONE
        }
    }

    private fun onOldPwdFocusChanged(v: View, hasFocus: Boolean) {
        // Losing focus on any field revalidates every field, but while firstValidation is true
        // only the edited fields are checked.
        if (!hasFocus) {
            validateAll()
        }
    }

    private fun onNewPwdFocusChanged(v: View,hasFocus: Boolean) {
        if (!hasFocus) {
            validateAll()
        }
    }

    private fun onConfirmPwdFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateAll()
        }
    }

    private fun onOtpFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateAll()
        }
    }

    private fun observeUpdateResult() {
        // The branch taken on success follows pwdPage at the time the result arrives, not at the
        // time of submission.
        userViewModel.updatePwdFlow.launchFlow(this) { result: Any? ->
            when (result) {

                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLoading(false)

                        // A null payload is reported with an empty ErrorOutput and ends handling
                        // of this result; a payload of another type throws and reaches the catch
                        // below.
                        val baseData = result.data as BaseResponseData? ?: run {
                            reportUpdateError(ErrorOutput())
                            return@launchFlow
                        }

                        if (baseData.isSuccess) when (pwdPage) {
                            PwdPage.LOGIN_PWD -> {
                                Log.i("UpdatePWDActivity", "修改密碼成功!!!")
                                ToastUtils.showIconToastDefault(
                                    this@UpdatePWDActivity,
                                    getString(StringRes.update_pwd_success), DrawableRes.ic_toast_success
                                )
                                finish()
                            }
                            PwdPage.BANK_PWD -> {
                                Log.i("UpdatePWDActivity", "修改密碼成功!!!")
                                ToastUtils.showIconToastDefault(
                                    this@UpdatePWDActivity,
                                    getString(StringRes.update_pwd_success), DrawableRes.ic_toast_success
                                )

                                // Updates the cached user info so showBankPwdPage takes the
                                // four-digit old-password branch next time.
                                UserDataManager.userInfo.updatePayPw = 0

                                finish()
                            }
                        }
                        else { reportUpdateError(baseData.errorOutput) }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        // Any exception while handling a success, including from the cast above,
                        // turns loading off and shows the exception message.
                        reportUpdateError(ErrorOutput(ex.message))
                    }
                }

                is RepoApiResult.Error -> {
                    reportUpdateError(result.error)
                }
            }
        }
    }

    /**
     * Each failure path ends here; it turns loading off before showing error.msg in the message
     * dialog.
     */
    private fun reportUpdateError(error: ErrorOutput) {
        Log.e("UpdatePWDActivity", "修改密碼失敗!!!")
        mainViewModel.setLoading(false)
        showMessageDialog(error.msg)
    }

    private fun onSendOtpClick(v: View) { // 禁止點擊, 避免連點
        // disableBriefly guards against repeated taps; the longer lock comes from startCountdown
        // once the dialog calls back.
        v.disableBriefly()
        showOtpDialog()
    }

    private fun onRootClick(v: View) {
        binding.tvContentToService.disableBriefly()
        openCustomerService(this)
    }

    fun showOtpDialog() {
        // The dialog class comes from ClassRegistry and is built through its no-argument
        // constructor; it must be both a DialogFragment and a PhoneDialogFragment, or the casts
        // throw.
        val dialogClass = ClassRegistry.getBindOtpVerifyDialog()
        val fragment = dialogClass.getConstructor().newInstance() as DialogFragment
        // The phone number is passed under the "phone" argument key.
        val bundle = bundleOf().apply { putString("phone", UserDataManager.userInfo.validPhone) }
        fragment.arguments = bundle
        val phoneDialog = fragment as BaseOtpVerifyDialog
        // The callback goes into the loadingDialog property: onFailure re-enables confirm,
        // dismisses the dialog, starts the countdown and shows the otp_sent toast, while onCancel
        // only dismisses.
        phoneDialog.loadingDialog = object : BaseOtpVerifyDialog.ResultCallback {
            override fun onFailure() {
                binding.btnConfirm.setEnabled(true)
                phoneDialog.dismiss()
                Log.d("UpdatePWDActivity", "otpSend: ")

                startCountdown()

                ToastUtils.showIconToast(
                    this@UpdatePWDActivity, phoneDialog.getString(StringRes.otp_sent), DrawableRes.ic_toast_otp_sent
                )
            }

            override fun onCancel() {
                phoneDialog.dismiss()
            }
        }
        phoneDialog.show(supportFragmentManager, null)
    }

    fun submitUpdate() {
        // Both pages send MD5 hashes of the old and new password text; the confirm field is only
        // checked locally and is never sent.
        when (pwdPage) {
            PwdPage.LOGIN_PWD -> {
                // The OTP is sent only when phone validation is enabled; otherwise an empty string
                // is sent.
                val input = UpdatePwdNewInput()
                    .setUserId(UserDataManager.loginData.userId)
                    .setPlatformId(UserDataManager.loginData.platformId)
                    .setOldPassword(Md5Utils.md5(binding.etOldPassword.text.toString()))
                    .setNewPassword(Md5Utils.md5(binding.etNewPassword.text.toString()))
                    .setOtp(if (AppConfigManager.isEnableValidPhone()) binding.etOtp.text.toString() else "")

                userViewModel.updateLoginPwd(input)
            }

            PwdPage.BANK_PWD -> {
                val input = UpdateFundPwdNewInput()
                    .setUserId(UserDataManager.loginData.userId)
                    .setPlatformId(UserDataManager.loginData.platformId)
                    .setOldPassword(Md5Utils.md5(binding.etOldPassword.text.toString()))
                    .setNewPassword(Md5Utils.md5(binding.etNewPassword.text.toString()))
                    .setOtp(if (AppConfigManager.isEnableValidPhone()) binding.etOtp.text.toString() else "")
                userViewModel.updateFundPwd(input)
            }
        }
    }

    fun startCountdown() {
        // Cancels any running countdown first, so a second OTP send restarts it rather than
        // running two at once.
        countdownJob?.cancel()
        // The work runs off the main thread, and every view change below switches to
        // Dispatchers.Main.
        countdownJob = lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {

            // One tick more than the configured lock time is requested, for example 61 for the
            // default of 60.
            var tickCount = getSmsLockTime() + 1

            repeatWithTicker(tickCount) { tick: Int ->
                withContext(Dispatchers.Main) {

                    val btn = binding.tvSendOtp

                    // The button is enabled only at tick 0, where it shows the send label; any
                    // other tick shows tick - 1, so tick 5 reads "4".
                    btn.setEnabled(tick == 0)
                    btn.setText(if (tick == 0) getString(StringRes.send_otp) else (tick - 1).toString())

                    val context = btn.getContext()
                    // Text color and background follow the enabled state set just above.
                    val enableRes = if (btn.isEnabled()) ColorRes.send_otp_enabled_text else ColorRes.send_otp_disabled_text
                    val colorResRaw = ContextCompat.getColorStateList(context, enableRes)
                    btn.setTextColor(colorResRaw)

                    val enableBg =
                        if (btn.isEnabled) DrawableRes.bg_send_otp_enabled else DrawableRes.bg_send_otp_disabled
                    btn.setBackgroundResource(enableBg)

                    // 倒數結束時重新顯示提示文字
                    if (tick == 0) {
                        binding.reserPasswordInfo.show()
                        binding.tvContentToService.show()
                    }
                }
            }
        }
    }

    companion object {

        // 驗證碼重發按鈕鎖定秒數，未設定或無效時為60秒

        private val smsResendLockTimeLazy = lazy {
            // Evaluated once per process on first use, so later changes to the config are not
            // picked up.
            AppConfigManager.getAppConfig().run {
                // A value of 0 is kept; null, non-numeric or negative values fall back, so "30"
                // gives 30, while "-1" and "abc" both give 60.
                smsResendButtonLockTime?.toIntOrNull()?.takeIf { it > -1 } ?: 60
            }
        }

        fun getSmsLockTime() = smsResendLockTimeLazy.value

    }
}
