package api

import org.sytavik.wbpalmstar.uex11818.base.network.request.GetAnalysisRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 分析结果 API 接口
 */
interface AnalysisApi {
    
    /**
     * 获取分析结果
     * @param request 分析请求参数
     * @return 分析结果
     */
    @POST("/api/front/lottery/getAnalysisResult")
    suspend fun getAnalysisResult(
        @Body request: GetAnalysisRequest
    ): Response<AnalysisResultOutput>
}
