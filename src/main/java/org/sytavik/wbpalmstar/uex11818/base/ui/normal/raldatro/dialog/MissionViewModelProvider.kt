/*
 * Serves as a (Fragment) -> ViewModel function that returns the TaskViewModel scoped to the host
 * activity, so the fragments of that activity share it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.TaskViewModel

/**
 * 从宿主Activity获取TaskViewModel
 */
internal class MissionViewModelProvider(
    private val fragment:       Fragment,
    private val factory:        ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    
    fun createViewModel(it: Fragment): ViewModel {
        // The owner comes from the constructor fragment, which must be attached when this is
        // invoked.
        return ViewModelProvider(fragment.requireActivity(), factory)[TaskViewModel::class.java]
    }

    override fun invoke(it: Fragment): ViewModel = createViewModel(it)
}
