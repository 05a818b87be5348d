/*
 * Looks up RoomStatusViewModel in the host activity's store using the activity's default factory
 * rather than a supplied one.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

internal class ActivityViewModelProvider(private val fragment: Fragment) :
    Function1<Fragment, RoomStatusViewModel> {
    override fun invoke(p1: Fragment): RoomStatusViewModel {
        return getViewModel(p1)
    }

    private fun getViewModel(it: Fragment): RoomStatusViewModel {
        // The owner is the activity, not the argument, so the instance outlives any single
        // fragment.
        return ViewModelProvider(fragment.requireActivity()).get(RoomStatusViewModel::class.java)
    }
}
