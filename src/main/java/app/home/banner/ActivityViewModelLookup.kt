/*
 * Resolves a RoomStatusViewModel from the constructor fragment's host activity with the default
 * factory, ignoring the invoke argument.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class ActivityViewModelLookup(private val fragment: Fragment) :
	(Fragment) -> ViewModel {
	
	
	override fun invoke(it: Fragment): ViewModel {
		return ViewModelProvider(fragment.requireActivity()).get(RoomStatusViewModel::class.java)
	}
}
