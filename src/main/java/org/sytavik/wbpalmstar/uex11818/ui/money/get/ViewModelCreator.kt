/*
 * Fetches the DepositViewModel through a ViewModelProvider built on the constructor's owner and
 * factory, ignoring the invoke argument, so repeated calls on one owner return the same stored
 * instance.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import app.quest2.DepositViewModel

class ViewModelCreator(
    private val owner: ComponentActivity, private val factory: ViewModelProvider.Factory
) : Function1<ComponentActivity, ViewModel> {
    override fun invoke(activity: ComponentActivity): ViewModel {
        return ViewModelProvider(owner, factory).get(DepositViewModel::class.java)
    }
}
