package app.api

import app.network.ApiClient

/** The bet and follow-bet services that the bet view model calls. */
object ApiServices {
    private val betApi: BetApi by lazy { ApiClient.create(BetApi::class.java) }
    private val telneVanService: TelneVanService by lazy { ApiClient.create(TelneVanService::class.java) }

    fun betService(): BetApi = betApi

    fun followService(): TelneVanService = telneVanService
}
