package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import g.j_2

import app.quest2.AccountViewModel

class BankProvideAccountViewModel(
    private val owner: j_2,
    private val factory: ViewModelProvider.Factory
) : Function1<j_2, ViewModel> {
    /**
     * The argument is ignored; ViewModelProvider reuses an existing AccountViewModel in the
     * owner's store before using the factory.
     */
    override fun invoke(
        it: j_2
    ): ViewModel {
        return ViewModelProvider(owner, factory).get(AccountViewModel::class.java)
    }
}
