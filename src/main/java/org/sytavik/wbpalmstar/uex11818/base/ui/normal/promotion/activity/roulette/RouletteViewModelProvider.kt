package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.j_2
import app.roulette.RouletteViewModel
import androidx.fragment.app.Fragment

/**
 * Ignores the argument; ViewModelProvider returns the owner's existing RouletteViewModel when one
 * exists.
 */
class RouletteViewModelProvider(private val owner: j_2, private val factory: ViewModelProvider.Factory) : (j_2) -> ViewModel {
    override fun invoke(it: j_2): ViewModel {
        return ViewModelProvider(owner,factory).get(RouletteViewModel::class.java)
    }
}
