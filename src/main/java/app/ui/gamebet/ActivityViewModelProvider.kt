/*
 * Returns the RoomStatusViewModel owned by the activity hosting the constructor's fragment, so all
 * of its fragments share one instance; requireActivity throws if the fragment is detached.
 */
package app.ui.gamebet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

/**
 * 提供 Activity 级别的 RoomStatusViewModel。
 */
class ActivityViewModelProvider(
    private val fragment: Fragment,
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        val activity = fragment.requireActivity()
        return ViewModelProvider(activity).get(RoomStatusViewModel::class.java)
    }
}
