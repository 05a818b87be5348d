/*
 * Acts as a function object that creates the activity's view binding, for code that expects a
 * ComponentActivity-to-ViewBinding function.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function1
import app.ui.binding.GalroLinBinding
import androidx.viewbinding.ViewBinding as Binding

/**
 * Builds the GalroLinBinding for owner. The activity passed to invoke is ignored.
 */
class InstanceResolver(
        private val owner: ComponentActivity,
        private val mode : BindingMode
) : Function1<ComponentActivity, Binding> {

    /**
     * Passes the fixed GalroLinBinding class and the mode chosen at construction to BindingUtils.
     */
    override fun invoke(it : ComponentActivity): Binding = BindingUtils.createActivityBinding(owner, GalroLinBinding::class.java, mode)

}
