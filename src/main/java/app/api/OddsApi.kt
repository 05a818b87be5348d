/*
 * Fetches odds and quota data and a third-party dictionary from versioned files under /home/data.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaData
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Each version string becomes the text after the dot in the file name, so an oddsVersion of "7"
 * requests /home/data/oddsQuota.7.
 */
interface OddsApi {

    // 获取赔率和额度
    @GET("/home/data/oddsQuota.{oddsVersion}")
    suspend fun getOddsQuota(@Path("oddsVersion") oddsVersion: String): OddsAndQuotaData

    // 获取字典
    @GET("/home/data/thirdDictData.{thirdDictVersion}")
    suspend fun getThirdDict(@Path("thirdDictVersion") thirdDictVersion: String): Map<String, List<ZenvoDexOutput.ThirdDict>>
}
