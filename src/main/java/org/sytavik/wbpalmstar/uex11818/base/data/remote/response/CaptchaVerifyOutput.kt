/*
 * Adds a string payload t, starting empty, to the fields inherited from BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CaptchaVerifyOutput : BaseOutput() {
    var t: String? = ""
}
