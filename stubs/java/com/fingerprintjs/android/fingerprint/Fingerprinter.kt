// Stand-in for FingerprintJS Android, not the library: no registry serves it. The fingerprint is a
// stable id of the device: a SHA-256 hash of the Android id and the build's fixed fields, the same
// on every call on one device.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

class Fingerprinter(context: Context) {

    enum class Version { V_6 }

    private val appContext = context.applicationContext

    fun getFingerprint(version: Version, listener: (String) -> Unit) {
        listener(fingerprint(version))
    }

    @SuppressLint("HardwareIds")
    private fun fingerprint(version: Version): String {
        val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val source = listOf(
            version.name, androidId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE,
            Build.PRODUCT, Build.HARDWARE, Build.BOARD, Build.FINGERPRINT
        ).joinToString("|")
        return MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
