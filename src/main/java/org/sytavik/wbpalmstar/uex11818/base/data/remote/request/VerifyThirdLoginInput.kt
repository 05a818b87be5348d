/*
 * Holds a third-party login verification request body: a login source number, a channel name, an
 * auth code and per-provider tokens. Every string defaults to empty and loginSrc to 2, so callers
 * set only what they need.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyThirdLoginInput(
    @Json(name = "loginSrc")
    var loginSrc: Int = 2,
    @Json(name = "thirdLoginChannelName")
    var thirdLoginChannelName: String = "",
    @Json(name = "thirdChannelAuthCode")
    var thirdChannelAuthCode: String = "",
    @Json(name = "facebookAccessToken")
    var facebookAccessToken: String = "",
    @Json(name = "googleAccessToken")
    var googleAccessToken: String = "",
    @Json(name = "googleIdToken")
    var googleIdToken: String = "",
    @Json(name = "telegramAccessToken")
    var telegramAccessToken: String = "",
)
