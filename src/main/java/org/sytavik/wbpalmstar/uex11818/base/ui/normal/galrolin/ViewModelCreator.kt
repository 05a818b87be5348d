package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.HostActivity
import app.galrolin.GalroLinViewModel
import kotlin.jvm.functions.Function1

/**
 * Gets the GalroLinViewModel scoped to owner, ignoring the invoke argument. Repeated calls
 * return the same cached instance.
 */
class ViewModelCreator(
        private val owner   : HostActivity,
        private val factory : ViewModelProvider.Factory
) : Function1<HostActivity, ViewModel> {

    override fun invoke(it : HostActivity): ViewModel = ViewModelProvider(owner, factory).get(GalroLinViewModel::class.java)

}
