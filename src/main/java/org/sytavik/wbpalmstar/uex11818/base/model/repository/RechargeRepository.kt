/*
 * Wraps RechargeService for deposit setup and submission, crypto saves, recharge history, feedback
 * image upload and several JSON-string calls. It holds no state besides the service.
 * submitRecharge builds a RechargeAddInput from plain arguments and goes through rechargeAdd, so
 * both paths reach the same service call. Exceptions from the service propagate unchanged.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RechargeService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CryptoSaveInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadFeedbackImageRequest
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.RechargeAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FeedbackUploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.HistoryResultOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RechargeAddOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.Get88PayLobbyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.fastrecharge.EasyPayOutput
import retrofit2.Response

class RechargeRepository(private val rechargeService: RechargeService) {

    suspend fun getRechargeConfig(): RechargeConfigOutput {
        return rechargeService.getRechargeConfig()
    }

    /**
     * Sends the input's bodyParams, so every field set through the RechargeAddInput setters ends
     * up in the request.
     */
    suspend fun rechargeAdd(input: RechargeAddInput): RechargeAddOutput {
        return rechargeService.rechargeAdd(input.bodyParams)
    }

    /**
     * A bank-transfer deposit: the config, the transfer time in millis, the amount, the payer and
     * the chosen activity.
     */
    suspend fun submitRecharge(rechCfgId: String, depositDate: Long, depositMoney: String, payerName: String, rechActId: String): RechargeAddOutput =
        rechargeAdd(
            RechargeAddInput().setRechCfgId(rechCfgId).setDepositDate(depositDate)
                .setDepositMoney(depositMoney).setPayerName(payerName).setRechActId(rechActId)
        )

    /**
     * Returns the same RechargeAddOutput type as rechargeAdd, so callers can handle crypto and
     * bank deposits with one result type.
     */
    suspend fun saveCrypto(input: CryptoSaveInput): RechargeAddOutput {
        return rechargeService.saveCrypto(input.bodyParams)
    }

    /**
     * getTotalRecharge and getRechargeList both take a MoneyHistoryInput, so one input object can
     * serve both calls.
     */
    suspend fun getTotalRecharge(input: MoneyHistoryInput): HistoryResultOutput {
        return rechargeService.getTotalRecharge(input.bodyParams)
    }

    suspend fun getRechargeList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return rechargeService.getRechargeList(input.bodyParams)
    }

    /**
     * The order number and path are set on a new request, and only its bodyParams are sent. The
     * raw Response is returned so callers can check the HTTP status.
     */
    suspend fun uploadFeedbackImage(
        orderNo: String,
        path: String
    ): Response<FeedbackUploadImageOutput> {
        val req = UploadFeedbackImageRequest().apply {
            setOrderNo(orderNo)
            setPath(path)
        }
        return rechargeService.uploadFeedbackImage(req.bodyParams)
    }

    /**
     * Takes no arguments and returns Any, so callers get no typed result.
     */
    suspend fun sendCheckBetAndRecharge(): Any = rechargeService.sendCheckBetAndRecharge()

    /**
     * paramJson is passed through as a ready-made string; nothing here builds or checks the JSON,
     * and the same holds for the three calls below.
     */
    suspend fun easypay(paramJson: String): EasyPayOutput = rechargeService.easypay(paramJson)

    suspend fun notifyFirstPixel(paramJson: String): Any = rechargeService.notifyFirstPixel(paramJson)

    suspend fun notifyPixel(paramJson: String): Any = rechargeService.notifyPixel(paramJson)

    suspend fun get88PayLobby(paramJson: String): Get88PayLobbyOutput = rechargeService.get88PayLobby(paramJson)
}
