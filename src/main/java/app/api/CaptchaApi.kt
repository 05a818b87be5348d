/*
 * Posts a captcha verification payload as the request body and returns the parsed verification
 * result.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CaptchaVerifyOutput
import retrofit2.http.Body
import retrofit2.http.POST

interface CaptchaApi {
    @POST("/api/v1/captcha/verify")
    suspend fun verifyCaptcha(@Body data: CaptchaVerifyInput): CaptchaVerifyOutput
}
