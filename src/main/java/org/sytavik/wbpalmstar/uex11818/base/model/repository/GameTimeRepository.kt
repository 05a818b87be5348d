package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import app.api.GameTimeService
import http.ApiResponse

/**
 * Results stay wrapped in ApiResponse, unlike the bare outputs of most other repositories here, so
 * callers must unwrap them.
 */
class GameTimeRepository(private val gameTimeService: GameTimeService) {
    suspend fun gameTime(gameCode: String): ApiResponse<GameTimeOutput> {
        return gameTimeService.getGameTime(gameCode)
    }

    suspend fun gameTimeAll(): ApiResponse<GameTimeAllOutput> {
        return gameTimeService.getAllGameTime()
    }

    suspend fun gameTimeNext60(gameCode: String): ApiResponse<ZenroLixOutput> {
        return gameTimeService.getNext60GameTime(gameCode)
    }
}
