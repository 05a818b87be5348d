package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import app.api.GameTimeService
import retrofit2.Response

/**
 * Results stay wrapped in Response, unlike the bare outputs of most other repositories here, so
 * callers must unwrap them.
 */
class GameTimeRepository(private val gameTimeService: GameTimeService) {
    suspend fun gameTime(gameCode: String): Response<GameTimeOutput> {
        return gameTimeService.getGameTime(gameCode)
    }

    suspend fun gameTimeAll(): Response<GameTimeAllOutput> {
        return gameTimeService.getAllGameTime()
    }

    suspend fun gameTimeNext60(gameCode: String): Response<ZenroLixOutput> {
        return gameTimeService.getNext60GameTime(gameCode)
    }
}
