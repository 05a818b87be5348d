/*
 * Returns the HomeCateViewModel stored in the host activity, so fragments of that activity share
 * one instance; the factory builds it only when none exists yet.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.livegame2.HomeCateViewModel

internal class ActivityScopedViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) :
    Function1<Fragment, HomeCateViewModel> {
    override fun invoke(p1: Fragment): HomeCateViewModel {
        return getViewModel(p1)
    }

    /**
     * The argument is ignored; the activity comes from the constructor's fragment, which must be
     * attached or requireActivity throws.
     */
    private fun getViewModel(it: Fragment): HomeCateViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        ).get(HomeCateViewModel::class.java)
    }
}
