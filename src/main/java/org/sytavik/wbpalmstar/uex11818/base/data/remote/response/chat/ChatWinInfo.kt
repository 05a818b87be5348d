/*
 * Holds chat win details for Moshi: three constructor properties, plus three body properties that
 * start as null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatWinInfo(
    var gameName: String?,
    var rewardRebate: String?,
    var nickName: String?
) {
    var gameId: String? = null
    var reminder: String? = null
    var turnNum: String? = null
}
