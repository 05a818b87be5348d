/*
 * Holds four captcha result strings, each empty until it is set.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CaptchaEntity {
    var captchaAppId = ""
    var ret = ""
    var ticket = ""
    var randstr = ""
}
