/*
 * Runs the account and profile screens' server requests and publishes each result on its own
 * observable flow. Most public methods pass one repository call, together with the private state
 * flow that should hold its result, to collectApiResult. The screen reads the matching public
 * flow, which hides the starting null. Some flows are fed by more than one method: login and OTP
 * login share one, and the three plain registration paths share another. Registration and logout
 * build their own coroutine pipelines in viewModelScope so they can check the HTTP response,
 * record an AppsFlyer sign-up event or signal the end of logout.
 */
package app.quest2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.common.AppsFlyerEvents
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BindingThirdChannelInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterAgentInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateFundPwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdatePwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VerifyThirdLoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VisitorDataInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckExistAccountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.SendSmsOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ValidCodeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VerifyThirdLoginChannelOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.AgentNegativeProfitOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserBalanceData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AccountRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.UserRepository
import retrofit2.Response

/**
 * accountRepository serves sign-in, registration, codes, OTP and third-channel calls.
 * userRepository serves profile, balance, password, payment-info and image calls. Both are used
 * only through the methods below, so a new request needs a private state flow, a public view of it
 * and a method that hands the call to collectApiResult.
 */
class AccountViewModel(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) : ApiResultHelper() {
    /**
     * Each state flow starts at null, meaning no request has finished yet; the public flows skip that
     * null, so collectors see only results. StateFlow drops a value equal to the current one, so
     * repeating an identical result does not notify collectors again.
     */
    private val _validCodeFlow = MutableStateFlow<RepoApiResult<ValidCodeOutput>?>(null)
    val validCodeFlow = _validCodeFlow.filterNotNull()
    private val _agentValidCodeFlow = MutableStateFlow<RepoApiResult<ValidCodeOutput>?>(null)
    val agentValidCodeFlow = _agentValidCodeFlow.filterNotNull()

    /**
     * Written by register, registerWithFrom and loginAfterRegister. Each write replaces the last,
     * so a collector sees whichever of those calls finished most recently.
     */
    private val _registerFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val registerFlow = _registerFlow.filterNotNull()
    private val _registerAgentFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val registerAgentFlow = _registerAgentFlow.filterNotNull()

    /**
     * Written by both login and loginWithOtp, so the two sign-in paths report on the same public
     * flow.
     */
    private val _loginFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val loginFlow = _loginFlow.filterNotNull()

    private val _loginGuestFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val loginGuestFlow = _loginGuestFlow.filterNotNull()

    /**
     * A shared flow with no replay, unlike the state flows around it. Each logout emits a new
     * Any(), so repeated logouts are not merged as equal values. A collector that subscribes after
     * an emit does not see it.
     */
    private val _logoutFlow = MutableSharedFlow<Any?>()
    val logoutFlow = _logoutFlow.asSharedFlow()

    private val _checkUserFlow = MutableStateFlow<RepoApiResult<Pair<String, CheckExistAccountOutput>>?>(null)
    val checkUserFlow = _checkUserFlow.filterNotNull()

    private val _tokenFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val tokenFlow = _tokenFlow.filterNotNull()

    private val _smsFlow = MutableStateFlow<RepoApiResult<SendSmsOutput>?>(null)
    val smsFlow = _smsFlow.filterNotNull()

    private val _userInfoFlow = MutableStateFlow<RepoApiResult<UserInfoOutput>?>(null)
    val userInfoFlow = _userInfoFlow.filterNotNull()

    /**
     * Filled by updateHideInfo from userRepository.updateBalanceInfo. It is separate from
     * fundFlow, which carries accountRepository.hideInfo.
     */
    private val _hideInfo = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val hideInfoFlow = _hideInfo.filterNotNull()

    /**
     * Shared by updateFundPwd and updateLoginPwd, so an observer of updatePwdFlow cannot tell
     * which password change produced a result.
     */
    private val _updatePwd = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val updatePwdFlow = _updatePwd.filterNotNull()

