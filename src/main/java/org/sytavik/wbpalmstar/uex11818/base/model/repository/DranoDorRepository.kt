/*
 * Forwards rescue-fund calls to DranoDorService, each keyed by a single activity id. It holds no
 * state besides the service.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.DranoDorService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorApplyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorUserProfitInfo
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput

/**
 * 救援金
 * */
class DranoDorRepository(private val service: DranoDorService) {


    /**
     * 申请救援金
     * */
    suspend fun applyDranoDor(activityId:String): DranoDorApplyOutput {
        // The body carries the activity id plus the fixed entry "loginSrc" to "2".
        return service.applyDranoDor( mapOf(
            "activityId" to activityId,
            "loginSrc" to "2",
        ))
    }

    /**
     * 获取救援箱配置信息
     * */
    suspend fun getRescueFundInfo(activityId:String): RescueFundOutput {
        // Here the activity id goes to the service as a bare string rather than inside a map.
        return service.getRescueFundInfo(activityId)
    }
    /**
     * 获取救援箱用户记录
     * */
    suspend fun getUserProfitInfo(activityId:String): DranoDorUserProfitInfo {
        // Only activityId is sent, with no "loginSrc", unlike applyDranoDor.
        return service.getUserProfitInfo(mapOf(
            "activityId" to activityId,
        ))
    }


}
