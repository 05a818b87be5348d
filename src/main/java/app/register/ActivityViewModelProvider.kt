/*
 * Returns the activity-scoped LoginViewModel, so all fragments of one activity share a single
 * instance.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(fragment.requireActivity()).get(LoginViewModel::class.java)
    }
}
