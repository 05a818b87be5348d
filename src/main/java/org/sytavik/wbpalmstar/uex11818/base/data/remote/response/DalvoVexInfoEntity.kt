/*
 * Pairs an optional description text with an optional nested DalvoVexCodeMap, both nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalvoVexInfoEntity(
    val activityDesc: String?,
    val dalvoVexCodeMap: DalvoVexCodeMap?
)
