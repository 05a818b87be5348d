/*
 * Holds a nullable like count read from a JSON response.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLikeCountOutput {
    var likeCount: Int? = null
}
