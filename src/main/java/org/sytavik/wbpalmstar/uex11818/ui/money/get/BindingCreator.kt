package org.sytavik.wbpalmstar.uex11818.ui.money.get

import app.viewbinding2.c_2
import app.viewbinding2.d_2
import androidx.activity.ComponentActivity
import org.sytavik.wbpalmstar.uex11818.databinding.DrawerMainBinding
import y5.ViewBinding

class BindingCreator(
    private val owner: ComponentActivity,
    private val mode: d_2
) : Function1<ComponentActivity, ViewBinding> {
    /**
     * The argument is ignored; the binding is always built for the owner given at construction.
     */
    override fun invoke(storeOwner: ComponentActivity): ViewBinding {
        return c_2.d(owner, DrawerMainBinding::class.java, mode)
    }
}
