package api

import app.network.ApiClient

/** The Response-style bet and follow-bet APIs, created once. */
object ApiManager {
    private val betApi: BetApi by lazy { ApiClient.create(BetApi::class.java) }
    private val telneVanApi: TelneVanApi by lazy { ApiClient.create(TelneVanApi::class.java) }

    fun getBetApi(): BetApi = betApi

    fun getTelneVanApi(): TelneVanApi = telneVanApi
}
