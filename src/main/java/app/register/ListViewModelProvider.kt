/*
 * Returns the AccountViewModel scoped to the given fragment; the factory is used only when the
 * fragment's store does not hold one yet.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.AccountViewModel

class ListViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory).get(AccountViewModel::class.java)
    }
}
