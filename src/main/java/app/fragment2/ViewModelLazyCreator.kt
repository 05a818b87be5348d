/*
 * Function object that fetches DepositViewModel through a ViewModelProvider scoped to the stored
 * fragment and built with the stored factory.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.DepositViewModel

class ViewModelLazyCreator(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    fun createViewModel(it: Fragment): ViewModel {
        // ViewModelProvider hands back the instance already in the fragment's store, so repeated
        // calls share one view model.
        return ViewModelProvider(
            fragment,
            factory
        ).get(DepositViewModel::class.java)
    }

    override fun invoke(it: Fragment): ViewModel = createViewModel(it)
}
