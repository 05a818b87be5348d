/*
 * Fetches server time, maintenance and update status, config and host data. Every call but
 * getServerTime takes its full address at call time through @Url.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MaintainOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ServerTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GetHostOutput
import retrofit2.http.GET
import retrofit2.http.Url

interface SystemService {
    @GET("/api/front/time")
    suspend fun getServerTime(): ServerTimeOutput

    @GET
    suspend fun getMaintainStatus(@Url url: String): MaintainOutput

    @GET
    suspend fun checkCocosUpdate(@Url url: String): CheckCocosUpdateForAndroidOnlyOutput

    @GET
    suspend fun checkAppUpdate(@Url url: String): CheckAppUpdateForAndroidOnlyOutput

    //vietnam项目
    @GET
    suspend fun getConfig(@Url url: String): ConfigOutput

    @GET
    suspend fun getHost(@Url url: String): GetHostOutput

    /**
     * Decodes into the same ServerTimeOutput as getServerTime, but the caller supplies the address
     * instead of the fixed /api/front/time path.
     */
    @GET
    suspend fun getServerTimeByUrl(@Url url: String): ServerTimeOutput
}
