package org.sytavik.wbpalmstar.uex11818.ui.money.get

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.j_2
import app.quest2.DepositViewModel

class ViewModelCreator(
    private val owner: j_2, private val factory: ViewModelProvider.Factory
) : Function1<j_2, ViewModel> {
    /**
     * The argument is ignored; the provider always works on the captured owner, not on the one
     * passed in.
     */
    override fun invoke(vm: j_2): ViewModel {
        return ViewModelProvider(owner, factory).get(DepositViewModel::class.java)
    }
}
