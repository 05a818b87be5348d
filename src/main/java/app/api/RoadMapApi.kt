/*
 * Fetches a game's road map, with gameId sent as a URL query parameter.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoadMapOutput
import retrofit2.http.GET
import retrofit2.http.Query

interface RoadMapApi {
    //路单
    @GET("/api/front/roadMap/game")
    suspend fun getRoadMap(@Query("gameId") gameId: String): RoadMapOutput
}
