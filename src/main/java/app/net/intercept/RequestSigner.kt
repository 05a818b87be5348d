package app.net.intercept

import app.common.Md5Utils

/**
 * Signs a payment request URL: the pair is the timestamp of the signing (sent as xkey) and the MD5
 * of the URL with that timestamp (sent as xctk).
 */
object RequestSigner {

    fun createSignaturePair(url: String): Pair<String, String> {
        val timestamp = System.currentTimeMillis().toString()
        return timestamp to Md5Utils.md5(url + timestamp)
    }

    fun sign(url: String): Pair<String, String> = createSignaturePair(url)
}