    private val _updateNickName = MutableStateFlow<RepoApiResult<Pair<BaseResponseData, String>>?>(null)
    val nickNameFlow = _updateNickName.filterNotNull()
    private val _updateDateOfBirth = MutableStateFlow<RepoApiResult<Pair<BaseResponseData, String>>?>(null)
    val dateOfBirthFlow = _updateDateOfBirth.filterNotNull()
    private val _updateUserWithdrawInfo = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val withdrawFlow = _updateUserWithdrawInfo.filterNotNull()
    /** [withdrawFlow] under the name the e-mail setting screen reads it by. */
    val withdrawFlowAlt get() = withdrawFlow
    private val _updateUserRechargeInfo = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val rechargeFlow = _updateUserRechargeInfo.filterNotNull()

    private val _uploadImageFlow = MutableStateFlow<RepoApiResult<UploadImageOutput>?>(null)
    val uploadImageFlow = _uploadImageFlow.filterNotNull()
    private val _sendOtpFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val sendOtpFlow = _sendOtpFlow.filterNotNull()
    /**
     * Shared by checkOtp and checkOtpForResetPassword.
     */
    private val _checkOtpFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val checkOtpFlow = _checkOtpFlow.filterNotNull()
    private val _changeVerifiedPhoneFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val changeVerifiedPhoneFlow = _changeVerifiedPhoneFlow.filterNotNull()
    private val _quickRegisterFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val quickRegisterFlow = _quickRegisterFlow.filterNotNull()
    private val _resetPasswordFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val resetPasswordFlow = _resetPasswordFlow.filterNotNull()
    private val _agentNegativeProfitFlow = MutableStateFlow<RepoApiResult<AgentNegativeProfitOutput>?>(null)
    val agentNegativeProfitFlow = _agentNegativeProfitFlow.filterNotNull()
    private val _sessionFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, UserBalanceData>>?>(null)
    val sessionFlow = _sessionFlow.filterNotNull()

    /**
     * Filled by submitFundPwd.
     */
    private val _fundFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val fundPwdFlow = _fundFlow.filterNotNull()

    /**
     * Typed Any? and exposed with asStateFlow, not filterNotNull, so a collector gets the starting
     * null first. loadUserInfo then stores a Boolean here.
     */
    private val _thirdLoginFlow = MutableStateFlow<Any?>(null)
    val thirdLoginFlow = _thirdLoginFlow.asStateFlow()

    private val _visitorDataFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val visitorDataFlow = _visitorDataFlow.filterNotNull()
    private val _userVisitorDataFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val userVisitorDataFlow = _userVisitorDataFlow.filterNotNull()
    private val _verifyThirdLogin = MutableStateFlow<RepoApiResult<VerifyThirdLoginChannelOutput>?>(null)
    val verifyThirdLoginFlow = _verifyThirdLogin.filterNotNull()
    private val _bindingThirdChannel = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val bindingThirdChannelFlow = _bindingThirdChannel.filterNotNull()
    var isLoginComplete = true

    fun updateHideInfo(hideInfo: Boolean) {
        collectApiResult(_hideInfo) {
            // The Boolean goes to the repository as is, and the response lands on hideInfoFlow.
            userRepository.updateBalanceInfo(hideInfo)
        }
    }

    /**
     * The balance goes out on sessionFlow paired with showToast, so the screen knows whether the
     * refresh was asked for by the user.
     */
    fun refreshBalance(showToast: Boolean) {
        collectApiResult(_sessionFlow) {
            showToast to userRepository.getUserBalance()
        }
    }

    fun loadUserInfo() {
        collectApiResult(_userInfoFlow) {
            // The side effects in also run before the response is handed back to collectApiResult.
            // it.t may be null: then setUserInfo receives null and false is emitted. For example,
            // hideInfo "1" emits true, while "0" or a missing value emits false. If getUserInfo
            // throws, neither side effect runs.
            userRepository.getUserInfo().also {
                UserDataManager.setUserInfo(it.t)
                _thirdLoginFlow.emit(it.t?.hideInfo == "1")
            }
        }
    }

    fun requestValidCode(validCodeInput: ValidCodeInput) {
        collectApiResult(_validCodeFlow) {
            accountRepository.getValidCode(validCodeInput)
        }
    }

    /**
     * The string is sent through accountRepository.hideInfo, and the result goes to fundPwdFlow,
     * not hideInfoFlow.
     */
    fun submitFundPwd(fundPwdStr: String) {
        collectApiResult(_fundFlow) {
            accountRepository.hideInfo(fundPwdStr)
        }
    }

