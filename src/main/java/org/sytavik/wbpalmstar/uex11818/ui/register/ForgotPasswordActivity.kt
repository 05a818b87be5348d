/*
 * Runs a two-step password reset. The user enters a phone number and a four-digit SMS code, which
 * go to the account view model for checking; on success the phone section is hidden and a
 * new-password section is shown. Each request goes through the view model, and each result comes
 * back on a flow that onCreate subscribes to. Most of these handlers toggle the shared loading
 * indicator and pass errors to handleErrorOutput. The four input fields share one callback object.
 * A submit button disables itself when validation fails, and a field's text watcher turns it back
 * on.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.viewbinding.getValue
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import app.common.newBundle
import app.theme.AppConfig
import app.theme.ClassRegistry
import databinding.ActivityForgotPasswordBinding
import app.viewbinding.ActivityBindingProperty as LazyActivityProperty
import app.forgotpassword.PhoneDialogFragment as BaseOtpVerifyDialog
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.R
import app.common.disableBriefly
import app.common.hide
import app.common.Md5Utils.md5
import app.common.openCustomerService
import app.ui.util.showKeyboard
import app.common.show
import app.common.ToastUtils.showIconToast
import app.common.showResultToast
import utils.showTintedToast
import no.addCodeRules
import no.addIdNumberRules
import no.addFourDigitRules as addOtpRules
import no.addPasswordMatchRule
import no.addUsernameRules
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AccountViewModel as UserViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory
import java.util.Timer

class ForgotPasswordActivity: BaseEventActivity() {

    private var countdownTimer: Timer? = null
    private var lastIdentity: String = ""
    /**
     * Each setup function appends its field, so the order follows setupFields: phone, OTP,
     * password, confirm password.
     */
    private var editViews: MutableList<CustomRegisterEditText> = mutableListOf()

    /**
     * Resolved through ViewModelProvider with the shared factory and scoped to this activity, so
     * the same instance survives configuration changes.
     */
    private val userViewModel: UserViewModel by ViewModelFactory.getInstance().let { factory ->
        LazyActivityProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }

    /**
     * One callback is shared by all four fields; onError is empty, so any error message is shown
     * only by the field itself.
     */
    private val editTextListener = object : CustomRegisterEditText.Callback {
        override fun onError(errorMessage: String) {

        }

        override fun onContentFocused(edittext: EditText) {
            showKeyboard(this@ForgotPasswordActivity, edittext)
        }

        // When a field's countdown ends, the reset info and the customer-service link are
        // revealed.
        override fun onCountdownFinished() {
            val reserPasswordInfo = binding.reserPasswordInfo
            reserPasswordInfo.show()
            val tvContentToService = binding.tvContentToService
            tvContentToService.show()
        }

        override fun onResendRequested(editView: CustomRegisterEditText) {
            // Only the OTP field's resend button triggers an SMS; the phone content is sent as-is,
            // without the trim that verifyOtp applies.
            if (editView.id == binding.editPhoneOtp.id) {
                userViewModel.sendSms(binding.editPhone.content)
            }
        }
    }

    val binding: ActivityForgotPasswordBinding by LazyActivityProperty {
        BindingUtils.inflate(this, ActivityForgotPasswordBinding::class.java, BindingMode.INFLATE)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the lowercased skin style, so a style of "Dark" gives
        // "skin_button_capsule_shape_accent_dark".
        binding.btnNext.setViewBackgroundDrawable("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
        binding.btnResetPassword.setViewBackgroundDrawable("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
    }

    fun verifyOtp() {
        val phoneNumber = binding.editPhone.content.trim()
        val otpCode = binding.editPhoneOtp.content.trim()
        // The result arrives on checkOtpFlow and is handled in observeVerifyPhone.
        userViewModel.checkOtpForResetPassword(phoneNumber, otpCode)
    }

    private fun requestValidCode() {
        // A valid-code request is made only when the config flag equals "1"; any other value skips
        // it.
        if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
        }
    }

    private fun clearFieldFocus() {
        binding.editPhone.clearFocus()
        binding.editPhoneOtp.clearFocus()
    }

    private fun bindClickListeners() {
        // Each touch listener returns false, so the touch is not consumed and the view still
        // handles it after the keyboard is hidden and focus is cleared.
        binding.toolbar.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearFieldFocus()
            false
        }
        binding.verifyPhoneLayout.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearFieldFocus()
            false
        }
        binding.resetPasswordLayout.setOnTouchListener { _, _ ->
            hideKeyboard(this)
            clearFieldFocus()
            false
        }
        binding.btnNext.setOnClickListener {
            hideKeyboard(this)
            binding.editPhone.validate()
            binding.editPhoneOtp.validate()

            // Both fields are validated first so each can show its own error; verification runs
            // only if neither shows one.
            if (binding.editPhone.isErrorHidden && binding.editPhoneOtp.isErrorHidden) {
                verifyOtp()
            } else {
                it.isEnabled = false
            }
        }
        binding.btnResetPassword.setOnClickListener {
            hideKeyboard(this)
            binding.editPw.validate()
            binding.editPwCheck.validate()

            // The new password and its confirmation must both pass their rules before the reset is
            // submitted.
            if (binding.editPw.isErrorHidden && binding.editPwCheck.isErrorHidden) {
                submitNewPassword()
            } else {
                it.isEnabled = false
            }
        }
        binding.tvContentToService.setOnClickListener {
            binding.tvContentToService.disableBriefly()
            openCustomerService(this)
        }
    }

    private fun setupPasswordField() {
        with(binding.editPw) {
            showPasswordToggle()//control password show
            setIcon(R.drawable.ic_password)
            setTitle(getString(R.string.new_password_title))
            setHint(getString(R.string.new_password_hint))
            // Passwords are capped at 20 characters, the same cap as the confirmation field.
            setMaxLength(20)
            addUsernameRules(context)
            setTextWatcherEvent { binding.btnResetPassword.isEnabled = true }
            mListener = editTextListener
            editViews.add(this)
        }
    }

    private fun setupPhoneField() {
        with(binding.editPhone) {
            setIcon(R.drawable.ic_phone)
            setTitle(getString(R.string.phone_title))
            setHint(getString(R.string.phone_hint))
            // The "ph" country theme allows 11 digits and uses the ID-number rules; every other
            // theme allows 10 digits and uses the code rules.
            setMaxLength(if (AppConfig.getCountryTheme() == "ph") 11 else 10)
            setInputType(InputType.TYPE_CLASS_NUMBER)

            if (AppConfig.getCountryTheme() == "ph") {
                addIdNumberRules(context)
            } else {
                addCodeRules(context)
            }

            setTextWatcherEvent {
                // Phone edits update the OTP send button only while the OTP field reports
                // isCanSend; the state passed in is the negation of validate()'s result.
                if (binding.editPhoneOtp.isCanSend) {
                    updateOtpButtonState(!validate())
                }
            }
            mListener = editTextListener
            editViews.add(this)
        }
    }

    private fun setupOtpField() {
        with(binding.editPhoneOtp) {
            setIcon(R.drawable.ic_otp)
            setTitle(getString(R.string.otp_title))
            setHint(getString(R.string.otp_hint))
            // The OTP send button starts disabled and uncoloured; only the phone field's text
            // watcher, through updateOtpButtonState, changes it.
            setMaxLength(4)
            setEndButtonText(getString(R.string.send_otp))
            setEndButtonEnableColor(false)
            setEndButtonEnable(false)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            addOtpRules(context)
            // A mistake disables the button on tap; editing the field turns it back on.
            setTextWatcherEvent { binding.btnNext.isEnabled = true }
            mListener = editTextListener
            editViews.add(this)
        }
    }

    private fun setupConfirmPasswordField() {
        with(binding.editPwCheck) {
            showPasswordToggle()//control password show
            setIcon(R.drawable.ic_password)
            setTitle(getString(R.string.confirm_password_title))
            setHint(getString(R.string.confirm_password_hint))
            setMaxLength(20)
            // The rule takes a lambda rather than a value, so each check compares against the
            // password field's content at that moment.
            addPasswordMatchRule(context) {
                binding.editPw.content
            }
            setTextWatcherEvent { binding.btnResetPassword.isEnabled = true }
            mListener = editTextListener
            editViews.add(this)
        }
    }

    private fun bindBackButton() {
        binding.backImage.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFields() {
        setupPhoneField()
        setupOtpField()
        setupPasswordField()
        setupConfirmPasswordField()
    }

    private fun observeVerifyPhone() {
        // A Success result with null data or isSuccess false is reported through its errorOutput,
        // or through a default ErrorOutput when data is null.
        userViewModel.checkOtpFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    val data = result.data
                    if (data != null && data.isSuccess) {
                        binding.verifyPhoneLayout.hide()
                        binding.resetPasswordLayout.show()
                        resetPromptText()
                    } else {
                        handleErrorOutput(result.data?.errorOutput ?: ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(result.error)
                    // For either error code 1333 or 1334 the OTP field is emptied so a new code
                    // must be typed.
                    if (result.error.code == 1333) {
                        binding.editPhoneOtp.setContent("")
                    } else if (result.error.code == 1334) {
                        binding.editPhoneOtp.setContent("")
                    }
                }
            }
        }
    }

    private fun observeSendSms() {
        userViewModel.smsFlow.launchFlow(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        // Null data is reported with a default ErrorOutput, and return@launchFlow
                        // ends only the handling of this emission.
                        if (data == null) {
                            reportValidCodeError(ErrorOutput())
                            return@launchFlow
                        }
                        if (data.success == true) {
                            Log.d(TAG, "==> 獲取手機驗證碼 成功!!!")
                            // With the code sent, the next step opens, as after the code dialog.
                            binding.btnNext.isEnabled = true
                            showTintedToast(
                                this@ForgotPasswordActivity,
                                getString(R.string.otp_sent_success),
                                R.drawable.ic_toast_success,
                                R.color.toast_background
                            )
                        } else {
                            reportValidCodeError(data.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reportValidCodeError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> {
                    reportValidCodeError(result.error)
                }
            }
        }
    }

    /**
     * The send button's colour and enabled state are always set together, so they cannot drift
     * apart.
     */
    private fun updateOtpButtonState(isEnable: Boolean) = with(binding.editPhoneOtp) {
        setEndButtonEnableColor(isEnable)
        setEndButtonEnable(isEnable)
    }

    private fun showOtpDialog() {
        // The dialog class is looked up in ClassRegistry and built through its no-argument
        // constructor; the casts throw if that class is not a BaseOtpVerifyDialog.
        val fragment = ClassRegistry.getOtpVerifyDialogClass().getConstructor().newInstance() as DialogFragment
        val bundle = newBundle()
        // The trimmed phone number is passed under the "phone" key.
        bundle.putString("phone", binding.editPhone.content.trim())
        fragment.arguments = bundle
        val phoneDialog = fragment as BaseOtpVerifyDialog
        phoneDialog.loadingDialog = object : BaseOtpVerifyDialog.ResultCallback {
            override fun onCancel() {
                phoneDialog.dismiss()
            }
            // This callback re-enables Next, closes the dialog and starts the OTP field's
            // countdown before showing the toast.
            override fun onFailure() {
                binding.btnNext.isEnabled = true
                phoneDialog.dismiss()
                Log.d(TAG, "otpSend: ")
                binding.editPhoneOtp?.startCountdown()
                showIconToast(
                    this@ForgotPasswordActivity,
                    phoneDialog.getString(R.string.otp_verify_success),
                    R.drawable.ic_otp_sent
                )
            }
        }
        phoneDialog.show(supportFragmentManager, null)
    }

    private fun cancelTimer() {
        // Runs only when a timer exists and nulls the field afterwards, so repeated calls do
        // nothing.
        countdownTimer?.run {
            cancel()
            countdownTimer = null
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //優先分派給子View進行處理
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        //最後才給自己進行處理
        return onTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be set as the content view before any listener or field setup
        // uses the views.
        setContentView(binding.root)
        bindBackButton()
        bindClickListeners()
        requestValidCode()
        setupFields()
        observeSendSms()
        observeVerifyPhone()
        observeQuickLogin()
        observeResetPassword()
        showDefaultPrompt()
        // Next starts disabled; the OTP text watcher, a successful SMS send or the dialog's
        // onFailure callback enables it.
        binding.btnNext.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        // The OTP countdown is stopped as well as the timer, so neither outlives the activity.
        binding.editPhoneOtp?.stopCountdown()
    }

    /**
     * A Success result opens the OTP dialog and an Error shows the server message; Loading is
     * ignored, so the loading indicator is not touched.
     */
    fun observeQuickLogin() {
        userViewModel.quickRegisterFlow.launchFlow(this) { quickData ->
            when (quickData) {
                is RepoApiResult.Success -> {
                    Log.d(TAG, "檢查有綁定快速登入驗證，顯示驗證彈窗")
                    showOtpDialog()
                }
                is RepoApiResult.Error -> {
                    Log.d(TAG, "檢查無綁定快速登入驗證，顯示客服提示")
                    showMessageDialog(quickData.error.msg)
                }
                is RepoApiResult.Loading -> {}
            }
        }
    }

    /**
     * On success the activity finishes after the toast, which returns the user to the previous
     * screen; on error it stays open with a message dialog.
     */
    fun observeResetPassword() {
        userViewModel.resetPasswordFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    Log.d(TAG, "重設密碼成功")
                    showResultToast(this, getString(R.string.reset_password_success), R.drawable.ic_toast_success)
                    finish()
                }
                is RepoApiResult.Error -> {
                    Log.d(TAG, "重設密碼失敗")
                    showMessageDialog(result.error.msg)
                }
                is RepoApiResult.Loading -> {}
            }
        }
    }

    /**
     * Both entries are trimmed and MD5-hashed before comparison, and only the hash is sent; if the
     * hashes differ nothing is sent, and if md5 returns null the !! throws.
     */
    fun submitNewPassword() {
        val phoneNumber = binding.editPhone.content.trim()
        val passwordValue = md5(binding.editPw.content.trim())
        val confirmPassword = md5(binding.editPwCheck.content.trim())

        if (passwordValue == confirmPassword) {
            userViewModel.resetPassword(passwordValue!!, phoneNumber)
        }
    }

    fun resetPromptText() {
        binding.subtitleText.text = getString(R.string.reset_password_prompt)
    }

    fun showDefaultPrompt() {
        binding.subtitleText.text = getString(R.string.reset_password_prompt)
    }

    /**
     * Shared error path for SMS sending: it logs, clears the loading indicator and hands the
     * output to handleErrorOutput.
     */
    private fun reportValidCodeError(output: ErrorOutput) {
        Log.e(TAG, "==> 獲取手機驗證碼 失敗!!! ")
        mainViewModel.setLoading(false)
        handleErrorOutput(output)
    }

    companion object {
        /**
         * Log tag used by every Log call in this activity.
         */
        const val TAG: String = "ForgotPasswordActivity"
    }

}
