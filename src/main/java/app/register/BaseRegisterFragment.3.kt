package app.register

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.viewbinding2.BindingFragmentBase
import common.R
import app.theme.AppConfig
import config.userBindAccountActivityClass
import app.ui.binding.RegisterFormBinding
import extensions.observeWhenResume
import app.log.Log2
import main.ExtendedMainViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.AgentInfo
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import app.result.ActivityLauncher
import app.result.ActivityLauncherOwner
import validation.addExistingAccountRules
import app.quest2.CaptchaViewModel
import app.quest2.RoomStatusViewModel

abstract class BaseRegisterFragment : BindingFragmentBase<RegisterFormBinding>(), ActivityLauncherOwner {

    var captchaPassed: Boolean = false
    val bannerImages = mutableListOf<CustomEditText>()  // 需要验证的输入组件集合对象
    val agreementList = mutableListOf<CustomEditText>()
    val navViewModel by sharedBindingViewModel(ExtendedMainViewModel::class)
    private val captchaViewModel by createBindingViewModel<CaptchaViewModel>()
    private val accountViewModel: RegisterViewModel by sharedBindingViewModel { get() }
    private val formViewModel by bindingViewModel<RoomStatusViewModel>()
    lateinit var activityLauncher: ActivityLauncher
    private var bindingSuccess = false
    private var countdown: Int = 0  // 用户注册步骤
    override val binding: RegisterFormBinding by viewBinding()  // 注册表单绑定

    companion object {
        private val TAG: String = javaClass.simpleName
    }
    private lateinit var agentInfo: AgentInfo
    private var lastPhone: String? = null
    private var lastIdentity: String? = null  // 保存最后一次验证码身份

    private val editListener = object : EditListener {
        override fun isTextVisible(isVisible: Boolean) {
            // Every input in bannerImages shows or hides its icon together.
            if (isVisible) {
                bannerImages.forEach {
                    it.showEnableIcon()
                }
            } else {
                bannerImages.forEach {
                    it.hideEnableIcon()
                }
            }
        }

        override fun checkValid(isInputValid: Boolean) {
            checkCountryByPhone()
        }
    }

    private fun verifyCaptcha(randstr: String, ticket: String) {
        CaptchaVerifyInput().apply {
            // A missing captcha app ID is sent as an empty string.
            captchaAppId = AppConfigManager.appConfig.captchaAppId.orEmpty()
            platformCode = AppConfig.channelName
            this.randstr = randstr
            this.ticket = ticket
        }.let {
            captchaViewModel.verifyCaptcha(it)
        }
    }

    /**
     * 注册开关
     * 1:显示 其他:隐藏
     * @param view 视图
     * @param enable 开关
     */
    private fun setVisibilityByFlag(view: View, enable: String) {
        // Only the exact string "1" shows the view; any other value hides it and frees its space.
        view.visibility = if (enable == "1") View.VISIBLE else View.GONE
    }

    private fun submitCredentials() {
        val formBinding = binding
        // Both values are trimmed, so leading and trailing spaces are not submitted.
        val password = formBinding.passwordInput.content.trim()
        val fundPassword = formBinding.confirmPasswordInput.content.trim()
        accountViewModel.submitPasswords(password, fundPassword)
    }

    private fun isInputValid(): Boolean {
        // Clears earlier error display before the checks run again.
        resetErrorState()
        val formBinding = binding
        when (countdown) {
            0 -> {  // 检查注册表单必填项是否完整
                // Stops at the first invalid input. The verify-code error is checked inside the
                // loop, so with an empty list this step passes without looking at it.
                bannerImages.forEach {
                    if (!it.isInputValid()) return false
                    if (formBinding.llVerifyCodeError.visibility == View.VISIBLE) return false
                }
            }
            1 -> {
                // all() is true for an empty list, so step 1 passes when no agreement inputs were
                // added.
                if (!agreementList.all { it.isInputValid() }) return false
            }
            else -> {}
        }
        return true
    }

