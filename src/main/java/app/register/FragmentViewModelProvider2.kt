/*
 * Returns the activity-scoped LoginViewModel, the same instance that ActivityViewModelProvider
 * yields for that activity.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel

class FragmentViewModelProvider2(
    private val fragment: Fragment
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(LoginViewModel::class.java)
    }
}
