/*
 * Describes a BaseOutput response whose optional payload t carries five nullable strings and a
 * nullable tokenInfo of type LoginOutput.Data; the class is open to subclassing.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 验证第三方登录渠道
 */
@JsonClass(generateAdapter = true)
open class VerifyThirdLoginChannelOutput : BaseOutput() {
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var bindSource: String? = null
        var name: String? = null
        var openId: String? = null
        var email: String? = null
        var status: String? = null
        var tokenInfo: LoginOutput.Data? = null
    }
}
