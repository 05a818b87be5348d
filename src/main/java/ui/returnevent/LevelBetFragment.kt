/*
 * Feeds level and bet figures from the activity-scoped ReturnEventViewModel into abstract setters
 * that each subclass implements. onViewCreated starts one observer for ranking and one for
 * validBet on the view lifecycle. Each observer replaces missing parts with defaults, so the
 * setters get non-null text.
 */
package ui.returnevent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase

abstract class LevelBetFragment<T : ViewBinding> : BindingFragmentBase<T>() {

    class BetLevelViewModelSupplier(private val fragment: Fragment) {
        fun createViewModel(it: Fragment): ReturnEventViewModel {
            val activity = fragment.requireActivity() // ✅ Activity scope
            return ViewModelProvider(activity)
                .get(ReturnEventViewModel::class.java)
        }
    }

    private val viewModel: ReturnEventViewModel by
        FragmentBindingProperty { BetLevelViewModelSupplier(this).createViewModel(it) }

    abstract fun setLevels(currentLevel: String, maxLevel: String)
    abstract fun setBetAmounts(betAmount: String, rankUpBetAmount: String)

    fun observeLevels() {
        viewModel.ranking.launchWhen(viewLifecycleOwner) { ranking ->
            ranking?.let {
                // A null level inside a non-null ranking pair becomes "1". A null pair skips the
                // setLevels call entirely.
                val currentLevel = it.first ?: "1"
                val maxLevel = it.second ?: "1"
                setLevels(currentLevel, maxLevel)
            }
        }
    }

    fun observeBetAmounts() {
        viewModel.validBet.launchWhen(viewLifecycleOwner) { betInfo ->
            betInfo?.let {
                // toLong makes each amount a whole number before it becomes text. A null amount
                // becomes "0", and a null pair skips setBetAmounts.
                val betAmount = it.first?.toLong()?.toString() ?: "0"
                val rankUpBetAmount = it.second?.toLong()?.toString() ?: "0"
                setBetAmounts(betAmount, rankUpBetAmount)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLevels()
        observeBetAmounts()
    }
}
