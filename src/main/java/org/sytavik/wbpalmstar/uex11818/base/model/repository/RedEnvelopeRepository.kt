package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RedEnvelopeService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedEnpRainInfoOutput

/**
 * Forwards red-envelope rain calls to RedEnvelopeService and holds no state of its own.
 */
class RedEnvelopeRepository(private val redEnpService: RedEnvelopeService) {

    suspend fun getRedEnpRainInfo(): RedEnpRainInfoOutput {
        return redEnpService.getRedEnpRainInfo()
    }

    /**
     * The second argument is always the fixed value 2; callers supply only the id.
     */
    suspend fun grabRedEnp(id: String): GrabRedEnpOutput {
        return redEnpService.grabRedEnp(id, 2)
    }
}
