/*
 * Sends bets to two POST paths and decodes each reply into BaseResponseData. Neither call wraps
 * its reply in Retrofit's Response, so a non-2xx status throws instead of returning.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.POST

interface BetService {

    /**
     * 彩票批量投注
     */
    @POST("/bet/batch.do")
    suspend fun betBatch(@Body betBatchInput: BetBatchInput): BaseResponseData

    //彩票投注
    @POST("/lottery/bet.do")
    suspend fun bet(@Body betInput: BetInput): BaseResponseData
}
