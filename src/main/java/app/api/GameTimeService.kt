package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Responses come wrapped in Response, so errors do not throw. getNext60GameTime decodes into
 * ZenroLixOutput, not a game-time output type.
 */
interface GameTimeService {

    /**
     * 查询所有游戏的期号
     */
    @GET("/api/front/index/gametime/all")
    suspend fun getAllGameTime(): Response<GameTimeAllOutput>

    /**
     * 获取当前期号
     */
    @GET("/api/front/gametime/game")
    suspend fun getGameTime(@Query("gameId") gameId: String): Response<GameTimeOutput>

    /**
     * 获取未来60期的期号
     */
    @GET("/api/front/gametime/next60/game")
    suspend fun getNext60GameTime(@Query("gameId") gameId: String): Response<ZenroLixOutput>
}
