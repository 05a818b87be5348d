/*
 * Fetches the activity-scoped IndexViewModel through the given factory, so fragments of one
 * activity get the same instance.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.IndexViewModel

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function1<Fragment, IndexViewModel> {
    override fun invoke(p1: Fragment): IndexViewModel {
        return getViewModel(p1)
    }

    /**
     * Uses the constructor's fragment, not the argument; requireActivity throws
     * IllegalStateException when that fragment is not attached.
     */
    private fun getViewModel(it: Fragment): IndexViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        ).get(IndexViewModel::class.java)
    }
}
