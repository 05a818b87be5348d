/*
 * Wraps the points-mall calls of BrivoTiaApi as suspend functions that forward straight to the
 * service, with no caching, retries or mapping. The bill and redeem-list calls take a parameter
 * map built by the caller and return the parsed body. The two index calls and the redeem post
 * return the Retrofit Response, so status checks are left to the caller.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.BrivoTiaApi
import retrofit2.Response
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointBillOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductIndexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductRedeemOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.brivotia.RedeemRequest

/**
 * MelnoVikRepository
 * @Description: 积分商城相关接口
 */
class MelnoVikRepository(
    private val service: BrivoTiaApi
) {

    // 获取积分流水记录
    suspend fun getPointBill(input: Map<String, Any>): PointBillOutput {
        return service.getPointBills(input)
    }
    /**
     * Passes the fixed argument 2, and the guest variant below passes the same value to its own
     * guest endpoint.
     */
    suspend fun getMelnoVikIndex(): Response<ProductIndexOutput>{
        return service.getProductIndex(2)
    }

    suspend fun getMelnoVikIndexByGuest(): Response<ProductIndexOutput>{
        return service.getGuestProductIndex(2)
    }

    suspend fun getProductRedeemList(input: Map<String, Any>): ProductRedeemOutput {
        return service.getRedeemProductList(input)
    }

    /**
     * Unlike the bill and redeem-list calls, this returns the Response wrapper, so the caller
     * must inspect it for success.
     */
    suspend fun postRedeem(request: RedeemRequest): Response<BaseResponseData> {
        return service.redeemProduct(request)
    }
}
