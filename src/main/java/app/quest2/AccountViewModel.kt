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
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AccountRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.UserRepository
import retrofit2.Response

class AccountViewModel(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) : ApiResultHelper() {
    /**
     * Each state flow starts at null, meaning no request has finished yet. StateFlow drops a value
     * equal to the current one, so repeating an identical result does not notify collectors again.
     */
    private val _validCodeFlow = MutableStateFlow<Any?>(null)
    val validCodeFlow = _validCodeFlow.asStateFlow()
    private val _agentValidCodeFlow = MutableStateFlow<Any?>(null)
    val agentValidCodeFlow = _agentValidCodeFlow.asStateFlow()

    private val _registerFlow = MutableStateFlow<Any?>(null)
    val registerFlow = _registerFlow.asStateFlow()
    private val _registerAgentFlow = MutableStateFlow<Any?>(null)
    val registerAgentFlow = _registerAgentFlow.asStateFlow()

    /**
     * Password login and OTP login both write here. Collectors see whichever result arrived last.
     */
    private val _loginFlow = MutableStateFlow<Any?>(null)
    val loginFlow = _loginFlow.asStateFlow()

    private val _loginGuestFlow = MutableStateFlow<Any?>(null)
    val loginGuestFlow = _loginGuestFlow.asStateFlow()

    private val _logoutFlow = MutableSharedFlow<Any?>()
    val logoutFlow = _logoutFlow.asSharedFlow()

    private val _checkUserFlow = MutableStateFlow<Any?>(null)
    val checkUserFlow = _checkUserFlow.asStateFlow()

    private val _tokenFlow = MutableStateFlow<Any?>(null)
    val tokenFlow = _tokenFlow.asStateFlow()

    private val _smsFlow = MutableStateFlow<Any?>(null)
    val smsFlow = _smsFlow.asStateFlow()

    private val _userInfoFlow = MutableStateFlow<Any?>(null)
    val userInfoFlow = _userInfoFlow.asStateFlow()

    private val _hideInfo = MutableStateFlow<Any?>(null)
    val hideInfoFlow = _hideInfo.asStateFlow()

    /**
     * Written by both updateFundPwd and updateLoginPwd. A screen that starts both updates cannot
     * tell which result it is seeing.
     */
    private val _updatePwd = MutableStateFlow<Any?>(null)
    val updatePwdFlow = _updatePwd.asStateFlow()

    private val _updateNickName = MutableStateFlow<Any?>(null)
    val nickNameFlow = _updateNickName.asStateFlow()
    private val _updateDateOfBirth = MutableStateFlow<Any?>(null)
    val dateOfBirthFlow = _updateDateOfBirth.asStateFlow()
    private val _updateUserWithdrawInfo = MutableStateFlow<Any?>(null)
    val withdrawFlow = _updateUserWithdrawInfo.asStateFlow()
    /** [withdrawFlow] under the name the e-mail setting screen reads it by. */
    val withdrawFlowAlt get() = withdrawFlow
    private val _updateUserRechargeInfo = MutableStateFlow<Any?>(null)
    val rechargeFlow = _updateUserRechargeInfo.asStateFlow()

    private val _uploadImageFlow = MutableStateFlow<Any?>(null)
    val uploadImageFlow = _uploadImageFlow.asStateFlow()
    private val _sendOtpFlow = MutableStateFlow<Any?>(null)
    val sendOtpFlow = _sendOtpFlow.asStateFlow()
    /**
     * Written by both checkOtp and checkOtpForResetPassword.
     */
    private val _checkOtpFlow = MutableStateFlow<Any?>(null)
    val checkOtpFlow = _checkOtpFlow.asStateFlow()
    private val _changeVerifiedPhoneFlow = MutableStateFlow<Any?>(null)
    val changeVerifiedPhoneFlow = _changeVerifiedPhoneFlow.asStateFlow()
    private val _quickRegisterFlow = MutableStateFlow<Any?>(null)
    val quickRegisterFlow = _quickRegisterFlow.asStateFlow()
    private val _resetPasswordFlow = MutableStateFlow<Any?>(null)
    val resetPasswordFlow = _resetPasswordFlow.asStateFlow()
    private val _agentNegativeProfitFlow = MutableStateFlow<Any?>(null)
    val agentNegativeProfitFlow = _agentNegativeProfitFlow.asStateFlow()
    private val _sessionFlow = MutableStateFlow<Any?>(null)
    val sessionFlow = _sessionFlow.asSharedFlow()

