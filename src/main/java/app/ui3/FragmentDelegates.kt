/*
 * Groups two function objects that take a fragment and produce either its view binding or a view
 * model, each using the fragment given at construction rather than the one passed to invoke.
 */
package app.ui3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding3.SlotResultBinding
import app.quest2.LotteryViewModel
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.viewbinding.ViewBinding

class FragmentDelegates {
    /**
     * Creates the [SlotResultBinding] of [fragment] through [BindingUtils].
     */
    class FragmentBindingLoader(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val attachToParent: Boolean,
        private val loadingMode: BindingMode,
    ) : (Fragment) -> ViewBinding {
        override fun invoke(it: Fragment): ViewBinding {
            // The binding class is fixed to SlotResultBinding, while the container, attach flag
            // and mode pass through unchanged.
            return BindingUtils.createFragmentBinding(
                fragment,
                SlotResultBinding::class.java,
                container,
                attachToParent,
                loadingMode
            )
        }
    }

    /**
     * Returns the [LotteryViewModel] scoped to the activity hosting [fragment].
     */
    class ActivityViewModelLoader(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> ViewModel {
        /**
         * Fragments of the same activity share one LotteryViewModel, which the factory creates
         * only on the first request; requireActivity throws if the fragment is not attached.
         */
        override fun invoke(it: Fragment): ViewModel =
            ViewModelProvider(fragment.requireActivity(), factory)[LotteryViewModel::class.java]
    }
}
