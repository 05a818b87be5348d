package org.sytavik.wbpalmstar.uex11818.base.data.remote

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Only adds rejections (a null hostname or an invalid session) on top of the platform default
 * verifier.
 */
class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        // The session must be valid and its certificate must match the requested host
        return session.isValid && hostname != null &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
