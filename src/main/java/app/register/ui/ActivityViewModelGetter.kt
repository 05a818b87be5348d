package app.register.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class ActivityViewModelGetter(private val target: Fragment) : (Fragment) -> ViewModel {
    // The argument is ignored; the view model is scoped to the host activity.
    fun provideViewModel(it: Fragment): ViewModel {
        // requireActivity throws IllegalStateException if target is not attached to an activity.
        val activity = target.requireActivity()
        // Every fragment of the same activity gets the same RoomStatusViewModel instance.
        return ViewModelProvider(activity).get(RoomStatusViewModel::class.java)
    }

    override fun invoke(p1: Fragment): ViewModel = provideViewModel(p1)
}
