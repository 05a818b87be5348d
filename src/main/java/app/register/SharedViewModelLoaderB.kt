/*
 * Returns the activity-scoped RoomStatusViewModel of the captured fragment, shared with fragments
 * asking the same activity; the argument is unused.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class SharedViewModelLoaderB(private val fragment: Fragment) :
    Function1<Fragment, RoomStatusViewModel> {
    override fun invoke(p1: Fragment): RoomStatusViewModel {
        val factory = fragment.requireActivity()
        return ViewModelProvider(factory).get(RoomStatusViewModel::class.java)
    }
}
