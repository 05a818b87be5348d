/*
 * Passes the favorite list, save and remove calls straight to FavoriteService and hands back the
 * raw Retrofit Response. Callers must check the status and body themselves, since no error
 * handling happens here.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.FavoriteService
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.favorite.FavoriteBehaviorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.favorite.FavoriteListOutput
import retrofit2.Response

class FavoriteRepository(private val favoriteService: FavoriteService) {

    suspend fun getFavoriteList(): Response<FavoriteListOutput> {
        return favoriteService.listFavorites()
    }

    /**
     * Save and remove take the same request type, so only the method chosen decides the action.
     */
    suspend fun removeFavorite(request: FavoriteBehaviorRequest): Response<BaseResponseData> {
        return favoriteService.removeFavorite(request)
    }

    suspend fun saveFavorite(request: FavoriteBehaviorRequest): Response<BaseResponseData> {
        return favoriteService.saveFavorite(request)
    }

}
