package app.register

import android.app.Activity.RESULT_OK
import android.text.InputType
import android.view.View
import app.common.ToastHelper
import app.res.StringRes
import app.ui.binding.RegisterFormBinding3
import app.ui.form.addRuleWithDefault
import app.ui.util.collectWhenStarted
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.result.a_2
import app.result.b_2
import j.c_2
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText

// Part of the register fragment: the contact and verification code fields, activity result
// handling, switching between the two form modes and clearing of the inputs.
// Members used here and declared in other parts:
// val binding: RegisterFormBinding3
// val navViewModel
// fun setActivityLauncher(launcher)
// fun setupAccountField(binding: RegisterFormBinding3)
// fun setupEnterKeyListener(binding: RegisterFormBinding3)
// fun bindBanner(binding: RegisterFormBinding3)
// fun bindBirthday(binding: RegisterFormBinding3)
// fun bindClickListeners(binding: RegisterFormBinding3)
// fun bindFacebookField(binding: RegisterFormBinding3)
// fun bindFastInvite(binding: RegisterFormBinding3)
// fun bindFastRegisterPhone(binding: RegisterFormBinding3)
// fun bindFastRegisterPhoneOtp(binding: RegisterFormBinding3)
// fun bindTextWatchers(binding: RegisterFormBinding3)
// fun bindInvite(binding: RegisterFormBinding3)
// fun bindRegisterMail(binding: RegisterFormBinding3)
// fun bindPwCheck(binding: RegisterFormBinding3)
// fun bindPw(binding: RegisterFormBinding3)
// fun bindRegisterPhone(binding: RegisterFormBinding3)
// fun bindRegisterQq(binding: RegisterFormBinding3)
// fun bindRealName(binding: RegisterFormBinding3)
// fun bindRegisterPhoneCode(binding: RegisterFormBinding3)
// fun applyDimensions(binding: RegisterFormBinding3)
// fun applyFieldConfig()
// fun onSubmitRequested()
// fun requestRegValidCode()
// fun requestCaptchaVerify()
// fun checkAccountExists()
// fun registerAccount2()
// fun observeCloseEvent()
// fun observeBackEvent()
// fun loginAsGuest()
// fun registerAccount()
// fun requestSmsCode()
// fun loadCaptcha()
abstract class BaseRegisterFragment : BindingFragmentBase<RegisterFormBinding3>(), b_2 {

    private val viewModelDelegate = FragmentBindingProperty { this }
    private val bindingDelegate = FragmentBindingProperty { this }

    private val accountLazy: FragmentBindingProperty<RegLoginViewModel, AccountBinding>

    private val editListener: EditTextListener

    private var countdown = 0

    private var bindingSuccess = false

    private var captchaPassed = false

    private var lastPhone: String? = null

    private var bannerImages = mutableListOf<CustomEditText>()

    private var agreementList = mutableListOf<AgreementInfo>()

    abstract fun initLayout()

