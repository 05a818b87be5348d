package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.SignalViewModel

/**
 * 通过当前Activity的provider获取SignalViewModel
 */
class TopInfoViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function1<Fragment, ViewModel> {
    /**
     * The argument is ignored; requireActivity throws when the stored fragment is detached.
     */
    override fun invoke(it: Fragment): ViewModel {
        val fragmentActivity = fragment.requireActivity()
        // 获取 Activity 构建 provider 再从 provider 中取出对象即可，
        // 此时 viewModel 绑定的是 Activity 生命周期
        return ViewModelProvider(
            fragmentActivity,
            factory
        )[SignalViewModel::class.java]
    }
}
