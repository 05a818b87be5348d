/*
 * Holds one ranking row; every property is nullable and starts null, and stays null when the JSON
 * omits its key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RanksByUserResult {

    var rank: Int? = null
    var userFk: String? = null
    var nickName: String? = null
    var likeCount: Int? = null
    var followed: Boolean? = null
    var userId: Long? = null
    var winMoney: Double? = null

}
