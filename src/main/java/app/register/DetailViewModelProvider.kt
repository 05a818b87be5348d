/*
 * Returns the CaptchaViewModel scoped to the given fragment; the factory builds it on the first
 * request, and later calls reuse that instance.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.CaptchaViewModel

class DetailViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory).get(CaptchaViewModel::class.java)
    }
}
