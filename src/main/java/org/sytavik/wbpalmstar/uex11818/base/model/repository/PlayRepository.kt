/*
 * Calls StaticDataApi for odds and quota through the same two service methods that
 * OddsAndQuotaRepository uses, and adds a lookup of static data versions. Every method returns the
 * service result unchanged.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.StaticDataApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.StaticApiDataOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaOutput

class PlayRepository(
    private val playService: StaticDataApi
) {
    // 获取赔率配额
    suspend fun getOddsAndQuota(): OddsAndQuotaOutput {
        return playService.getUserOddsAndQuota()
    }

    // 游客获取赔率配额
    suspend fun getOddsAndQuotaByGuest(): OddsAndQuotaOutput {
        return playService.getGuestOddsAndQuota()
    }
    suspend fun getStaticApiVersion(): StaticApiDataOutput {
        return playService.getStaticDataVersions()
    }
}
