package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateCardDefault
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AddUserBankCardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RevealAccountOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The bank cards and other withdrawal accounts of the user (/api/front/user/bank/...). */
interface BankService {

    @POST(ApiUrl.USER_BANK_ADD_CARD)
    suspend fun addUserBankCard(@Body body: Map<String, @JvmSuppressWildcards Any?>): AddUserBankCardOutput

    @GET(ApiUrl.USER_BANK_MY_LIST)
    suspend fun getUserBankCardInfo(): UserUwListOutput

    @POST(ApiUrl.USER_BANK_DELETE_CARD)
    suspend fun deleteUserBankCard(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @POST(ApiUrl.USER_BANK_UPDATE_DEFAULT_STATUS)
    suspend fun updateDefaultCard(@Body body: UpdateCardDefault): BaseResponseData

    @POST(ApiUrl.USER_BANK_REVEAL_ACCOUNT)
    suspend fun revealAccount(@Body body: Map<String, @JvmSuppressWildcards Any?>): RevealAccountOutput
}
