package app.api

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameTablesResponse
import retrofit2.http.GET

//真人大厅接口
interface CasinoLobbyApi {
    /**
     * 获取真人大厅游戏桌台列表
     */
    @GET("/api/front/index/live/gaming/tables")
    suspend fun getLiveGamingTables(): CasinoLobbyGameTablesResponse
}
