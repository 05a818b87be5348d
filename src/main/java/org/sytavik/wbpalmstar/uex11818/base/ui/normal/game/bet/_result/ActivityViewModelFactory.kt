/*
 * Supplies the VietnamBetViewModel owned by the host activity of the fragment given at
 * construction and ignores the fragment passed to invoke, so fragments in that activity share one
 * instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.game.vietnam.VietnamBetViewModel

class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(p1: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), factory).get(VietnamBetViewModel::class.java)
    }
}
