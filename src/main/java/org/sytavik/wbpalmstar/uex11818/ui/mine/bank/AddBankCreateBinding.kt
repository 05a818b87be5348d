/*
 * A function object that builds an AddBankBinding through BindingUtils.createActivityBinding,
 * using the activity and BindingMode given at construction.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import databinding.AddBankBinding

import androidx.activity.ComponentActivity

import androidx.viewbinding.ViewBinding

class AddBankCreateBinding(
    private val owner: ComponentActivity,
    private val mode: BindingMode
) : Function1<ComponentActivity, ViewBinding> {
    /**
     * The argument is unused; the binding is always built for the stored owner.
     */
    override fun invoke(
        it: ComponentActivity
    ): ViewBinding {
        return BindingUtils.createActivityBinding(
            owner,
            AddBankBinding::class.java,
            mode
        )
    }
}
