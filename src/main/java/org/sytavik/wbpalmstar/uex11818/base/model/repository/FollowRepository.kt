/*
 * Sends follow-bet requests to TelneVanService: one posts a TelneVanRequest, one posts an
 * amount-based TelneVanMoneyRequest, and one looks up a money value for a plan and project pair.
 * Each returns the raw Response for the caller to inspect.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.TelneVanService
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanMoneyRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.GetFollowPlanProjectMoneyOutput
import retrofit2.Response

/**
 * 跟投
 */
class FollowRepository(private val followService: TelneVanService) {

    /**
     * 用户投注其他人的跟单
     */
    suspend fun postTelneVan(request: TelneVanRequest): Response<TelneVanOutput> {
        return followService.followBet(request)
    }

    /**
     * 用户按金额投注其他人的跟单
     */
    suspend fun postTelneVanMoney(request: TelneVanMoneyRequest): Response<TelneVanMoneyOutput> {
        return followService.followBetMoney(request)
    }

    /**
     * 获取跟投金额
     */
    suspend fun postGetFollowPlanProjectMoney(
        planId: String?,
        projectId: String?
    ): Response<GetFollowPlanProjectMoneyOutput> {
        // Both ids are nullable and are forwarded unchanged. No check is made here, so a null
        // reaches the service as it is.
        return followService.getFollowPlanProjectMoney(planId, projectId)
    }
}
