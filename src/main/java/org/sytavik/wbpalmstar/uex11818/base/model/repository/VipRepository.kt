/*
 * Reads VIP info, config and promotion awards from VipService, and applies for one award. Results
 * are decoded bodies, not Response wrappers.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.VipService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.QueryVipInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * VIP仓储
 */
class VipRepository(private val vipService: VipService) {

    suspend fun getVipInfo(): QueryVipInfoOutput {
        return vipService.queryVipInfo()
    }

    /**
     * Returns the same QueryVipInfoOutput type as getVipInfo, but from queryVipConfig.
     */
    suspend fun getVipConfig(): QueryVipInfoOutput {
        return vipService.queryVipConfig()
    }

    /**
     * 查询vip晋级奖励列表
     */
    suspend fun queryVipAwards(): VipAwardOutput {
        return vipService.queryVipAward()
    }

    /**
     * 申请晋级奖励
     */
    suspend fun applyAward(awardId: String): BaseResponseData {
        // The id is wrapped as {awardId: id} in a mutable map.
        return vipService.applyVipAward(mutableMapOf("awardId" to awardId))
    }
}
