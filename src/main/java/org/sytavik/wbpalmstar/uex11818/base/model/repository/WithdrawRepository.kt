/*
 * Routes withdrawal queries and new withdrawal requests to WithdrawService. Methods that take an
 * input object send only its bodyParams map, and those without input send a fresh empty
 * LinkedHashMap, so the service always receives a map. Outputs are returned as the service gives
 * them.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import java.util.LinkedHashMap

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.WithdrawAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.HistoryResultOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserWdActivityOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.WithdrawAddOutput
import app.api.WithdrawService

class WithdrawRepository(private val withdrawService: WithdrawService) {
    suspend fun getTotalWithdraw(input: MoneyHistoryInput): HistoryResultOutput {
        return withdrawService.getWithdrawTotal(input.bodyParams)
    }

    suspend fun getUserActivity(): UserWdActivityOutput {
        // A new empty map is built on each call, so no parameters are shared between requests.
        return withdrawService.getUserWdActivity(LinkedHashMap())
    }


    suspend fun getUwType(): UwTypeOutput {
        return withdrawService.getUwType(LinkedHashMap())
    }


    suspend fun getWithdrawList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return withdrawService.getWithdrawList(input.bodyParams)
    }
    /**新增出款*/
    suspend fun withdrawAdd(input: WithdrawAddInput): WithdrawAddOutput{
        // Only the input's bodyParams reach the service, so fields outside that map are not sent.
        return withdrawService.addWithdraw(input.bodyParams)
    }
}
