/*
 * Collects like-request values through chained setters into a private map that is serialized under
 * the JSON name "keyValuePair".
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLikeInput {
    @Transient
    private val keyValuePair: MutableMap<String, String> = hashMapOf()

    /**
     * Starts as the very same map instance as keyValuePair, so values added by the setters appear
     * in the serialized output; once bodyParams is reassigned, later setter calls no longer reach
     * it.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    //投注Id
    fun setBetId(
        betId: String,
    ) = apply {
        keyValuePair["betId"] = betId
    }

    fun setlikeUserFk(
        likeUserFk: String,
    ) = apply {
        keyValuePair["likeUserFk"] = likeUserFk
    }

    fun setChatToKen(
        chatToken: String,
    ) = apply {
        keyValuePair["token"] = chatToken
    }

}
