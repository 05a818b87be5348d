/*
 * Immutable holder of eight nullable strings, read from and written to JSON by
 * DalvoVexCodeMapJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalvoVexCodeMap(
    val DZ: String?,
    val DJ: String?,
    val BY: String?,
    val ESPORT: String?,
    val SP: String?,
    val CP: String?,
    val LIVE: String?,
    val QP: String?
)
