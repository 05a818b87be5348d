/*
 * Routes third-party wallet work through ThirdPartyService: balance refresh and lookup, transfers
 * between a from and a to, transfer-all-out, auto-transfer switching, two levels of bet records,
 * transfer history and login. Balance, all-out and record calls come back wrapped in ApiOutput,
 * while transfer, auto-transfer, history and login return plain output types. Nothing is cached or
 * caught, and each call goes straight to the service.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.ThirdPartyService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.OtherBetRecordNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AutoTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetAllBalanceOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordFirstOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdAllTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdTransferOutput

class ZenvoDexRepository(private val zenvoDexService: ThirdPartyService) {

    /**
     * 刷新余额
     */
    suspend fun refreshBalance(): ApiOutput<Map<String, GetAllBalanceOutput>> {
        // refreshBalance and getAllBalance share a result type, a map from string keys to
        // GetAllBalanceOutput wrapped in ApiOutput. They differ only in the service method called.
        return zenvoDexService.refreshBalance()
    }

    /**
     * 查看余额
     */
    suspend fun getAllBalance(): ApiOutput<Map<String, GetAllBalanceOutput>> {
        return zenvoDexService.getAllBalance()
    }

    /**
     * 三方转账
     */
    suspend fun transfer(from: String?, to: String?, amount: String?): ThirdTransferOutput {
        // All three arguments are nullable strings passed through unchanged. The amount is not
        // parsed or checked here.
        return zenvoDexService.transfer(from, to, amount)
    }

    /**
     * 全部转出
     */
    suspend fun allTransferOut(): ApiOutput<ThirdAllTransferOutput> {
        return zenvoDexService.allTransferOut()
    }

    /**
     * 自动转账
     */
    suspend fun autoTransfer(status: String): AutoTransferOutput {
        return zenvoDexService.autoTransfer(status)
    }

    /**
     * 查询三方投注记录（第一层）
     */
    suspend fun getFirstOtherBetRecord(input: OtherBetRecordNewInput.FirstOtherBetRecordInput): ApiOutput<OtherBetRecordFirstOutput> {
        return zenvoDexService.queryFirstOrders(input)
    }

    /**
     * 查询三方投注记录（第二层）
     */
    suspend fun getSecondOtherBetRecord(input: OtherBetRecordNewInput.SecondOtherBetRecordInput): ApiOutput<OtherBetRecordSecondOutput> {
        // The second-level query takes its own nested input type, so first-level and second-level
        // inputs cannot be swapped.
        return zenvoDexService.querySecondOrders(input)
    }

    /**
     * 查询三方转账记录
     */
    suspend fun getTransferList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return zenvoDexService.queryTransfers(input.bodyParams)
    }

    suspend fun loginZenvoDex(userId: String, domain: String): ZenvoDexLoginOutput {
        // Both login variants append the same fixed third argument "2" after userId and domain.
        return zenvoDexService.login(userId, domain, "2")
    }

    suspend fun loginGuestZenvoDex(userId: String, domain: String): ZenvoDexLoginOutput {
        return zenvoDexService.guestLogin(userId, domain, "2")
    }
}
