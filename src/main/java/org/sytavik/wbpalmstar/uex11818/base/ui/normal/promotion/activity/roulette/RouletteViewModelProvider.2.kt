package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.roulette.RouletteViewModel

class RouletteViewModelProvider(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {
    /**
     * The argument is ignored. The ViewModel is scoped to the activity, so every fragment there
     * shares one RouletteViewModel.
     */
    override fun invoke(it: Fragment): ViewModel = ViewModelProvider(
        fragment.requireActivity(), factory
    )[RouletteViewModel::class.java]
}
