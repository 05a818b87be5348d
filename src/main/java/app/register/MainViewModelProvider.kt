/*
 * Returns the activity-scoped RoomStatusViewModel, the same instance FragmentViewModelProvider
 * returns for that activity.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class MainViewModelProvider(
    private val fragment: Fragment
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(RoomStatusViewModel::class.java)
    }
}
