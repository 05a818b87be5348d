/*
 * Fetches the VietnamBetViewModel from the host activity's ViewModelProvider using the given
 * factory, so fragments of one activity get the same instance.
 */
package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.game.vietnam.VietnamBetViewModel

class ActivityViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) {
    fun loadViewModel(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory)[VietnamBetViewModel::class.java] // use the activity as store owner
    }
}
