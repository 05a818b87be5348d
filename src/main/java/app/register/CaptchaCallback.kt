/*
 * Passes a solved captcha's randstr and ticket to the login fragment; a null result or a failure
 * is ignored.
 */
package app.register

import app.captcha.CaptchaDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity

class CaptchaCallback(
    private val loginFragment: LoginFragmentBase
) : CaptchaDialog.CaptchaListener {

    override fun onSuccess(entity: CaptchaEntity?) {
        entity ?: return
        loginFragment.onCaptchaVerified(entity.randstr, entity.ticket)
    }

    override fun onFailed() = Unit
}
