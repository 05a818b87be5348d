/*
 * Runs a two-mode account registration form. Most bind* and setup* methods configure one input
 * field and add it to bannerImages, which is checked in mode 0 (the full form), or to
 * agreementList, which is checked in mode 1 (the fast phone-and-code form). The private
 * flow-handling methods turn view-model result streams into loading state, messages and view
 * changes. The mode is held in countdown: observeEnabledState sets it from
 * navViewModel.loadingFlow, and isInputValid, onRegisterClick, onCaptchaResult and applyMode all
 * read it. A submit starts in onRegisterClick, may pass through the captcha dialog, verifyCaptcha
 * and requestCaptchaVerify, and ends in onCaptchaResult, which either builds a RegisterInput or
 * sends the phone code for checking. bindViews must run first, because it registers the activity
 * launcher, binds every field, applies the config visibility that later decides which fields are
 * sent, and subscribes every observer.
 */
package app.register

import app.viewbinding.getValue
import app.login.LoginViewModel
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import org.sytavik.wbpalmstar.uex11818.R
import app.common.ImageDecoder as BitmapDecoder
import app.common.ToastUtils
import app.common.ViewVisibilityUtils
import app.log.Log2
import app.quest2.AppViewModelFactory
import app.quest2.CaptchaViewModel
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.FragmentRegisterBinding
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.SendSmsOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ValidCodeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import android.view.KeyEvent
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import android.os.Bundle
import app.captcha.CaptchaDialog
import app.common.PopupManager
import app.common.InputValidator
import app.common.Md5Utils
import app.common.NavUtils
import app.common.ViewUtils
import app.theme.CoroutineErrorHandler
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui2.DatePickerFragment
import app.viewbinding2.BindingFragmentBase
import app.quest2.AccountViewModel
import cn.jpush.android.api.JPushInterface
import com.stx.xhb.androidx.XBanner
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.setInviteCodeParameter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import app.forgotpassword.PhoneDialogFragment as BaseOtpVerifyDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import kotlinx.coroutines.Dispatchers
import app.common.hideKeyboard
import app.ui.util.observeWhenResume
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import no.addExistingAccountRules
import app.quest2.RoomStatusViewModel
import android.text.InputType
import androidx.core.view.isVisible
import app.banner.ImageBannerAdapter
import app.display.FontUtils
import no.addDescriptionRules
import no.addEmailFormatRules
import no.addFourDigitRules
import no.addMixedRules
import no.addPasswordRules
import no.addRuleWithDefault
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity.RESULT_OK
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.collectWhenStarted
/**
 * Base for register screens. Each private load/login/register/SMS method subscribes to one
 * LoginViewModel result stream and maps Loading, Success and Error onto the view and the shared
 * RoomStatusViewModel.
 */
abstract class BaseRegisterFragment : BindingFragmentBase<FragmentRegisterBinding>(), ActivityResultCallback<ActivityResult> {

    /**
     * Holds the tag used by every Log2 call in this class.
     */
    companion object {
        /**
         * javaClass is evaluated here on the companion object, so the tag is that object's simple
         * class name.
         */
        val TAG: String = javaClass.simpleName
    }

    /**
     * Set in onActivityResult from the "bindingSuccessReturn" extra. While it is true,
     * openRegisterFlow calls navigateToRegister even when quick register is enabled.
     */
    private var bindingSuccess = false

    private var captchaPassed = false

    /**
     * Form mode. It is 0 for the full register form and 1 for the fast phone-and-code form, and
     * only observeEnabledState assigns it. It starts at 0, so before the first loadingFlow
     * emission every check treats the form as the full one. Values other than 0 and 1 make
     * isInputValid pass, make onCaptchaResult do nothing and make applyMode change no visibility.
     */
    private var countdown = 0

