/*
 * Verifies a captcha through CaptchaRepository and publishes the outcome as a stream of
 * RepoApiResult values. verifyCaptcha hands the repository call to a helper from ApiResultHelper,
 * which targets the backing flow.
 */
package app.quest2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CaptchaVerifyInput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.CaptchaRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CaptchaVerifyOutput

class CaptchaViewModel(
    private val captchaRepository: CaptchaRepository
) : ApiResultHelper() {
    private val _captchaVerify = MutableStateFlow<RepoApiResult<CaptchaVerifyOutput>?>(null)
    /**
     * filterNotNull hides the initial null, so collectors receive only non-null results. The
     * exposed value is a plain Flow, not a StateFlow.
     */
    val captchaVerify = _captchaVerify.filterNotNull()

    fun verifyCaptcha(captchaVerifyInput: CaptchaVerifyInput) {
        _captchaVerify.collectApiResult {
            captchaRepository.captchaVerify(captchaVerifyInput)
        }
    }
}
