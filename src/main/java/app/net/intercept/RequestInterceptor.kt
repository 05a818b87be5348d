package app.net.intercept

import okhttp3.Interceptor
import okhttp3.Response
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

/**
 * Adds to each API request what the server reads from it: the session token of the logged-in user
 * (or the one stored from the last session) and the language of the app.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val token = UserDataManager.loginData.token.ifEmpty { LoginManager.loadToken() }
        val request = original.newBuilder().apply {
            // A request that names its own token (the token check) keeps it.
            if (token.isNotEmpty() && original.header("x-session-token") == null) header("x-session-token", token)
            header("x-lang", AppConfigManager.xLang)
        }.build()
        return chain.proceed(request)
    }
}
