/*
 * Passes home-screen queries straight to IndexService and returns its outputs unchanged: IP
 * availability, index data, gaming and reward records, game brand info and the third-party login
 * channel list. No method adds parameters, caching or error handling, so any failure from the
 * service reaches the caller as thrown.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.GetThirdLoginChannelConfigInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.IndexRewardRecordData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexAllOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexGamingRecordData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RealCateInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CurrentIpAvailabilityData
import app.api.IndexService

class IndexRepository(private val indexService: IndexService) {
    suspend fun getCurrentIpAvailability(): CurrentIpAvailabilityData {
        return indexService.getCountryIpAvailability()
    }
    // 未登入
    suspend fun getIndexAll(): IndexAllOutput {
        // Returns the same IndexAllOutput type as getIndexAllUser, so callers can handle either
        // result alike.
        return indexService.getIndexAllV2()
    }
    // 已登入
    suspend fun getIndexAllUser(): IndexAllOutput {
        return indexService.getIndexAllV2User()
    }

    suspend fun getIndexGamingRecord(): IndexGamingRecordData{
        return indexService.getGamingRecord()
    }

    suspend fun getRewardRecord(): IndexRewardRecordData{
        return indexService.getRewardRecord()
    }

    /**
     * 取得游戏品牌 Api
     */
    suspend fun getRealCateInfo(): RealCateInfoOutput {
        return indexService.getRealCateInfo()
    }

    /**
     * 取得第三方登入列表
     */
    suspend fun getThirdLoginChannelConfig(getThirdLoginChannelConfigInput: GetThirdLoginChannelConfigInput): GetThirdLoginChannelConfigOutput {
        // The input object goes to the service exactly as received.
        return indexService.getThirdLoginChannelConfig(getThirdLoginChannelConfigInput)
    }
}