    private fun isFormFilled(): Boolean {
        val formBinding = binding
        if (formBinding.captchaInput.text.isNotEmpty()) {
            if (formBinding.smsInput.text.isNotEmpty()) {
                if (formBinding.referralInput.text.isNotEmpty()) {
                    if (formBinding.agreementInput.text.isNotEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun openRegisterFlow() {
        // The quick-register UI is refreshed only when the switch is "1" and binding has not
        // succeeded; otherwise navigation goes to the register screen.
        if (AppConfigManager.appConfig.enableQuickRegister == "1" && bindingSuccess.not()) {
            refreshUi()
        } else {
            navViewModel.navigateToRegister()
        }
    }

    private fun requestRegValidCode() {
        // No code is requested unless the switch is "1". The last identity may be null.
        if (AppConfigManager.appConfig.enableRegValidCode == "1") {
            ValidCodeInput().setLastIdentity(lastIdentity).let {
                accountViewModel.requestValidCode(it)
            }
        }
    }

    private fun requestCaptchaVerify() {
        captchaViewModel.captchaVerify.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    try {
                        // A success without data is ignored. Exceptions are caught, so a bad
                        // payload does not reach the observer's caller.
                        val captchaVerifyOutput = it.data ?: return@observeWhenResume
                        onCaptchaTokenReceived(captchaVerifyOutput.t.orEmpty())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                }
                else -> {}
            }
        }
    }

    private fun checkAccountExists() {
        accountViewModel.checkAccountResult.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {}
                is RepoApiResult.Success -> {
                    Log2.tag(TAG).v("==> 註冊帳號檢查 成功!!!")

                    try {
                        // The pair is used only when its second part reports success; any other
                        // result leaves lastPhone and the field unchanged.
                        val result = it.data?.takeIf {
                            it.second?.success == true
                        } ?: return@observeWhenResume

                        lastPhone = result.first

                        // Re-runs the field's rules now that lastPhone holds the checked value.
                        binding.editAccount.validateInput()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    Log2.tag(TAG).d("==> 註冊帳號檢查 失敗!!!")
                    // A failed check clears the stored value, so the rule compares against an
                    // empty string.
                    lastPhone = ""
                }
            }
        }
    }

    private fun registerAccount2() {
        accountViewModel.registerResult.observeWhenResume(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    // Live status is set on while loading and turned off again on both success and
                    // error.
                    formViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    formViewModel.setLiveStatus(false)

                    if (it.data != null && it.data?.isSuccess() == true) {
                        val formBinding = binding

                        val inviteCode: String
                        val superUserId: String
                        // With no agent data at all, the invite code typed into codeInput is used
                        // and no super user ID is sent.
                        if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
                            inviteCode = formBinding.codeInput.content.trim()
                            superUserId = ""
                        } else {
                            // When the agent has both an invite code and a super user ID, only the
                            // ID is forwarded and the invite code goes out empty. With only an
                            // invite code, that code is sent and the ID is empty; with only an ID,
                            // both extras carry the agent's values.
                            inviteCode = if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) "" else agentInfo.inviteCode
                            superUserId = agentInfo.superUserID
                        }

                        Intent(requireContext(), userBindAccountActivityClass()).apply {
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

                    // Both codes clear the confirm input; the error message is still shown
                    // afterwards.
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

    fun onCaptchaResult(ticket: String) {
        // Values of countdown other than 0 and 1 ignore the ticket.
        when (countdown) {
            0 -> handleCaptchaTicket(ticket)
            1 -> submitCredentials()
        }
    }

    /**
     * 观察返回事件
     */
    fun observeBackEvent() {
        navViewModel.phoneFlow.observeWhenResume(this) {
            onBackRequested()
        }
    }

    /**
     * 处理用户输入和验证码流程
     */
    fun onRegisterClick() {
        when {
            // 检查是否启用了验证码
            AppConfigManager.isEnableSystemCaptcha() && AppConfigManager.isEnableRegCaptcha() && countdown == 0 -> {  // 第一阶段(countdown = 0)
                if (isInputValid()) showCaptchaDialog()
                else formViewModel.setLiveStatus(false)
            }

            isInputValid() -> submitRegistration()
            else -> formViewModel.setLiveStatus(false)
        }
    }

    /**
     * 观察关闭事件
     */
    fun observeCloseEvent() {
        navViewModel.resetFlow.observeWhenResume(this) {
            onCloseRequested()
        }
    }

    fun setupAccountField(formBinding: RegisterFormBinding) {
        formBinding.editAccount.apply {
            title = getString(R.string._Username)
            inputMaxLength = 16
            // The lambda reads lastPhone at validation time, so the value stored by the account
            // check below is the one the existing-account rule compares against.
            addExistingAccountRules(this, context) { lastPhone.orEmpty() }  // 账号的校验
            textWatcherEvent = { text -> handleUserNameChange(formBinding, text) }
            mListener = editListener
            // Adding the field here makes it part of the step-0 check and of the shared icon
            // toggling.
            bannerImages.add(formBinding.editAccount)
        }
    }

    /**
     * 监听最后一个输入框的回车键
     * 自定义EditText
     * 原生EditText
     */
    fun setupEnterKeyListener(formBinding: RegisterFormBinding) {
        // Branch order sets priority: the first enabled field in this list gets the enter handler,
        // and the address input is used when none is enabled.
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

        // A view that is neither type gets no enter handling.
        when (latestInput) {
            is CustomEditText -> {
                latestInput.enterKeyEvent = {
                    onEnterKeyPressed()
                }
            }
            is EditText -> {
                latestInput.setOnKeyListener { view, keyCode, event ->
                    onEditorKey(view, keyCode, event)
                }
            }
        }
    }
}
