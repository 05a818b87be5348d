/*
 * Fetches home and category page data, reward and gaming records, whether the current IP is in an
 * available country, and third-party login channel settings. All calls but the last are GETs with
 * no parameters, and each returns its decoded type directly, so a non-2xx status throws instead of
 * returning.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.GetThirdLoginChannelConfigInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.IndexRewardRecordData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexAllOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexGamingRecordData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RealCateInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CurrentIpAvailabilityData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getIndexAllV2 and getIndexAllV2User share IndexAllOutput and differ only in path.
 * getThirdLoginChannelConfig is the only call here that sends a body.
 */
interface IndexService {

    //分类页
    @GET("/api/front/index/realCateInfo")
    suspend fun getRealCateInfo(): RealCateInfoOutput

    //首页公告
    @GET("/api/front/index/all/1/v2")
    suspend fun getIndexAllV2(): IndexAllOutput

    //游客的首页公告
    @GET("/api/front/index/all/1/v2/user")
    suspend fun getIndexAllV2User(): IndexAllOutput

    //中奖记录
    @GET("/api/front/index/rewardRecord")
    suspend fun getRewardRecord(): IndexRewardRecordData

    //游戏记录
    @GET("/api/front/index/gamingRecord")
    suspend fun getGamingRecord(): IndexGamingRecordData

    //判断当前ip是否在可用国家
    @GET("/api/front/index/getIsAvailableCountryIp")
    suspend fun getCountryIpAvailability(): CurrentIpAvailabilityData

    //三方登录配置
    @POST("/api/front/index/getThirdLoginChannelConfig")
    suspend fun getThirdLoginChannelConfig(
        @Body getThirdLoginChannelConfigInput: GetThirdLoginChannelConfigInput
    ): GetThirdLoginChannelConfigOutput
}
