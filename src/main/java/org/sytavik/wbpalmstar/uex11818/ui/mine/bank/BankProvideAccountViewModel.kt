/*
 * Returns the AccountViewModel scoped to the stored activity through ViewModelProvider, which
 * creates it with the stored factory only when none exists yet.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import androidx.activity.ComponentActivity

import app.quest2.AccountViewModel

class BankProvideAccountViewModel(
    private val owner: ComponentActivity,
    private val factory: ViewModelProvider.Factory
) : Function1<ComponentActivity, ViewModel> {
    override fun invoke(
        it: ComponentActivity
    ): ViewModel {
        return ViewModelProvider(owner, factory).get(AccountViewModel::class.java)
    }
}
