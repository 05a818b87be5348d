/*
 * Inflates a RouletteDetailBinding for the stored owner through BindingUtils in the given mode and
 * returns it typed only as ViewBinding, so callers must cast it to reach its views.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import app.viewbinding2.BindingUtils
import app.viewbinding2.BindingMode
import databinding.RouletteDetailBinding
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class RouletteViewModelResolver(private val owner: ComponentActivity, private val mode: BindingMode) : (ComponentActivity) -> ViewBinding {
    override fun invoke(it: ComponentActivity): ViewBinding {
        return BindingUtils.createActivityBinding(owner, RouletteDetailBinding::class.java, mode)
    }
}
