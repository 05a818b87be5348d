/*
 * Holds a turnNum and a totalMoney, both as nullable strings, for Moshi parsing.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetUnsettleGameInfoData(
    val turnNum: String?,
    val totalMoney: String?
)
