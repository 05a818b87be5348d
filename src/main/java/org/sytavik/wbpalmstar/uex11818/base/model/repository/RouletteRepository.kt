/*
 * Wraps RouletteApi for the roulette activity: config for users and guests, draw, prize, records
 * and rankings. It also covers the uncollected bonus and scheduled red-envelope cycles. The draw
 * and prize claim read PromotionManager's activity id at call time, so it should be set first, and
 * an empty string is sent when it is null. Every map built here carries a fixed "loginSrc" of "2".
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RouletteApi
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusUnCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteAwardRecordListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteLuckyDrawOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteRewardListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteWinningListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ScheduledRedEnvelopeGetCycleOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * Holds no state. Award-record paging passes page and pageSize unchecked, after a constant 8L
 * first argument.
 */
class RouletteRepository(private val service: RouletteApi) {

    /**
     * 获取首页大转盘活动配置
     */
    suspend fun getRoulette(): RouletteOutput = service.getRoulette()

    /**
     * 获取游客首页大转盘活动配置
     */
    suspend fun getRouletteGuest(): RouletteOutput = service.getGuestRoulette()


    /**
     * 获取大转盘抽奖记录
     */
    suspend fun getRouletteAwardRecordList(page: Int, pageSize: Int): RouletteAwardRecordListOutput =
        service.getAwardRecordList(8L, page, pageSize)

    /**
     * 大转盘抽奖
     */
    suspend fun postRouletteLuckyDraw(): RouletteLuckyDrawOutput {
        // Builds the same map as receiveRoulettePrize, so a key change must be made in both
        // places.
        val params = mapOf(
            "activityId" to (PromotionManager.rouletteActivityID ?: ""),
            "loginSrc" to "2",
        )
        return service.luckDraw(params)
    }

    /**
     * 获取大转盘礼物
     */
    suspend fun getRoulettePrize(): RoulettePrizeOutput = service.getRoulettePrize()

    /**
     * 领取大转盘奖励
     */
    suspend fun receiveRoulettePrize(): BaseResponseData {
        // Reads the activity id again rather than reusing the draw's value, so the claim follows
        // whatever PromotionManager holds now.
        val params = mapOf(
            "activityId" to (PromotionManager.rouletteActivityID ?: ""),
            "loginSrc" to "2",
        )
        return service.receiveRouletteAward(params)
    }

    /**
     * 大转盘幸运榜
     */
    suspend fun getRouletteWinningList(): RouletteWinningListOutput = service.getWinningList()

    /**
     * 获取未领取加奖金额
     */
    suspend fun bonusUnCollect(): BonusUnCollectOutput = service.getBonusUnCollect()

    /**
     * 获取大转盘可领取记录
     */
    suspend fun getRouletteRewardList(period: Long): RouletteRewardListOutput = service.getRewardListByPeriod(period)

    /**
     * 定时红包
     */
    suspend fun scheduledRedEnvelopeGetCycle(): ScheduledRedEnvelopeGetCycleOutput = service.getCycle()

    /**
     * Returns the same type as scheduledRedEnvelopeGetCycle but from the user-specific
     * getUserCycle, so one parser handles both.
     */
    suspend fun scheduledRedEnvelopeGetUserCycle(): ScheduledRedEnvelopeGetCycleOutput = service.getUserCycle()

    /**
     * Claims the scheduled red-envelope award with only the fixed loginSrc. Unlike the roulette
     * claims, it sends no activity id.
     */
    suspend fun scheduledRedEnvelopeApplyAward(): BaseResponseData =
        service.applyScheduledRedEnvelopeAward(
            mapOf("loginSrc" to "2")
        )
}
