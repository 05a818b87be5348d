/*
 * Supplies a DrawerMainBinding on demand: invoke ignores its activity argument and always builds
 * the binding through BindingUtils for the activity and BindingMode given to the constructor.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import androidx.activity.ComponentActivity
import app.viewbinding2.BindingUtils
import app.viewbinding2.BindingMode
import app.ui.binding.DrawerMainBinding
import androidx.viewbinding.ViewBinding

class BindingCreator(
    private val owner: ComponentActivity,
    private val mode: BindingMode
) : Function1<ComponentActivity, ViewBinding> {
    override fun invoke(storeOwner: ComponentActivity): ViewBinding {
        return BindingUtils.createActivityBinding(owner, DrawerMainBinding::class.java, mode)
    }
}
