package org.sytavik.wbpalmstar.uex11818.base.data.manager

/**
 * The floating jackpot banners of the third-party games info (ZenvoDexOutput.FloatingJackpot),
 * stored when the home data loads.
 */
object JackpotBannerManager {

    var floatingJackpots: List<Any> = emptyList()
        private set

    fun setData(data: List<Any>) {
        floatingJackpots = data
    }
}
