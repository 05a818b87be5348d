/*
 * Wraps the ReturnEventApi endpoints as suspend calls and hands back the Retrofit Response
 * unchanged, so each caller checks the status and body itself. The two apply methods build maps
 * that always carry a fixed "loginSrc" of "2".
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.ReturnEventApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DalvoVexInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetReturnEventOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.Response

class AwardRepository constructor(private val service: ReturnEventApi) {

    /**
     * 获取返奖活动
     */
    suspend fun getReturnEvent(): Response<GetReturnEventOutput> {
        return service.getReturnEvent()
    }

    /**
     * 获取方案
     */
    suspend fun getDalvoVexInfo(): Response<DalvoVexInfoOutput> {
        return service.getDalvoVexInfo()
    }

    /**
     * Adds the chosen rewardLogId to the fixed loginSrc entry. The id goes out as given, with no
     * blank or format check here.
     */
    suspend fun applySingleAward(rewardLogId: String): Response<BaseResponseData> {
        return service.applyAward(
            mapOf(
                "rewardLogId" to rewardLogId, "loginSrc" to "2",
            )
        )
    }

    suspend fun applyAllAward(): Response<BaseResponseData> {
        return service.applyAllAward(
            mapOf("loginSrc" to "2")
        )
    }
}
