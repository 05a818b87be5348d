package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import databinding.BankBinding

import g.j_2

import androidx.viewbinding.ViewBinding as a_2

class BankCreateBinding(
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
            BankBinding::class.java,
            mode
        )
        return binding
    }
}
