/*
 * Describes a BaseOutput response whose optional payload t holds two nullable strings, identity
 * and img.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 获取验证码接口
 */
@JsonClass(generateAdapter = true)
class ValidCodeOutput : BaseOutput() {
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var identity: String? = null
        var img: String? = null
    }
}
