/*
 * Builds a GameBetBinding for the activity given at construction, as a function object usable
 * wherever a ComponentActivity-to-ViewBinding factory is expected.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import app.ui.binding.GameBetBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

class ActivityBindingCreator(
    private val owner: ComponentActivity,
    private val bindingMode: BindingMode
) : (ComponentActivity) -> ViewBinding {
    override fun invoke(it: ComponentActivity): ViewBinding {
        // The argument is ignored, so owner and bindingMode alone decide which binding is created.
        return BindingUtils.createActivityBinding(owner, GameBetBinding::class.java, bindingMode)
    }
}
