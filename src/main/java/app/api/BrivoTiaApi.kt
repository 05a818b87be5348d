/*
 * Declares the Retrofit endpoints for the points store: the product index for guests and for
 * logged-in users, redeem lists, point bills, and redeeming a product. Methods that return
 * Response expose the HTTP status and a nullable body, while the others throw on a non-2xx reply.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointBillOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductIndexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductRedeemOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.brivotia.RedeemRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 积分商城：商品列表、兑换、积分流水等接口。
 */
@JvmSuppressWildcards
interface BrivoTiaApi {

    @GET("/api/front/product/guest/index")
    suspend fun getGuestProductIndex(@Query("productType") device: Int): Response<ProductIndexOutput>

    /**
     * Each QueryMap entry becomes one query parameter, rendered with toString; a null value makes
     * Retrofit reject the call.
     */
    @GET("/api/front/point/pointBill")
    suspend fun getPointBills(@QueryMap queryMap: Map<String, Any>): PointBillOutput

    @GET("/api/front/product/redeemList")
    suspend fun getRedeemProductList(@QueryMap queryMap: Map<String, Any>): ProductRedeemOutput

    @GET("/api/front/product/index")
    suspend fun getProductIndex(@Query("productType") device: Int): Response<ProductIndexOutput>

    @POST("/api/front/product/redeem")
    suspend fun redeemProduct(@Body request: RedeemRequest): Response<BaseResponseData>
}
