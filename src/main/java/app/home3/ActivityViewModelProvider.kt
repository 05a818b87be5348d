/*
 * Returns the activity-scoped RoomStatusViewModel for the fragment given at construction. The
 * fragment passed to invoke is not used.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

private class ActivityViewModelProvider(private val fragment: Fragment) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(RoomStatusViewModel::class.java)
    }
}
