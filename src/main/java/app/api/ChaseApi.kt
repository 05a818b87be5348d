package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseRecordInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.POST

//追号
interface ChaseApi {
    //查询追号注单详情
    @POST("/api/front/chase/detail")
    suspend fun getChaseDetail(@Body body: Map<String, String>): ChaseRecordDetailOutput

    //终止追号
    @POST("/api/front/chase/cancel/bet")
    suspend fun cancelChaseBet(@Body body: Map<String, String>): BaseResponseData

    //正常终止追号
    @POST("/api/front/chase/cancel")
    suspend fun cancelChase(@Body body: Map<String, String>): BaseResponseData


    //查询追号列表
    @POST("/api/front/chase/list")
    suspend fun getChaseList(@Body body: ChaseRecordInput): ChaseRecordOutput
}
