/*
 * Exposes the two odds-and-quota lookups of StaticDataApi, one for the signed-in user and one
 * through the guest endpoint, and returns each service result unchanged.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.StaticDataApi
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaOutput

class OddsAndQuotaRepository(
    private val playService: StaticDataApi
) {
    suspend fun getOddsAndQuota(): OddsAndQuotaOutput {
        return playService.getUserOddsAndQuota()
    }

    suspend fun getOddsAndQuotaByGuest(): OddsAndQuotaOutput {
        return playService.getGuestOddsAndQuota()
    }

}
