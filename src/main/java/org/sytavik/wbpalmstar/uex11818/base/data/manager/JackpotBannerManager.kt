package org.sytavik.wbpalmstar.uex11818.base.data.manager

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

/**
 * The floating jackpot banners of the third-party games info, stored when the home data loads.
 */
object JackpotBannerManager {

    var floatingJackpots: List<ZenvoDexOutput.FloatingJackpot> = emptyList()
        private set

    fun setData(data: List<ZenvoDexOutput.FloatingJackpot>) {
        floatingJackpots = data
    }
}
