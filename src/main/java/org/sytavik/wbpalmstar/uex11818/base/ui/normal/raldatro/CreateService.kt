/*
 * Creates an ActivityRewardRecoveryBinding for owner through BindingUtils with mode, each time it
 * is invoked as a function.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import binding.ActivityRewardRecoveryBinding
import androidx.activity.ComponentActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.viewbinding.ViewBinding

class CreateService(
    val owner: ComponentActivity,
    val mode: BindingMode,
) : (ComponentActivity) -> ViewBinding {

    /**
     * storeOwner is not read; the binding always targets owner.
     */
    override fun invoke(storeOwner: ComponentActivity): ViewBinding {
        return BindingUtils.createActivityBinding(owner, ActivityRewardRecoveryBinding::class.java, mode)
    }
}
