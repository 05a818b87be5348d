/*
 * Forwards single and batch bet submissions to BetService unchanged and returns its
 * BaseResponseData, with no checks or retries; postBet sends one BetInput and postBetBatch sends a
 * BetBatchInput.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import app.api.BetService

class BetRepository2(private val gameService: BetService) {

    suspend fun postBet(input: BetInput): BaseResponseData {
        return gameService.bet(input)
    }

    suspend fun postBetBatch(input: BetBatchInput): BaseResponseData {
        return gameService.betBatch(input)
    }
}
