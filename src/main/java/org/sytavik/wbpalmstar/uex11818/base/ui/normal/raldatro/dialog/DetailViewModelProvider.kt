/*
 * Serves as a (Fragment) -> ViewModel function that returns the ZenvoDexViewModel scoped to the
 * host activity, so the fragments of that activity share it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.ZenvoDexViewModel

/**
 * 从宿主Activity获取ThirdGameViewModel
 */
internal class DetailViewModelProvider(
    private val fragment:       Fragment,
    private val factory:        ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    
    fun createViewModel(it: Fragment): ViewModel {
        // The constructor fragment is used, not the argument. It must be attached, or
        // requireActivity throws.
        return ViewModelProvider(fragment.requireActivity(), factory)[ZenvoDexViewModel::class.java]
    }

    override fun invoke(it: Fragment): ViewModel = createViewModel(it)
}
