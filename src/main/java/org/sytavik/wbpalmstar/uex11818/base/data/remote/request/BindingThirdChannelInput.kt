/*
 * Defines the Moshi-serialized request body for binding a third-party login channel, with one
 * credential field per provider plus a binding flag and a source code. Every property has a
 * default, so a caller fills only its own channel's fields and the rest go out as empty strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use BindingThirdChannelInputJsonAdapter, whose fromJson falls back
 * to these defaults for keys missing from incoming JSON.
 */
@JsonClass(generateAdapter = true)
data class BindingThirdChannelInput(
    /**
     * 第三方登录渠道名称
     */
    @Json(name = "thirdLoginChannelName") var thirdLoginChannelName: String = "",

    /**
     * 第三方登录渠道授权码
     */
    @Json(name = "thirdChannelAuthCode") var thirdChannelAuthCode: String = "",

    /**
     * facebook渠道用户token
     */
    @Json(name = "facebookAccessToken") var facebookAccessToken: String = "",

    /**
     * google渠道用户AccessToken
     */
    @Json(name = "googleAccessToken") var googleAccessToken: String = "",

    /**
     * google渠道授权ID token
     */
    @Json(name = "googleIdToken") var googleIdToken: String = "",

    /**
     * Telegram token
     */
    @Json(name = "telegramAccessToken") var telegramAccessToken: String = "",

    /**
     * 第三方渠道绑定标识
     */
    @Json(name = "thirdChannelBinding") var thirdChannelBinding: Boolean = true,

    /**
     * 渠道来源
     */
    @Json(name = "loginSrc") var loginSrc: Int = 2
)
