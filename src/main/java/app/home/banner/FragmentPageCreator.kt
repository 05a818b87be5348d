/*
 * Builds a RecyclerBannerBinding through BindingUtils for the fragment given at construction,
 * passing the stored parent, attach flag and binding mode; the fragment handed to invoke is never
 * used.
 */
package app.home.banner

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.RecyclerBannerBinding
import androidx.viewbinding.ViewBinding as BindingBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class FragmentPageCreator(
	private val fragment: Fragment,
	private val parent: ViewGroup?,
	private val attachToParent: Boolean,
	private val mode: BindingMode
): (Fragment) -> BindingBase  {
	
	
	override fun invoke(it: Fragment): BindingBase {
		return BindingUtils.createFragmentBinding(
				fragment,
				RecyclerBannerBinding::class.java,
				parent,
				attachToParent,
				mode = mode
			)
	}
}
