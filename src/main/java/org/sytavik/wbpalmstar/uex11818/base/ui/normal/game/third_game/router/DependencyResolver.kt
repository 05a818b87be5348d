package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import activity.OwnerActivity
import androidx.viewbinding.ViewBinding as UiBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.ActivityZenvoDexRouterCollapsableBinding

class DependencyResolver(
    private val viewModelOwner: OwnerActivity,
    private val bindingMode:BindingMode
) : (OwnerActivity) -> UiBinding {
    /**
     * The owner argument is ignored; the binding is always built for the constructor's
     * viewModelOwner using bindingMode.
     */
    override fun invoke(owner: OwnerActivity):UiBinding {
        return BindingUtils.createActivityBinding(
            viewModelOwner,
            ActivityZenvoDexRouterCollapsableBinding::class.java,
            bindingMode
        )
    }
}
