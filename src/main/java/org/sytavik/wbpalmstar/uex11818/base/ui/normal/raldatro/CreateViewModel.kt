/*
 * Supplies a TaskViewModel as a function object; invoke delegates to createViewModel, which uses
 * owner and factory.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import app.quest2.TaskViewModel

class CreateViewModel(val owner: ComponentActivity, val factory: ViewModelProvider.Factory) : (ComponentActivity) -> ViewModel {

    override fun invoke(storeOwner: ComponentActivity): ViewModel {
        return createViewModel(storeOwner)
    }

    fun createViewModel(storeOwner: ComponentActivity): ViewModel {
        // Looks up owner's ViewModelStore, so repeat calls reuse one instance while it lives;
        // storeOwner is unused.
        return ViewModelProvider(owner, factory).get(TaskViewModel::class.java)
    }
}
