/*
 * Resolves an IndexViewModel scoped to the host activity of the constructor's fragment, built with
 * the given factory; the fragment passed to invoke is ignored.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.IndexViewModel

class ActivityViewModelFactoryLookup(
	private val fragment: Fragment,
	private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
	override fun invoke(it: Fragment): ViewModel {
		return ViewModelProvider(
			fragment.requireActivity(),
			factory
		).get(IndexViewModel::class.java)
	}
	
}
