/*
 * Serves as a (Fragment) -> ViewModel function that returns the RoomStatusViewModel scoped to the
 * host activity, so the fragments of that activity share it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

/**
 * 从宿主Activity获取RoomStatusViewModel
 */
internal class SettingsViewModelProvider(
    private val fragment:       Fragment,
    private val factory:        ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    
    fun createViewModel(it: Fragment): ViewModel {
        // invoke delegates here and ignores its argument. requireActivity throws if the
        // constructor fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), factory)[RoomStatusViewModel::class.java]
    }

    override fun invoke(it: Fragment): ViewModel = createViewModel(it)
}
