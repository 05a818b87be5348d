/*
 * Game category with a required id and name plus an optional Game list, read and written through a
 * generated Moshi adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput.Game
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteGameCate(
    val cateId: Int,
    val gameCate: String,
    val gameList: List<Game>?
)
