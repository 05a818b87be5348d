/*
 * Fetches the analysis result for the currently selected game and play, and relays analysis
 * results to observers. getAnalysisResult first clears the cached analysis in VietnamGameManager.
 * It then builds a request from GameConfigManager's last game code and current selection, and
 * returns the raw Retrofit response. A result handed to setAnalysisResultOutput reaches observers
 * wrapped in a new BetSuccessEvent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.ui.text.BetSuccessEvent
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetAnalysisRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput
import api.AnalysisApi
import app.network.ApiClient
import retrofit2.Response

object AnalysisResultRepository {
    private val mAnalysisResultOutput = MutableLiveData<BetSuccessEvent<AnalysisResultOutput?>>()

    suspend fun getAnalysisResult(): Response<AnalysisResultOutput> {
        // Earlier results are cleared before the request goes out, so VietnamGameManager holds
        // nothing stale while the call is in flight or if it fails.
        VietnamGameManager.mixAnalysisResult.clear()
        VietnamGameManager.analysisResultOutput = null
        return GameConfigManager.run {
            // If no game matches lastGameCode, gameId is null and the request is still sent.
            val newGameGameId = getGameDataByCode(lastGameCode)?.gameId
            // The play is the chosen sub play's code and the play category the chosen category's code.
            val polSubId = getNowGameData().second?.subPlayNameCode
            val polId = getNowGameData().first
            val request = GetAnalysisRequest(gameId = newGameGameId, play = polSubId, playCate = polId)
            ApiClient.create(AnalysisApi::class.java).getAnalysisResult(request)
        }
    }

    val analysisResultOutput: LiveData<BetSuccessEvent<AnalysisResultOutput?>>
        get() = mAnalysisResultOutput

    fun setAnalysisResultOutput(data: AnalysisResultOutput?) {
        // postValue works from any thread, but several posts before the main thread runs deliver
        // only the last one.
        mAnalysisResultOutput.postValue(BetSuccessEvent(data))
    }
}
