/*
 * Declares Retrofit endpoints for promotions: the activity list and images, bonus collection and
 * award applications; each call throws on a non-2xx reply.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CollectPageInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromotionApi {
    /**
     * Without a leading slash this path resolves relative to the base URL's path, whereas the
     * leading slash on applyAward resolves from the host root.
     */
    @GET("api/front/activity/listinfo")
    suspend fun getPromotionList(): PromotionOutput

    @POST("api/front/rewardlog/bonusCollect")
    suspend fun collectBonus(@Body collectPageInput: CollectPageInput): BonusCollectOutput

    @POST("/api/front/rewardlog/applyAward")
    suspend fun applyAward(@Body body: Map<String, String>): BaseResponseData

    @GET("api/front/activity/listimage")
    suspend fun getPromotionImages(@Query("mode") lang: String): PromotionOutput
}
