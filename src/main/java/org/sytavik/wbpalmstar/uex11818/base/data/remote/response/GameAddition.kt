package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * "gameList" has no default, so parsing fails without it, while a missing "cateName" becomes null.
 */
@JsonClass(generateAdapter = true)
data class GameAddition(
    val cateName: String? = null,
    val gameList: List<Game>
)
