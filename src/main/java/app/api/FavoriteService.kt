/*
 * Saves, lists and removes favorites over HTTP, and save and remove post the same
 * FavoriteBehaviorRequest body type to different paths. Every call returns Retrofit's Response
 * wrapper, so an HTTP error status comes back as a value the caller must check, not as an
 * exception.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.favorite.FavoriteBehaviorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.favorite.FavoriteListOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FavoriteService {

    /**
     * 保存收藏夹信息
     */
    @POST("/api/front/myFavorite/save")
    suspend fun saveFavorite(
        @Body request: FavoriteBehaviorRequest
    ): Response<BaseResponseData>

    /**
     * 收藏夹列表
     */
    @GET("/api/front/myFavorite/list")
    suspend fun listFavorites(): Response<FavoriteListOutput>

    /**
     * 删除收藏夹
     */
    @POST("/api/front/myFavorite/remove")
    suspend fun removeFavorite(
        @Body request: FavoriteBehaviorRequest
    ): Response<BaseResponseData>

}
