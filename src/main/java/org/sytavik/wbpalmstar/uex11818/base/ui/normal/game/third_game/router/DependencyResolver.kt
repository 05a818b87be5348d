/*
 * Builds the collapsable router activity's view binding through BindingUtils, using the activity
 * and binding mode given at construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding as UiBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.ActivityZenvoDexRouterCollapsableBinding

class DependencyResolver(
    private val viewModelOwner: ComponentActivity,
    private val bindingMode:BindingMode
) : (ComponentActivity) -> UiBinding {
    /**
     * The owner argument is ignored; the binding is always made for viewModelOwner.
     */
    override fun invoke(owner: ComponentActivity):UiBinding {
        return BindingUtils.createActivityBinding(
            viewModelOwner,
            ActivityZenvoDexRouterCollapsableBinding::class.java,
            bindingMode
        )
    }
}
