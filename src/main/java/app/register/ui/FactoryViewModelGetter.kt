/*
 * Returns the AccountViewModel owned by the constructor's fragment, built by the supplied factory
 * only when none exists yet. The invoke argument is ignored.
 */
package app.register.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.AccountViewModel

class FactoryViewModelGetter(
    private val target: Fragment,
    private val factory: ViewModelProvider.Factory,
) : (Fragment) -> ViewModel {
    fun provideViewModel(it: Fragment): ViewModel {
        return ViewModelProvider(target, factory).get(AccountViewModel::class.java)
    }

    override fun invoke(p1: Fragment): ViewModel = provideViewModel(p1)
}
