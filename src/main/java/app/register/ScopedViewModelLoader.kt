/*
 * Returns the AccountViewModel scoped to the captured fragment, created by the given factory on
 * first request and reused afterwards; the invoke argument is unused.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.AccountViewModel

class ScopedViewModelLoader(private val fragment: Fragment,
                                    private val factory: ViewModelProvider.Factory
) : Function1<Fragment, AccountViewModel> {
    override fun invoke(p1: Fragment): AccountViewModel {
        return ViewModelProvider(fragment, factory).get(AccountViewModel::class.java)
    }
}
