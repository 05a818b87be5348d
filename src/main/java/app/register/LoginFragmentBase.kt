package app.register

import androidx.lifecycle.ViewModelProvider
import app.captcha.CaptchaDialog
import app.common.Md5Utils
import app.login.LoginViewModel
import app.quest2.AccountViewModel
import app.quest2.AppViewModelFactory
import app.quest2.CaptchaViewModel
import app.theme.AppConfig
import app.ui.binding.RegisterFormBinding
import app.ui.util.launchCollect
import app.viewbinding.FragmentBindingProperty
import app.viewbinding.getValue
import app.viewbinding2.BindingFragmentBase
import cn.jpush.android.api.JPushInterface
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CaptchaVerifyOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/** The login page under its other name (the dialog's page adapter casts to it). */
typealias BaseLoginFragment = LoginFragmentBase

/**
 * The login page of the login/register dialog: account and password, with the system captcha when
 * the config turns it on. The dialog's button asks for the login through the shared
 * LoginViewModel; the dialog itself watches the login result. A subclass styles the form.
 */
abstract class LoginFragmentBase : BindingFragmentBase<RegisterFormBinding>() {

    override val binding: RegisterFormBinding by FragmentBindingProperty {
        RegisterFormBinding.inflate(layoutInflater, null, false)
    }

    /** Shared with the dialog and the register page. */
    val loginViewModel: LoginViewModel by sharedBindingViewModel(LoginViewModel::class)

    private val userViewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[AccountViewModel::class.java]
    }

    private val captchaViewModel: CaptchaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[CaptchaViewModel::class.java]
    }

    /** The compact (fast) form of the dialog. */
    protected var compact = false

    fun setLogin(compact: Boolean) {
        this.compact = compact
    }

    /** Colours, icons and field rules of the skin. */
    abstract fun setupCustomViews()

    override fun RegisterFormBinding.bindViews() {
        phoneInput.setTitle(getString(R.string._Username))
        codeInput.setTitle(getString(R.string.pw))
        codeInput.setInputMaxLength(20)
        setupCustomViews()
        loginViewModel.loginRequest.launchCollect(this@LoginFragmentBase) { onLoginRequested() }
        captchaViewModel.captchaVerify.launchCollect(this@LoginFragmentBase) { result ->
            if (result is RepoApiResult.Success<*>) {
                val output = result.data as? CaptchaVerifyOutput
                output?.t?.let { submitLogin(it) }
            }
        }
    }

    private fun onLoginRequested() {
        val account = binding.phoneInput.content.trim()
        val password = binding.codeInput.content.trim()
        if (account.isEmpty() || password.isEmpty()) {
            binding.phoneInput.validateInput()
            binding.codeInput.validateInput()
            return
        }
        if (AppConfigManager.isEnableSystemCaptcha && AppConfigManager.isEnableLoginCaptcha) {
            val dialog = CaptchaDialog(AppConfigManager.appConfig.captchaAppId, AppConfigManager.xLang)
            dialog.setListener(CaptchaCallback(this))
            dialog.show(parentFragmentManager, "CaptchaDialog")
        } else {
            submitLogin("")
        }
    }

    /** The captcha passed: the server checks it and answers with the token the login carries. */
    fun onCaptchaVerified(randstr: String, ticket: String) {
        captchaViewModel.verifyCaptcha(CaptchaVerifyInput().apply {
            captchaAppId = AppConfigManager.appConfig.captchaAppId.orEmpty()
            platformCode = AppConfig.channelName
            this.randstr = randstr
            this.ticket = ticket
        })
    }

    private fun submitLogin(captchaToken: String) {
        val context = requireContext()
        val input = LoginInput()
            .setAccount(binding.phoneInput.content.trim())
            .setPassword(Md5Utils.MD5Encode(binding.codeInput.content.trim()))
            .setLoginSrc(2)
            .setDeviceSn(JPushInterface.getRegistrationID(context.applicationContext))
            .setAppVersion(context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: "")
        if (captchaToken.isNotEmpty()) {
            input.setCaptchaToken(captchaToken)
        }
        userViewModel.login(input)
    }
}
