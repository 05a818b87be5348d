package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * "gameList" has no default, so parsing fails without it, while a missing "cateName" becomes null.
 */
@JsonClass(generateAdapter = true)
data class GameAddition(
    val cateName: String? = null,
    val gameList: List<Game>
) {
    /** A lottery of the VIP level's addition list: its name, switches ("1" = open) and addition. */
    data class Game(
        val name: String? = null,
        val open: String? = null,
        val sysOpen: String? = null,
        val addition: String? = null,
    )
}
