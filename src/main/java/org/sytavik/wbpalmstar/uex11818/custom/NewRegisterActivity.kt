/*
 * Runs the sign-up screen in two modes: a full form (mode 0) and a phone-plus-OTP quick form (mode
 * 1). onCreate picks the mode from config and an intent extra, sets up fields from
 * AppConfigManager, then starts collectors on view-model flows. Taps call view-model methods, and
 * their results come back through those collectors. The full form goes through validateInputs, an
 * optional captcha, submitRegister and observeAccountRegister. The quick form goes through
 * checkOtp, observeRegisterResult, BindingAccountActivity and resultLauncher. Shared fields carry
 * state between callbacks: the image-code identity, the user-name ticket, the binding flag and the
 * two field lists.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.RegisterBinding
import app.common.ToastUtils
import app.forgotpassword.PhoneDialogFragment
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AccountViewModel
import app.quest2.CaptchaViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.ui.LoginActivity2
import app.captcha.CaptchaDialog
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.theme.ClassRegistry
import app.theme.AppConfig
import app.viewbinding.viewBinding
import app.viewbinding.viewModel
import app.ui2.DatePickerFragment as DatePickerDialogFragment
import app.ui2.RichDialog
import app.ui.util.applyPadding
import app.ui.util.defaultExceptionHandler
import app.ui.util.launchWhen
import app.ui.util.loadImage
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.setInviteCodeParameter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.LoginRegisterUIConfig
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.register.BindingAccountActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.custom.databinding.ActivityNewRegisterBinding
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText
import app.register2.LeaveRegisterDialog
import no.addPasswordRepeatRule as confirmPasswordRules
import no.addResourceRule as inputCommonRules
import no.addEmailFormatRules as inputEmailRules
import no.addFourDigitRules as inputMembershipValidCodeRules
import no.addCodeRules as inputPhoneRules
import no.addMixedRules as inputPwdRules
import no.addSurnameRules as inputRealNameRules
import no.addExistingAccountRules as userNameRules
import app.ui.util.dpToPx
import app.common.ImageDecoder as Base64ImageUtils
import app.common.InputValidator
import app.common.Md5Utils
import app.ui.util.clickNoRepeat
import app.common.gone
import util.goToLogin
import app.common.navigateTo
import app.common.PopupManager.handleImageJump as openBannerLink
import app.common.openCustomerService
import app.common.ToastUtils.showIconToast
import app.ui.util.showKeyboard
import app.common.showToast
import app.ui.util.statusBarHeight
import app.common.visible
import app.viewbinding2.CreateMethod
import app.quest2.AppViewModelFactory as ViewModelFactory

open class NewRegisterActivity : LoginActivity2() {

    // Builds the binding of this screen for the given owner
    fun bindingFactory(owner: ComponentActivity, mode: BindingMode) =
        { _: ComponentActivity -> BindingUtils.createBinding(owner, RegisterBinding::class.java, mode) }

    /**
     * Returns a lambda that ignores its argument and looks up AccountViewModel in a
     * ViewModelProvider scoped to owner. Repeated calls for the same owner therefore get the
     * instance already held in that owner's store.
     */
    fun accountViewModelFactory(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel =
        { _: ComponentActivity -> ViewModelProvider(owner, factory).get(AccountViewModel::class.java) }

    /**
     * Works like accountViewModelFactory but for CaptchaViewModel. Any other lookup of that class
     * on the same owner shares the instance.
     */
    fun captchaViewModelFactory(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel =
        { _: ComponentActivity -> ViewModelProvider(owner, factory).get(CaptchaViewModel::class.java) }

    /**
     * Sorts ascending by imageSort. sortedBy is stable, so equal keys keep their config order, and
     * null keys sort first. setupBanner instead puts null keys last.
     */
    fun sortImages(images: List<ConfigOutput.ImageData>): List<ConfigOutput.ImageData> =
        images.sortedBy { it.imageSort }

    // Shows the picked date; the month comes zero-based
    fun showPickedDate(year: Int, month: Int, day: Int) {
        // Runs in lifecycleScope, so the update is dropped if the activity is destroyed before it
        // runs.
        lifecycleScope.launch {
            val dateInput = binding.dateInput
            // Month 0 and day 5 show as year/1/5 in the "ph" theme, else 5/1/year; parts are not zero-padded.
            dateInput.setContent(if (AppConfig.countryTheme == "ph") "$year/${month + 1}/$day" else "$day/${month + 1}/$year")
            dateInput.setMotionLayoutTransition(true)
        }
    }

    /**
     * Builds a callback for an OTP dialog. onCancel only dismisses the dialog. onFailure dismisses
     * it, starts the timer on otpInput and shows an icon toast.
     */
    fun otpSendListener(dialog: PhoneDialogFragment): PhoneDialogFragment.ResultCallback =
        object : PhoneDialogFragment.ResultCallback {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onFailure() {
                dialog.dismiss()
                Log.d("RegisterNewActivity", "otpSend: ")
                binding.otpInput.startTimer()
                ToastUtils.showIconToast(this@NewRegisterActivity, dialog.getString(StringRes.otpSent), DrawableRes.toastIcon)
            }
        }

    /**
     * Set from the BindingAccountActivity result. Once true, finishRegistration and
     * onBackPressedAction no longer offer the phone-binding dialog.
     */
    private var bindingSuccess = false

    /**
     * Lazy, so the extra is read on first use rather than during construction, before the intent
     * is attached. A missing extra counts as false.
     */
    private val stackableLazy = lazy { intent.getBooleanExtra("is_activity_stackable", false) }
    /**
     * When true, leaving this screen only finishes it. When false, the screen opens home first.
     */
    private val isStackable get() = stackableLazy.value

    /**
     * Set by showQuickRegisterDialog. onBackPressedAction repeats the dialog only when this is
     * non-null, meaning it was shown at least once.
     */
    private var quickRegisterDialog: RichDialog? = null

    /**
     * Inflated on first access. onCreate touches it in setContentView, so every later use sees the
     * same view tree.
     */
    val binding: ActivityNewRegisterBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Non-null only while an SMS resend countdown runs. cancelCountdown cancels the timer and
     * clears this field.
     */
    private var countdownTimer: Timer? = null
    /**
     * Ticket from the user-name check. The account field's rules read it through a lambda at
     * validation time, so they see the latest value. It is cleared when the check errors.
     */
    private var registerTicket = ""
    /**
     * Identity of the image code now shown. It is sent with the typed code in submitRegister and
     * passed as the last identity whenever a new image is requested.
     */
    private var validIdentity = ""
    /**
     * Fields that validateInputs walks in mode 0. Each full-form setup method appends its field
     * once, during onCreate.
     */
    private val normalInputs = mutableListOf<NewCustomRegisterEditText>()
    /**
     * Fields that validateInputs walks in mode 1: the fast invite, fast phone and OTP fields.
     */
    private val fastInputs   = mutableListOf<NewCustomRegisterEditText>()

    /**
     * Both view models come from the same shared factory instance. Their flows are collected by
     * the observe methods started in onCreate.
     */
    private val userViewModel: AccountViewModel by viewModel(ViewModelFactory.getInstance())
    private val captchaViewModel: CaptchaViewModel by viewModel(ViewModelFactory.getInstance())
    /**
     * Read once, when the activity is constructed. It decides whether the invite fields show and
     * which invite values go to BindingAccountActivity.
     */
    private val agentInfo = AppConfigManager.getAgentInfo()

    // 0: 一般註冊, 1: 快速註冊
    private var registerMode = 1

    // ── Binding 以回傳結果 ──
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result is RESULT_OK but has no data intent, or bindingSuccessReturn is
            // missing, bindingSuccess becomes false and nothing else happens.
            result.data?.let {
                bindingSuccess = it.getBooleanExtra("bindingSuccessReturn", false)
                Log.d("RegisterNewActivity", "showBindingActivity resultLauncher: isBindingAccountPageSuccess: $bindingSuccess")
                if (bindingSuccess) {
                    // setLoginSuccess restarts chat first. Then finishRegistration, now seeing
                    // bindingSuccess true, opens home (or finishes when stackable) instead of
                    // asking to bind a phone.
                    setLoginSuccess(true)
                    finishRegistration()
                    showToast(this, getString(R.string.register_success))
                }
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════
    //  Lifecycle
    // ════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing binding here triggers its inflation, and the root becomes the content view.
        setContentView(binding.root)
        // Lets content draw under the status bar and makes the bar transparent. setupToolbar
        // compensates by padding the toolbar by the status-bar height.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // Quick mode is used only when enableQuickRegister is "1" and the caller did not pass
        // is_normal_auth_type true. A missing extra counts as false, so with quick register on,
        // the default is mode 1.
        registerMode = if (AppConfigManager.appConfig.enableQuickRegister == "1"
            && intent?.getBooleanExtra("is_normal_auth_type", false) != true
        ) 1 else 0

        // Loads the logo asynchronously from ApiUrl.customLogoUrl into ivLogo.
        Glide.with(this).load(ApiUrl.customLogoUrl).into(binding.ivLogo)

        setupToolbar()
        bindClickListeners()
        // Sets field visibility from config flags. submitRegister later reads these same
        // visibility flags to decide which optional values to send.
        applyFieldVisibility()
        // Asks for the first image code only when image codes are enabled. observeCaptchaImage
        // handles the response.
        requestValidCodeIfEnabled()

        // Applies the chosen mode to the title, the switch-button text and the visible form area.
        setRegisterMode(registerMode)

        // Fills normalInputs and fastInputs. validateInputs depends on them being populated here.
        setupAllFields()

        // Each observe method collects one view-model flow through launchWhen, and each emission
        // is handled on this activity.
        observeSendSms()
        observeGuestLogin()
        observeCaptchaImage()
        observeCheckUserName()
        observeAccountRegister()
        observeRegisterResult()
        observeCaptchaVerify()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown timer so its task stops posting UI updates after the screen is
        // destroyed.
        cancelCountdown()
        binding.editFastRegisterPhoneOtp.cancelSendMessageHandler()
    }
    /**
     * Hardware back goes through onBackPressedAction. The toolbar back button goes through
     * LeaveRegisterDialog instead.
     */
    override fun onBackPressed() { onBackPressedAction() }

    // 先交由視窗分發，未被處理時再交給 onTouchEvent
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }


    // ════════════════════════════════════════════════════════════════════
    //  Setup
    // ════════════════════════════════════════════════════════════════════

    private fun setupBanner() {
        // With feature hiding on, the banner is hidden, and no image is filtered or loaded.
        if (AppConfigManager.isFeaturesHiding) { binding.xBanner.gone(); return }

        val userInviteCode  = agentInfo.inviteCode
        val userSuperUserId = agentInfo.superUserID

        // data holds the list handed to the banner. The click and load callbacks index it by
        // position, so it must match setBannerData's list.
        val data = mutableListOf<ConfigOutput.ImageData>()
        val imageList = mutableListOf<ConfigOutput.ImageData>()
        AppConfigManager.appConfig.imageList?.forEach { imgData ->
            val idCodes = imgData.inviteCodes?.split(";")?.takeIf { it.size != 1 || it[0].isNotEmpty() }
            val idIds   = imgData.superIds?.split(";")?.takeIf { it.size != 1 || it[0].isNotEmpty() }

            // With a list, the image passes when either the agent's invite code or its superUserID
            // appears in it; empty agent values never match. For example, list [A1, B2] with
            // inviteCode "B2" passes, while empty agent values are rejected.
            val allowCode = when {
                !idCodes.isNullOrEmpty() -> {
                    val code = userInviteCode.isNotEmpty()  && idCodes.contains(userInviteCode)
                    val id   = userSuperUserId.isNotEmpty() && idCodes.contains(userSuperUserId)
                    code || id
                }
                else -> true
            }
            // superIds is checked the same way, against both agent values. An image must pass both
            // lists.
            val allowId = when {
                !idIds.isNullOrEmpty() -> {
                    val code = userInviteCode.isNotEmpty()  && idIds.contains(userInviteCode)
                    val id   = userSuperUserId.isNotEmpty() && idIds.contains(userSuperUserId)
                    code || id
                }
                else -> true
            }

            // Keeps only images with imageType 10 and imageStatus 1 that passed both lists.
            if (allowCode && allowId && imgData.imageType == 10 && imgData.imageStatus == 1) {
                imageList.add(imgData)
            }
        }
        // Sorts ascending by imageSort. Images without a sort value go last through Int.MAX_VALUE.
        data.addAll(imageList.sortedWith(compareBy { it.imageSort?.toInt() ?: Int.MAX_VALUE }))


        // One option set shared by every page: a placeholder while loading, an error image on
        // failure, disk caching of all variants, and no transformation.
        val options = RequestOptions()
            .placeholder(R.drawable.banner_placeholder)
            .error(R.drawable.banner_error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
        // position indexes data, so a tap opens the link of the image on that page.
        binding.xBanner.setOnItemClickListener { _, _, _, position ->
            openBannerLink(binding.xBanner.context, data[position])
        }
        // Each page URL is resServerHost followed by imageName1. Any exception while binding a
        // page is printed and the page is left as it is.
        binding.xBanner.loadImage { _, _, view, position ->
            try {
                val imageView = view as ImageView
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val url = AppConfigManager.appConfig.resServerHost + data[position].imageName1
                // A URL containing ".gif" anywhere loads as an animated GIF. Every other URL loads
                // as a static image.
                if (url.contains(".gif"))
                    Glide.with(binding.xBanner).asGif().load(url).apply(options).into(imageView)
                else
                    Glide.with(binding.xBanner).load(url).apply(options).into(imageView)
            } catch (e: Exception) { e.printStackTrace() }
        }

        // If no image survives filtering, the banner is hidden instead of being given an empty
        // list.
        if (data.isNotEmpty()) binding.xBanner.setBannerData(data, null)
        else binding.xBanner.isVisible = false
    }

    private fun setRegisterMode(mode: Int) {
        // Stored first, so onSubmit, validateInputs and the switch button read the new mode. A
        // value other than 0 or 1 is stored but changes no views.
        registerMode = mode
        when (mode) {
            0 -> {
                // Mode 0 shows the full form and hides the quick form's area, bottom bar and help
                // link.
                binding.btnFastRegister.isVisible = true
                binding.viewFastRegisterArea.isVisible = false

                binding.btnRegisterMode.text = getString(R.string.register_mode_switch_normal)
                binding.tvNotCatchVerifyCode.isVisible = false
                binding.tvTitle.text = getString(R.string.register_title_normal)

                binding.viewNormalArea.isVisible = true
                binding.viewFastRegisterBottom.isVisible = false
            }
            1 -> {
                // Mode 1 shows the quick phone form, its bottom bar and the help link, which opens
                // customer service. The full form is hidden.
                binding.btnFastRegister.isVisible = false
                binding.viewFastRegisterArea.isVisible = true

                binding.btnRegisterMode.text = getString(R.string.register_mode_switch_fast)
                binding.tvNotCatchVerifyCode.isVisible = true
                binding.tvTitle.text = getString(R.string.register_title_fast)

                binding.viewNormalArea.isVisible = false
                binding.viewFastRegisterBottom.isVisible = true
            }
        }
    }

    private fun setupAllFields() {
        // Sets up all fields in order. clRegisterServiceBtn's visibility, computed in
        // setupServiceButton, is overridden near the end when feature hiding is on.
        setupServiceButton()
        setupBanner()
        setupInviteCodeField()
        setupAccountField()
        setupPasswordField()
        setupConfirmPasswordField()
        setupRealNameField()
        setupBirthdayField()
        setupWithdrawalPwdInput()
        setupPhoneField()
        setupPhoneCodeField()
        setupEmailField()
        setupWechatField()
        setupQqField()
        setupZaloField()
        setupFacebookField()
        setupWhatsappField()
        setupTelegramField()
        setupVerifyCodeField()
        // The mode switch appears only when quick register is enabled. onCreate also needs that
        // flag to pick mode 1.
        binding.btnRegisterMode.isVisible = AppConfigManager.appConfig.enableQuickRegister == "1"
        setupInviteField()
        // The fast phone watcher reads the OTP field only when text changes, so setting up the OTP
        // field after it is fine.
        setupFastPhoneField()
        setupOtpField()
        // Picks the last visible field using the same config flags as applyFieldVisibility.
        setupEnterKeyEvent()
        if (AppConfigManager.isFeaturesHiding) binding.clRegisterServiceBtn.gone()

        // The third-party login area shows when either channel is enabled, each with its own
        // button group.
        if(AppConfigManager.isEnableFacebookChannel){
            binding.clThirdLoginLayout.visible()
            binding.groupFb.visible()
        }
        if(AppConfigManager.isEnableGoogleChannel){
            binding.clThirdLoginLayout.visible()
            binding.groupGoogle.visible()
        }
    }

    // ════════════════════════════════════════════════════════════════════
    //  Observers
    // ════════════════════════════════════════════════════════════════════

    private fun observeRegisterResult() {
        // Handles the quick-form OTP check. Success does not log in here. It opens
        // BindingAccountActivity, and the outcome returns through resultLauncher.
        userViewModel.checkOtpFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    if (result.data?.isSuccess() == true) {
                        var userName = ""
                        // Passes the agent's values ahead of typed input. Neither value set: typed
                        // fast invite, super_id "". Only superUserID "S1": super_id "S1", invite
                        // "" (the empty inviteCode). Only inviteCode "I9": super_id "", invite
                        // "I9". Both set: super_id "S1", invite "".
                        val userCode = if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
                            binding.editFastInvite.content.trim()
                        } else {
                            userName = agentInfo.superUserID
                            if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) ""
                            else agentInfo.inviteCode
                        }

                        Intent(this, BindingAccountActivity::class.java)
                            .apply{
                                // The phone is passed trimmed, exactly as it was checked by
                                // checkOtp.
                                putExtra("phone", binding.editFastRegisterPhone.content.trim())
                                putExtra("invite_code", userCode)
                                putExtra("super_id", userName)
                            }.also {
                                // Launched through resultLauncher so that bindingSuccessReturn
                                // comes back to this screen.
                                resultLauncher.launch(it)
                            }
                    } else {
                        // A success whose payload is null or reports failure is shown through
                        // handleErrorOutput. An empty ErrorOutput is used when none is present.
                        handleErrorOutput(result.data?.errorOutput ?: ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(result.error)
                    // For error code 1333 or 1334, the OTP field is also cleared so a fresh code
                    // has to be typed.
                    when (result.error.code) {
                        1333 -> binding.editFastRegisterPhoneOtp.content = ""
                        1334 -> binding.editFastRegisterPhoneOtp.content = ""
                    }
                }
            }
        }
    }


    private fun observeSendSms() {
        // Handles the full form's SMS request. Only a successful response starts the resend
        // countdown.
        userViewModel.smsFlow.launchWhen(this) { result ->
            fun onFailed(errorOutput: ErrorOutput) {
                Log.e("RegisterNewActivity", "==> 獲取手機驗證碼 失敗!!! ")
                mainViewModel.setLoading(false)
                handleErrorOutput(errorOutput)
            }
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val output = result.data
                        // A success with no payload counts as a failure. return@launchWhen leaves
                        // only this handler call.
                        if (output == null) {
                            onFailed(ErrorOutput())
                            return@launchWhen
                        }
                        if (output.success == true) {
                            Log.d("RegisterNewActivity", "==> 獲取手機驗證碼 成功!!!")
                            startCountdown()
                            showIconToast(
                                this,
                                getString(R.string.register_sms_sent),
                                R.drawable.ic_toast_success,
                                R.color.toast_icon_tint
                            )
                        } else {
                            onFailed(output.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception while handling the response is reported with its message as
                        // the error text.
                        onFailed(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> onFailed(result.error)
            }
        }
    }
    // 遊客登入
    private fun observeGuestLogin() {
        // Handles guest login. Success stores the session, opens home and restarts chat. Failure
        // shows an error.
        userViewModel.loginGuestFlow.launchWhen(this) { result ->
            fun onFailed(errorOutput: ErrorOutput) {
                Log.e("RegisterNewActivity", "遊客登入失敗!!!")
                // Fills in a default message only when the server sent none, so handleErrorOutput
                // has text to show.
                if (errorOutput.msg.isNullOrEmpty()) {
                    errorOutput.msg = getString(R.string.guest_login_failed)
                }
                // Posted to the main thread before the loading flag changes and the error is
                // shown.
                postToMainThread {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(errorOutput)
                }
            }
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val response = result.data
                        if (response == null) {
                            onFailed(ErrorOutput())
                            return@launchWhen
                        }
                        if (response.isSuccess()) {
                            Log.i("RegisterNewActivity", "遊客登入成功!!!")
                            // ── 1. 儲存登入資料 ─────────────────────────────────────
                            UserDataManager.setLoginData(response.t)
                            // A missing token is saved as an empty string.
                            LoginManager.saveToken(response.t?.token ?: "")
                            // Opens home flagged with is_login_extra. This activity is not
                            // finished here.
                            navigateTo(this, NavPage.Main.Home(), Bundle().apply {
                                putBoolean("is_login_extra", true)
                            })
                            // Stops the chat service, then starts it again only when chat
                            // auto-login is on. This is the same sequence as setLoginSuccess.
                            stopService(Intent(this, ChatService::class.java))
                            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                startService(Intent(this, ChatService::class.java))
                            }
                        } else {
                            onFailed(ErrorOutput(response.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The empty message is replaced by the default guest-failure text inside
                        // onFailed.
                        onFailed(ErrorOutput(""))
                    }
                }
                is RepoApiResult.Error -> onFailed(result.error)
            }
        }
    }

    // 獲取驗證碼圖示
    private fun observeCaptchaImage() {
        // Handles image-code responses. The decoded image is shown, and its identity is kept for
        // the next submit or refresh.
        userViewModel.validCodeFlow.launchWhen(this) { result ->
            fun handlerFailed(errorOutput: ErrorOutput) {
                Log.i("RegisterNewActivity", "獲取 驗證碼圖示 失敗'!!! $errorOutput")
                postToMainThread {
                    showToast(this, getString(R.string.register_verify_image_failed))
                    // On failure the image is cleared but stays visible, so tapping it can request
                    // a new one.
                    binding.ivVerifyCodeImage.setImageBitmap(null)
                    binding.ivVerifyCodeImage.isVisible = true
                    binding.progressBar.isVisible = false
                }
            }
            // While loading, the progress bar replaces the image.
            if (result == RepoApiResult.Loading) {
                binding.ivVerifyCodeImage.isVisible = false
                binding.progressBar.isVisible = true
            } else if (result is RepoApiResult.Success) {
                try {
                    val output = result.data
                    if (output == null)  {
                        handlerFailed(ErrorOutput())
                        return@launchWhen
                    }
                    if (output.success == true) {
                        Log.i("RegisterNewActivity", "獲取 驗證碼圖示 成功'!!!")
                        // A missing identity is stored as an empty string.
                        validIdentity = output.t?.identity ?: ""

                        // The image arrives as Base64 text and is decoded into a bitmap here.
                        val bitmap = Base64ImageUtils.decodeBase64Bitmap(output.t?.img)
                        binding.ivVerifyCodeImage.setImageBitmap(bitmap)
                        binding.ivVerifyCodeImage.isVisible = true
                        binding.progressBar.isVisible = false
                    } else {
                        handlerFailed(ErrorOutput(output.msg))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handlerFailed(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                handlerFailed(result.error)
            }
        }
    }

    // 帳號檢查
    private fun observeCheckUserName() {
        // Handles the user-name check started on each account text change. Loading results are
        // ignored.
        userViewModel.checkUserFlow.launchWhen(this) { result ->
            if (result is RepoApiResult.Success) {
                Log.d("RegisterNewActivity", "==> 註冊帳號檢查 成功!!!")
                try {
                    // data is a pair: first is the ticket, second is the response. The ticket is
                    // replaced only when the response reports success; otherwise the previous
                    // ticket stays.
                    val output = result.data?.second
                    if (output?.success == true) {
                        registerTicket = result.data?.first ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (result is RepoApiResult.Error) {
                Log.e("RegisterNewActivity", "==> 註冊帳號檢查 失敗!!!")
                // On error the ticket is emptied, so the account rules see no ticket.
                registerTicket = ""
            }
        }
    }

    // 帳號註冊
    private fun observeAccountRegister() {
        // Handles full-form registration, reached either directly from onSubmit or after captcha
        // verification.
        userViewModel.registerFlow.launchWhen(this) { result ->
            fun handlerFailed(errorOutput: ErrorOutput) {
                Log.e("RegisterNewActivity", "==> 註冊帳號 失敗!!! ")
                mainViewModel.setLoading(false)
                handleErrorOutput(errorOutput)
                // When image codes are on, a failed attempt asks for a new image, passing the old
                // identity, and clears the typed code so the user enters the code of the new
                // image.
                if (AppConfigManager.appConfig.enableRegValidCode == "1") {
                    // Reset img code
                    userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validIdentity))
                    binding.editRegisterVerifyCode.content = ""
                }
            }
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val response = result.data
                        if (response == null) {
                            handlerFailed(ErrorOutput())
                            return@launchWhen
                        }
                        if (response.isSuccess()) {
                            Log.d("RegisterNewActivity", "==> 註冊帳號 成功!!! 直接登入")
                            // Saves login data and token before setLoginSuccess restarts chat and
                            // finishRegistration leaves the screen.
                            UserDataManager.setLoginData(response.t)
                            LoginManager.saveToken(response.t?.token)
                            setLoginSuccess(true)
                            finishRegistration()
                            showToast(this, getString(R.string.register_success))
                        } else {
                            handlerFailed(response.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Carries the exception's message as the error text.
                        val errorOutput = ErrorOutput()
                        errorOutput.msg = e.message
                        handlerFailed(errorOutput)
                    }
                }
                is RepoApiResult.Error -> handlerFailed(result.error)
            }
        }
    }

    // 驗證通過後帶 ticket 註冊
    private fun observeCaptchaVerify() {
        // Second step of the captcha path: a verified ticket from the server goes straight to
        // submitRegister.
        captchaViewModel.captchaVerify.launchWhen(this) { result ->
            fun onFailed(errorOutput: ErrorOutput) {
                handleErrorOutput(errorOutput)
            }
            // Loading emissions are ignored, so this request shows no spinner.
            if (result != RepoApiResult.Loading) {
                if (result is RepoApiResult.Success) {
                    try {
                        val output = result.data
                        if (output == null) {
                            onFailed(ErrorOutput())
                            return@launchWhen
                        }
                        // A missing or empty ticket counts as failure even when success is true,
                        // so this path does not submit without a ticket.
                        if (output.success != true || output.t.isNullOrEmpty()) {
                            onFailed(output.errorOutput)
                            return@launchWhen
                        }
                        submitRegister(output.t ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailed(ErrorOutput(e.message))
                    }
                } else if (result is RepoApiResult.Error) {
                    onFailed(result.error)
                }
            }
        }
    }

    /** Marks the sign-up as logged in: the chat service restarts under the new session. */
    private fun setLoginSuccess(isSuccess: Boolean) {
        // The flag is always stored. For false the method stops there and leaves the chat service
        // alone.
        userViewModel.isLoginComplete = isSuccess
        if (!isSuccess) return
        stopService(Intent(this, ChatService::class.java))
        if (AppConfigManager.isChatAutoLoginIsOpen()) {
            startService(Intent(this, ChatService::class.java))
        }
    }

    private fun finishRegistration() {
        // When stackable, the screen just finishes, whatever the phone-binding state.
        if (isStackable) {
            finish()
        } else {
            // Quick register on and no phone binding yet: the user is asked to bind a phone. The
            // dialog's buttons either open phone verification or finish.
            if (AppConfigManager.appConfig.enableQuickRegister == "1" && !bindingSuccess){
                showQuickRegisterDialog()
            }
            else navigateTo(this, NavPage.Main.Home(), Bundle().apply {
                putBoolean("is_login_extra", true)
            })
        }
    }

    private fun onBackPressedAction() {
        // If a session exists, LogoutEvent is posted to EventBus subscribers before the screen is
        // left.
        if (LoginManager.isLogin()) {
            EventBus.getDefault().post(LogoutEvent())
        }
        if (isStackable) {
            finish()
        } else {
            // Home opens with HOME(true) before this screen decides whether to ask again or
            // finish.
            navigateTo(this, NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
            // Asked again only when a registration here asked for the phone (finishRegistration).
            if (AppConfigManager.appConfig.enableQuickRegister == "1" && !bindingSuccess && quickRegisterDialog != null){
                showQuickRegisterDialog()
            }
            else finish()
        }
    }

    private fun showQuickRegisterDialog() {
        // Stored in the field so onBackPressedAction can tell the dialog was shown once.
        quickRegisterDialog = RichDialog(this).apply {
            dialogTitle = ""
            setBodyText(getString(R.string.register_bind_phone_message))
            setPositiveClickListener {
                openPhoneVerify()
                dismiss()
            }
            setNegativeClickListener {
                finishActivity()
                dismiss()
            }
            // Tapping outside dismisses the dialog without running either button listener.
            setCanceledOnTouchOutside(true)
        }
        quickRegisterDialog!!.show()
    }

    private fun openPhoneVerify() {
        val intent = Intent(this, MinePhoneVerifyActivity::class.java)
        // The extra value is passed as it stands to MinePhoneVerifyActivity.
        intent.putExtra("phoneVerifyFromType", 1468)
        startActivity(intent)
    }

    fun finishActivity() {
        // Public wrapper that the dialog's negative button calls.
        finish()
    }

    // ── 初始化 view ─────────────────────────────────────────────────
    private fun setupToolbar() {
        // Pads the toolbar by the status-bar height, because onCreate lets content draw under the
        // status bar.
        binding.toolBar.applyPadding(top = statusBarHeight(this))
        binding.btnBack.setOnClickListener {
            LeaveRegisterDialog().apply {
                // Confirming only finishes the screen. It skips onBackPressedAction, so no
                // LogoutEvent is posted and home is not opened.
                setOnConfirmListener { this@NewRegisterActivity.finish() }
            }.show(supportFragmentManager, "")
        }
    }

    private fun bindClickListeners() {
        // The touch listeners return false, so the touch still reaches child views after the
        // keyboard is hidden and focus cleared.
        binding.toolBar.setOnTouchListener { _, _ -> hideKeyboard(this); clearAllFocus(); false } // 點擊空白處隱藏鍵盤
        binding.contentLayout.setOnTouchListener { _, _ -> hideKeyboard(this); clearAllFocus(); false } // 點擊空白處隱藏鍵盤
        // The register button hides the keyboard, then runs the same submit path as the Enter key.
        binding.btnRegister.setOnClickListener { hideKeyboard(this); onSubmit() }
        // The switch flips between 0 and 1. setRegisterMode updates the views and the stored mode.
        binding.btnRegisterMode.setOnClickListener { view ->
            view.clickNoRepeat()
            // 切換註冊模式
            if (registerMode == 0) {
                setRegisterMode(1)
            } else if (registerMode == 1) {
                setRegisterMode(0)
            }
        }
        binding.tvNotCatchVerifyCode.setOnClickListener { view -> view.clickNoRepeat(); Log.d("RegisterNewActivity","initButton:  binding.tvNotCatchVerifyCode") }
        // Opens login, passing isStackable on, and finishes this screen.
        binding.btnRegisterText.setOnClickListener { hideKeyboard(this); goToLogin(this, true, isStackable); finish() }
        // A refresh passes the current identity as the last identity, from the image tap or the
        // refresh button.
        binding.ivVerifyCodeImage.setOnClickListener {
            binding.ivVerifyCodeImage.clickNoRepeat()
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validIdentity))
        }
        binding.refreshCodeButton.setOnClickListener {
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validIdentity))
        }
        // Sends an SMS code for the full form's phone. The countdown starts only after a
        // successful response.
        binding.tvSendSmsCode.setOnClickListener { binding.tvSendSmsCode.clickNoRepeat(); requestSmsCode() } // 寄出驗證碼
        binding.tvNotCatchVerifyCode.setOnClickListener { it.clickNoRepeat(); openCustomerService(this) }
        binding.actionLayout.setOnClickListener { it.clickNoRepeat(); goToLogin(this, true, isStackable); finish() }
        // This layout starts guest login through requestGuestLogin.
        binding.emailLayout.setOnClickListener { it.clickNoRepeat(); requestGuestLogin() }
        binding.viewGoogleLogin.setOnClickListener { binding.viewGoogleLogin.clickNoRepeat(); startGoogleLogin() }
        binding.viewFacebookLogin.setOnClickListener { binding.viewFacebookLogin.clickNoRepeat(); loginWithFacebook() }
    }

    private fun applyFieldVisibility() {
        // Only the exact string "1" shows a view. Null or any other value hides it.
        fun setFieldVisible(view: View, enable: String?) { view.isVisible = enable == "1" }

        // Register form
        setFieldVisible(binding.editRealName, AppConfigManager.appConfig.enableFullName)
        setFieldVisible(binding.editBirthday, AppConfigManager.appConfig.dateOfBirth)
        setFieldVisible(binding.llBlockWithdrawalPwd, AppConfigManager.appConfig.enableFundPwd)
        setFieldVisible(binding.llBlockVerifyCode, AppConfigManager.appConfig.enableRegValidCode)
        setFieldVisible(binding.editRegisterPhone, AppConfigManager.appConfig.enablePhone)
        setFieldVisible(binding.editRegisterQq, AppConfigManager.appConfig.enableQQ)
        setFieldVisible(binding.editRegisterMail, AppConfigManager.appConfig.enableEmail)
        setFieldVisible(binding.editRegisterWechat, AppConfigManager.appConfig.enableWechat)
        setFieldVisible(binding.editRegisterZalo, AppConfigManager.appConfig.enableZalo)
        setFieldVisible(binding.editRegisterFacebook, AppConfigManager.appConfig.enableFacebook)
        setFieldVisible(binding.editRegisterWhatsapp, AppConfigManager.appConfig.enableWhatsApp)
        setFieldVisible(binding.editRegisterTelegram, AppConfigManager.appConfig.enableTelegram)
        setFieldVisible(binding.llBlockPhoneCode, AppConfigManager.appConfig.enableSmsValidCode)
    }

    private fun requestValidCodeIfEnabled() {
        if (AppConfigManager.appConfig.enableRegValidCode == "1"){
            userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(validIdentity))
        }
    }

    // 最後一個啟用的欄位按 Enter 時直接送出
    private fun setupEnterKeyEvent() {
        // Starts from confirm password. Each later enabled flag overrides, so the winner is the
        // last enabled one in this order. For example, with email and QQ on and every later flag
        // off, the QQ field submits on Enter.
        var lastView: View = binding.editPwCheck
        if (AppConfigManager.appConfig.enableFullName == "1") lastView = binding.editRealName
        if (AppConfigManager.appConfig.dateOfBirth == "1") lastView = binding.editBirthday
        if (AppConfigManager.appConfig.enableFundPwd == "1") lastView = binding.etWithdrawalPwd4
        if (AppConfigManager.appConfig.enablePhone == "1") lastView = binding.editRegisterPhone
        if (AppConfigManager.appConfig.enableSmsValidCode == "1") lastView = binding.editRegisterPhoneCode
        if (AppConfigManager.appConfig.enableEmail == "1") lastView = binding.editRegisterMail
        if (AppConfigManager.appConfig.enableWechat == "1") lastView = binding.editRegisterWechat
        if (AppConfigManager.appConfig.enableQQ == "1") lastView = binding.editRegisterQq
        if (AppConfigManager.appConfig.enableZalo == "1") lastView = binding.editRegisterZalo
        if (AppConfigManager.appConfig.enableFacebook == "1") lastView = binding.editRegisterFacebook
        if (AppConfigManager.appConfig.enableWhatsApp == "1") lastView = binding.editRegisterWhatsapp
        if (AppConfigManager.appConfig.enableTelegram == "1") lastView = binding.editRegisterTelegram
        if (AppConfigManager.appConfig.enableRegValidCode == "1") lastView = binding.editRegisterVerifyCode
        // Custom fields use their own Enter hook. A plain EditText, such as the fourth
        // fund-password box, gets a key listener that submits on key-up of Enter and returns false
        // so the event goes on.
        if (lastView is NewCustomRegisterEditText) {
            lastView.setEnterKeyEvent { onSubmit() }
        } else if (lastView is EditText) {
            lastView.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onSubmit()
                }
                false
            }
        }
    }


    // ── 註冊邏輯 ──────────────────────────────────────────────────
    private fun resetFieldStates() {
        // Runs validate() on each custom field of both forms so each shows its current state
        // before validateInputs reads it. The fund-password boxes only lose focus.
        binding.editInvite.validate()
        binding.editAccount.validate()
        binding.editPw.validate()
        binding.editPwCheck.validate()
        binding.editRealName.validate()
        binding.editBirthday.validate()
        binding.etWithdrawalPwd1.clearFocus()
        binding.etWithdrawalPwd2.clearFocus()
        binding.etWithdrawalPwd3.clearFocus()
        binding.etWithdrawalPwd4.clearFocus()
        binding.editRegisterVerifyCode.validate()
        binding.editRegisterPhoneCode.validate()
        binding.editRegisterPhone.validate()
        binding.editRegisterQq.validate()
        binding.editRegisterMail.validate()
        binding.editRegisterWechat.validate()
        binding.editRegisterZalo.validate()
        binding.editRegisterFacebook.validate()
        binding.editRegisterWhatsapp.validate()
        binding.editRegisterTelegram.validate()
        binding.editFastInvite.validate()
        binding.editFastRegisterPhone.validate()
        binding.editFastRegisterPhoneOtp.validate()
    }

    private fun onSubmit() {
        // Marks the button through clickNoRepeat before submitting.
        binding.btnRegister.clickNoRepeat()
        if (registerMode == 0) {
            // In mode 0 with both system and registration captcha enabled, submitting waits for
            // the captcha path. Otherwise the form is registered at once with no ticket.
            if (AppConfigManager.isEnableSystemCaptcha && AppConfigManager.isEnableRegCaptcha() && registerMode == 0) {
                if (validateInputs()) {
                    showCaptchaDialog()
                }
            } else {
                if (validateInputs()) { submitRegister() }
            }
        }else if (registerMode == 1) {
            // Mode 1 checks the phone and OTP. Binding and login follow in observeRegisterResult.
            if (validateInputs()) loginWithPhone()
        }
    }

    private fun validateInputs(): Boolean {
        resetFieldStates()
        if (registerMode == 0) {
            normalInputs.forEach {
                // Mode 0 fails as soon as a field reports isUnavailable() false or the verify-code
                // error row is on screen. An empty list passes.
                if (!it.isUnavailable() || binding.llVerifyCodeErrorMessageLayout.isShown) return false
            }
        } else if (registerMode == 1) {
            // Mode 1 fails as soon as a fast field reports isUnavailable() false.
            fastInputs.forEach  {  if (!it.isUnavailable()) return false }
        }
        return true
    }

    /**
     * Builds the registration request from the full form. ticket stays empty unless the captcha
     * path supplies one.
     */
    private fun submitRegister(ticket: String = "") {
        RegisterInput().apply {
            setUserName(binding.editAccount.content.trim())
            // The trimmed password is MD5-hashed before sending, and the fund password gets the
            // same treatment.
            setPassword(Md5Utils.MD5Encode(binding.editPw.content.trim()))
            // Login source 2, the same as guest login. The device serial is the JPush registration
            // ID.
            setLoginSrc(2)
            setDeviceSn(JPushInterface.getRegistrationID(applicationContext))
            if (ticket.isNotEmpty()) setTicket(ticket) //可選
            // Optional values go out only for fields visible by config. Email and phone are sent
            // whenever visible, even when empty; the social fields also need content.
            if (binding.editRealName.isVisible) {
                val fullName = InputValidator.collapseSpaces(binding.editRealName.content.trim())
                setFullName(fullName)                  //可選
            }
            // Converts the dd/MM/yyyy text written by showBirthdayPicker to ISO form.
            if (binding.editBirthday.isVisible) setBirthDay(TimeUtil.convertDmySlashToIso(binding.editBirthday.content.trim())) //可選
            // The fund password is sent only when all four boxes hold a digit, as their
            // concatenation hashed.
            if (binding.llBlockWithdrawalPwd.isVisible && isSmsFilled()) setFundPwd(Md5Utils.MD5Encode(getOtpText()))              //可選
            if (binding.editRegisterQq.isVisible && binding.editRegisterQq.hasContent()) setQQ(binding.editRegisterQq.content.trim())  //可選
            if (binding.editRegisterMail.isVisible)  setEmail(binding.editRegisterMail.content.trim())               //可選
            if (binding.editRegisterPhone.isVisible) setPhone(binding.editRegisterPhone.content.trim())               //可選
            if (binding.editRegisterWechat.isVisible && binding.editRegisterWechat.hasContent()) setWechat(binding.editRegisterWechat.content.trim())   //可選
            if (binding.editRegisterZalo.isVisible && binding.editRegisterZalo.hasContent()) setZalo(binding.editRegisterZalo.content.trim())      //可選
            if (binding.editRegisterFacebook.isVisible && binding.editRegisterFacebook.hasContent()) setFacebook(binding.editRegisterFacebook.content.trim())     //可選
            if (binding.editRegisterWhatsapp.isVisible && binding.editRegisterWhatsapp.hasContent()) setWhatsapp(binding.editRegisterWhatsapp.content.trim())  //可選
            if (binding.editRegisterTelegram.isVisible && binding.editRegisterTelegram.hasContent()) setTelegram(binding.editRegisterTelegram.content.trim())   //可選
            // The invite code is always passed, even when its field is hidden or empty.
            setInviteCodeParameter(binding.editInvite.content.trim())
            // The typed image code goes with the identity of the image it was read from.
            if (binding.llBlockVerifyCode.isVisible) {
                setValidCodeIdentity(validIdentity)
                setValidCode(binding.editRegisterVerifyCode.content.trim())  //可選
            }
            if (binding.llBlockPhoneCode.isVisible) setSecurityCode(binding.editRegisterPhoneCode.content.trim())  //可選
        }.also { input ->
            userViewModel.register(input, "A0093")
        }
    }

    private fun loginWithPhone() {
        // Reads the fast form's phone and OTP. The result comes back through checkOtpFlow.
        val phone = binding.editFastRegisterPhone.content.trim()
        val code = binding.editFastRegisterPhoneOtp.content.trim()
        userViewModel.checkOtp(phone, code)
    }

    private fun requestGuestLogin() {
        // Guest login uses the same login source and device serial as registration. A missing
        // version name is sent as "".
        LoginInput()
            .setLoginSrc(2)
            .setDeviceSn(JPushInterface.getRegistrationID(applicationContext))
            .setAppVersion(packageManager?.getPackageInfo(packageName, 0)?.versionName.orEmpty())
            .also { input ->
                userViewModel.loginGuest(input)
            }
    }


    // ── CustomRegisterEditText Init  ───────────────────────────────
    private fun setupInviteCodeField() {
        binding.editInvite.apply {
            icon = R.drawable.ic_register_invite
            title = getString(R.string.register_invite_title)
            hint = getString(R.string.register_invite_hint)
            // Hidden whenever the agent info supplies a superUserID or invite code. Otherwise it
            // shows only if invites are enabled.
            if(agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()){
                visibility = if(AppConfigManager.enableInvite())  View.VISIBLE
                else View.GONE
            }else{
                visibility = View.GONE
            }
            inputType = InputType.TYPE_CLASS_NUMBER
            // Optional unless enableInviteCode is exactly "1".
            if (AppConfigManager.appConfig.enableInviteCode != "1") setOptional()
            inputCommonRules(context)
            mListener = inputListener
        }
        // Added to normalInputs even when hidden, so validateInputs still checks it.
        normalInputs.add(binding.editInvite)
    }

    private fun setupAccountField() {
        binding.editAccount.apply {
            icon = R.drawable.ic_register_account
            title = getString(R.string.register_account_title)
            hint = getString(R.string.register_account_hint)
            // The account is capped at 16 characters.
            maxLenght = 16
            // The lambda reads registerTicket at validation time, so a check finishing after
            // typing still affects the result.
            userNameRules(context) { registerTicket }
            // Every text change sends a user-name check. Its ticket comes back through
            // observeCheckUserName.
            setTextWatcherEvent {
                userViewModel.checkUserName(binding.editAccount.content)
            }
            mListener = inputListener
        }
        normalInputs.add(binding.editAccount)
    }

    private fun setupPasswordField() {
        binding.editPw.apply {
            setPasswordMode()
            icon = R.drawable.ic_register_password
            title = getString(R.string.register_password_title)
            hint = getString(R.string.register_password_hint)
            maxLenght = 20
            // The lambda gives the rules the account text as it is when they run.
            inputPwdRules(context) { binding.editAccount.content }
            mListener = inputListener
        }
        normalInputs.add(binding.editPw)
    }

    private fun setupConfirmPasswordField() {
        binding.editPwCheck.apply {
            setPasswordMode()
            icon = R.drawable.ic_register_password
            title = getString(R.string.register_confirm_password_title)
            hint = getString(R.string.register_confirm_password_hint)
            maxLenght = 20
            // The lambda gives the rules the current password text, read when they run.
            confirmPasswordRules(context) { binding.editPw.content }
            mListener = inputListener
        }
        normalInputs.add(binding.editPwCheck)
    }

    private fun setupRealNameField() {
        binding.editRealName.apply {
            // Allows spaces in the name. submitRegister collapses repeated spaces before sending.
            setNameMode()
            icon = R.drawable.ic_register_real_name
            title = getString(R.string.register_real_name_title)
            hint = getString(R.string.register_real_name_hint)
            maxLenght = 50
            inputRealNameRules(context)
            allowSpaces()
            mListener = inputListener
        }
        normalInputs.add(binding.editRealName)
    }

    private fun setupBirthdayField() {
        binding.editBirthday.apply {
            // TYPE_NULL keeps the keyboard closed. The value comes only from the date picker.
            inputType = InputType.TYPE_NULL
            icon = R.drawable.ic_register_birthday
            title = getString(R.string.register_birthday_title)
            hint = "(${getString(R.string.register_birthday_format)})"
            // Birthday errors are shown through the hint.
            setErrorUseHint("*" + getString(R.string.register_birthday_error))
            setContentClick {  it.clickNoRepeat(); showBirthdayPicker() }
        }
        normalInputs.add(binding.editBirthday)
    }

    // 資金密碼四格輸入：每格保留一位數字，輸入後自動跳到下一格
    private fun setupWithdrawalPwdInput() {
        // Each box keeps a single digit. If a box holds "3" and the user types "7" before it
        // ("73", cursor at 1), the first char is kept; typed after it ("37"), the last char is
        // kept. Either way the new "7" stays.
        binding.etWithdrawalPwd1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    // A cleared box becomes "0". That setText runs this watcher again with one
                    // char, which moves focus on.
                    binding.etWithdrawalPwd1.setText("0")
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd1.selectionStart == 1) {
                        binding.etWithdrawalPwd1.setText(list?.first().toString())
                    } else {
                        binding.etWithdrawalPwd1.setText(list?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    // One char moves focus to the next box. The watcher also runs after the
                    // trimming setText above, so focus advances then too.
                    binding.etWithdrawalPwd2.requestFocus()
                }
            }
        })
        binding.etWithdrawalPwd2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    binding.etWithdrawalPwd2.setText("0")
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd2.selectionStart == 1) {
                        binding.etWithdrawalPwd2.setText(list?.first().toString())
                    } else {
                        binding.etWithdrawalPwd2.setText(list?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    binding.etWithdrawalPwd3.requestFocus()
                }
            }
        })
        binding.etWithdrawalPwd3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    binding.etWithdrawalPwd3.setText("0")
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd3.selectionStart == 1) {
                        binding.etWithdrawalPwd3.setText(list?.first().toString())
                    } else {
                        binding.etWithdrawalPwd3.setText(list?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    binding.etWithdrawalPwd4.requestFocus()
                }
            }
        })
        binding.etWithdrawalPwd4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = s?.toList()
                val text = s.toString()
                if (text.isEmpty()) {
                    binding.etWithdrawalPwd4.setText("0")
                    return
                }
                if (text.length != 1) {
                    if (binding.etWithdrawalPwd4.selectionStart == 1) {
                        binding.etWithdrawalPwd4.setText(list?.first().toString())
                    } else {
                        binding.etWithdrawalPwd4.setText(list?.last().toString())
                    }
                    return
                }
                if (text != "") {
                    // The last box hands focus to the phone field.
                    binding.editRegisterPhone.requestFocus()
                }
            }
        })
    }

    private fun setupVerifyCodeField() {
        binding.editRegisterVerifyCode.apply {
            icon = R.drawable.ic_register_code
            title = getString(R.string.register_verify_code_title)
            hideHint()
            // The image code is at most 4 digits.
            maxLenght = 4
            inputType = InputType.TYPE_CLASS_NUMBER
            inputCommonRules(context)
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterVerifyCode)
    }

    private fun setupPhoneCodeField() {
        binding.editRegisterPhoneCode.apply {
            icon = R.drawable.ic_register_code
            title = getString(R.string.register_phone_code_title)
            // The SMS code field takes up to 10 characters and uses the common rules.
            maxLenght = 10
            inputCommonRules(context)
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterPhoneCode)
    }

    private fun setupEmailField() {
        binding.editRegisterMail.apply {
            icon = R.drawable.ic_register_email
            title = getString(R.string.register_email_title)
            hint = getString(R.string.register_email_hint)
            // The lambda supplies the current email text to its format rules.
            inputEmailRules(context) { binding.editRegisterMail.content }
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterMail)
    }

    private fun setupPhoneField() {
        binding.editRegisterPhone.apply {
            icon = R.drawable.ic_register_phone
            title = getString(R.string.register_phone_title)
            hint = getString(R.string.register_phone_hint)
            // The phone field takes up to 10 digits.
            maxLenght = 10
            inputType = InputType.TYPE_CLASS_NUMBER
            inputPhoneRules(context)
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterPhone)
    }

    private fun setupWechatField() {
        binding.editRegisterWechat.apply {
            icon = R.drawable.ic_register_wechat
            title = getString(R.string.register_wechat_title)
            hint = getString(R.string.register_wechat_hint)
            // No mListener is set, so this field reports no focus or error callbacks.
            maxLenght = 12
            inputCommonRules(context)
        }
        normalInputs.add(binding.editRegisterWechat)
    }

    private fun setupQqField() {
        binding.editRegisterQq.apply {
            icon = R.drawable.ic_register_qq
            title = getString(R.string.register_qq_title)
            hint = getString(R.string.register_qq_hint)
            inputCommonRules(context)
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterQq)
    }

    private fun setupFacebookField() {
        binding.editRegisterFacebook.apply {
            icon = R.drawable.ic_register_facebook
            title = getString(R.string.register_facebook_title)
            hint = getString(R.string.register_facebook_hint)
            // Facebook is optional even when visible.
            setOptional()
            inputCommonRules(context)
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterFacebook)
    }

    private fun setupZaloField() {
        binding.editRegisterZalo.apply {
            icon = R.drawable.ic_register_zalo
            title = getString(R.string.register_zalo_title)
            hint = getString(R.string.register_zalo_hint)
            // Zalo is optional even when visible.
            setOptional()
            inputCommonRules(context)
            mListener = inputListener
        }

        normalInputs.add(binding.editRegisterZalo)
    }

    private fun setupWhatsappField() {
        binding.editRegisterWhatsapp.apply {
            icon = R.drawable.ic_register_whatsapp
            title = getString(R.string.register_whatsapp_title)
            hint = getString(R.string.register_whatsapp_hint)
            // WhatsApp takes up to 10 characters and is optional.
            maxLenght = 10
            inputCommonRules(context)
            setOptional()
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterWhatsapp)
    }


    private fun setupTelegramField() {
        binding.editRegisterTelegram.apply {
            icon = R.drawable.ic_register_telegram
            title = getString(R.string.register_telegram_title)
            hint = getString(R.string.register_telegram_hint)
            // Telegram takes up to 32 characters and is optional.
            maxLenght = 32
            inputCommonRules(context)
            setOptional()
            mListener = inputListener
        }
        normalInputs.add(binding.editRegisterTelegram)
    }

    // ────────────確認碼(驗證碼) layout Init ────────────
    private fun setupOtpField() {
        binding.editFastRegisterPhoneOtp.apply {
            icon = R.drawable.ic_register_code
            title = getString(R.string.register_verify_code_title)
            hint = getString(R.string.register_otp_hint)
            maxLenght = 4
            endButtonText = getString(R.string.register_get_otp)
            endButtonEnableColor = false
            // The OTP send button starts disabled. The fast phone field's watcher enables it.
            endButtonEnable = false
            inputType = InputType.TYPE_CLASS_NUMBER
            // The OTP uses the four-digit rules and is capped at 4 characters.
            inputMembershipValidCodeRules(context)
            mListener = inputListener
        }
        fastInputs.add(binding.editFastRegisterPhoneOtp)
    }

    private fun setupFastPhoneField() {
        binding.editFastRegisterPhone.apply {
            icon = R.drawable.ic_register_phone
            title = getString(R.string.register_phone_title)
            hint = getString(R.string.register_phone_hint)
            maxLenght = 10
            inputType = InputType.TYPE_CLASS_NUMBER
            inputPhoneRules(context)
            setTextWatcherEvent {
                // While the OTP field can send a code, the button is enabled exactly when
                // validate() on this phone field returns false. Otherwise a text change leaves it
                // as it is.
                if (binding.editFastRegisterPhoneOtp.canSendCode()) {
                    setEndButtonEnabled(!this@apply.validate())
                }
            }
            mListener = inputListener
        }
        fastInputs.add(binding.editFastRegisterPhone)
    }

    private fun setupInviteField() {
        binding.editFastInvite.apply {
            icon = R.drawable.ic_register_invite
            title = getString(R.string.register_invite_title)
            hint = getString(R.string.register_invite_hint)
            // Same visibility rule as the full form's invite field. observeRegisterResult reads
            // this field only when the agent gives no values.
            if(agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()){
                visibility = if(AppConfigManager.enableInvite())  View.VISIBLE
                else View.GONE
            }else{
                visibility = View.GONE
            }
            inputType = InputType.TYPE_CLASS_NUMBER
            if (AppConfigManager.appConfig.enableInviteCode != "1") setOptional()
            inputCommonRules(context)
            mListener = inputListener
        }
        fastInputs.add(binding.editFastInvite)
    }

    private fun clearAllFocus() {
        // Clears focus on every field of both forms, including the four fund-password boxes.
        binding.editInvite.clearFocus()
        binding.editAccount.clearFocus()
        binding.editPw.clearFocus()
        binding.editPwCheck.clearFocus()
        binding.editRealName.clearFocus()
        binding.editBirthday.clearFocus()
        binding.etWithdrawalPwd1.clearFocus()
        binding.etWithdrawalPwd2.clearFocus()
        binding.etWithdrawalPwd3.clearFocus()
        binding.etWithdrawalPwd4.clearFocus()
        binding.editRegisterVerifyCode.clearFocus()
        binding.editRegisterPhoneCode.clearFocus()
        binding.editRegisterPhone.clearFocus()
        binding.editRegisterQq.clearFocus()
        binding.editRegisterMail.clearFocus()
        binding.editRegisterWechat.clearFocus()
        binding.editRegisterZalo.clearFocus()
        binding.editRegisterFacebook.clearFocus()
        binding.editRegisterWhatsapp.clearFocus()
        binding.editRegisterTelegram.clearFocus()

        // Fast Register
        binding.editFastInvite.clearFocus()
        binding.editFastRegisterPhone.clearFocus()
        binding.editFastRegisterPhoneOtp.clearFocus()
    }

    private fun setupServiceButton() {
        val url = AppConfigManager.appConfig.registerServiceUrl
        val url2 = AppConfigManager.appConfig.registerServiceUrl2
        // Shown when either service URL is non-empty. setupAllFields hides it afterwards if
        // feature hiding is on.
        binding.clRegisterServiceBtn.isVisible = !url.isNullOrEmpty() || !url2.isNullOrEmpty()
        binding.clRegisterServiceBtn.setOnClickListener {
            it.clickNoRepeat()
            openCustomerService(this)
        }
    }

    /**
     * Initialized during construction, before onCreate runs the setup methods that assign it to
     * fields.
     */
    private val inputListener = object : NewCustomRegisterEditText.InputCallback {

        override fun onResendRequested(editView: NewCustomRegisterEditText) {
            // Only the fast OTP field's end button opens the verify dialog. Other fields' requests
            // are ignored.
            if (editView.id == binding.editFastRegisterPhoneOtp.id) {
                Log.d("RegisterNewActivity", "onEndButtonClick: binding.editFastRegisterPhoneOtp click")
                showOtpVerifyDialog()
            }
        }

        override fun onFocused(edittext: EditText) {
            this@NewRegisterActivity.showKeyboard(edittext)
        }
        // The end of a field's timer triggers nothing here.
        override fun onTimerFinished()  = Unit

        override fun showError(errorMessage: String) {
            // The error row shows only for a non-empty message while the image-code block is on
            // screen. validateInputs treats a shown row as failure.
            if (errorMessage.isNotEmpty() && binding.llBlockVerifyCode.isShown)
                binding.llVerifyCodeErrorMessageLayout.visible()
            else  binding.llVerifyCodeErrorMessageLayout.gone()

            binding.tvVerifyCodeError.text = errorMessage
        }
    }

    // ── 換膚 ─────────────────────────────────────────
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The config is read once per skin change and used for every styling call below.
        val loginUIConfig = ClassRegistry.skinStyler().loginRegisterUIConfig
        // If the slogan title cannot load, it is hidden and llTitle gets 12 dp padding on top,
        // left and right.
        binding.ivSloganTitle.loadImage(
            OnlineResourceManager.onlineRes("vn_custom", group = "login_register", isCustomStyle = true, file = "slogan_title"),
            null,
            onError = {
                binding.ivSloganTitle.gone()
                binding.llTitle.applyPadding(
                    top = 12.dpToPx<Int>(),
                    left = 12.dpToPx<Int>(),
                    right = 12.dpToPx<Int>()
                )
            }
        )
        // The slogan content loads as a GIF. On failure it gets the same hide-and-pad handling as
        // the title.
        binding.ivSloganContent.loadImage(
            OnlineResourceManager.onlineRes("vn_custom", group = "login_register", isCustomStyle = true, file = "slogan_content", extendName = "gif"),
            null,
            onError = {
                binding.ivSloganContent.gone()
                binding.llTitle.applyPadding(
                    top = 12.dpToPx<Int>(),
                    left = 12.dpToPx<Int>(),
                    right = 12.dpToPx<Int>()
                )
            }
        )

        // The background image loads with no error handling.
        binding.bg.loadImage(
            OnlineResourceManager.onlineRes("vn_custom", group = "login_register", isCustomStyle = true, file = "bg_view"),
            null
        )
        // 註冊 btn
        ClassRegistry.skinStyler().setButtonBackground(
            binding.btnRegister,
            loginUIConfig.submitButton.cornerRadius,
            loginUIConfig.submitButton.background.isGradient,
            loginUIConfig.submitButton.background.monoColor,
            loginUIConfig.submitButton.background.gradientDirection,
            loginUIConfig.submitButton.background.gradientColors
        )
        // The register button's background and text color come from submitButton in the config.
        binding.btnRegisterText.setTextColor(Color.parseColor(loginUIConfig.submitButton.textColor))
        //Cskh btn
        ClassRegistry.skinStyler().setButtonBackground(
            binding.clRegisterServiceBtn,
            loginUIConfig.customerButton.cornerRadius,
            loginUIConfig.customerButton.background.isGradient,
            loginUIConfig.customerButton.background.monoColor,
            loginUIConfig.customerButton.background.gradientDirection,
            loginUIConfig.customerButton.background.gradientColors
        )
        // The customer-service button gets its background, icon and text color from customerButton
        // in the config.
        binding.ivCskh.loadImage(
            OnlineResourceManager.onlineRes("vn_custom", group = "login_register", isCustomStyle = true, file = "cksh"),
            null
        )
        binding.tvCskh.setTextColor(Color.parseColor(loginUIConfig.customerButton.textColor))
        binding.btnGoToLogin.setTextColor(Color.parseColor(loginUIConfig.botton.register.goToLoginTextColor))
        binding.btnRegisterText.setTextColor(Color.parseColor(loginUIConfig.botton.register.goToLoginButtonTextColor))
        binding.tvTitle.setTextColor(Color.parseColor(loginUIConfig.titleColor))

        // Every field of both forms gets the same selected-border style.
        styleEditText(binding.editInvite, loginUIConfig)

        styleEditText(binding.editAccount, loginUIConfig)
        styleEditText(binding.editPw, loginUIConfig)
        styleEditText(binding.editPwCheck, loginUIConfig)

        styleEditText(binding.editRegisterMail, loginUIConfig)
        styleEditText(binding.editRegisterWechat, loginUIConfig)
        styleEditText(binding.editRegisterQq, loginUIConfig)

        styleEditText(binding.editRegisterZalo, loginUIConfig)
        styleEditText(binding.editRegisterFacebook, loginUIConfig)
        styleEditText(binding.editRegisterWhatsapp, loginUIConfig)
        styleEditText(binding.editRegisterTelegram, loginUIConfig)

        styleEditText(binding.editRegisterVerifyCode, loginUIConfig)

        styleEditText(binding.editRealName, loginUIConfig)

        styleEditText(binding.editBirthday, loginUIConfig)
        styleEditText(binding.editRegisterPhone, loginUIConfig)
        styleEditText(binding.editRegisterPhoneCode, loginUIConfig)

        // 快速註冊表單
        styleEditText(binding.editFastRegisterPhoneOtp, loginUIConfig)
        styleEditText(binding.editFastRegisterPhone, loginUIConfig)
        styleEditText(binding.editFastInvite, loginUIConfig)
    }

    private fun styleEditText(editText: NewCustomRegisterEditText, loginUIConfig: LoginRegisterUIConfig) {
        // A new drawable per field, so no two fields share drawable state. The radius is 4 dp;
        // stroke width and color come from the register input config.
        val shape = GradientDrawable().apply {
            mutate()
            cornerRadius = 4.dpToPx<Float>()
            setStroke(
                loginUIConfig.inputField.register.borderWidth,
                Color.parseColor(loginUIConfig.inputField.register.selected.borderColor)
            )
        }
        editText.setSelectItemBG(shape)
    }

    private fun showOtpVerifyDialog() {
        // The dialog class comes from ClassRegistry and is built through its no-argument
        // constructor. The cast below throws ClassCastException if it is not a
        // PhoneDialogFragment.
        val fragment: Fragment = ClassRegistry.otpVerifyDialogClass().getConstructor().newInstance() as Fragment
        val bundle = bundleOf()
        // The dialog receives the trimmed fast phone under "phone".
        bundle.putString("phone", binding.editFastRegisterPhone.content.trim())
        fragment.arguments = bundle
        val dialog = fragment as PhoneDialogFragment
        // On failure the dialog is dismissed and the send button is disabled until the phone
        // field's watcher enables it again.
        dialog.loadingDialog = object : PhoneDialogFragment.ResultCallback {
            override fun onFailure() {
                dialog.dismiss()
                setEndButtonEnabled(false)
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    // ════════════════════════════════════════════════════════════════════
    //  Countdown
    // ════════════════════════════════════════════════════════════════════

    private fun startCountdown() {
        try {
            cancelCountdown()
            binding.tvSendSmsCode.visibility = View.GONE
            // Lock time "60" gives 61. A negative, unreadable or missing value falls back to 60
            // (61). "0" gives 1, which restores the send button on the first tick.
            var remaining = (AppConfigManager.appConfig.smsResendButtonLockTime?.toIntOrNull()?.takeIf { it > -1 } ?: 60) + 1
            countdownTimer = Timer().apply {
                // Ticks start at once, then every 1000 ms on the timer's thread. postToMainThread
                // moves each UI change to the main thread.
                schedule(object : TimerTask() {
                    override fun run() {
                        postToMainThread {
                            // Post-decrement: with 61, the first tick shows "60s" and the sixtieth
                            // shows "1s". At the sixty-first tick, after 60 s, remaining is 1, so
                            // the send button returns.
                            if (remaining-- > 1) {
                                binding.tvCountdown.text = "${remaining}s"
                            } else {
                                cancelCountdown()
                                binding.tvSendSmsCode.visibility = View.VISIBLE
                                binding.tvSendSmsCode.setText(R.string.register_resend_sms)
                                binding.tvCountdown.text = null
                            }
                        }
                    }
                }, 0, 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelCountdown() {
        // Does nothing when no timer runs.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    // ════════════════════════════════════════════════════════════════════
    //  SMS
    // ════════════════════════════════════════════════════════════════════

    private fun requestSmsCode() {
        val content = binding.editRegisterPhone.content.trim()
        // An invalid phone shows an alert and sends no request.
        if (!InputValidator.isValidPhone(content.trim())) {
            showAlertDialog(getString(R.string.register_phone_error_title), getString(R.string.register_phone_error_message), null)
            return
        }
        userViewModel.sendSms(content)
    }

    // ────────────────────────状态配置────────────────────────

    private fun setEndButtonEnabled(isEnable: Boolean) {
        with(binding.editFastRegisterPhoneOtp) {
            // Color and enabled state are changed together so the button's look matches whether it
            // works.
            endButtonEnableColor = isEnable
            endButtonEnable = isEnable
        }
    }

    // ════════════════════════════════════════════════════════════════════
    //  對話方塊
    // ════════════════════════════════════════════════════════════════════

    private fun showCaptchaDialog() {
        val fragmentManager = supportFragmentManager
        // Shows the captcha dialog with the configured app id and language.
        CaptchaDialog(AppConfigManager.appConfig.captchaAppId, AppConfigManager.xLang).apply {
            setListener(object : CaptchaDialog.CaptchaListener {
                override fun onFailed() = Unit
                // Captcha failure is ignored. Success with a null entity is also ignored.
                override fun onSuccess(entity: CaptchaEntity?) { entity?.let { verifyCaptcha(it.randstr, it.ticket) } }
            })
        }.show(fragmentManager, "CaptchaDialog")
    }

    private fun verifyCaptcha(randstr: String, ticket: String) {
        val input = CaptchaVerifyInput()
        val captchaAppId = AppConfigManager.appConfig.captchaAppId
        // A missing app id is sent as "".
        input.captchaAppId = captchaAppId ?: ""
        input.platformCode = AppConfig.channelName
        input.randstr = randstr
        input.ticket = ticket
        // The verify request is posted to the main thread. Its result returns through
        // observeCaptchaVerify.
        postToMainThread { captchaViewModel.verifyCaptcha(input) }
    }


    private fun showBirthdayPicker() {
        val datePicker = DatePickerDialogFragment()
        // Writes the date as dd/MM/yyyy with zero padding. Day 5 of month 0 in 2000 becomes
        // "05/01/2000", the format submitRegister converts.
        datePicker.onDateSetListener = { _, year, monthOfYear, dayOfMonth ->
            datePicker.lifecycleScope.launch(Dispatchers.Main + defaultExceptionHandler()) {
                var date = "$dayOfMonth"
                if (dayOfMonth < 10) date = "0$dayOfMonth"
                if (monthOfYear < 9) date += "/0${(monthOfYear + 1)}"
                else date += "/${(monthOfYear + 1)}"
                date += "/$year"
                binding.editBirthday.content = date
            }
        }
        // Cancelling clears the birthday.
        datePicker.onCancelListener = {
            binding.editBirthday.content = ""
            binding.editBirthday.motionLayoutTransition = false
        }
        datePicker.show(supportFragmentManager, "DatePickerDialogFragment")
    }

    // ════════════════════════════════════════════════════════════════════
    //  Helper / Companion
    // ════════════════════════════════════════════════════════════════════

    private fun isSmsFilled(): Boolean =
        binding.etWithdrawalPwd1.text.isNotEmpty()
                && binding.etWithdrawalPwd2.text.isNotEmpty()
                && binding.etWithdrawalPwd3.text.isNotEmpty()
                && binding.etWithdrawalPwd4.text.isNotEmpty()

    /**
     * The four digits are joined in box order. submitRegister hashes them as the fund password.
     */
    private fun getOtpText(): String =
        "${binding.etWithdrawalPwd1.text}${binding.etWithdrawalPwd2.text}${binding.etWithdrawalPwd3.text}${binding.etWithdrawalPwd4.text}"

    companion object
}
