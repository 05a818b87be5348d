/*
 * Function object that fetches the activity-scoped LotteryViewModel, which the factory creates
 * only on the first request.
 */
package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.LotteryViewModel

/**
 * 通过当前Activity的provider获取LotteryViewModel
 */
class MainViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory,
) : Function1<Fragment, ViewModel> {
    override fun invoke(it: Fragment): ViewModel {
        // If the fragment is detached, requireActivity throws IllegalStateException.
        val fragmentActivity = fragment.requireActivity()
        return ViewModelProvider(
            fragmentActivity,
            factory
        )[LotteryViewModel::class.java]
    }
}
