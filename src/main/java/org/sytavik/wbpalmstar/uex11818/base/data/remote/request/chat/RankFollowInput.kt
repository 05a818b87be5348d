/*
 * Collects "token" and "followingUserFk" through chained setters into a private map that
 * bodyParams shares by reference, so the JSON adapter writes whatever the setters stored under a
 * single "keyValuePair" object.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankFollowInput {
    @Transient
    private val keyValuePair: MutableMap<String, String> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setToken(token: String): RankFollowInput {
        keyValuePair["token"] = token
        return this
    }

    fun setFollowingUserFk(userFk: String): RankFollowInput {
        keyValuePair["followingUserFk"] = userFk
        return this
    }
}
