/*
 * Routes betting, bet-record, report and cancellation calls through BetApi, adding no logic beyond
 * one empty JSON body. Return types differ by endpoint: some methods give a Retrofit Response
 * whose HTTP status the caller must inspect, while others give the parsed body or an ApiOutput
 * wrapper. So failures surface differently per method. Record queries are chosen by request type:
 * official list, third-party order, or settled and unsettled by date.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.BetApi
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

class BetRepository(
    private val betService: BetApi,
) {


    /**
     * Takes the user id explicitly, while getWeekReport sends no identifier.
     */
    suspend fun getDailyReport(userId: String): Response<BetDailyReportOutput> {
        return betService.getDailyReport(userId)
    }

    //用户周报
    suspend fun getWeekReport(): Response<BetWeekReportData> {
        return betService.getWeekReport()
    }

    suspend fun getBetRecordList(request: BetRecordRequest): Response<BetRecordOutput> {
        return betService.getOfficialList(request)
    }
    /**
     * Returns an ApiOutput wrapper rather than a Response, so result handling differs from the
     * neighbouring record queries.
     */
    suspend fun getBetRecordQueryThirdOrder(request: BetRecordThirdOrderRequest): ApiOutput<OtherBetRecordSecondOutput>  {
        return betService.queryThirdOrder(request)
    }

    /**
     * Both by-date queries yield BetSettledOutput, the same type as getUnsettleList,
     * getTodaySettledList and getGameAndDateReport, so one parser can serve all of them.
     */
    suspend fun getBetRecordUnsettleList(request: BetRecordUnsettleRequest): Response<BetSettledOutput> {
        return betService.getUnsettleListByDate(request)
    }

    suspend fun getBetRecordSettleList(request: BetRecordSettleRequest): Response<BetSettledOutput> {
        return betService.getSettleListByDate(request)
    }

    /**
     * Returns the body directly, so a non-2xx reply surfaces as an exception thrown by the
     * Retrofit call rather than as a Response.
     */
    suspend fun getUnsettleList(request: NorveTorRequest): BetSettledOutput {
        return betService.getUnsettleList(request)
    }

    /**
     * 获取今日派彩列表
     */
    suspend fun getTodaySettledList(): BetSettledOutput {
        // Sends a fresh empty JSONObject as the request body, so this layer adds no filter
        // parameters.
        return betService.getTodaySettledList(JSONObject())
    }

    suspend fun cancelOrder(request: BetCancelRequest): BetCancelOrderOutput {
        return betService.cancelOrder(request)
    }


    /**
     * betAdd and betInstantAdd take the same BetAddRequest and return the same Response type. Only
     * the method chosen decides whether addBet or addInstant is called.
     */
    suspend fun betAdd(request: BetAddRequest): Response<BetAddOutput> {
        return betService.addBet(request)
    }

    /**
     * 未结注单总数
     */
    suspend fun unsettleSummary(): UnsettleSummaryOutput {
        return betService.getUnsettleSummary()
    }

    suspend fun getGameAndDateReport(request: BetListRequest): BetSettledOutput {
        return betService.getBetListByDate(request)
    }

    suspend fun betInstantAdd(request: BetAddRequest): Response<BetAddOutput> {
        return betService.addInstant(request)
    }
    /**
     * Chase bets use ChaseBetAddInput and get back only a BaseResponseData, not a BetAddOutput.
     */
    suspend fun chaseBetAdd(input: ChaseBetAddInput): Response<BaseResponseData> {
        return betService.addChaseBet(input)
    }
}
