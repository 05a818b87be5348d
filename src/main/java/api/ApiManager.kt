package api

import app.network.ApiClient

/** The Response-style bet and follow-bet APIs, created once. */
object ApiManager {
    @get:JvmName("betApiValue")
    private val betApi: BetApi by lazy { ApiClient.create(BetApi::class.java) }
    @get:JvmName("telneVanApiValue")
    private val telneVanApi: TelneVanApi by lazy { ApiClient.create(TelneVanApi::class.java) }

    fun getBetApi(): BetApi = betApi

    fun getTelneVanApi(): TelneVanApi = telneVanApi
}
