package api

import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 游戏时间 API 接口
 */
interface GameTimeApi {
    
    /**
     * 获取所有游戏的时间信息
     */
    @GET("/api/front/index/gametime/all")
    suspend fun getGameTimeAll(): Response<GameTimeAllOutput>
    
    /**
     * 获取指定游戏的时间信息
     */
    @GET("/api/front/gametime/game")
    suspend fun getGameTime(@Query("gameId") gameId: String): Response<GameTimeOutput>
}
