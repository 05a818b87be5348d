package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import app.viewbinding2.BindingUtils as c_2
import app.viewbinding2.BindingMode as d_2
import databinding.RouletteDetailBinding
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding as a_2

/**
 * The invoke argument is ignored; binding always resolves against the constructor owner.
 */
class RouletteViewModelResolver(private val owner: ComponentActivity, private val mode: d_2) : (ComponentActivity) -> a_2 {
    override fun invoke(it: ComponentActivity): a_2 {
        return c_2.createActivityBinding(owner, RouletteDetailBinding::class.java, mode)
    }
}
