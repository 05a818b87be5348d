package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.j_2
import app.quest2.TaskViewModel

class CreateViewModel(val owner: j_2, val factory: ViewModelProvider.Factory) : (j_2) -> ViewModel {

    override fun invoke(storeOwner: j_2): ViewModel {
        return createViewModel(storeOwner)
    }

    /**
     * The storeOwner argument is ignored. The provider returns the TaskViewModel already stored
     * for owner, so factory is used only when none exists yet.
     */
    fun createViewModel(storeOwner: j_2): ViewModel {
        return ViewModelProvider(owner, factory).get(TaskViewModel::class.java)
    }
}