    private val _fundFlow = MutableStateFlow<Any?>(null)
    val fundPwdFlow = _fundFlow.asStateFlow()

    private val _thirdLoginFlow = MutableStateFlow<Any?>(null)
    val thirdLoginFlow = _thirdLoginFlow.asStateFlow()

    private val _visitorDataFlow = MutableStateFlow<Any?>(null)
    val visitorDataFlow = _visitorDataFlow.asStateFlow()
    private val _userVisitorDataFlow = MutableStateFlow<Any?>(null)
    val userVisitorDataFlow = _userVisitorDataFlow.asStateFlow()
    private val _verifyThirdLogin = MutableStateFlow<Any?>(null)
    val verifyThirdLoginFlow = _verifyThirdLogin.asStateFlow()
    private val _bindingThirdChannel = MutableStateFlow<Any?>(null)
    val bindingThirdChannelFlow = _bindingThirdChannel.asStateFlow()
    var isLoginComplete = true

    fun updateHideInfo(hideInfo: Boolean) {
        collectApiResult(_hideInfo) {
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

    fun loginWithOtp(validAccount: String, securityCode: String, deviceSn: String) {
        // Reports on the same flow as login, so one observer handles both login paths.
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
        // Observers always get exactly one logout signal, on success, on a failed call, or when no
        // session exists. The shared flow has no replay, so a screen that starts collecting later
        // never sees it.
        flow {
            // With no active login the server call is skipped and a plain placeholder is emitted,
            // so the signal still fires.
            emit(if (LoginManager.isLogin()) accountRepository.logout() else Any())
        }.onEach {
            _logoutFlow.emit(Any())
        }.catch {
            _logoutFlow.emit(Any())
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }


    fun register(registerInput: RegisterInput, from: String) {
        // flowOn sits before onEach, so only the repository call runs on IO. onEach runs on the
        // viewModelScope dispatcher, and the catch below it handles exceptions from both stages.
        flow { emit(accountRepository.register(registerInput)) }.flowOn(Dispatchers.IO)
            .onEach {
                if (it.isSuccessful()) {
                    // A body of another type throws ClassCastException here, which the catch below
                    // turns into an Error on the register flow.
                    val registerOutput = it.body() as LoginOutput?
                    if (registerOutput == null) {
                        _registerFlow.emit(RepoApiResult.Error(it.toErrorOutput()))
                        return@onEach
                    }
                    // The registration event is recorded only when both the HTTP status and the
                    // body's own result report success. A body that reports failure is still
                    // passed on, so the UI can show its message.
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

    /**
     * `domain` carries the caller's `from` value. The "domain" key below holds the full request
     * URL instead. A missing body means no event is logged.
     */
    private fun recordRegisterAppsFlyer(it: Response<*>, domain: String) {
        val registerOutput = it.body() as LoginOutput? ?: return
        val url = it.raw().request.url
        val eventNames = HashMap<String, Any>()
        // A missing user id becomes an empty string, so the event is still sent with every key
        // present.
        eventNames["user_id"] = registerOutput.t?.userId ?: ""
        eventNames["domain"] = url
        eventNames["from"] = domain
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

    /**
     * Results share the register flow with register and registerWithFrom, so a login that follows
     * sign-up reaches the same observer.
     */
    fun loginAfterRegister(
        userName: String,
        password: String,
        validAccount: String,
        deviceSn: String,
        securityCode: String?,
        phone: String?,
        from: String
    ) {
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
                // A null body emits nothing at all: no success and no Error. Only an exception
                // reaches the catch below.
                val loginOutput = it.body() as LoginOutput? ?: return@onEach
                // The HTTP status is not checked here. Only the body's own success flag decides
                // whether the registration event is recorded.
                if (loginOutput.isSuccess()) {
                    recordRegisterAppsFlyer(it, from)
                }
                collectApiResult(_registerFlow) {
                    loginOutput
                }
            }.catch { e ->
                _registerFlow.emit(RepoApiResult.Error(e.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun resetPassword(password: String, phoneNumber: String) {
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
        // Agent registration follows the same steps as register, but it reports on its own flow.
        // This keeps agent and regular sign-up results apart.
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
        collectApiResult(_smsFlow) {
            accountRepository.sendSms(phoneNumber)
        }
    }

    fun bindThirdChannel(bindingThirdChannelInput: BindingThirdChannelInput) {
        collectApiResult(_bindingThirdChannel) {
            accountRepository.bindingThirdChannel(bindingThirdChannelInput)
        }
    }

    fun sendUserVisitorData(visitorDataInput: VisitorDataInput) {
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
        collectApiResult(_checkUserFlow) {
            accountRepository.checkExistAccount(userName)
        }
    }

    fun checkOtp(validAccount: String, securityCode: String) {
        collectApiResult(_checkOtpFlow) {
            accountRepository.checkOtp(validAccount, securityCode)
        }
    }

    fun updateDateOfBirth(dateOfBirth: String) {
        collectApiResult(_updateDateOfBirth) {
            userRepository.updateDateOfBirth(dateOfBirth)
        }
    }

    /**
     * Reports on the same flow as checkOtp. Only one of the two checks should be in flight for a
     * given observer.
     */
    fun checkOtpForResetPassword(validAccount: String, securityCode: String) {
        collectApiResult(_checkOtpFlow) {
            accountRepository.checkOtpForResetPassword(validAccount, securityCode)
        }
    }

    fun updateFundPwd(updateFundPwdNewInput: UpdateFundPwdNewInput) {
        collectApiResult(_updatePwd) {
            userRepository.updateFundPwd(updateFundPwdNewInput)
        }
    }

    fun checkQuickRegister(phoneNumber: String) {
        collectApiResult(_quickRegisterFlow) {
            accountRepository.checkQuickRegister(phoneNumber)
        }
    }

    /**
     * Reports on the same flow as updateFundPwd.
     */
    fun updateLoginPwd(updatePwdNewInput: UpdatePwdNewInput) {
        collectApiResult(_updatePwd) {
            userRepository.updateLoginPwd(updatePwdNewInput)
        }
    }

    fun checkToken(token: String) {
        collectApiResult(_tokenFlow) {
            accountRepository.checkToken(token)
        }
    }

    fun updateNickName(nickName: String) {
        collectApiResult(_updateNickName) {
            userRepository.updateNickname(nickName)
        }
    }

    fun fetchAgentNegativeProfit() {
        collectApiResult(_agentNegativeProfitFlow) {
            accountRepository.getAgentNegativeProfit()
        }
    }

    fun updateRechargeInfo(settingUserInfoInput: SettingUserInfoInput) {
        collectApiResult(_updateUserRechargeInfo) {
            userRepository.updateUserRechargeInfo(settingUserInfoInput)
        }
    }

    fun updateWithdrawInfo(settingUserInfoInput: SettingUserInfoInput) {
        collectApiResult(_updateUserWithdrawInfo) {
            userRepository.updateUserWithdrawInfo(settingUserInfoInput)
        }
    }

    fun uploadImage(file: File) {
        collectApiResult(_uploadImageFlow) {
            userRepository.uploadImage(file)
        }
    }

    fun requestAgentValidCode(validCodeInput: ValidCodeInput) {
        collectApiResult(_agentValidCodeFlow) {
            accountRepository.getAgentValidCode(validCodeInput)
        }
    }

    fun verifyThirdLogin(verifyThirdLoginInput: VerifyThirdLoginInput) {
        collectApiResult(_verifyThirdLogin) {
            accountRepository.verifyThirdLoginChannel(verifyThirdLoginInput)
        }
    }
}
