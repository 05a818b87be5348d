package app.register.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class ActivityRegisterVmGetter(private val target: Fragment) : (Fragment) -> ViewModel {
    // The argument is ignored; the view model is scoped to the host activity.
    fun provideViewModel(it: Fragment): ViewModel {
        // requireActivity throws IllegalStateException when target is not attached, so call this
        // only after attachment.
        val activity = target.requireActivity()
        // All fragments in that activity share one RoomStatusViewModel.
        return ViewModelProvider(activity).get(RoomStatusViewModel::class.java)
    }

    override fun invoke(p1: Fragment): ViewModel = provideViewModel(p1)
}
