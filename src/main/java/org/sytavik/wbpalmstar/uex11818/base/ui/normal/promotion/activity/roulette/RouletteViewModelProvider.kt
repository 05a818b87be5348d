/*
 * Fetches the RouletteViewModel kept in the stored owner's ViewModelStore, creating it with the
 * factory only if absent; the invoke argument plays no part, so repeated calls return one
 * instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import app.roulette.RouletteViewModel
import androidx.fragment.app.Fragment

class RouletteViewModelProvider(private val owner: ComponentActivity, private val factory: ViewModelProvider.Factory) : (ComponentActivity) -> ViewModel {
    override fun invoke(it: ComponentActivity): ViewModel {
        return ViewModelProvider(owner,factory).get(RouletteViewModel::class.java)
    }
}
