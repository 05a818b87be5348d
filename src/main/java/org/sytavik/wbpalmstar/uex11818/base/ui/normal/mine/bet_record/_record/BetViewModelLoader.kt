/*
 * Supplies a BetViewModel from a ViewModelProvider owned by the constructor's fragment and built
 * by the given factory, so repeated calls return the same instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.BetViewModel

class BetViewModelLoader(
	private val fragment: Fragment,
	private val factory: ViewModelProvider.Factory,
): (Fragment) -> BetViewModel {
	override fun invoke(it: Fragment): BetViewModel =
			createBetViewModel(it)
	
	private fun createBetViewModel(it: Fragment): BetViewModel =
		ViewModelProvider(fragment, factory)[BetViewModel::class.java]
}
