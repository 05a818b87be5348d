/*
 * Declares the Retrofit endpoints for placing, cancelling and querying bets and for bet reports,
 * as suspend functions that callers run in a coroutine. Request objects go out as POST bodies, and
 * the summary and report calls are plain GETs. Methods typed Response<T> hand the HTTP status and
 * error body to the caller, while methods returning a model directly make Retrofit throw on a
 * non-2xx status, so error handling differs per method.
 */
package app.api

import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BetDailyReportOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UnsettleSummaryOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetWeekReportData
import org.sytavik.wbpalmstar.uex11818.base.network.request.BetListRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordSettleRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordThirdOrderRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordUnsettleRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.BetCancelRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.BetAddOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetCancelOrderOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Instances come from a Retrofit object, and every path here resolves against that object's base
 * URL.
 */
interface BetApi {

    /**
     * Takes the same body and result as addBet but posts to the instant endpoint; the Response
     * wrapper lets the caller read the status and error body instead of catching an exception.
     */
    @POST("/api/front/bet/add/instant")
    suspend fun addInstant(@Body betAddRequest: BetAddRequest) : Response<BetAddOutput>

    /**
     * Returns the parsed model directly, so a non-2xx reply surfaces as an HttpException from the
     * call rather than as a value.
     */
    @POST("/api/front/bet/betlist/game/date")
    suspend fun getBetListByDate(@Body betListRequest: BetListRequest) : BetSettledOutput
    //取消下注
    @POST("/api/front/bet/cancelorder")
    suspend fun cancelOrder(@Body betCancelRequest: BetCancelRequest) : BetCancelOrderOutput



    /**
     * Shares BetSettledOutput with the settled-list calls but takes a NorveTorRequest body.
     */
    @POST("/api/front/bet/unsettlelist")
    suspend fun getUnsettleList(@Body norveTorRequest: NorveTorRequest) : BetSettledOutput

    // 下注
    @POST("/api/front/bet/add")
    suspend fun addBet(@Body betAddRequest: BetAddRequest) : Response<BetAddOutput>



    // 查询注单信息
    @POST("/api/front/bet/official/list")
    suspend fun getOfficialList(@Body betRecordRequest: BetRecordRequest) : Response<BetRecordOutput>

    // 下注
    @POST("/api/front/chase/add")
    suspend fun addChaseBet(@Body chaseBetInput: ChaseBetAddInput) : Response<BaseResponseData>

    /**
     * The body is a raw org.json JSONObject instead of a typed request, so the converter
     * registered with Retrofit decides how it is written.
     */
    @POST("/api/front/bet/todaysettledlist")
    suspend fun getTodaySettledList(@Body json: JSONObject): BetSettledOutput

    // 获取下注结果列表
    @POST("/api/front/bet/settlelist/game/date")
    suspend fun getSettleListByDate(@Body betRecordSettleRequest: BetRecordSettleRequest): Response<BetSettledOutput>


    // 获取未结算注单的摘要信息
    @GET("/api/front/bet/unsettlesummary")
    suspend fun getUnsettleSummary(): UnsettleSummaryOutput


    /**
     * 获取指定游戏的未结算注单列表
     */
    @POST("/api/front/bet/unsettlelist/game/date")
    suspend fun getUnsettleListByDate(@Body betRecordUnsettleRequest: BetRecordUnsettleRequest):Response<BetSettledOutput>

    /**
     * Unlike the other calls here, the result is wrapped in ApiOutput with
     * OtherBetRecordSecondOutput as its type argument.
     */
    @POST(" /api/front/thirdapi/queryThirdOrder")
    suspend fun queryThirdOrder(@Body betRecordThirdOrderRequest: BetRecordThirdOrderRequest): ApiOutput<OtherBetRecordSecondOutput>


    @GET("/api/front/bet/weekreport")
    suspend fun getWeekReport() : Response<BetWeekReportData>

    /**
     * turnDate is URL-encoded into the query string, so a value T requests
     * /api/front/bet/dailyreport/date?turnDate=T.
     */
    @GET("/api/front/bet/dailyreport/date")
    suspend fun getDailyReport(@Query("turnDate") turnDate: String) : Response<BetDailyReportOutput>
}