    /**
     * Assigned in bindViews before observeOtpCheck subscribes. A successful OTP check launches the
     * binding activity through it, and the result comes back to onActivityResult because this
     * fragment is the callback.
     */
    protected lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity-scoped AccountViewModel. userViewModel and accountViewModel ask the same activity
     * ViewModelStore for the same class, so all three resolve to one instance. Requests sent
     * through accountViewModel therefore feed the flows observed here through loginViewModel.
     */
    private val loginViewModel: AccountViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[AccountViewModel::class.java]
    }

    /**
     * Activity-scoped RoomStatusViewModel used for the busy indicator (setLiveStatus) and user
     * messages. formViewModel resolves to the same instance, so either name turns the indicator on
     * or off.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[RoomStatusViewModel::class.java]
    }

    /**
     * Resolves to the same instance as loginViewModel. Unlike loginViewModel, it fetches the
     * factory when the field is initialized.
     */
    private val userViewModel: AccountViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[AccountViewModel::class.java] }
    }

    /**
     * Receives verifyCaptcha requests, and requestCaptchaVerify observes its captchaVerify stream.
     */
    private val captchaViewModel: CaptchaViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[CaptchaViewModel::class.java] }
    }

    override val binding: FragmentRegisterBinding by FragmentBindingProperty {
        FragmentRegisterBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Read once when the fragment is constructed. Its inviteCode and superUserID decide whether
     * the invite fields show, which banner images pass the filter, and which extras go to the
     * binding activity.
     */
    protected val agentInfo: AgentInfo = AppConfigManager.getAgentInfo()

    /**
     * Set from a successful account check (the first value of the result pair) and cleared when
     * the check fails. The existing-account rule on editAccount reads it through a lambda each
     * time it validates.
     */
    private var lastPhone = ""
    /**
     * Identity of the last captcha image loaded. It is empty until the first successful load, and
     * it is sent back with every image refresh and with the registration's valid code.
     */
    private var lastIdentity = ""

    /**
     * Fields checked in order by isInputValid in mode 0. The bind* and setup* methods called from
     * bindViews fill it, and the check stops at the first invalid field.
     */
    var bannerImages = mutableListOf<CustomEditText>()
    /**
     * Fields checked by isInputValid in mode 1: the fast invite, fast phone and fast phone-code
     * inputs. An empty list passes, because all() on no elements is true.
     */
    var agreementList = mutableListOf<CustomEditText>()

    /**
     * Listener shared by most fields. It routes a field's error text to the header, its icon taps
     * to SMS or OTP actions, and any error change to a token reset.
     */
    private val editListener = object : CustomEditText.InputListener {

        override fun onError(errorMessage: String) {
            // The error row is shown only when the message is non-empty and the verification block
            // is visible. An empty message or a hidden block hides it.
            binding.llVerifyCodeError.visibility =
                if (errorMessage.length > 0 && binding.blockVerification.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The message is always copied, even when empty, so an empty message clears the
            // subtitle.
            binding.subtitleText.text = errorMessage
        }

        // A focus request from a field hides the soft keyboard for that field.
        override fun onFocusRequested(edittext: EditText) {
            ViewVisibilityUtils.hideKeyboard(requireActivity(), edittext)
        }

        // Any change in a field's error state, whichever way it goes, resets the navViewModel
        // token.
        override fun onErrorChanged(isError: Boolean) {
            navViewModel.resetToken()
        }

        override fun onIconClick(editView: CustomEditText) {
            // Dispatch is by view id. Icons on other fields are ignored.
            when (editView.id) {
                // The emailInput icon sends an SMS code, and sendSmsCode reads the number from
                // editRegisterPhone.
                binding.emailInput.id -> {
                    sendSmsCode()
                }

                binding.editFastRegisterPhoneOtp.id -> {
                    Log2.logger.tag(TAG)
                        .v("onEndButtonClick: binding.editFastRegisterPhoneOtp click")
                    // The fast-form phone-code icon opens the OTP dialog for the number in
                    // passwordInput.
                    showOtpVerifyDialog()
                }
            }
        }
    }

    /**
     * Subscribes to the captcha image stream. Loading hides the image, success decodes the Base64
     * image and stores its identity, and every failure path ends in showVerifyError.
     */
    private fun loadCaptcha() {
        loginViewModel.validCodeFlow.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                // The passed output is only logged. The toast always shows the generic network
                // error string, whatever the server said.
                Log2.logger.tag(TAG).warn("獲取 驗證碼圖示 失敗'!!! $output")
                ToastUtils.showLongCenteredToast(
                    requireContext(), getString(R.string.login_error_network)
                )
                // The old image is cleared but the view is made visible again, so the user still
                // has a tappable area that requests a new image.
                binding.logoImage.setImageBitmap(null)
                binding.logoImage.visibility = View.VISIBLE
            }

            if (result == RepoApiResult.Loading) {
                // INVISIBLE rather than GONE keeps the image's space while it loads.
                binding.logoImage.visibility = View.INVISIBLE
            } else if (result is RepoApiResult.Success<*>) {
                try {
                    // If the data is of another type, the cast throws, and the catch below reports
                    // it like any other failure.
                    val data = result.data as ValidCodeOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    // success must be exactly true. Null or false is treated as a server failure
                    // and shows data.msg.
                    if (data.success == true) {
                        Log2.logger.tag(TAG).warn("獲取 驗證碼圖示 成功'!!!")
                        // The identity is stored even when the image is missing, and a missing
                        // identity becomes an empty string.
                        lastIdentity = data.t?.identity ?: ""
                        binding.logoImage.setImageBitmap(
                            BitmapDecoder.decodeBase64Bitmap(data.t?.img)
                        )
                        binding.logoImage.visibility = View.VISIBLE
                    } else {
                        showVerifyError(ErrorOutput(data.msg))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showVerifyError(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }

    /**
     * Subscribes to the guest-login stream. Loading turns the indicator on, success stores the
     * login, restarts the chat service and clears the session, and failure turns the indicator off
     * and posts a message.
     */
    private fun loginAsGuest() {

        loginViewModel.loginGuestFlow.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("遊客登入失敗!!!")
                // An empty or null message is replaced in place by the A002 string resource before
                // it is posted.
                if (output.msg.isNullOrEmpty()) {
                    output.msg = getString(R.string.A002)
                }
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
            }

            // Loading uses `is` here but `==` in loadCaptcha. Both match the same Loading object.
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLiveStatus(true)
            } else if (result is RepoApiResult.Success<*>) {
                try {
                    // The indicator goes off before the payload is checked, so every
                    // success-branch outcome leaves it off.
                    mainViewModel.setLiveStatus(false)

                    val data = result.data as LoginOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    if (data.isSuccess) {
                        Log2.logger.tag(TAG).warn("遊客登入成功!!!")
                        UserDataManager.setLoginData(data.t)
                        // A missing token is saved as an empty string.
                        LoginManager.saveToken(data.t?.token ?: "")

                        // The service is always stopped first. When chat auto-login is on it
                        // starts again under the new login, and otherwise it stays stopped.
                        requireContext().stopService(
                            Intent(
                                requireContext(), ChatService::class.java
                            )
                        )
                        if (AppConfigManager.isChatAutoLoginIsOpen()) {
                            requireContext().startService(
                                Intent(
                                    requireContext(), ChatService::class.java
                                )
                            )
                        }
                        // clearSession runs only on a successful guest login, not on failure.
                        navViewModel.clearSession()
                    } else {
                        showVerifyError(ErrorOutput(data.message))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception yields an empty message, which showVerifyError replaces with
                    // the A002 string.
                    showVerifyError(ErrorOutput(""))
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }

    /**
     * Subscribes to the registration stream. There is no Loading branch here, because
     * handleCaptchaTicket already turned the shared indicator on before registering.
     */
    private fun registerAccount() {
        loginViewModel.registerFlow.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("==> 註冊帳號 失敗!!! ")
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
                // When registration captcha is on, every failed attempt fetches a fresh image and
                // empties the code field, so the next try does not reuse the old code.
                if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
                    loginViewModel.requestValidCode(
                        ValidCodeInput().setLastIdentity(lastIdentity)
                    )
                    binding.extraInput3.setContent("")
                }
            }

            // The success and failure branches both turn the indicator off, so a finished request
            // never leaves it running.
            if (result is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setLiveStatus(false)
                    val data = result.data as LoginOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    // A successful registration logs in directly. The login data and token are
                    // stored, and the form is cleared before the toast.
                    if (data.isSuccess) {
                        Log2.logger.tag(TAG).v("==> 註冊帳號 成功!!! 直接登入")
                        UserDataManager.setLoginData(data.t)
                        LoginManager.saveToken(data.t?.token)
                        clearAllInputs()
                        ToastUtils.showLongCenteredToast(
                            requireContext(), getString(R.string.register_result_success)
                        )
                    } else {
                        // The server's failure text is taken from errorOutput. A null message
                        // there is posted as an empty string.
                        showVerifyError(data.errorOutput)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception's message becomes the error text and also triggers the captcha
                    // refresh in showVerifyError.
                    showVerifyError(ErrorOutput().apply { msg = e.message })
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }

    /**
     * Subscribes to the SMS-code stream that sendSmsCode feeds. Loading turns the indicator on,
     * and every other outcome turns it off.
     */
    private fun requestSmsCode() {

        loginViewModel.smsFlow.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("==> 獲取手機驗證碼 失敗!!! ")
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLiveStatus(true)
            } else if (result is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setLiveStatus(false)
                    // Typing the result as BaseOutput gives access to success and errorOutput,
                    // while the cast still requires a SendSmsOutput.
                    val data: BaseOutput? = result.data as SendSmsOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    // Only an explicit true counts as sent. Null or false shows the server's error
                    // text.
                    if (data.success == true) {
                        Log2.logger.tag(TAG).v("==> 獲取手機驗證碼 成功!!!")
                        ToastUtils.showIconToastLayout(
                            requireContext(),
                            getString(R.string.login_error_phone_send_success),
                            R.drawable.correct_icon,
                            R.layout.custom_toast
                        )
                    } else {
                        showVerifyError(data.errorOutput)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showVerifyError(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }
    protected var isBindMode: Boolean = false

    /** The compact (fast) form of the dialog. */
    protected var compact = false

    fun setRegister(compact: Boolean) {
        this.compact = compact
    }
    /**
     * Resolves to the same activity-scoped instance as mainViewModel.
     */
    private val formViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[RoomStatusViewModel::class.java]
    }
    /**
     * Resolves to the same instance as loginViewModel, so requests made here produce the results
     * observed through that name.
     */
    private val accountViewModel: AccountViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[AccountViewModel::class.java]
    }
    private var bannerList: List<ConfigOutput.ImageData>? = null

    // The four single-digit fields of the withdrawal password, joined in order
    private fun getFundPwdInput(): String =
        "${binding.captchaInput.text}${binding.smsInput.text}${binding.referralInput.text}${binding.agreementInput.text}"

    // Every digit field holds its one digit
    private val isFundPwdCompleted: Boolean
        get() = getFundPwdInput().length == 4

    /**
     * Opens the captcha dialog with the configured app id and language. Only a success callback
     * with a non-null randstr leads on to verifyCaptcha, which sends the ticket for checking.
     */
    private fun showCaptchaDialog() {
        val captchaDialog = CaptchaDialog(
            AppConfigManager.appConfig.captchaAppId,
            AppConfigManager.xLang
        )
        captchaDialog.setListener(object : CaptchaDialog.CaptchaListener {
            override fun onFailed() {
            }

            override fun onSuccess(result: CaptchaEntity?) {
                // 发送验证结果到后台
                verifyCaptcha(result?.randstr ?: return, result.ticket)
            }
        })
        // The dialog is shown through parentFragmentManager, so it belongs to this fragment's host
        // rather than to this fragment.
        captchaDialog.show(parentFragmentManager, "CaptchaDialog")
    }

    /**
     * Called at the start of every isInputValid. It re-runs each field's validation so error
     * displays are current before the checks, and it ignores the returned results.
     */
    private fun resetErrorState() {
        binding.apply {
            inviteInput.validateInput()

            nameInput.validateInput()

            secureInput.validateInput()

            addressInput.validateInput()

            editRealName.validateInput()

            editBirthday.validateInput()

            // The four withdrawal-password digit boxes are plain inputs with no validateInput, so
            // they only lose focus.
            captchaInput.clearFocus()

            smsInput.clearFocus()

            referralInput.clearFocus()
            agreementInput.clearFocus()

            extraInput3.validateInput()

            editRegisterPhoneCode.validateInput()

            editRegisterPhone.validateInput()
            editRegisterQq.validateInput()
            editRegisterMail.validateInput()
            editRegisterWechat.validateInput()
            editRegisterZalo.validateInput()
            editRegisterFacebook.validateInput()
            editRegisterWhatsapp.validateInput()
            editRegisterTelegram.validateInput()
            codeInput.validateInput()
            passwordInput.validateInput()
            confirmPasswordInput.validateInput()
        }
    }

    /**
     * Trims the phone number and checks its format. An invalid number shows an error dialog only
     * when the host is a BaseActivity, and otherwise nothing visible happens. A valid number is
     * sent, and the reply arrives through requestSmsCode.
     */
    private fun sendSmsCode() {
        val content = binding.editRegisterPhone.content.trim()
        if (!InputValidator.isValidPhone(content.trim())) {
            (activity as? BaseActivity)?.showErrorDialog(
                getString(R.string.dialog_title),
                getString(R.string.invalid_phone),
                null
            )
            return
        }
        accountViewModel.sendSms(content)
    }

    /**
     * Every text change in the account field asks for a name check. The check uses nameInput's
     * content, and the text argument is ignored. The answer comes back in checkAccountExists.
     */
    private fun onUserNameChanged(binding: FragmentRegisterBinding, text: String) {
        accountViewModel.checkUserName(binding.nameInput.content)
    }

    private fun onRegisterActionDone() {
        onRegisterClick()
    }

    /**
     * Only the release of the Enter key submits, so one press submits once rather than on both
     * down and up.
     */
    private fun onRegisterKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            onRegisterClick()
        }
        // Returning false leaves the key event unconsumed, so the view still gets its default
        // handling.
        return false
    }

    /**
     * position indexes the filtered, sorted list built in bindBanner, which is the same list given
     * to the adapter.
     */
    private fun onBannerClick(
        banner: XBanner,
        list: List<*>,
        clickedBanner: XBanner,
        model: Any,
        view: View,
        position: Int
    ) {
        PopupManager.handleImageJump(banner.context, list[position] as ConfigOutput.ImageData)
    }

    /**
     * Only the exact string "1" shows the view. "0", null or any other value hides it with GONE.
     */
    private fun setVisibilityByFlag(view: View?, enable: String?) {
        view?.visibility = if (enable == "1") View.VISIBLE else View.GONE
    }

    /**
     * Runs after every field is bound, so config visibility overrides the layout defaults.
     * handleCaptchaTicket later decides from this visibility which fields go into the request. For
     * example, enablePhone "0" hides editRegisterPhone, so no phone is sent.
     */
    private fun applyFieldConfig() {
        setVisibilityByFlag(binding.editRealName, AppConfigManager.appConfig.enableFullName)
        setVisibilityByFlag(binding.editBirthday, AppConfigManager.appConfig.dateOfBirth)
        setVisibilityByFlag(binding.llBlockWithdrawalPwd, AppConfigManager.appConfig.enableFundPwd)
        setVisibilityByFlag(binding.blockVerification, AppConfigManager.appConfig.enableRegValidCode)
        setVisibilityByFlag(binding.editRegisterPhone, AppConfigManager.appConfig.enablePhone)
        setVisibilityByFlag(binding.editRegisterQq, AppConfigManager.appConfig.enableQQ)
        setVisibilityByFlag(binding.editRegisterMail, AppConfigManager.appConfig.enableEmail)
        setVisibilityByFlag(binding.editRegisterWechat, AppConfigManager.appConfig.enableWechat)
        setVisibilityByFlag(binding.editRegisterZalo, AppConfigManager.appConfig.enableZalo)
        setVisibilityByFlag(binding.editRegisterFacebook, AppConfigManager.appConfig.enableFacebook)
        setVisibilityByFlag(binding.editRegisterWhatsapp, AppConfigManager.appConfig.enableWhatsApp)
        setVisibilityByFlag(binding.editRegisterTelegram, AppConfigManager.appConfig.enableTelegram)
        setVisibilityByFlag(binding.editRegisterPhoneCode, AppConfigManager.appConfig.enableSmsValidCode)
    }

    // Collapses the header once the form is scrolled past 88dp and expands it again above that
    private fun onFormScrollChanged(
        expanded: Ref.BooleanRef,
        binding: FragmentRegisterBinding,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Threshold in dp, converted to pixels below with the display density.
        val size = 88f
        // A positive value below 1 is raised to 1 so it cannot round down to 0. For example,
        // density 2.75 gives 242 px.
        val collapseOffset = (FontUtils.getDensity() * size).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        // Collapse happens only while the header is marked expanded, so crossing the threshold
        // collapses it once rather than on every scroll event.
        if (scrollY >= collapseOffset && expanded.element) {
            binding.headerBar.collapse()
            expanded.element = false
        } else {
            // Uses the same formula as the collapse offset, so there is one threshold: above it
            // the header collapses and below it the header expands.
            val expandOffset = (size * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            // If the flag started false because the banner was hidden, the first scroll event
            // below the threshold expands the header.
            if (scrollY < expandOffset && !expanded.element) {
                binding.headerBar.expand()
                expanded.element = true
            }
        }
    }

    /**
     * The picker is shown through childFragmentManager. Setting a date formats it into the
     * birthday field, and cancelling empties the field.
     */
    private fun showDatePicker() {
        val dialog = DatePickerFragment()
        dialog.onDateSetListener = { picker, year, month, dayOfMonth ->
            onBirthdaySelected(dialog, picker, year, month, dayOfMonth)
        }
        dialog.onCancelListener = { onBirthdayPickerCancelled() }
        dialog.show(childFragmentManager, "DatePickerDialogFragment")
    }

    private fun onBirthdayClick(view: View) {
        view.hideKeyboard()
        showDatePicker()
    }

    /**
     * Writes the chosen date into the birthday field in the layout that handleCaptchaTicket later
     * parses back, so the two theme checks must stay in step.
     */
    private fun onBirthdaySelected(
        dialog: DatePickerFragment,
        picker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        dialog.lifecycleScope.launch(Dispatchers.Main + CoroutineErrorHandler.create()) {
            // The picker's month is zero-based, so for example 0 becomes month 1.
            val month = monthOfYear + 1
            // With the "ph" theme the text is year/month/day. With any other theme it is
            // day/month/year. For example, month index 0 and day 5 give YYYY/01/05 or 05/01/YYYY.
            binding.editBirthday.content = if (AppConfig.countryTheme == "ph") {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                String.format(Locale.US, "%04d/%02d/%02d", year, month, dayOfMonth)
            } else {
                String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month, year)
            }
        }
    }

    /**
     * Cancelling empties the birthday rather than keeping an earlier choice.
     */
    private fun onBirthdayPickerCancelled() {
        val birthdayInput = binding.editBirthday
        birthdayInput.content = ""
        birthdayInput.setMotionLayoutTransition(false)
    }

    /**
     * Requests a new captcha image, passing the identity of the current one. The image arrives
     * through loadCaptcha.
     */
    private fun onValidCodeClick(view: View) {
        view.hideKeyboard()
        accountViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    /**
     * Creates the OTP dialog class from ClassRegistry through its public no-argument constructor.
     * The instance must be both a DialogFragment and a BaseOtpVerifyDialog, or a cast below
     * throws.
     */
    private fun showOtpVerifyDialog() {
        val fragment = ClassRegistry.otpVerifyDialogClass().getConstructor().newInstance() as DialogFragment
        val bundle = Bundle()
        // The number is read from passwordInput under the key "phone", trimmed.
        bundle.putString("phone", binding.passwordInput.content.trim())
        fragment.arguments = bundle
        val dialog = fragment as BaseOtpVerifyDialog
        // The dialog's loadingDialog is given an OtpSendCallback built from the dialog and this
        // fragment before it is shown.
        dialog.loadingDialog = OtpSendCallback(dialog, this)
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Does the same as tapping the image: it requests a new image for the current identity.
     */
    private fun onValidCodeRefreshClick(view: View) {
        view.hideKeyboard()
        accountViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    /**
     * Opens the register customer-service page. A host that is not a BaseActivity is passed on as
     * null.
     */
    private fun onServiceClick(view: View) {
        view.hideKeyboard()
        val activity = requireActivity()
        NavUtils.openRegisterService(activity as? BaseActivity)
    }

    /**
     * While confirmPasswordInput's timer is idle, its end button is enabled exactly when
     * validateInput on the edited field returns false. While the timer runs, the button state is
     * left alone.
     */
    private fun onBindPhoneCodeChanged(binding: FragmentRegisterBinding, editText: CustomEditText, text: String) {
        if (binding.confirmPasswordInput.isTimerIdle()) {
            binding.confirmPasswordInput.setEndButtonEnable(!editText.validateInput())
        }
    }

    private fun getEmailText() = binding.editRegisterMail.content

    private fun getPasswordText() = binding.secureInput.content

    private fun getUserNameText() = binding.nameInput.content

    /**
     * Does the same for the full form: the typed phone decides whether editRegisterPhoneCode's end
     * button is enabled, but only while its timer is idle.
     */
    private fun onPhoneCodeChanged(binding: FragmentRegisterBinding, editText: CustomEditText, text: String) {
        if (binding.editRegisterPhoneCode.isTimerIdle()) {
            binding.editRegisterPhoneCode.setEndButtonEnable(!editText.validateInput())
        }
    }

    /**
     * When the keyboard appears, it waits 100 ms and then scrolls the form by 37% of the scroll
     * view's height. For example, a height of 1000 px scrolls by 370 px. A hidden keyboard does
     * nothing.
     */
    private fun onKeyboardVisibilityChanged(binding: FragmentRegisterBinding, visible: Boolean, height: Int) {
        if (visible) {
            lifecycleScope.launch(Dispatchers.Default) {
                delay(100)
                binding.scrollView.smoothScrollBy(0, (binding.scrollView.height * 0.37f).toInt())
            }
        }
    }

    /**
     * Requires a valid phone and a valid email. The four digits are also required unless
     * enableFundPwd is exactly "0", so a null flag still requires them. The real-name field and
     * the four digit boxes must then report no validation error.
     */
    private fun isFormFilled(): Boolean = binding.run {
        val isMobileValid = InputValidator.isValidPhone(editRegisterPhone.content)
        val isCompanyValid = InputValidator.isValidEmail(getEmailText())
        val fieldsValid = when (AppConfigManager.appConfig.enableFundPwd) {
            "0" -> { isCompanyValid && isMobileValid }
            else -> { (isFundPwdCompleted) && isCompanyValid && isMobileValid }
        }
        fieldsValid && !InputValidator.anyValidError(
            editRealName,
            captchaInput,
            smsInput,
            referralInput,
            agreementInput
        )
    }

    /**
     * Builds the verification request from the configured captcha app id (empty if null), the
     * channel name and the dialog's randstr and ticket. The outcome arrives in
     * requestCaptchaVerify.
     */
    private fun verifyCaptcha(randstr: String, ticket: String) {
        CaptchaVerifyInput().apply {
            captchaAppId = AppConfigManager.appConfig.captchaAppId.orEmpty()
            platformCode = AppConfig.channelName
            this.randstr = randstr
            this.ticket = ticket
        }.let {
            captchaViewModel.verifyCaptcha(it)
        }
    }

    private fun handleCaptchaTicket(ticket: String) {
        // The indicator goes on before the request is built. registerAccount turns it off when the
        // result arrives.
        formViewModel.setLiveStatus(true)

        // Builds the registration request. Each optional part is added only when its field or
        // block is visible, so applyFieldConfig decides what is sent.
        val registerInput = RegisterInput().apply {
            setUserName(binding.nameInput.content.trim())
            // The trimmed password is sent as its MD5 hash, never as plain text.
            setPassword(Md5Utils.MD5Encode(binding.secureInput.content.trim()))
            setLoginSrc(2)

            // The push registration id from JPush is sent as the device serial.
            val registrationID = JPushInterface.getRegistrationID(requireActivity().applicationContext)
            setDeviceSn(registrationID)

            // The ticket is empty when onRegisterClick skipped the captcha, and then no ticket is
            // set.
            if (ticket.isNotEmpty()) {
                setTicket(ticket)
            }

            // Runs of spaces in the full name are collapsed, after the outer spaces are trimmed.
            if (binding.editRealName.visibility == View.VISIBLE) {
                setFullName((InputValidator.collapseSpaces(binding.editRealName.content.trim())))
            }

            if (binding.editBirthday.visibility == View.VISIBLE) {
                val rawDate = binding.editBirthday.content.trim()
                // The parser is chosen by the same theme check that onBirthdaySelected used to
                // format the text.
                setBirthDay(if (AppConfig.countryTheme == "ph") {
                    TimeUtil.convertYmdSlashToIso(rawDate)
                } else {
                    TimeUtil.convertDmySlashToIso(rawDate)
                })
            }

            // The withdrawal password is sent only when its block is visible and all four digits
            // are present, and it is hashed with MD5 like the login password.
            if (binding.llBlockWithdrawalPwd.visibility == View.VISIBLE && isFundPwdCompleted) {
                setFundPwd((Md5Utils.MD5Encode(getFundPwdInput())))
            }

            // The emptiness test uses the untrimmed text, so text made only of spaces passes it
            // and is sent trimmed to an empty string. The same holds for the WeChat, Zalo,
            // Facebook, WhatsApp and Telegram fields below.
            if (binding.editRegisterQq.visibility == View.VISIBLE && binding.editRegisterQq.content.isNotEmpty()) {
                setQQ((binding.editRegisterQq.content.trim()))
            }

            // Email, like phone below, is sent whenever its field is visible, even if it is empty.
            if (binding.editRegisterMail.visibility == View.VISIBLE) {
                setEmail((binding.editRegisterMail.content.trim()))
            }

            if (binding.editRegisterPhone.visibility == View.VISIBLE) {
                setPhone((binding.editRegisterPhone.content.trim()))
            }

            if (binding.editRegisterWechat.visibility == View.VISIBLE && binding.editRegisterWechat.content.isNotEmpty()) {
                setWechat((binding.editRegisterWechat.content.trim()))
            }

            if (binding.editRegisterZalo.visibility == View.VISIBLE && binding.editRegisterZalo.content.isNotEmpty()) {
                setZalo((binding.editRegisterZalo.content.trim()))
            }

            if (binding.editRegisterFacebook.visibility == View.VISIBLE && binding.editRegisterFacebook.content.isNotEmpty()) {
                setFacebook((binding.editRegisterFacebook.content.trim()))
            }

            if (binding.editRegisterWhatsapp.visibility == View.VISIBLE && binding.editRegisterWhatsapp.content.isNotEmpty()) {
                setWhatsapp((binding.editRegisterWhatsapp.content.trim()))
            }

            if (binding.editRegisterTelegram.visibility == View.VISIBLE && binding.editRegisterTelegram.content.isNotEmpty()) {
                setTelegram((binding.editRegisterTelegram.content.trim()))
            }

            // The invite code is always passed, whatever the invite field's visibility.
            setInviteCodeParameter(binding.inviteInput.content.trim())

            // The typed code is sent with the identity of the image it was read from.
            if (binding.blockVerification.visibility == View.VISIBLE) {
                setValidCodeIdentity(lastIdentity)
                setValidCode(binding.extraInput3.content.trim())
            }

            if (binding.editRegisterPhoneCode.visibility == View.VISIBLE) {
                setSecurityCode(binding.editRegisterPhoneCode.content.trim())
            }
        }

        // The result arrives through registerAccount.
        accountViewModel.register(registerInput,"A0014")    }
    /**
     * Shared LoginViewModel. Its loadingFlow sets the form mode, registerRequest triggers a
     * submit, and phoneFlow and resetFlow clear the form. This fragment calls clearSession,
     * resetToken, setRefreshing and navigateToRegister on it.
     */
    val navViewModel by sharedBindingViewModel(LoginViewModel::class)

    /**
     * Mode-1 submit. It passes the trimmed contents of passwordInput and confirmPasswordInput to
     * checkOtp, and observeOtpCheck handles the reply.
     */
    private fun submitCredentials() {
        val formBinding = binding
        val password = formBinding.passwordInput.content.trim()
        val fundPassword = formBinding.confirmPasswordInput.content.trim()
        accountViewModel.checkOtp(password, fundPassword)
    }

    /**
     * Refreshes every error display first, then checks the list for the current mode.
     */
    private fun isInputValid(): Boolean {
        resetErrorState()
        val formBinding = binding
        when (countdown) {
            // Mode 0 walks bannerImages in order and fails at the first invalid field.
            0 -> {  // 检查注册表单必填项是否完整
                bannerImages.forEach {
                    if (!it.isInputValid()) return false
                    // The verification-error row is checked inside the loop, so this check runs
                    // only when bannerImages has at least one entry. A visible row fails the form
                    // even when every field is valid.
                    if (formBinding.llVerifyCodeError.visibility == View.VISIBLE) return false
                }
            }
            // Mode 1 needs every fast-form field to be valid.
            1 -> {
                if (!agreementList.all { it.isInputValid() }) return false
            }
            else -> {}
        }
        // Any mode other than 0 or 1 passes.
        return true
    }

    /**
     * With quick register enabled and no binding reported yet, it refreshes this screen through
     * the subclass. Otherwise it navigates to the register screen.
     */
    private fun openRegisterFlow() {
        if (AppConfigManager.appConfig.enableQuickRegister == "1" && bindingSuccess.not()) {
            refreshUi()
        } else {
            navViewModel.navigateToRegister()
        }
    }

    /**
     * Fetches the first captcha image only when registration captcha is on. bindViews calls this
     * before loadCaptcha subscribes to the image stream.
     */
    private fun requestRegValidCode() {
        if (AppConfigManager.appConfig.enableRegValidCode == "1") {
            ValidCodeInput().setLastIdentity(lastIdentity).let {
                accountViewModel.requestValidCode(it)
            }
        }
    }

    /**
     * Handles the server's captcha verification. Loading is ignored. A success with data passes
     * its ticket on and leaves the indicator for the next step to manage. An error turns the
     * indicator off and shows the message.
     */
    private fun requestCaptchaVerify() {
        captchaViewModel.captchaVerify.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    try {
                        // A success without data is shown as a failed check. Exceptions are
                        // caught, so a bad payload does not reach the observer's caller.
                        val captchaVerifyOutput = it.data
                            ?: return@observeWhenResume formViewModel.sendMessage(getString(R.string.default_error_msg))
                        // A null ticket becomes empty. Mode 0 then registers without a ticket, and
                        // mode 1 ignores the ticket.
                        onCaptchaResult(captchaVerifyOutput.t.orEmpty())
                    } catch (e: Exception) {
                        // An exception is only printed, so the indicator and form stay as they
                        // were.
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    formViewModel.setLiveStatus(false)
                    formViewModel.sendMessage(it.error.msg.orEmpty())
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the account-name check. A success counts only when the pair's second value reports
     * success, and any other success leaves lastPhone unchanged. An error clears lastPhone.
     */
    private fun checkAccountExists() {
        accountViewModel.checkUserFlow.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    Log2.tag(TAG).v("==> 註冊帳號檢查 成功!!!")

                    try {
                        val result = it.data?.takeIf {
                            it.second?.success == true
                        } ?: return@observeWhenResume

                        // Stores the checked value where the existing-account rule on editAccount
                        // reads it.
                        lastPhone = result.first

                        // Re-validates editAccount now, so its error display reflects the new
                        // result without waiting for more typing.
                        binding.editAccount.validateInput()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    Log2.tag(TAG).d("==> 註冊帳號檢查 失敗!!!")
                    lastPhone = ""
                }
            }
        }
    }

    /**
     * Handles the fast-form code check. A passed check opens the binding activity. A failed check
     * posts the server text, and for some error codes it also empties the code field.
     */
    private fun observeOtpCheck() {
        accountViewModel.checkOtpFlow.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    formViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    formViewModel.setLiveStatus(false)

                    // Only an explicit success opens the binding activity. Null data or a failed
                    // result shows errorOutput's message, which may be empty.
                    if (it.data != null && it.data?.isSuccess() == true) {
                        val formBinding = binding

                        val inviteCode: String
                        val superUserId: String
                        // With no agent invite code and no super id, the typed invite from
                        // codeInput is sent with an empty super id.
                        if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
                            inviteCode = formBinding.codeInput.content.trim()
                            superUserId = ""
                        } else {
                            // If the agent has both values, the invite is empty and the super id
                            // is sent. If it has only the invite code, that code is sent with an
                            // empty super id. If it has only the super id, that id is sent with an
                            // empty invite.
                            inviteCode = if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) "" else agentInfo.inviteCode
                            superUserId = agentInfo.superUserID
                        }

                        // The extra named "phone" carries passwordInput's trimmed content, the
                        // same value the OTP dialog received.
                        Intent(requireContext(), ClassRegistry.bindingAccountActivityClass).apply {
                            putExtra("phone", formBinding.passwordInput.content.trim())
                            putExtra("invite_code", inviteCode)
                            putExtra("super_id", superUserId)
                        }.let {
                            activityLauncher.launch(it)
                        }
                    } else {
                        formViewModel.sendMessage(it.data?.errorOutput?.msg.orEmpty())
                    }
                }
                is RepoApiResult.Error -> {
                    formViewModel.setLiveStatus(false)

                    // Error codes 1333 and 1334 both empty confirmPasswordInput before the message
                    // is shown. Other codes only show the message.
                    when (it.error.code) {
                        1333 -> {
                            with(binding) {
                                confirmPasswordInput.content = ""
                            }
                        }
                        1334 -> {
                            with(binding) {
                                confirmPasswordInput.content = ""
                            }
                        }
                        else -> {}
                    }

                    formViewModel.sendMessage(it.error.msg.orEmpty())
                }
                else -> {}
            }
        }
    }

    // Another page was chosen: the form starts empty again
    private fun onBackRequested() = clearAllInputs()

    // The dialog closes: nothing typed is kept
    private fun onCloseRequested() = clearAllInputs()

    /**
     * Called with the verified ticket, or with "" when the captcha was skipped. Mode 0 registers,
     * mode 1 submits the phone code, and other modes do nothing.
     */
    fun onCaptchaResult(ticket: String) {
        when (countdown) {
            0 -> handleCaptchaTicket(ticket)
            1 -> submitCredentials()
        }
    }

    /**
     * 观察返回事件
     */
    fun observeBackEvent() {
        // Each emission of phoneFlow, whatever its value, empties the form.
        navViewModel.phoneFlow.observeWhenResume(this) {
            onBackRequested()
        }
    }

    /**
     * 处理用户输入和验证码流程
     */
    fun onRegisterClick() {
        // Chooses the submit path. Both captcha settings must be on and the mode must be 0 for the
        // dialog to be shown. Otherwise a valid form goes straight to onCaptchaResult with an
        // empty ticket. For example, mode 1 with captcha on skips the dialog and checks the phone
        // code. An invalid form turns the indicator off.
        when {
            // 检查是否启用了验证码
            AppConfigManager.isEnableSystemCaptcha && AppConfigManager.isEnableRegCaptcha() && countdown == 0 -> {  // 第一阶段(countdown = 0)
                // The dialog opens only after the form passes validation, so an invalid form never
                // reaches the captcha.
                if (isInputValid()) showCaptchaDialog()
                else formViewModel.setLiveStatus(false)
            }

            // isInputValid in this condition also runs resetErrorState, so reaching this branch
            // always refreshes the error displays.
            isInputValid() -> onCaptchaResult("")
            else -> formViewModel.setLiveStatus(false)
        }
    }

    /**
     * 观察关闭事件
     */
    fun observeCloseEvent() {
        // Each emission of resetFlow empties the form.
        navViewModel.resetFlow.observeWhenResume(this) {
            onCloseRequested()
        }
    }

    /**
     * Account field: at most 16 characters, validated against the last account check through a
     * lambda, so the rule sees lastPhone's current value each time. Every text change starts a new
     * name check.
     */
    fun setupAccountField(formBinding: FragmentRegisterBinding) {
        formBinding.editAccount.apply {
            title = getString(R.string._Username)
            inputMaxLength = 16
            addExistingAccountRules(context) { lastPhone.orEmpty() }  // 账号的校验
            textWatcherEvent = { text -> onUserNameChanged(formBinding, text) }
            mListener = editListener
            bannerImages.add(formBinding.editAccount)
        }
    }

    /**
     * 监听最后一个输入框的回车键
     * 自定义EditText
     * 原生EditText
     */
    fun setupEnterKeyListener(formBinding: FragmentRegisterBinding) {
        // Picks the field whose Enter key submits. The config flags are tested in this fixed order
        // and the first one equal to "1" wins, with addressInput as the fallback. For example,
        // with Telegram and Email both enabled, telegramInput is chosen.
        val latestInput: View = when {
            AppConfigManager.appConfig.enableRegValidCode == "1" -> formBinding.regValidCodeInput
            AppConfigManager.appConfig.enableTelegram == "1" -> formBinding.telegramInput
            AppConfigManager.appConfig.enableWhatsApp == "1" -> formBinding.whatsAppInput
            AppConfigManager.appConfig.enableFacebook == "1" -> formBinding.facebookInput
            AppConfigManager.appConfig.enableZalo == "1" -> formBinding.zaloInput
            AppConfigManager.appConfig.enableQQ == "1" -> formBinding.qqInput
            AppConfigManager.appConfig.enableWechat == "1" -> formBinding.weChatInput
            AppConfigManager.appConfig.enableEmail == "1" -> formBinding.emailInput
            AppConfigManager.appConfig.enableSmsValidCode == "1" -> formBinding.smsValidCodeInput
            AppConfigManager.appConfig.enablePhone == "1" -> formBinding.phoneInput
            AppConfigManager.appConfig.enableFundPwd == "1" -> formBinding.agreementInput
            AppConfigManager.appConfig.dateOfBirth == "1" -> formBinding.dateOfBirthInput
            AppConfigManager.appConfig.enableFullName == "1" -> formBinding.fullNameInput
            else -> formBinding.addressInput
        }

        // CustomEditText is tested first and gets its enterKeyEvent hook. Any other EditText gets
        // a key listener, and a view of neither type gets nothing.
        when (latestInput) {
            is CustomEditText -> {
                latestInput.enterKeyEvent = {
                    onRegisterActionDone()
                }
            }
            is EditText -> {
                latestInput.setOnKeyListener { view, keyCode, event ->
                    onRegisterKey(view, keyCode, event)
                }
            }
        }
    }

    /**
     * Each of the four withdrawal-password digit boxes gets its own watcher, and every watcher
     * receives the whole binding.
     */
    fun bindTextWatchers(binding: FragmentRegisterBinding) {
        binding.smsInput.addTextChangedListener(SecondDigitWatcher(binding))
        binding.referralInput.addTextChangedListener(ThirdDigitWatcher(binding))
        binding.agreementInput.addTextChangedListener(FourthDigitWatcher(binding))
        binding.captchaInput.addTextChangedListener(FirstDigitWatcher(binding))
    }

    /**
     * Sets up the banner. It keeps only images aimed at this agent and of the required type and
     * status, sorts them, wires clicks to the image's jump target, and collapses the header as the
     * form scrolls.
     */
    fun bindBanner(binding: FragmentRegisterBinding) {
        val cardView = binding.cvBanner
        // The corner radius is 8 scaled by the display density.
        cardView.radius = 8 * FontUtils.density()
        val banner = binding.bannerView
        val inviteUserCode = agentInfo.inviteCode
        val superUserId = agentInfo.superUserID
        val imageData = AppConfigManager.appConfig.imageList
            ?.filter {
                // 邀请码
                val inviteCodes = it.inviteCodes?.split(";")?.takeIf {
                    // Splitting an empty string gives one empty entry. Such a list becomes null,
                    // which means no restriction. A list like "A;" splits to two entries and is
                    // kept.
                    it.size != 1 || it[0].isNotEmpty()
                }
                // 上級ID
                val superIds = it.superIds?.split(";")?.takeIf {
                    it.size != 1 || it[0].isNotEmpty()
                }
                // When codes are listed, the image is kept only if the agent's invite code or
                // super id, whichever is non-empty, is among them. For example, "A;B" with invite
                // code "B" passes, while an agent with neither value fails.
                val inviteCodeCheck =
                    inviteCodes?.takeIf { it.isNotEmpty() }?.let {
                        val inviteMatched = inviteUserCode.isNotEmpty() &&
                            inviteUserCode in inviteCodes
                        val superMatched = superUserId.isNotEmpty() && superUserId in inviteCodes
                        inviteMatched || superMatched
                    } ?: true
                // superIds is matched the same way. An image must pass both lists, and a missing
                // list always passes.
                val superUserIdCheck = superIds?.takeIf { it.isNotEmpty() }?.let {
                    val inviteMatched = inviteUserCode.isNotEmpty() &&
                        inviteUserCode in superIds
                    val superMatched = superUserId.isNotEmpty() && superUserId in superIds
                    inviteMatched || superMatched
                } ?: true
                val check1 = inviteCodeCheck && superUserIdCheck
                // 仅保留 imageType 为 10 且 imageStatus 为 1 的图片
                val check2 = it.imageType == 10 && it.imageStatus == 1

                // Only images that pass both the agent filter and the type-and-status filter are
                // kept, before sorting.
                check1 && check2
            }?.sortedWith(ImageSortComparator()) ?: emptyList()

        // The click handler gets the same filtered list as the adapter, so a click position
        // indexes the right image.
        banner.setOnItemClickListener { clickedBanner, model, view, position ->
            onBannerClick(banner, imageData, clickedBanner, model, view, position)
        }

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.loading)
            .error(R.drawable.loading_failed)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
        // The card is hidden only when there are no images and features are not being hidden. With
        // features hidden, an empty list is still handed to the banner.
        if (imageData.isEmpty() &&
            !AppConfigManager.isFeaturesHiding
        ) {
            // 隐藏 banner 组件
            cardView.visibility = View.GONE
        } else {
            banner.setBannerData(imageData, ImageBannerAdapter(requestOptions))
            // Autoplay runs only with more than one image.
            banner.setAutoPlayAble(imageData.size > 1)
        }
        val splitLine = binding.space
        // The divider follows the card's visibility.
        splitLine.isVisible = cardView.isVisible

        // 记录 banner 当前是否可见
        val bannerVisible = Ref.BooleanRef()
        // A shared flag seeded from the card's visibility. onFormScrollChanged reads and updates
        // it so the header is collapsed or expanded only once per threshold crossing.
        bannerVisible.element = cardView.isVisible
        binding.root.setOnScrollChangeListener(
            View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onFormScrollChanged(bannerVisible, binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    /**
     * Called by openRegisterFlow to redraw the quick-register screen.
     */
    abstract fun refreshUi()

    // Sizes from the screen scale: the four withdrawal-password boxes are square
    private fun applyDimensions(binding: FragmentRegisterBinding) {
        // The side of each digit box is 44 times the screen scale, rounded. For example, a scale
        // of 1.5 gives 66 px.
        val size = (44 * FontUtils.getScreenScale()).roundToInt()
        listOf(binding.captchaInput, binding.smsInput, binding.referralInput, binding.agreementInput).forEach {
            it.layoutParams = it.layoutParams?.apply {
                width = size
                height = size
            }
        }
    }

    fun setReady(ready: Boolean) {
        captchaPassed = ready
    }

    /**
     * The invite field is shown only when the agent has neither a super id nor an invite code and
     * invites are enabled. It is made required whenever enableInviteCode is anything but "1",
     * including null.
     */
    fun bindInvite(binding: FragmentRegisterBinding) {
        val inviteInput = binding.editInvite
        inviteInput.isVisible = agentInfo.superUserID.isEmpty() &&
            agentInfo.inviteCode.isEmpty() &&
            AppConfigManager.enableInvite()
        inviteInput.setTitle(getString(R.string.inv))
        inviteInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        if (AppConfigManager.appConfig.enableInviteCode != "1") {
            inviteInput.setRequired()
        }
        inviteInput.addRuleWithDefault(inviteInput.context)
        inviteInput.mListener = editListener
        // It is added to the mode-0 list whatever its visibility.
        bannerImages.add(inviteInput)
    }

    /**
     * Does the same as bindInvite for the fast form, but the field goes into agreementList for
     * mode-1 checks.
     */
    fun bindFastInvite(binding: FragmentRegisterBinding) {
        val inviteInput = binding.editFastInvite
        inviteInput.setTitle(getString(R.string.inv))
        inviteInput.isVisible = agentInfo.superUserID.isEmpty() &&
            agentInfo.inviteCode.isEmpty() &&
            AppConfigManager.enableInvite()
        inviteInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        if (AppConfigManager.appConfig.enableInviteCode != "1") {
            inviteInput.setRequired()
        }
        inviteInput.addRuleWithDefault(inviteInput.context)
        inviteInput.mListener = editListener
        agreementList.add(inviteInput)
    }

    /**
     * Fast-form phone. Typing toggles confirmPasswordInput's end button through
     * onBindPhoneCodeChanged.
     */
    fun bindFastRegisterPhone(binding: FragmentRegisterBinding) {
        val phoneInput = binding.editFastRegisterPhone
        phoneInput.setTitle(getString(R.string.rgphn))
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        phoneInput.setTextWatcherEvent { text ->
            onBindPhoneCodeChanged(binding, phoneInput, text)
        }
        phoneInput.mListener = editListener
        agreementList.add(phoneInput)
    }

    /**
     * Fast-form phone code: four digits, with a code button that starts disabled until the phone
     * typed above is accepted. An icon tap opens the OTP dialog through editListener.
     */
    fun bindFastRegisterPhoneOtp(binding: FragmentRegisterBinding) {
        val phoneCodeInput = binding.editFastRegisterPhoneOtp
        phoneCodeInput.showOtpButton()
        phoneCodeInput.setTitle(getString(R.string.phcd))
        phoneCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        phoneCodeInput.setInputMaxLength(4)
        phoneCodeInput.setEndButtonText(getString(R.string.vc))
        phoneCodeInput.setEndButtonEnable(false)
        phoneCodeInput.addFourDigitRules(phoneCodeInput.context)
        phoneCodeInput.mListener = editListener
        agreementList.add(phoneCodeInput)
    }

    /**
     * The Facebook id is always required and uses the default rule.
     */
    fun bindFacebookField(binding: FragmentRegisterBinding) {
        val facebookInput = binding.editRegisterFacebook
        facebookInput.setTitle(getString(R.string.fbid))
        facebookInput.setRequired()
        facebookInput.addRuleWithDefault(facebookInput.context)
        facebookInput.mListener = editListener
        bannerImages.add(facebookInput)
    }

    /**
     * Password: at most 20 characters. The mixed rules read the current user name through a lambda
     * at validation time.
     */
    fun bindPw(binding: FragmentRegisterBinding) {
        val pwInput = binding.editPw
        pwInput.setTitle(getString(R.string.pw))
        pwInput.setInputMaxLength(20)
        pwInput.addMixedRules(pwInput.context) { getUserNameText() }
        pwInput.mListener = editListener
        bannerImages.add(pwInput)
    }

    /**
     * Confirmation: at most 20 characters. Its rules read secureInput through a lambda, so they
     * always compare against the current password.
     */
    fun bindPwCheck(binding: FragmentRegisterBinding) {
        val pwCheckInput = binding.editPwCheck
        pwCheckInput.setTitle(getString(R.string.conpw))
        pwCheckInput.setInputMaxLength(20)
        pwCheckInput.addPasswordRules(pwCheckInput.context) { getPasswordText() }
        pwCheckInput.mListener = editListener
        bannerImages.add(pwCheckInput)
    }

    /**
     * Real name: spaces are allowed and the limit is 50 characters. handleCaptchaTicket collapses
     * repeated spaces when sending it.
     */
    fun bindRealName(binding: FragmentRegisterBinding) {
        val nameInput = binding.editRealName
        nameInput.allowSpaces()
        nameInput.setTitle(getString(R.string.oname))
        nameInput.setInputMaxLength(50)
        nameInput.addDescriptionRules(nameInput.context)
        nameInput.mListener = editListener
        bannerImages.add(nameInput)
    }

    fun bindBirthday(binding: FragmentRegisterBinding) {
        val birthInput = binding.editBirthday
        // TYPE_NULL keeps the soft keyboard away, so the date comes only from the picker opened by
        // a tap.
        birthInput.setInputType(InputType.TYPE_NULL)
        birthInput.setTitle(getString(R.string.byrs))
        birthInput.setErrorUseHint("*${getString(R.string.byrs1)}")
        // No listener is attached to this field, so its errors never reach the shared subtitle.
        birthInput.setContentClick { view -> this@BaseRegisterFragment.onBirthdayClick(view) }
        bannerImages.add(birthInput)
    }

    /**
     * Email rules read the current email text through a lambda at validation time.
     */
    fun bindRegisterMail(binding: FragmentRegisterBinding) {
        val mailInput = binding.editRegisterMail
        mailInput.setTitle(getString(R.string.lmail))
        mailInput.addEmailFormatRules(mailInput.context) { getEmailText() }
        mailInput.mListener = editListener
        bannerImages.add(mailInput)
    }

    /**
     * Full-form phone. Typing toggles editRegisterPhoneCode's end button through
     * onPhoneCodeChanged.
     */
    fun bindRegisterPhone(binding: FragmentRegisterBinding) {
        val phoneInput = binding.editRegisterPhone
        phoneInput.setTitle(getString(R.string.rgphn))
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        phoneInput.setTextWatcherEvent { text ->
            onPhoneCodeChanged(binding, phoneInput, text)
        }
        phoneInput.mListener = editListener
        bannerImages.add(phoneInput)
    }

    /**
     * Phone code: at most 10 characters. Its button starts disabled until the phone typed above is
     * accepted.
     */
    fun bindRegisterPhoneCode(binding: FragmentRegisterBinding) {
        val phoneCodeInput = binding.editRegisterPhoneCode
        phoneCodeInput.showOtpButton()
        phoneCodeInput.setTitle(getString(R.string.oav))
        phoneCodeInput.setInputMaxLength(10)
        phoneCodeInput.setEndButtonText(getString(R.string.bding))
        phoneCodeInput.setEndButtonEnable(false)
        phoneCodeInput.addRuleWithDefault(phoneCodeInput.context)
        phoneCodeInput.mListener = editListener
        bannerImages.add(phoneCodeInput)
    }

    /**
     * QQ uses only the default rule and is not made required here.
     */
    fun bindRegisterQq(binding: FragmentRegisterBinding) {
        val qqInput = binding.editRegisterQq
        qqInput.setTitle(getString(R.string.qq))
        qqInput.addRuleWithDefault(qqInput.context)
        qqInput.mListener = editListener
        bannerImages.add(qqInput)
    }

    /**
     * Tapping either the captcha image or the clear icon requests a new image. The hint text opens
     * the register service page.
     */
    fun bindClickListeners(binding: FragmentRegisterBinding) {
        val logoImage = binding.logoImage
        logoImage.setOnClickListener {
            this.onValidCodeClick(logoImage)
        }
        val clearIcon = binding.clearIcon
        clearIcon.setOnClickListener {
            this.onValidCodeRefreshClick(clearIcon)
        }
        val hintText = binding.hintText
        hintText.setOnClickListener {
            this.onServiceClick(hintText)
        }
    }

    private val viewModelDelegate = FragmentBindingProperty { this }
    private val bindingDelegate = FragmentBindingProperty { this }


    /**
     * Called first in bindViews, before any field is configured.
     */
    abstract fun initLayout()

    /**
     * The order matters. The launcher must be registered before the fragment starts, the fields
     * are bound before the config visibility overrides them, and the observers subscribe last.
     */
    override fun FragmentRegisterBinding.bindViews() {
        // registerForActivityResult must be called before the fragment reaches the started state,
        // so this happens at the very beginning.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this@BaseRegisterFragment)
        val bindings = this@BaseRegisterFragment.binding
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
        // A null customer-service setting counts as enabled.
        val hasCustomerService = appConfig.customerServiceEntrance == "1" || appConfig.customerServiceEntrance == null
        val hintTextBinding = bindings.hintText
        // The hint is shown when service is enabled and either service URL is non-empty. applyMode
        // hides it again in mode 0.
        hintTextBinding.visibility = when {
            hasCustomerService && !appConfig.registerServiceUrl.isNullOrEmpty() -> View.VISIBLE
            hasCustomerService && !appConfig.registerServiceUrl2.isNullOrEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        // The Enter target is chosen from the same config flags that applyFieldConfig uses for
        // visibility.
        setupEnterKeyListener(bindings)
        bindClickListeners(bindings)
        applyDimensions(bindings)
        applyFieldConfig()
        // The first image is requested before loadCaptcha subscribes to the image stream.
        requestRegValidCode()
        // This subscription decides the form mode and runs applyMode on every emission.
        observeEnabledState()
        observeBackEvent()
        checkAccountExists()
        loginAsGuest()
        registerAccount()
        requestSmsCode()
        loadCaptcha()
        observeOtpCheck()
        requestCaptchaVerify()
        observeCloseEvent()
        observeRegisterRequest()
    }

    /**
     * WeChat: at most 12 characters. No listener is attached, so its errors do not reach the
     * shared subtitle.
     */
    fun setupWechatField(binding: FragmentRegisterBinding) {
        val bindings = binding
        bindings.remarkInput.apply {
            setTitle(getString(StringRes.wechatTitle))
            setInputMaxLength(12)
            addRuleWithDefault(this, context)
        }.also {
            bannerImages.add(it)
        }
    }

    /**
     * WhatsApp: required, at most 10 characters.
     */
    fun setupWhatsappField(binding: FragmentRegisterBinding) {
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

    /**
     * Telegram: required, at most 32 characters.
     */
    fun setupTelegramField(binding: FragmentRegisterBinding) {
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
     * Zalo: required, with no length limit set here.
     */
    fun setupZaloField(binding: FragmentRegisterBinding) {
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
     * Verification code: four digits, validated while typing. registerAccount empties it after a
     * failed registration.
     */
    fun setupVerificationCodeField(binding: FragmentRegisterBinding) {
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
     * RESULT_OK only clears the session. Any other result reads the binding flag (false when the
     * extra is missing), shows a toast when it is true, and then clears the session. A result
     * without data leaves bindingSuccess unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            navViewModel.clearSession()
            return
        }
        result.data?.let {
            // For example, a cancelled result that carries true sets the flag, and
            // openRegisterFlow then goes to navigateToRegister.
            bindingSuccess = it.getBooleanExtra("bindingSuccessReturn", false)
            if (bindingSuccess) {
                ToastUtils.showLongCenteredToast(context, getString(StringRes.bindingSuccessMessage))
            }
        }
        navViewModel.clearSession()
    }

    /** The dialog's submit button asks this page to register. */
    fun observeRegisterRequest() {
        // Each request collected from the dialog's submit button runs the same submit path as the
        // Enter key.
        navViewModel.registerRequest.collectWhenStarted(this) {
            onRegisterClick()
        }
    }

    /**
     * Maps each loading emission to the mode that applyMode reads: true gives 0, false gives 1.
     * applyMode runs after every emission.
     */
    fun observeEnabledState() {
        // Until the first emission, countdown stays 0 and applyMode has not run, so the layout
        // shows as inflated.
        navViewModel.loadingFlow.collectWhenStarted(this) {
            countdown = if (it) {
                0
            } else {
                1
            }
            applyMode()
        }
    }

    /**
     * Empties the form after a successful registration and on back or close events.
     */
    fun clearAllInputs() {
        val bindings = binding
        bindings.accountInput.clear()
        bindings.inviteInput.clear()
        bindings.realNameInput.clear()
        bindings.phoneInput.clear()
        bindings.phoneCodeInput.clear()
        bindings.facebookInput.clear()
        // The four digit boxes only lose focus, so any digits typed in them stay.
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

    /**
     * Switches the visible sections for the current mode and tells navViewModel whether mode 0 is
     * active.
     */
    fun applyMode() {
        binding.apply {
            when (countdown) {
                // Mode 0 shows the bottom section, hides the action section and the service hint,
                // and sets refreshing on.
                0 -> {
                    bottomLayout.visibility = View.VISIBLE
                    actionLayout.visibility = View.GONE
                    hintText.visibility = View.GONE
                    navViewModel.setRefreshing(true)
                }

                // Mode 1 reverses the two sections and sets refreshing off. It leaves the hint as
                // it was.
                1 -> {
                    bottomLayout.visibility = View.GONE
                    actionLayout.visibility = View.VISIBLE
                    navViewModel.setRefreshing(false)
                }

                else -> {}
            }
            // Re-measures the root at its current width with unbounded height, so its measured
            // height reflects the sections just shown or hidden.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
    }

}
