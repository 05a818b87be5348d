/*
 * Creates the FragmentBetRecordBinding through BindingUtils for the fragment given to the
 * constructor, passing the container, attach flag and binding mode through unchanged; the fragment
 * passed to invoke is not used.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentBetRecordBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class BindingLoader(
	private val fragment: Fragment,
	private val container: ViewGroup?,
	private val attach: Boolean,
	private val mode: BindingMode
) : (Fragment) -> FragmentBetRecordBinding {
	override fun invoke(it: Fragment): FragmentBetRecordBinding =
		createBinding(it)
	
	private fun createBinding(it: Fragment): FragmentBetRecordBinding =
		BindingUtils.createFragmentBinding<FragmentBetRecordBinding>(
			fragment,
			FragmentBetRecordBinding::class.java, container, attach, mode
		)
}
