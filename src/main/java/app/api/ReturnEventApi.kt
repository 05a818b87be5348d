/*
 * Reads pending return-event details and claims one or all of them; each call returns Response, so
 * HTTP status checks fall to the caller.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DalvoVexInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetReturnEventOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//待返水接口
interface ReturnEventApi {

    // 获取待返水明细
    @GET("/api/front/returnEvent/getReturnEvent")
    suspend fun getReturnEvent(): Response<GetReturnEventOutput>


    /**
     * A GET with no parameters whose DalvoVexInfoOutput is separate from the getReturnEvent
     * details above.
     */
    @GET("/api/front/returnEvent/getDalvoVexInfo")
    suspend fun getDalvoVexInfo(): Response<DalvoVexInfoOutput>

    // 领取指定的待返水
    @POST("/api/front/returnEvent/applyAward")
    suspend fun applyAward(@Body body: Map<String, String>): Response<BaseResponseData>

    // 领取所有的待返水
    @POST("/api/front/returnEvent/applyAllAward")
    suspend fun applyAllAward(@Body body: Map<String, String>): Response<BaseResponseData>



}
