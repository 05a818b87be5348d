/*
 * Returns the activity-scoped HomeCateViewModel for the captured fragment, created through the
 * supplied factory if needed. The invoke argument is not used.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livegame2.HomeCateViewModel

private class ActivityViewModelWithFactoryAlt(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory).get(HomeCateViewModel::class.java)
    }
}
