package org.sytavik.wbpalmstar.uex11818.base.model.repository

import api.AnalysisApi
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetAnalysisRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput
import retrofit2.Response

/**
 * 彩种推荐
 */
class AnalysisRepository(private val analysisService: AnalysisApi) {

    /**
     * 获取指定彩种的推荐结果
     */
    suspend fun getAnalysisResult(input: GetAnalysisRequest): Response<AnalysisResultOutput> {
        // The request object goes to the service as is, and the Response wrapper is returned without
        // unwrapping.
        return analysisService.getAnalysisResult(input)
    }
}
