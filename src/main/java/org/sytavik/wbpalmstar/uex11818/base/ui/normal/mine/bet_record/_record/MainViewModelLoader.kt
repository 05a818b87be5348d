/*
 * Returns the RoomStatusViewModel, used here as MainViewModel, scoped to the host activity, so
 * fragments in that activity share one instance; requireActivity throws if the fragment is not
 * attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel as MainViewModel

class MainViewModelLoader(
	private val fragment: Fragment,
): (Fragment) -> MainViewModel {
	override fun invoke(it: Fragment): MainViewModel =
			createMainViewModel(it)
	
	private fun createMainViewModel(it: Fragment): MainViewModel =
		ViewModelProvider(
			fragment.requireActivity()
		)[MainViewModel::class.java]
}
