/*
 * Returns the activity-scoped IndexViewModel for the captured fragment, built through the supplied
 * factory. The invoke argument is not used.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.IndexViewModel

private class ActivityViewModelWithFactory(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory).get(IndexViewModel::class.java)
    }
}
