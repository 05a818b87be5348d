/*
 * Holds nine nullable mutable properties, all null until BetWinOutputJsonAdapter assigns the keys
 * present in the JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BetWinOutput {

    var userId: Long? = null
    var gameId: Int? = null
    var gameName: String? = null
    var turnNum: String? = null
    var userName: String? = null
    var nickName: String? = null
    var rewardRebate: Double? = null
    var openTime: String? = null
    var iconUrl: String? = null

}
