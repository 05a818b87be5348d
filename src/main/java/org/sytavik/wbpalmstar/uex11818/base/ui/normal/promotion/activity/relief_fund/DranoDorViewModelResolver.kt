/*
 * Inflates an ActivityDranoDorBinding for the stored owner through BindingUtils in the given mode
 * and returns it typed only as ViewBinding, so callers must cast it to reach its views.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import app.viewbinding2.BindingUtils
import app.viewbinding2.BindingMode
import app.ui.binding.ActivityDranoDorBinding
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class DranoDorViewModelResolver(private val owner: ComponentActivity, private val mode: BindingMode) : (ComponentActivity) -> ViewBinding {
    override fun invoke(it: ComponentActivity): ViewBinding {
        return BindingUtils.createActivityBinding(owner, ActivityDranoDorBinding::class.java, mode)
    }
}
