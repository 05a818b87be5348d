package app.common

import app.net.intercept.RequestInterceptor
import okhttp3.OkHttpClient

/** The app's HTTP setup for clients built outside ApiClient (the chat socket). */
object OkHttpConfig {
    /** The client with the app's request headers (session token, language) added. */
    fun wrap(client: OkHttpClient): OkHttpClient =
        client.newBuilder().addInterceptor(RequestInterceptor()).build()
}
