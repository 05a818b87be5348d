package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import databinding.AddBankBinding

import g.j_2

import androidx.viewbinding.ViewBinding as a_2

class AddBankCreateBinding(
    private val owner: j_2,
    private val mode: BindingMode
) : Function1<j_2, a_2> {
    /**
     * The argument is ignored; the binding is always built for the owner captured at construction.
     */
    override fun invoke(
        it: j_2
    ): a_2 {
        val binding = BindingUtils.createActivityBinding(
            owner,
            AddBankBinding::class.java,
            mode
        )
        return binding
    }
}
