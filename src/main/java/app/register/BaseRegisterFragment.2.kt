package app.register

import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.base.ui.BaseActivity
import app.base.ui.BaseCompatActivity
import app.captcha.CaptchaDialog
import app.common.BannerNavigator
import app.common.BundleFactory
import app.common.InputValidator
import app.common.Md5Utils
import app.common.NavUtils
import app.common.ViewUtils
import app.coroutine.CoroutineErrorHandler
import app.display.DensityUtil
import app.property.FragmentProperty
import app.result.ActivityLauncherOwner
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.binding.RegisterFormBinding
import app.ui2.DatePickerFragment
import app.viewbinding2.BindingFragmentBase
import app.quest2.AccountViewModel
import app.quest2.RoomStatusViewModel as FormViewModel
import cn.jpush.android.api.JPushInterface
import com.stx.xhb.androidx.XBanner
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.setInviteCodeParameter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.base.dialog.BaseOtpVerifyDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import vl.a1_2

abstract class BaseRegisterFragment :
    BindingFragmentBase<RegisterFormBinding>({ it.registerRoot }),
    ActivityLauncherOwner {

    companion object {
        private val TAG: String = javaClass.simpleName
    }

    private var captchaPassed = false
    protected var isBindMode: Boolean = false
    private var countdown = 0
    override val binding: RegisterFormBinding by FragmentProperty { RegisterFormBinding.bind(requireView()) }
    private val formViewModel: FormViewModel by FragmentProperty {
        ViewModelProvider(requireActivity())[FormViewModel::class.java]
    }
    private val accountViewModel: AccountViewModel by FragmentProperty {
        ViewModelProvider(requireActivity())[AccountViewModel::class.java]
    }
    protected val agentInfo: AgentInfo = AgentInfo()
    private var lastPhone: String? = null
    private var lastIdentity: String? = null
    private var bannerList: List<ConfigOutput.ImageData>? = null

    // The four single-digit fields of the withdrawal password, joined in order
    private fun getFundPwdInput(): String =
        "${binding.captchaInput.text}${binding.smsInput.text}${binding.referralInput.text}${binding.agreementInput.text}"

    private fun showCaptchaDialog() {
        val captchaDialog = CaptchaDialog(
            AppConfigManager.appConfig.captchaAppId,
            AppConfigManager.xLang
        )
        captchaDialog.setListener(object : CaptchaDialog.CaptchaListener {
            override fun onFailed() {
            }

            override fun onSuccess(result: CaptchaEntity) {
                // 发送验证结果到后台
                verifyCaptcha(result.randstr, result.ticket)
            }
        })
        captchaDialog.show(parentFragmentManager, "CaptchaDialog")
    }

    private fun resetErrorState() {
        binding.apply {
            inviteInput.validateInput()

            nameInput.validateInput()

            secureInput.validateInput()

            addressInput.validateInput()

            editRealName.validateInput()

            editBirthday.validateInput()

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

    private fun sendSmsCode() {
        val content = binding.editRegisterPhone.content
        if (!InputValidator.isValidPhone(content.trim())) {
            (activity as? BaseActivity)?.showMessageDialog(
                getString(R.string.dialog_title),
                getString(R.string.invalid_phone),
                null
            )
            return
        }
        accountViewModel.sendSmsCode(content)
    }

    private fun onUserNameChanged(binding: RegisterFormBinding, text: String) {
        accountViewModel.checkUserName(binding.nameInput.content)
    }

    private fun onRegisterActionDone() {
        onRegisterClick()
    }

    private fun onRegisterKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            onRegisterClick()
        }
        return false
    }

    private fun onBannerClick(
        banner: XBanner,
        list: List<*>,
        clickedBanner: XBanner,
        model: Any,
        view: View,
        position: Int
    ) {
        BannerNavigator.open(banner.context, list[position] as ConfigOutput.ImageData)
    }

    private fun setVisibilityByFlag(view: View?, enable: String) {
        view?.visibility = if (enable == "1") View.VISIBLE else View.GONE
    }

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
        binding: RegisterFormBinding,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val size = 88f
        val collapseOffset = (DensityUtil.getDensity() * size).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        if (scrollY >= collapseOffset && expanded.element) {
            binding.headerBar.collapse()
            expanded.element = false
        } else {
            val expandOffset = (size * DensityUtil.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            if (scrollY < expandOffset && !expanded.element) {
                binding.headerBar.expand()
                expanded.element = true
            }
        }
    }

    private fun showDatePicker() {
        val dialog = DatePickerFragment()
        dialog.setOnDateSetListener { picker, year, month, dayOfMonth ->
            onBirthdaySelected(dialog, picker, year, month, dayOfMonth)
        }
        dialog.setOnCancelListener { onBirthdayPickerCancelled() }
        dialog.show(childFragmentManager, "DatePickerDialogFragment")
    }

    private fun onBirthdayClick(view: View) {
        ViewUtils.hideKeyboard(view)
        showDatePicker()
    }

    private fun onBirthdaySelected(
        dialog: DatePickerFragment,
        picker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        dialog.lifecycleScope.launch(a1_2.c() + CoroutineErrorHandler.create()) {
            val month = monthOfYear + 1
            binding.editBirthday.content = if (AppConfig.countryTheme == "ph") {
                String.format(Locale.US, "%04d/%02d/%02d", year, month, dayOfMonth)
            } else {
                String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month, year)
            }
        }
    }

    private fun onBirthdayPickerCancelled() {
        val birthdayInput = binding.editBirthday
        birthdayInput.content = ""
        birthdayInput.setMotionLayoutTransition(false)
    }

    private fun onValidCodeClick(view: View) {
        ViewUtils.hideKeyboard(view)
        accountViewModel.refreshValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    private fun showOtpVerifyDialog() {
        val fragment = ClassRegistry.otpVerifyDialogClass().getConstructor().newInstance() as DialogFragment
        val bundle = BundleFactory.create()
        bundle.putString("phone", binding.passwordInput.content.trim())
        fragment.arguments = bundle
        val dialog = fragment as BaseOtpVerifyDialog
        dialog.setOnVerifyListener { ticket ->
            dialog.dismiss()
            onOtpVerified(ticket)
        }
        dialog.show(parentFragmentManager, null)
    }

    private fun onValidCodeRefreshClick(view: View) {
        ViewUtils.hideKeyboard(view)
        accountViewModel.refreshValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }

    private fun onServiceClick(view: View) {
        ViewUtils.hideKeyboard(view)
        val activity = requireActivity()
        NavUtils.navigate(activity as? BaseCompatActivity)
    }

    private fun onBindPhoneCodeChanged(binding: RegisterFormBinding, editText: CustomEditText, text: String) {
        if (binding.confirmPasswordInput.isEndButtonReady()) {
            binding.confirmPasswordInput.setEndButtonEnable(!editText.validateInput())
        }
    }

    private fun getEmailText() = binding.editRegisterMail.content

    private fun getPasswordText() = binding.secureInput.content

    private fun getUserNameText() = binding.nameInput.content

    private fun onPhoneCodeChanged(binding: RegisterFormBinding, editText: CustomEditText, text: String) {
        if (binding.editRegisterPhoneCode.isEndButtonReady()) {
            binding.editRegisterPhoneCode.setEndButtonEnable(!editText.validateInput())
        }
    }

    private fun onKeyboardVisibilityChanged(binding: RegisterFormBinding, visible: Boolean, height: Int) {
        if (visible) {
            lifecycleScope.launch(a1_2.a()) {
                delay(100)
                binding.scrollView.smoothScrollBy(0, (binding.scrollView.height * 0.37f).toInt())
            }
        }
    }

    private fun isFormFilled(): Boolean = binding.run {
        val isMobileValid = InputValidator.isValidPhone(editRegisterPhone.content)
        val isCompanyValid = InputValidator.isValidCompany(getEmailText())
        val b = when (AppConfigManager.appConfig.enableFundPwd) {
            "0" -> { isCompanyValid && isMobileValid }
            else -> { (isFundPwdCompleted) && isCompanyValid && isMobileValid }
        }
        b && !InputValidator.anyValidError(
            editRealName,
            captchaInput,
            smsInput,
            referralInput,
            agreementInput
        )
    }

    private fun verifyCaptcha(randstr: String, ticket: String) {
        accountViewModel.verifyCaptcha(randstr, ticket)
    }

    private fun handleCaptchaTicket(ticket: String) {
        formViewModel.setLiveStatus(true)

        val registerInput = RegisterInput().apply {
            userName = binding.nameInput.content.trim()
            password = Md5Utils.MD5Encode(binding.secureInput.content.trim())
            loginSrc = 2

            val registrationID = JPushInterface.getRegistrationID(requireActivity().applicationContext)
            deviceSn = registrationID

            if (ticket.isNotEmpty()) {
                this.ticket = ticket
            }

            if (binding.editRealName.visibility == View.VISIBLE) {
                fullName = (InputValidator.collapseSpaces(binding.editRealName.content.trim()))
            }

            if (binding.editBirthday.visibility == View.VISIBLE) {
                val rawDate = binding.editBirthday.content.trim()
                birthDay = if (AppConfig.countryTheme == "ph") {
                    TimeUtil.convertYmdSlashToIso(rawDate)
                } else {
                    TimeUtil.convertDmySlashToIso(rawDate)
                }
            }

            if (binding.llBlockWithdrawalPwd.visibility == View.VISIBLE && isFormFilled()) {
                fundPwd = (Md5Utils.MD5Encode(getFundPwdInput()))
            }

            if (binding.editRegisterQq.visibility == View.VISIBLE && binding.editRegisterQq.content.isNotEmpty()) {
                qq = (binding.editRegisterQq.content.trim())
            }

            if (binding.editRegisterMail.visibility == View.VISIBLE) {
                email = (binding.editRegisterMail.content.trim())
            }

            if (binding.editRegisterPhone.visibility == View.VISIBLE) {
                phone = (binding.editRegisterPhone.content.trim())
            }

            if (binding.editRegisterWechat.visibility == View.VISIBLE && binding.editRegisterWechat.content.isNotEmpty()) {
                wechat = (binding.editRegisterWechat.content.trim())
            }

            if (binding.editRegisterZalo.visibility == View.VISIBLE && binding.editRegisterZalo.content.isNotEmpty()) {
                zalo = (binding.editRegisterZalo.content.trim())
            }

            if (binding.editRegisterFacebook.visibility == View.VISIBLE && binding.editRegisterFacebook.content.isNotEmpty()) {
                facebook = (binding.editRegisterFacebook.content.trim())
            }

            if (binding.editRegisterWhatsapp.visibility == View.VISIBLE && binding.editRegisterWhatsapp.content.isNotEmpty()) {
                whatsapp = (binding.editRegisterWhatsapp.content.trim())
            }

            if (binding.editRegisterTelegram.visibility == View.VISIBLE && binding.editRegisterTelegram.content.isNotEmpty()) {
                telegram = (binding.editRegisterTelegram.content.trim())
            }

            setInviteCodeParameter(binding.inviteInput.content.trim())

            if (binding.blockVerification.visibility == View.VISIBLE) {
                validCodeIdentity = lastIdentity
                validCode = binding.extraInput3.content.trim()
            }

            if (binding.editRegisterPhoneCode.visibility == View.VISIBLE) {
                securityCode = binding.editRegisterPhoneCode.content.trim()
            }
        }

        accountViewModel.register(registerInput,"A0014")    }
}
