/*
 * Reads VIP config, award and member info, and applies for an award. queryVipConfig and
 * queryVipInfo decode into the same QueryVipInfoOutput type.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.QueryVipInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VipService {

    /**
     * The body is a string-to-string map whose keys the caller sets.
     */
    @POST("/api/front/vip/applyAward")
    suspend fun applyVipAward(@Body body: Map<String, String>): BaseResponseData

    @GET("/api/front/vip/queryConfig")
    suspend fun queryVipConfig(): QueryVipInfoOutput

    @GET("/api/front/vip/queryVipAward")
    suspend fun queryVipAward(): VipAwardOutput

    @GET("/api/front/vip/queryVipInfo")
    suspend fun queryVipInfo(): QueryVipInfoOutput
}
