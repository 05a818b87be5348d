package app.register

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.R
import app.common.BitmapDecoder
import app.common.ToastUtils
import app.common.ViewVisibilityUtils
import app.log.Log2
import app.quest2.AppViewModelFactory
import app.quest2.CaptchaViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.AccountViewModel as UserViewModel
import app.result.ActivityLauncher
import app.result.ActivityLauncherOwner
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

/**
 * Base for register screens. Each private load/login/register/SMS method subscribes to one
 * LoginViewModel result stream and maps Loading, Success and Error onto the view and the shared
 * MainViewModel.
 */
abstract class BaseRegisterFragment : BindingFragmentBase<FragmentRegisterBinding>(), ActivityLauncherOwner {

    companion object {
        private val TAG: String = javaClass.simpleName
    }

    private var bindingSuccess = false

    private var captchaPassed = false

    private var countdown = 0

    private var activityLauncher: ActivityLauncher? = null

    /**
     * Scoped to this fragment, so its results are not shared with other screens. The view models
     * below are scoped to the activity and shared across its fragments.
     */
    private val loginViewModel: LoginViewModel by FragmentBindingProperty {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[UserViewModel::class.java] }
    }

    private val captchaViewModel: CaptchaViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[CaptchaViewModel::class.java] }
    }

    /**
     * Inflated with no parent and attachToRoot false. The fragment base attaches the root itself.
     */
    override val binding: FragmentRegisterBinding by FragmentBindingProperty {
        FragmentRegisterBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Read once when the fragment is constructed. Later changes in AppConfigManager are not seen
     * here.
     */
    protected val agentInfo: AgentInfo = AppConfigManager.getAgentInfo()

    private var lastPhone = ""
    private var lastIdentity = ""

    var bannerImages = mutableListOf<Any>()
    var agreementList = mutableListOf<Any>()

    private val editListener = object : CustomEditText.InputListener {

        override fun onError(errorMessage: String) {
            // The error row shows only for a non-empty message while the verification block is
            // visible. The subtitle text is still updated, and an empty message clears it.
            binding.llVerifyCodeError.visibility =
                if (errorMessage.length > 0 && binding.blockVerification.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.subtitleText.text = errorMessage
        }

        override fun onFocusRequested(edittext: EditText) {
            ViewVisibilityUtils.hideKeyboard(requireActivity(), edittext)
        }

        override fun onErrorChanged(isError: Boolean) {
            // Any change of error state, in either direction, resets the token.
            navViewModel.resetToken()
        }

        override fun onIconClick(editView: CustomEditText) {
            // Dispatches by view id. Icon clicks on any other input are ignored.
            when (editView.id) {
                binding.emailInput.id -> {
                    onPhoneNextClick()
                }

                binding.editFastRegisterPhoneOtp.id -> {
                    Log2.logger.tag(TAG)
                        .v("onEndButtonClick: binding.editFastRegisterPhoneOtp click")
                    onPhoneVerifyClick()
                }
            }
        }
    }

    private fun loadCaptcha() {
        loginViewModel.validCodeResult.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).warn("獲取 驗證碼圖示 失敗'!!! $output")
                ToastUtils.showLongCenteredToast(
                    requireContext(), getString(R.string.login_error_network)
                )
                // Clears the old bitmap on failure so a stale captcha is not left showing beside
                // the error toast.
                binding.logoImage.setImageBitmap(null)
                binding.logoImage.visibility = View.VISIBLE
            }

            // INVISIBLE keeps the image's layout space while loading, so the form does not shift.
            if (result == RepoApiResult.Loading) {
                binding.logoImage.visibility = View.INVISIBLE
            } else if (result is RepoApiResult.Success) {
                try {
                    // A payload of another type throws here and is reported through the catch
                    // below.
                    val data = result.data as ValidCodeOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    if (data.success == true) {
                        Log2.logger.tag(TAG).warn("獲取 驗證碼圖示 成功'!!!")
                        // Kept for the next captcha request after a failed registration. It is
                        // empty when the response has no identity.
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

    private fun loginAsGuest() {

        loginViewModel.guestLoginResult.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("遊客登入失敗!!!")
                // A failure with no message, including the empty one from the catch below, falls
                // back to R.string.A002.
                if (output.msg.isNullOrEmpty()) {
                    output.msg = getString(R.string.A002)
                }
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
            }

            // Loading turns live status on. Every later branch turns it off, on success or
            // failure.
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLiveStatus(true)
            } else if (result is RepoApiResult.Success) {
                try {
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

                        // Login data and token are stored before this. The chat service is stopped
                        // unconditionally and restarted only when auto-login is on, so a running
                        // instance is not left on the previous session.
                        requireContext().stopService(
                            Intent(
                                requireContext(), ChatService::class.java
                            )
                        )
                        if (AppConfigManager.isChatAutoLoginIsOpen) {
                            requireContext().startService(
                                Intent(
                                    requireContext(), ChatService::class.java
                                )
                            )
                        }
                        // The session is cleared only after a successful guest login.
                        navViewModel.clearSession()
                    } else {
                        showVerifyError(ErrorOutput(data.message))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showVerifyError(ErrorOutput(""))
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }

    private fun registerAccount() {
        loginViewModel.registerResult.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("==> 註冊帳號 失敗!!! ")
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
                // With register captcha enabled ("1"), every failure requests a new captcha for
                // lastIdentity and empties the captcha input, so the old answer is not
                // resubmitted.
                if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
                    loginViewModel.fetchValidCode(
                        ValidCodeInput().setLastIdentity(lastIdentity)
                    )
                    binding.extraInput3.setContent("")
                }
            }

            // There is no Loading branch here, so this stream never turns live status on. Success
            // and failure turn it off.
            if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLiveStatus(false)
                    val data = result.data as LoginOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
                    if (data.isSuccess) {
                        Log2.logger.tag(TAG).v("==> 註冊帳號 成功!!! 直接登入")
                        UserDataManager.setLoginData(data.t)
                        LoginManager.saveToken(data.t?.token)
                        // The form is reset only after the login data and token are stored.
                        onFormReset()
                        ToastUtils.showLongCenteredToast(
                            requireContext(), getString(R.string.register_result_success)
                        )
                    } else {
                        showVerifyError(data.errorOutput)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showVerifyError(ErrorOutput().apply { msg = e.message })
                }
            } else if (result is RepoApiResult.Error) {
                showVerifyError(result.error)
            }
        }
    }

    private fun requestSmsCode() {

        loginViewModel.sendSmsResult.launchWhen(this) { result ->

            fun showVerifyError(output: ErrorOutput) {
                Log2.logger.tag(TAG).d("==> 獲取手機驗證碼 失敗!!! ")
                mainViewModel.setLiveStatus(false)
                mainViewModel.sendMessage(output.msg ?: "")
            }

            if (result is RepoApiResult.Loading) {
                mainViewModel.setLiveStatus(true)
            } else if (result is RepoApiResult.Success) {
                try {
                    mainViewModel.setLiveStatus(false)
                    // Held as BaseOutput, so success and errorOutput are read through the base
                    // type.
                    val data: BaseOutput? = result.data as SendSmsOutput?
                    if (data == null) {
                        showVerifyError(ErrorOutput())
                        return@launchWhen
                    }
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

}
