package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/** The app version file (version-Android.json): the latest and the minimum version, and where to get it. */
@JsonClass(generateAdapter = true)
data class CheckAppUpdateForAndroidOnlyOutput(
    val name: String? = null,
    val version: String? = null,
    val miniVersion: String? = null,
    val check: String? = null,
    val safeMode: String? = null,
    val storeURL: String? = null,
    val platformTargetVersionCode: String? = null,
    val isUpdateFromFTP: String? = null,
) {
    /** The server that answered the check (set by the caller, not read from the JSON). */
    var host: String? = null
}
