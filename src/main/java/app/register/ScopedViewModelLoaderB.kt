/*
 * Returns the CaptchaViewModel scoped to the captured fragment, created by the given factory on
 * first request and reused afterwards; the invoke argument is unused.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.CaptchaViewModel

class ScopedViewModelLoaderB(private val fragment: Fragment,
                                     private val factory: ViewModelProvider.Factory
) : Function1<Fragment, CaptchaViewModel> {
    override fun invoke(p1: Fragment): CaptchaViewModel {
        return ViewModelProvider(fragment, factory).get(CaptchaViewModel::class.java)
    }
}
