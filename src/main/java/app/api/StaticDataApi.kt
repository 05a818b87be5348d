/*
 * Declares Retrofit GET endpoints for static data versions and for odds and quota, in a per-user
 * form and a guest form that share one output type.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.StaticApiDataOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaOutput
import retrofit2.http.GET

/**
 * 静态数据：静态版本、赔率限额等。
 */
interface StaticDataApi {

    @GET("/api/front/index/data/versions")
    suspend fun getStaticDataVersions(): StaticApiDataOutput

    @GET("/api/front/oddsquota/user")
    suspend fun getUserOddsAndQuota(): OddsAndQuotaOutput

    @GET("/api/front/oddsquota/guest/allV2")
    suspend fun getGuestOddsAndQuota(): OddsAndQuotaOutput
}
