/*
 * Holds a private-chat destination, resType and roomCode, each null until set, and requests a
 * generated Moshi adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

/**
 * Private-chat subscription message.
 */
@JsonClass(generateAdapter = true)
class ChatPrivateSubscription {
    var destination: String? = null
    var resType: Int? = null
    var roomCode: String? = null
}
