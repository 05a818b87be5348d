/*
 * Fetches odds data and third-party dictionaries from OddsApi by a key the caller supplies,
 * returning decoded bodies directly.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.OddsApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaData

/**
 * 赔率仓储
 */
class StaticDataRepository(private val staticDataService: OddsApi) {

    /**
     * 赔率数据
     */
    suspend fun oddsQuota(quotaKey: String): OddsAndQuotaData = staticDataService.getOddsQuota(quotaKey)

    /**
     * Returns a map from string keys to ThirdDict lists exactly as the service yields it.
     */
    suspend fun thirdDictData(dictKey: String): Map<String, List<ZenvoDexOutput.ThirdDict>> {
        return staticDataService.getThirdDict(dictKey)
    }
}
