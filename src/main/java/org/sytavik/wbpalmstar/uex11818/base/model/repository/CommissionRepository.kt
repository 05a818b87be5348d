/*
 * Forwards commission and money-history queries to a MoneyHistoryApi, passing only each input's
 * bodyParams. Nothing is cached or caught, so network errors reach the caller.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.MoneyHistoryApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput

/**
 * 佣金仓储
 */
class CommissionRepository(private val commissionService: MoneyHistoryApi) {

    suspend fun getPacketList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return commissionService.getPacketList(input.bodyParams)
    }

    suspend fun getRewardList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return commissionService.getFollowBetRewardList(input.bodyParams)
    }

    /**
     * Takes no input and returns whatever getWithdrawCheck yields, typed as a commission list.
     */
    suspend fun getUserCommissionDataList(): UserCommissionListOutput {
        return commissionService.getWithdrawCheck()
    }
}
