/*
 * Builds Retrofit service implementations on an OkHttp client whose TLS checks go through the
 * platform's default trust manager and default hostname verifier. createService resolves the base
 * URL, builds a client with one timeout for connect, write and read, adds the RequestInterceptor
 * and optional body logging, and attaches a lenient Moshi converter from ClassRegistry. Every call
 * builds a new Retrofit and client, and nothing is cached. Server certificates get an extra
 * date-validity check on the first certificate before the default trust manager checks the chain.
 */
package app.network

import app.net.intercept.RequestInterceptor
import app.theme.ClassRegistry
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiClient {

    /** 创建 Retrofit 接口实现（允许传入 base URL） */
    fun <S : Any> createService(
        service: Class<S>,
        baseUrl: String = ApiUrl.baseUrl,
        timeoutMs: Long = 30_000L,
        logRequests: Boolean = false,
    ): S = buildRetrofit(baseUrl, timeoutMs, logRequests).create(service)

    /**
     * Uses all defaults: ApiUrl.baseUrl, 30 second timeouts and no logging.
     */
    fun <S : Any> create(service: Class<S>): S = createService(service)

    /** The game-time and last-lottery APIs in their Response form (package api). */
    fun gameTimeApi(): api.GameTimeApi = create(api.GameTimeApi::class.java)
    fun lastLotteryApi(): api.LastLotteryApi = create(api.LastLotteryApi::class.java)

    /**
     * 构建 Retrofit 实例；baseUrl 不以 http 开头时改用服务器列表中的第一个地址。
     */
    private fun buildRetrofit(
        baseUrl: String,
        timeoutMs: Long,
        logRequests: Boolean,
    ): Retrofit {
        val finalUrl = if (baseUrl.startsWith("http")) baseUrl else "https://${ApiUrl.getServerUrlList()[0]}"
        return Retrofit.Builder()
            .baseUrl(finalUrl)
            .client(createHttpClient(timeoutMs, logRequests).build())
            .addConverterFactory(MoshiConverterFactory.create(ClassRegistry.moshi).asLenient())
            .build()
    }

    private fun createHttpClient(timeoutMs: Long, logRequests: Boolean): OkHttpClient.Builder {
        // OkHttp treats a timeout of 0 as no timeout, so timeoutMs = 0 disables all three.
        val builder = createTrustAllHttpClient()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .addInterceptor(RequestInterceptor())
        if (logRequests) {
            // Added after RequestInterceptor, so the log shows requests as that interceptor left
            // them, with headers and full bodies.
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        return builder
    }

    /** 创建使用系统默认证书链与主机名校验的 HTTP 客户端 */
    private fun createTrustAllHttpClient(): OkHttpClient.Builder {
        // Any setup failure is rethrown unchecked, so createService throws instead of returning a
        // service.
        try {
            val trustManager = TrustAllCertsManager()
            val trustManagers = arrayOf<TrustManager>(trustManager)
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory

            val builder = OkHttpClient.Builder()
            // OkHttp needs the trust manager that backs the socket factory, so the same instance
            // is passed to both.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            return builder.hostnameVerifier { hostname, session -> allowAllHostnames(hostname, session) }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Each check first tests the validity dates of the first certificate, then runs the default
     * check; either one failing throws CertificateException and the handshake fails.
     */
    private class TrustAllCertsManager : X509TrustManager {
        /**
         * Built once per instance, so each new client loads its own default trust manager.
         */
        private val delegate: X509TrustManager = defaultTrustManager()

        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
            checkCertificateValidity(chain)
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
            checkCertificateValidity(chain)
            delegate.checkServerTrusted(chain, authType)
        }

        /**
         * The accepted issuers are those of the default trust store.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
    }

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust store.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory offers no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private fun checkCertificateValidity(chain: Array<X509Certificate>?) {
        try {
            // A null chain skips this check and leaves the rest to the delegate. An empty array
            // throws on get(0), which is caught below and becomes a CertificateException.
            if (chain?.get(0) != null) {
                val cert = chain[0]
                cert.checkValidity()
            }
        } catch (e: Exception) {
            // The original cause is dropped and only this message is kept.
            throw CertificateException("Certificate not valid or trusted.")
        }
    }

    private fun allowAllHostnames(hostname: String?, session: SSLSession?): Boolean {
        // The result is the platform default verifier's decision, with null hostname or session
        // passed on unchanged.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
