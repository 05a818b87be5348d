/*
 * Moves balance between the account and third-party platforms, logs members or guests into
 * third-party games, and queries transfer and bet records. getAllBalance and refreshBalance both
 * return ApiOutput wrapping a map from String keys to GetAllBalanceOutput, and the other calls
 * decode into their own output types. No call uses Response, so a non-2xx status throws. The two
 * bet record queries each take their own nested input type of OtherBetRecordNewInput.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.OtherBetRecordNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AutoTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetAllBalanceOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordFirstOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdAllTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdTransferOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ThirdPartyService {

    //刷新额度
    @GET("/api/front/thirdapi/getAllBalance")
    suspend fun getAllBalance(): ApiOutput<Map<String, GetAllBalanceOutput>>

    //自动转换额度
    @GET("/api/front/thirdapi/autoTransfer")
    suspend fun autoTransfer(@Query("inPlat") inPlat: String): AutoTransferOutput

    //三方平台账户归集
    @GET("/api/front/thirdapi/allTransferOut")
    suspend fun allTransferOut(): ApiOutput<ThirdAllTransferOutput>

    //账户额度转换
    @GET("/api/front/thirdapi/transfer")
    suspend fun transfer(
        @Query("outPlat") outPlat: String?,
        @Query("inPlat") inPlat: String?,
        @Query("amount") amount: String?
    ): ThirdTransferOutput

    //登陆
    @GET("/api/front/thirdapi/login")
    suspend fun login(
        @Query("firmType") firmType: String,//平台code
        @Query("gameCode") gameCode: String,//游戏code
        @Query("loginSrc") loginSrc: String //环境
    ): ZenvoDexLoginOutput

    //试玩登陆
    @GET("/api/front/thirdapi/guestLogin")
    suspend fun guestLogin(
        @Query("firmType") firmType: String,//平台code
        @Query("gameCode") gameCode: String,//游戏code
        @Query("loginSrc") loginSrc: String //环境
    ): ZenvoDexLoginOutput

    //刷新三方用户余额
    @GET("/api/front/thirdapi/refreshBalance")
    suspend fun refreshBalance(): ApiOutput<Map<String, GetAllBalanceOutput>>

    //查询一级平台转账记录
    @POST("/api/front/thirdapi/queryTransfers")
    suspend fun queryTransfers(
        @Body body: Map<String, Int>
    ): MoneyHistoryOutput

    @POST("/api/front/thirdapi/queryFirstOrders")
    suspend fun queryFirstOrders(
        @Body otherBetRecordInput: OtherBetRecordNewInput.FirstOtherBetRecordInput
    ): ApiOutput<OtherBetRecordFirstOutput>

    /**
     * Takes the SecondOtherBetRecordInput type rather than the first-level one, and decodes into
     * OtherBetRecordSecondOutput inside ApiOutput.
     */
    @POST("/api/front/thirdapi/querySecondOrders")
    suspend fun querySecondOrders(
        @Body otherBetRecordInput: OtherBetRecordNewInput.SecondOtherBetRecordInput
    ): ApiOutput<OtherBetRecordSecondOutput>
}
