package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quest2.SignalViewModel

class GameBetViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) {

    fun loadViewModel(it: Fragment): ViewModel {
        // Scoped to the activity, so every fragment in it shares one SignalViewModel.
        return ViewModelProvider(fragment.requireActivity(), factory)[SignalViewModel::class.java]
    }
}
