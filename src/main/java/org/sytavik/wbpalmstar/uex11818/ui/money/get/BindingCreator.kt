package org.sytavik.wbpalmstar.uex11818.ui.money.get

import app.viewbinding2.BindingUtils as c_2
import app.viewbinding2.BindingMode as d_2
import g.j_2
import app.ui.binding.DrawerMainBinding
import androidx.viewbinding.ViewBinding

class BindingCreator(
    private val owner: j_2,
    private val mode: d_2
) : Function1<j_2, ViewBinding> {
    /**
     * The argument is ignored; the binding is always built for the owner given at construction.
     */
    override fun invoke(storeOwner: j_2): ViewBinding {
        return c_2.createActivityBinding(owner, DrawerMainBinding::class.java, mode)
    }
}
