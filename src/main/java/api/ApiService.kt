package api

import app.network.ApiClient

/** The bet API (Response style) that the Vietnamese bet view model places bets through. */
object ApiService {
    val api: BetApi by lazy { ApiClient.create(BetApi::class.java) }
}
