/*
 * Turns a bare host into full backend URLs and queries them through SystemService for server time,
 * usable domains, remote config, update checks and maintenance status. Each URL comes from one of
 * three routes: a channel subdomain on the host, an API host built from the host's last two
 * labels, or an ApiUrl helper. The update, domain and config calls run under withTimeout, so a
 * slow reply reaches the caller as a TimeoutCancellationException.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import android.util.Log

import kotlinx.coroutines.withTimeout

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MaintainOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ServerTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GetHostOutput
import app.api.SystemService
import app.theme.AppConfig

class HostRepository(private val hostService: SystemService) {
    private val TAG: String = HostRepository::class.java.simpleName
    suspend fun time(host:String): ServerTimeOutput {
        Log.d("SplashActivity", "取得伺服器時間：${getAvailableHostUrlForTimeServer(host)}")
        return hostService.getServerTimeByUrl(getAvailableHostUrlForTimeServer(host))
    }
    suspend fun time(): ServerTimeOutput {
        return hostService.getServerTime()
    }


    private fun getAvailableHostUrl(host:String): String {
        return AppConfig.toBackend("https://${AppConfig.channelName}.$host/api/front/domainconfig/appdomain?platformCode=${AppConfig.channelName}")
    }

    private fun getAvailableHostUrlForTimeServer(host:String): String {
        return AppConfig.toBackend("https://${AppConfig.channelName}.$host/api/front/time")
    }

    private fun parseDomain(host: String): String = host.split("://").last()

    private fun parseURLPlatformCode(host: String): String =
        host.substringAfter("//").substringBefore(".")

    private fun toApiUrl(host: String): String {
        val domains = parseDomain(host).split('.')
        val apiUrl = when {
            host.isEmpty() -> ""
            AppConfig.isNotificationEnabled -> {
                val platformCode = parseURLPlatformCode(host)
                "https://api-$platformCode.${domains[domains.lastIndex - 1]}.${domains[domains.lastIndex]}"
            }
            else -> "https://api.${domains[domains.lastIndex - 1]}.${domains[domains.lastIndex]}"
        }
        return AppConfig.toBackend(apiUrl)
    }

    /**
     * The 3000 ms limit covers the whole service call; when it runs out, withTimeout throws
     * instead of returning.
     */
    suspend fun checkAppUpdate(host: String): CheckAppUpdateForAndroidOnlyOutput =
        withTimeout(3000) {
            hostService.checkAppUpdate(ApiUrl.getCheckAppUpdateUrl(host))
        }

    suspend fun checkCocosUpdate(host: String): CheckCocosUpdateForAndroidOnlyOutput =
        withTimeout(3000) {
            hostService.checkCocosUpdate(ApiUrl.getCheckCocosUpdateUrl(host))
        }

    /**
     * 超過5秒不會再收到
    */
    suspend fun getAvailableHostList(host: String): GetHostOutput {
        Log.d("SplashActivity", "取得可用的網域：${getAvailableHostUrl(host)}")
        return withTimeout(5000) {
            hostService.getHost(getAvailableHostUrl(host))
        }
    }

    suspend fun getHostConfig(host: String): ConfigOutput {
        Log.d("SplashActivity", "取得配置：${toApiUrl(host)}/api/front/index/config.json")
        return withTimeout(10000) {
            hostService.getConfig("${toApiUrl(host)}/api/front/index/config.json")
        }
    }

    /**
     * Unlike the calls above, this one has no timeout, and the path is appended to host as given,
     * without the URL building used elsewhere.
     */
    suspend fun getMaintainStatus(host: String): MaintainOutput =
        hostService.getMaintainStatus("$host/static/data/maintain.json")
}