    override fun RegisterFormBinding3.bindViews() {
        // Must run while the view is being bound: registerForActivityResult throws once the
        // fragment has reached STARTED. Registering before the field setup means the launcher
        // exists before any listener could use it.
        setActivityLauncher(registerForActivityResult(c_2(), this))
        val bindings = this.binding
        initLayout()
        bindBanner(bindings)
        bindInvite(bindings)
        setupAccountField(bindings)
        bindPw(bindings)
        bindPwCheck(bindings)
        bindRealName(bindings)
        bindBirthday(bindings)
        bindTextWatchers(bindings)
        bindRegisterPhone(bindings)
        bindRegisterPhoneCode(bindings)
        bindRegisterMail(bindings)
        setupWechatField(bindings)
        bindRegisterQq(bindings)
        setupZaloField(bindings)
        bindFacebookField(bindings)
        setupWhatsappField(bindings)
        setupTelegramField(bindings)
        setupVerificationCodeField(bindings)
        bindFastInvite(bindings)
        bindFastRegisterPhone(bindings)
        bindFastRegisterPhoneOtp(bindings)
        val appConfig = AppConfigManager.appConfig
        // A missing entrance setting counts as enabled, the same as "1".
        val hasCustomerService = appConfig.customerServiceEntrance == "1" || appConfig.customerServiceEntrance == null
        val hintTextBinding = bindings.hintText
        // The hint shows only when the entrance is enabled and at least one of the two register
        // service URLs is non-empty.
        hintTextBinding.visibility = when {
            hasCustomerService && !appConfig.registerServiceUrl.isNullOrEmpty() -> View.VISIBLE
            hasCustomerService && !appConfig.registerServiceUrl2.isNullOrEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        setupEnterKeyListener(bindings)
        bindClickListeners(bindings)
        applyDimensions(bindings)
        applyFieldConfig()
        requestRegValidCode()
        observeEnabledState()
        observeBackEvent()
        checkAccountExists()
        loginAsGuest()
        registerAccount()
        requestSmsCode()
        loadCaptcha()
        registerAccount2()
        requestCaptchaVerify()
        observeCloseEvent()
    }

    /**
     * Each field setup appends its field to bannerImages, so the list holds the fields in the
     * order bindViews calls these methods.
     */
    fun setupWechatField(binding: RegisterFormBinding3) {
        val bindings = binding
        bindings.remarkInput.apply {
            setTitle(getString(StringRes.wechatTitle))
            // Input is capped at 12 characters. This field is not marked required and gets no
            // listener.
            setInputMaxLength(12)
            addRuleWithDefault(this, context)
        }.also {
            bannerImages.add(it)
        }
    }

    fun setupWhatsappField(binding: RegisterFormBinding3) {
        val bindings = binding
        bindings.extraInput.apply {
            setTitle(getString(StringRes.whatsappTitle))
            setInputMaxLength(10)
            setRequired()
            addRuleWithDefault(this, context)
            setMListener(editListener)
        }.also {
            bannerImages.add(it)
        }
    }

    fun setupTelegramField(binding: RegisterFormBinding3) {
        val bindings = binding
        bindings.titleInput.apply {
            setTitle(getString(StringRes.telegramTitle))
            setInputMaxLength(32)
            setRequired()
            addRuleWithDefault(this, context)
            setMListener(editListener)
        }.also {
            bannerImages.add(it)
        }
    }

    /**
     * No setInputMaxLength call here, unlike the other contact fields.
     */
    fun setupZaloField(binding: RegisterFormBinding3) {
        val bindings = binding
        bindings.extraInput2.apply {
            setTitle(getString(StringRes.zaloTitle))
            setRequired()
            addRuleWithDefault(this, context)
            setMListener(editListener)
        }.also {
            bannerImages.add(it)
        }
    }

    /**
     * The code is at most 4 characters, digits only. It is validated on each input and can enable
     * the button by itself.
     */
    fun setupVerificationCodeField(binding: RegisterFormBinding3) {
        val bindings = binding
        bindings.extraInput3.apply {
            setTitle(getString(StringRes.verificationCodeTitle))
            setInputMaxLength(4)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setValidateOnInput()
            setAutoEnableButton()
            addRuleWithDefault(this, context)
            setMListener(editListener)
        }.also {
            bannerImages.add(it)
        }
    }

    /**
     * RESULT_OK skips the returned data and only clears the session. Any other result code reads
     * the binding flag first.
     */
    override fun l(result: a_2) {
        if (result.l() == RESULT_OK) {
            navViewModel.clearSession()
            return
        }
        // A null result intent leaves bindingSuccess at its previous value. A missing extra reads
        // as false, and the toast only appears when the flag is true.
        result.a()?.let {
            bindingSuccess = it.getBooleanExtra("bindingSuccessReturn", false)
            if (bindingSuccess) {
                ToastHelper.showLongCenteredToast(context, getString(StringRes.bindingSuccessMessage))
            }
        }
        // The session is cleared on both paths, whatever the result code.
        navViewModel.clearSession()
    }

    /**
     * Maps each loading emission to the mode that applyMode reads: true gives 0, false gives 1.
     * onSubmitRequested runs after every emission.
     */
    fun observeEnabledState() {
        navViewModel.loadingFlow.collectWhenStarted(this) {
            countdown = if (it) {
                0
            } else {
                1
            }
            onSubmitRequested()
        }
    }

    /**
     * Only the four fields below lose focus. Their text is kept, while every other field listed is
     * cleared.
     */
    fun clearAllInputs() {
        val bindings = binding
        bindings.accountInput.clear()
        bindings.inviteInput.clear()
        bindings.realNameInput.clear()
        bindings.phoneInput.clear()
        bindings.phoneCodeInput.clear()
        bindings.facebookInput.clear()
        bindings.captchaInput.clearFocus()
        bindings.smsInput.clearFocus()
        bindings.referralInput.clearFocus()
        bindings.agreementInput.clearFocus()
        bindings.extraInput3.clear()
        bindings.emailInput.clear()
        bindings.zipInput.clear()
        bindings.companyInput.clear()
        bindings.detailInput.clear()
        bindings.remarkInput.clear()
        bindings.extraInput2.clear()
        bindings.districtInput.clear()
        bindings.extraInput.clear()
        bindings.titleInput.clear()
        bindings.codeInput.clear()
        bindings.passwordInput.clear()
        bindings.confirmPasswordInput.clear()
    }

    fun applyMode() {
        binding.apply {
            // Mode 0 shows the bottom layout and hides the action layout and the hint. Mode 1
            // swaps the two layouts but leaves the hint's visibility unchanged. Any other value
            // changes nothing.
            when (countdown) {
                0 -> {
                    bottomLayout.visibility = View.VISIBLE
                    actionLayout.visibility = View.GONE
                    hintText.visibility = View.GONE
                    navViewModel.setRefreshing(true)
                }

                1 -> {
                    bottomLayout.visibility = View.GONE
                    actionLayout.visibility = View.VISIBLE
                    navViewModel.setRefreshing(false)
                }

                else -> {}
            }
            // Remeasures at the current width, fixed, and an unspecified height, so the root takes
            // the natural height of whichever layout is now visible.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
    }

    companion object {
    }

}
