/*
 * Returns the activity-scoped LoginViewModel of the captured fragment, shared with fragments
 * asking the same activity; the argument is unused.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel

class SharedViewModelLoader(private val fragment: Fragment) :
    Function1<Fragment, LoginViewModel> {
    override fun invoke(p1: Fragment): LoginViewModel {
        val factory = fragment.requireActivity()
        return ViewModelProvider(factory).get(LoginViewModel::class.java)
    }
}
