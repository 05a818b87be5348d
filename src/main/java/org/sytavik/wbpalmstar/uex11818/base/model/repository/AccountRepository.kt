/*
 * Turns account operations into AccountService calls and returns what the service gives back, with
 * no state other than the injected service. Typed inputs are forwarded either whole or as their
 * bodyParams. Plain string arguments are packed into maps under fixed keys, and activeOtp,
 * loginWithOtp and registerWithOtp also add the literal "loginSrc" to "2". Four methods return a
 * retrofit Response, so callers also see the HTTP status; the rest return the parsed body, and any
 * exception from the service propagates unchanged.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.AccountService
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BindingThirdChannelInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterAgentInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VerifyThirdLoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VisitorDataInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckExistAccountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OnlineUserOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.SendSmsOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ValidCodeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VerifyThirdLoginChannelOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.AgentNegativeProfitOutput
import retrofit2.Response

class AccountRepository(private val accountService: AccountService) {

    /**
     * Sends the username and password together with validAccount and deviceSn as one string map,
     * and returns the LoginOutput from the service.
     */
    suspend fun activeOtp(userName: String, password: String, validAccount: String, deviceSn: String): LoginOutput {
        val vars = mapOf("userName" to userName, "password" to password, "validAccount" to validAccount, "deviceSn" to deviceSn, "loginSrc" to "2")
        return accountService.activeOtp(vars)
    }

    suspend fun agentRegister(input: RegisterAgentInput): Response<LoginOutput> =
        accountService.agentRegister(input.bodyParams)

    suspend fun bindingThirdChannel(input: BindingThirdChannelInput): BaseResponseData =
        accountService.bindingThirdChannel(input)

    /**
     * The new phone number goes under "validAccount" and the code under "securityCode", the same
     * keys that checkOtp uses.
     */
    suspend fun changeVerifiedPhone(phoneNumber: String, validCode: String): BaseResponseData =
        accountService.changeVerifiedPhone(mapOf("validAccount" to phoneNumber, "securityCode" to validCode))

    suspend fun checkExistAccount(account: String): CheckExistAccountOutput =
        accountService.checkExistAccount(account)

    suspend fun checkOtp(validAccount: String, securityCode: String): BaseResponseData {
        val vars = mapOf("validAccount" to validAccount, "securityCode" to securityCode)
        return accountService.checkOtp(vars)
    }

    /**
     * Builds the same two-key map as checkOtp but sends it to a different service call.
     */
    suspend fun checkOtpForResetPassword(validAccount: String, securityCode: String) : BaseResponseData {
        val vars = mapOf("validAccount" to validAccount, "securityCode" to securityCode)
        return accountService.checkOtpForResetPassword(vars)
    }

    /**
     * The return type is inferred from AccountService.checkQuickRegister, so changing that
     * declaration changes this method's type too.
     */
    suspend fun checkQuickRegister(account: String) =
        accountService.checkQuickRegister(account)

    /**
     * The token is passed on its own, with an empty map as the second argument.
     */
    suspend fun checkToken(token: String): LoginOutput =
        accountService.checkToken(token, emptyMap())

    suspend fun getAgentNegativeProfit(): AgentNegativeProfitOutput =
        accountService.getAgentNegativeProfit()

    suspend fun getAgentValidCode(input: ValidCodeInput): ValidCodeOutput =
        accountService.getAgentValidCode(input.bodyParams)

    suspend fun getOnlineUser(): OnlineUserOutput = accountService.getOnlineUser()

    suspend fun getPromoteNotice(): PushMsgListOutput =
        accountService.getPromoteNotice()

    suspend fun getValidCode(input: ValidCodeInput): ValidCodeOutput =
        accountService.getValidCode(input.bodyParams)

    /**
     * fundPwd goes into the map unchanged; BankCardRepository.revealAccount, by contrast, runs its
     * fundPwd through Md5Utils.MD5Encode first.
     */
    suspend fun hideInfo(fundPwd: String): BaseResponseData {
        val vars = mapOf("fundPwd" to fundPwd)
        return accountService.hideInfo(vars)
    }

    suspend fun login(input: LoginInput): LoginOutput = accountService.login(input.bodyParams)

    /**
     * 游客登录
     */
    suspend fun loginGuest(input: LoginInput): LoginOutput =
        accountService.loginGuest(input.bodyParams)

    /**
     * Logs in with an OTP code in place of a password, using the same fixed "loginSrc" entry as
     * activeOtp.
     */
    suspend fun loginWithOtp(
        validAccount: String,
        securityCode: String,
        deviceSn: String
    ): LoginOutput {
        val vars = mapOf("validAccount" to validAccount, "securityCode" to securityCode, "deviceSn" to deviceSn, "loginSrc" to "2")
        return accountService.loginWithOtp(vars)
    }

    /**
     * logout and navigate return Any, so callers get no typed result and must cast if they need
     * the body.
     */
    suspend fun logout(): Any = accountService.logout()

    suspend fun navigate(): Any = accountService.navigate()

    suspend fun register(input: RegisterInput): Response<LoginOutput> =
        accountService.register(input.bodyParams)

    /**
     * The base map always holds five keys. inviteCode and superId are added only when they are
     * neither null nor blank. For example, inviteCode "AB12" with superId "  " gives six keys, and
     * null for both gives five.
     */
    suspend fun registerWithOtp(userName:String, password:String, validAccount: String, deviceSn: String, inviteCode: String?, superId: String?): Response<LoginOutput> {
        var param: MutableMap<String, String> = mutableMapOf("userName" to userName, "password" to password, "validAccount" to validAccount, "deviceSn" to deviceSn, "loginSrc" to "2")
        if (!inviteCode.isNullOrBlank()) {
            param["inviteCode"] = inviteCode
        }
        if (!superId.isNullOrBlank()) {
            param["superId"] = superId
        }

        return accountService.registerWithOtp(param)
    }

    /**
     * The phone number is sent under "phoneNumber" here, not under "validAccount" as in the OTP
     * calls.
     */
    suspend fun resetPassword(password: String, phoneNumber: String): BaseResponseData {
        val vars = mapOf("password" to password, "phoneNumber" to phoneNumber)
        return accountService.resetPassword(vars)
    }

    suspend fun sendGuestVisitorData(input: VisitorDataInput): BaseResponseData =
        accountService.sendGuestVisitorData(input)

    /**
     * The account goes under "validAccount" next to the caller's validCodeIdentity and validCode,
     * which are passed through unchanged.
     */
    suspend fun sendOtp(account: String, validCodeIdentity: String, validCode: String): BaseResponseData {
        val vars =
            mapOf("validAccount" to account, "validCodeIdentity" to validCodeIdentity,"validCode" to validCode)
        return accountService.sendOtp(vars)
    }

    /**
     * AppConfigManager.platformId is read on each call, so whatever value it holds at that moment
     * is sent.
     */
    suspend fun sendSms(phone: String): SendSmsOutput {
        val vars = mapOf("platformId" to AppConfigManager.platformId, "phone" to phone)
        return accountService.sendSms(vars)
    }

    suspend fun sendUserVisitorData(input: VisitorDataInput): BaseResponseData =
        accountService.sendUserVisitorData(input)

    /**
     * Takes the same RegisterInput and return shape as register, but calls a different service
     * method.
     */
    suspend fun thirdChannelLoginRegister(input: RegisterInput): Response<LoginOutput> =
        accountService.thirdChannelLoginRegister(input.bodyParams)

    /**
     * Like bindingThirdChannel, this passes the input object itself rather than its bodyParams, so
     * its serialization depends on how AccountService declares the parameter.
     */
    suspend fun verifyThirdLoginChannel(input: VerifyThirdLoginInput): VerifyThirdLoginChannelOutput = accountService.verifyThirdLoginChannel(input)

}
