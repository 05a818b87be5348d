/*
 * Exposes three parameterless RebateService calls, each returned as a raw Response for the caller
 * to check. No state is kept between them.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RebateService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetClaimedThirdDebateOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetGalroLinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdDebateClaimOutput
import retrofit2.Response

/**
 * 返水仓储
 */
class RebateRepository(private val service: RebateService) {

    suspend fun getGalroLin(): Response<GetGalroLinOutput> {
        return service.getThirdDebate()
    }

    suspend fun getClaimedThirdDebate(): Response<GetClaimedThirdDebateOutput> {
        return service.getClaimedThirdDebate()
    }

    /**
     * Sends no parameters, so the claim request carries nothing from the client beyond the call
     * itself.
     */
    suspend fun galroLinClaim(): Response<ThirdDebateClaimOutput> {
        return service.thirdDebateClaim()
    }
}
