package app.network

import api.BetApi

/** The bet API that the unsettled-bets view model cancels orders and loads the list through. */
object ApiManager {
    private val betApi: BetApi by lazy { ApiClient.create(BetApi::class.java) }

    fun betApi(): BetApi = betApi
}