    fun login(loginInput: LoginInput) {
        collectApiResult(_loginFlow) {
            accountRepository.login(loginInput)
        }
    }

    fun loginGuest(loginInput: LoginInput) {
        collectApiResult(_loginGuestFlow) {
            accountRepository.loginGuest(loginInput)
        }
    }

    /**
     * Shares _loginFlow with login, so screens using either sign-in path observe loginFlow.
     */
    fun loginWithOtp(validAccount: String, securityCode: String, deviceSn: String) {
        collectApiResult(_loginFlow) {
            accountRepository.loginWithOtp(validAccount, securityCode, deviceSn)
        }
    }

    /**
     * Drops the stored session (user data, login data and token) on this device only; the server
     * is not told, unlike logout.
     */
    fun clearLoginData() {
        UserDataManager.clear()
        UserDataManager.setLoginData(null)
        LoginManager.removeToken()
    }

    fun logout() {
        // When LoginManager reports no login, no request is made. The Any() placeholder still
        // reaches onEach, so logoutFlow fires in that case too.
        flow {
            emit(if (LoginManager.isLogin()) accountRepository.logout() else Any())
        }.onEach {
            // The repository's reply is not inspected. Any value that arrives, or any exception
            // caught below, emits one signal, so every logout call yields exactly one emission.
            _logoutFlow.emit(Any())
        }.catch {
            _logoutFlow.emit(Any())
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }


    fun register(registerInput: RegisterInput, from: String) {
        // flowOn comes straight after the builder, so only the register request runs on IO. The
        // onEach handling and catch below run on viewModelScope's own dispatcher.
        flow { emit(accountRepository.register(registerInput)) }.flowOn(Dispatchers.IO)
            .onEach {
                // There are three outcomes. A non-2xx response becomes an Error built from the
                // response. A 2xx response with a null body also becomes an Error. A 2xx response
                // with a body is passed on.
                if (it.isSuccessful()) {
                    // A body of any type other than LoginOutput makes this cast throw
                    // ClassCastException. The catch below turns that into an Error on
                    // registerFlow.
                    val registerOutput = it.body() as LoginOutput?
                    if (registerOutput == null) {
                        _registerFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                        return@onEach
                    }
                    // Only a body whose isSuccess() is true records the sign-up event. The body is
                    // forwarded either way, and collectApiResult decides how a body without
                    // success is reported.
                    if (registerOutput.isSuccess()) {
                        recordRegisterAppsFlyer(it, from)
                    }
                    // The output is already fetched, so the block only returns it.
                    collectApiResult(_registerFlow) {
                        registerOutput
                    }
                } else {
                    _registerFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                }
            }.catch { e ->
                _registerFlow.emit(RepoApiResult.Error(e.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    private fun recordRegisterAppsFlyer(it: Response<*>, domain: String) {
        // Returns with no event when the body is null. Callers only reach here after isSuccess()
        // on that same body.
        val registerOutput = it.body() as LoginOutput? ?: return
        // The URL of the OkHttp request behind the Retrofit response. It is stored as the HttpUrl
        // object, not as a string.
        val url = it.raw().request.url
        val eventNames = HashMap<String, Any>()
        // Falls back to "" when the body has no t, so the key is always present.
        eventNames["user_id"] = registerOutput.t?.userId ?: ""
        eventNames["domain"] = url
        // The parameter named domain carries the caller's from value. The "domain" key above holds
        // the request URL.
        eventNames["from"] = domain
        // Logs all three values at verbose level before they are sent.
        Log.v(
            "recordRegisterAppsFlyer",
            "${eventNames["user_id"]}, ${eventNames["domain"]}, ${eventNames["from"]}"
        )
        AppsFlyerEvents.logRegister(eventNames)
    }

    /**
     * Same flow as register, but it uses the repository's thirdChannelLoginRegister call. Results go to the
     * shared register flow, so observers cannot tell which of the two entry points produced them.
     */
    fun registerWithFrom(registerInput: RegisterInput, from: String) {
        // The status and body checks and the analytics rule are the same as in register. Only the
        // repository call differs.
        flow { emit(accountRepository.thirdChannelLoginRegister(registerInput)) }.flowOn(Dispatchers.IO)
            .onEach {
                if (it.isSuccessful()) {
                    val registerOutput = it.body() as LoginOutput?
                    if (registerOutput == null) {
                        _registerFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                        return@onEach
                    }
                    if (registerOutput.isSuccess()) {
                        recordRegisterAppsFlyer(it, from)
                    }
                    collectApiResult(_registerFlow) {
                        registerOutput
                    }
                } else {
                    _registerFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                }
            }.catch { e ->
                _registerFlow.emit(RepoApiResult.Error(e.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun loginAfterRegister(
        userName: String,
        password: String,
        validAccount: String,
        deviceSn: String,
        securityCode: String?,
        phone: String?,
        from: String
    ) {
        // securityCode and phone are nullable and go to registerWithOtp unchanged.
        flow {
            emit(
                accountRepository.registerWithOtp(
                    userName,
                    password,
                    validAccount,
                    deviceSn,
                    securityCode,
                    phone
                )
            )
        }.flowOn(Dispatchers.IO)
            .onEach {
                // Here the HTTP status is not checked first: only the parsed body decides. A null
                // body returns before anything reaches registerFlow, and a cast failure goes to
                // the catch below.
                val loginOutput = it.body() as LoginOutput? ?: return@onEach
                if (loginOutput.isSuccess()) {
                    recordRegisterAppsFlyer(it, from)
                }
                // The result lands on registerFlow, the same flow that register and
                // registerWithFrom use.
                collectApiResult(_registerFlow) {
                    loginOutput
                }
            }.catch { e ->
                _registerFlow.emit(RepoApiResult.Error(e.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun resetPassword(password: String, phoneNumber: String) {
        // Sends the new password with the phone number; the result is published on
        // resetPasswordFlow.
        collectApiResult(_resetPasswordFlow) {
            accountRepository.resetPassword(password, phoneNumber)
        }
    }

    fun sendGuestVisitorData(visitorDataInput: VisitorDataInput) {
        collectApiResult(_visitorDataFlow) {
            accountRepository.sendGuestVisitorData(visitorDataInput)
        }
    }

    fun sendOtp(validAccount: String, validCodeIdentity: String, validCode: String) {
        collectApiResult(_sendOtpFlow) {
            accountRepository.sendOtp(validAccount, validCodeIdentity, validCode)
        }
    }

    fun registerAgent(registerInput: RegisterAgentInput, from: String) {
        // Follows register step by step, but every outcome, including errors and exceptions, goes
        // to _registerAgentFlow. Agent sign-ups therefore never appear on registerFlow.
        flow { emit(accountRepository.agentRegister(registerInput)) }.flowOn(Dispatchers.IO)
            .onEach {
                if (it.isSuccessful()) {
                    val registerOutput = it.body() as LoginOutput?
                    if (registerOutput == null) {
                        _registerAgentFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                        return@onEach
                    }
                    if (registerOutput.isSuccess()) {
                        recordRegisterAppsFlyer(it, from)
                    }
                    collectApiResult(_registerAgentFlow) {
                        registerOutput
                    }
                } else {
                    _registerAgentFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                }
            }.catch { e ->
                _registerAgentFlow.emit(RepoApiResult.Error(e.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun sendSms(phoneNumber: String) {
        // The phone number is passed as given; the result is a SendSmsOutput on smsFlow.
        collectApiResult(_smsFlow) {
            accountRepository.sendSms(phoneNumber)
        }
    }

    fun bindThirdChannel(bindingThirdChannelInput: BindingThirdChannelInput) {
        // The result goes to bindingThirdChannelFlow, apart from the verifyThirdLogin result.
        collectApiResult(_bindingThirdChannel) {
            accountRepository.bindingThirdChannel(bindingThirdChannelInput)
        }
    }

    fun sendUserVisitorData(visitorDataInput: VisitorDataInput) {
        // Same input type as sendGuestVisitorData, but a separate repository call and a separate
        // flow.
        collectApiResult(_userVisitorDataFlow) {
            accountRepository.sendUserVisitorData(visitorDataInput)
        }
    }

    fun changeVerifiedPhone(validAccount: String, securityCode: String) {
        collectApiResult(_changeVerifiedPhoneFlow) {
            accountRepository.changeVerifiedPhone(validAccount, securityCode)
        }
    }

    fun checkUserName(userName: String) {
        // Paired with the name checked, so the screen knows which entry the answer is for.
        collectApiResult(_checkUserFlow) {
            userName to accountRepository.checkExistAccount(userName)
        }
    }

    fun checkOtp(validAccount: String, securityCode: String) {
        collectApiResult(_checkOtpFlow) {
            accountRepository.checkOtp(validAccount, securityCode)
        }
    }

    fun updateDateOfBirth(dateOfBirth: String) {
        // Paired with the date sent, which the screen hands back to its caller.
        collectApiResult(_updateDateOfBirth) {
            userRepository.updateDateOfBirth(dateOfBirth) to dateOfBirth
        }
    }

    fun checkOtpForResetPassword(validAccount: String, securityCode: String) {
        // Publishes on the same flow as checkOtp, so a screen running both checks cannot tell the
        // results apart.
        collectApiResult(_checkOtpFlow) {
            accountRepository.checkOtpForResetPassword(validAccount, securityCode)
        }
    }

    fun updateFundPwd(updateFundPwdNewInput: UpdateFundPwdNewInput) {
        // Writes to _updatePwd, which updateLoginPwd also uses.
        collectApiResult(_updatePwd) {
            userRepository.updateFundPwd(updateFundPwdNewInput)
        }
    }

    fun checkQuickRegister(phoneNumber: String) {
        collectApiResult(_quickRegisterFlow) {
            accountRepository.checkQuickRegister(phoneNumber)
        }
    }

    fun updateLoginPwd(updatePwdNewInput: UpdatePwdNewInput) {
        collectApiResult(_updatePwd) {
            userRepository.updateLoginPwd(updatePwdNewInput)
        }
    }

    fun checkToken(token: String) {
        // The token check answers with a LoginOutput, on tokenFlow rather than loginFlow.
        collectApiResult(_tokenFlow) {
            accountRepository.checkToken(token)
        }
    }

    fun updateNickName(nickName: String) {
        // Paired with the name sent, which the screen keeps.
        collectApiResult(_updateNickName) {
            userRepository.updateNickname(nickName) to nickName
        }
    }

    fun fetchAgentNegativeProfit() {
        // Takes no input; the repository call alone defines the request.
        collectApiResult(_agentNegativeProfitFlow) {
            accountRepository.getAgentNegativeProfit()
        }
    }

    fun updateRechargeInfo(settingUserInfoInput: SettingUserInfoInput) {
        // Recharge and withdraw settings take the same input type, but each has its own flow.
        collectApiResult(_updateUserRechargeInfo) {
            userRepository.updateUserRechargeInfo(settingUserInfoInput)
        }
    }

    fun updateWithdrawInfo(settingUserInfoInput: SettingUserInfoInput) {
        collectApiResult(_updateUserWithdrawInfo) {
            // Read as withdrawFlow, or as withdrawFlowAlt, which is the same flow.
            userRepository.updateUserWithdrawInfo(settingUserInfoInput)
        }
    }

    fun uploadImage(file: File) {
        collectApiResult(_uploadImageFlow) {
            // The File goes to the repository unchanged; the result is an UploadImageOutput on
            // uploadImageFlow.
            userRepository.uploadImage(file)
        }
    }

    fun requestAgentValidCode(validCodeInput: ValidCodeInput) {
        // Uses its own flow, so agent codes and ordinary validCodeFlow codes never mix.
        collectApiResult(_agentValidCodeFlow) {
            accountRepository.getAgentValidCode(validCodeInput)
        }
    }

    fun verifyThirdLogin(verifyThirdLoginInput: VerifyThirdLoginInput) {
        // The result is a VerifyThirdLoginChannelOutput on verifyThirdLoginFlow.
        collectApiResult(_verifyThirdLogin) {
            accountRepository.verifyThirdLoginChannel(verifyThirdLoginInput)
        }
    }
}
