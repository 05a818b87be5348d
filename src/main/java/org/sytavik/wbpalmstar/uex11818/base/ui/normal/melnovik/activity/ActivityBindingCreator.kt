package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import app.ui.binding.GameBetBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import g.j_2
import androidx.viewbinding.ViewBinding as a_2

class ActivityBindingCreator(
    private val owner: j_2,
    private val bindingMode: BindingMode
) : (j_2) -> a_2 {
    /**
     * Ignores its argument and always builds the binding from the owner given at construction.
     */
    override fun invoke(it: j_2): a_2 {
        return BindingUtils.createActivityBinding(owner, GameBetBinding::class.java, bindingMode)
    }
}
