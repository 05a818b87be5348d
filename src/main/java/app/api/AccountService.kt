package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BindingThirdChannelInput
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Login, register, OTP, session and visitor data (/api/front/index/...). */
interface AccountService {

    @POST(ApiUrl.USER_INDEX_LOGIN)
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): LoginOutput

    @POST(ApiUrl.USER_INDEX_LOGIN_GUEST)
    suspend fun loginGuest(@Body body: Map<String, @JvmSuppressWildcards Any?>): LoginOutput

    @POST(ApiUrl.USER_INDEX_LOGIN_WITH_OTP)
    suspend fun loginWithOtp(@Body body: Map<String, @JvmSuppressWildcards Any?>): LoginOutput

    @POST(ApiUrl.USER_INDEX_ACTIVE_OTP)
    suspend fun activeOtp(@Body body: Map<String, @JvmSuppressWildcards Any?>): LoginOutput

    @POST(ApiUrl.USER_INDEX_LOGOUT)
    suspend fun logout(): BaseResponseData

    @POST(ApiUrl.USER_INDEX_CHECK_TOKEN)
    suspend fun checkToken(
        @Header("x-session-token") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): LoginOutput

    @POST(ApiUrl.USER_INDEX_REGISTER)
    suspend fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<LoginOutput>

    @POST(ApiUrl.USER_INDEX_REGISTER_WITH_OTP)
    suspend fun registerWithOtp(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<LoginOutput>

    @POST(ApiUrl.USER_INDEX_AGENT_REGISTER)
    suspend fun agentRegister(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<LoginOutput>

    @POST(ApiUrl.USER_THIRD_CHANNEL_LOGIN_REGISTER)
    suspend fun thirdChannelLoginRegister(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<LoginOutput>

    @POST(ApiUrl.USER_VERIFY_THIRD_LOGIN_CHANNEL)
    suspend fun verifyThirdLoginChannel(@Body input: VerifyThirdLoginInput): VerifyThirdLoginChannelOutput

    @POST(ApiUrl.USER_BINDING_THIRD_CHANNEL)
    suspend fun bindingThirdChannel(@Body input: BindingThirdChannelInput): BaseResponseData

    @POST(ApiUrl.USER_INDEX_GET_VALIDATE_CODE)
    suspend fun getValidCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): ValidCodeOutput

    @POST(ApiUrl.INDEX_AGENT_GET_VALIDATE_CODE)
    suspend fun getAgentValidCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): ValidCodeOutput

    @GET(ApiUrl.REGISTER_AGENT_NEGATIVE_PROFIT)
    suspend fun getAgentNegativeProfit(): AgentNegativeProfitOutput

    @POST(ApiUrl.USER_INDEX_SEND_OTP)
    suspend fun sendOtp(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @POST(ApiUrl.USER_INDEX_SEND_SMS)
    suspend fun sendSms(@Body body: Map<String, @JvmSuppressWildcards Any?>): SendSmsOutput

    @POST(ApiUrl.USER_INDEX_CHECK_OTP)
    suspend fun checkOtp(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @POST(ApiUrl.USER_FORGET_CHECK_OTP)
    suspend fun checkOtpForResetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @GET(ApiUrl.API_CHECK_QUICK_REGISTER)
    suspend fun checkQuickRegister(@Query("validAccount") account: String): BaseResponseData

    @POST(ApiUrl.API_RESET_PASSWORD)
    suspend fun resetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @GET(ApiUrl.USER_INDEX_CHECK_EXIST_ACCOUNT)
    suspend fun checkExistAccount(@Query("userName") account: String): CheckExistAccountOutput

    @POST(ApiUrl.USER_INDEX_CHANGE_VERIFIED_PHONE)
    suspend fun changeVerifiedPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @POST(ApiUrl.USER_HIDEINFO)
    suspend fun hideInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @GET(ApiUrl.USER_INDEX_ONLINE_USER)
    suspend fun getOnlineUser(): OnlineUserOutput

    @GET(ApiUrl.USER_INDEX_PROMOTE_NOTICE)
    suspend fun getPromoteNotice(): PushMsgListOutput

    @GET(ApiUrl.USER_NAVIGATE)
    suspend fun navigate(): Any

    @POST(ApiUrl.GUEST_VISITOR_DATA_COLLECT)
    suspend fun sendGuestVisitorData(@Body input: VisitorDataInput): BaseResponseData

    @POST(ApiUrl.USER_VISITOR_DATA_COLLECT)
    suspend fun sendUserVisitorData(@Body input: VisitorDataInput): BaseResponseData
}
