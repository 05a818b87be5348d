/*
 * Returns the ChipsViewModel scoped to the constructor's fragment; the factory is used only when
 * none is stored yet, and the invoke argument is ignored.
 */
package app.ui.gamebet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chips.ChipsViewModel

class FragmentScopedViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory,
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory).get(ChipsViewModel::class.java)
    }
}
