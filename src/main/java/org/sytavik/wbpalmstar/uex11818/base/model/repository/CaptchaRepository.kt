/*
 * Forwards a captcha verification input to CaptchaApi and returns its parsed result, adding no
 * checks or state of its own.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.CaptchaApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CaptchaVerifyOutput

class CaptchaRepository constructor(private val captchaService: CaptchaApi) {

    suspend fun captchaVerify(input: CaptchaVerifyInput): CaptchaVerifyOutput {
        return captchaService.verifyCaptcha(input)
    }
}
