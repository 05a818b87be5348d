/*
 * Forwards promotion calls to PromotionApi and fills some request fields with fixed values, so
 * callers supply only the ids or page input that change.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.PromotionApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CollectPageInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * PromotionRepository
 * @Description: 优惠活动相关接口
 */
class PromotionRepository(
    private val promotionService: PromotionApi
) {

    // 获取优惠活动
    suspend fun getPromotions(): PromotionOutput {
        // Sends the fixed literal "vn" as the only argument, while getPromotionsLogin below calls
        // a different endpoint with no argument.
        return promotionService.getPromotionImages(
            "vn"
        )
    }

    // 获取优惠活动
    suspend fun getPromotionsLogin(): PromotionOutput {
        return promotionService.getPromotionList()
    }

    // 申请优惠活动
    suspend fun applyAward(awardId: String): BaseResponseData {
        // The map always holds loginSrc set to the fixed "2" plus the given awardId, and both are
        // strings.
        return promotionService.applyAward(mapOf(Pair("loginSrc","2"), Pair("awardId", awardId)))
    }

    // 获取红利领取记录
    suspend fun getBonusCollect(input: CollectPageInput): BonusCollectOutput {
        return promotionService.collectBonus(input)
    }

}
