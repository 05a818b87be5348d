/*
 * Supplies a LotteryViewModel scoped to the captured fragment's activity, so fragments in that
 * activity that use the same scope get one shared instance.
 */
package app.bet.odds

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.LotteryViewModel

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        // requireActivity throws if the captured fragment is not attached. The argument passed to
        // invoke is ignored.
        return fragment.requireActivity().let { activity ->
            ViewModelProvider(
                activity,
                factory
            )
        }
            .get(LotteryViewModel::class.java)
    }
}
