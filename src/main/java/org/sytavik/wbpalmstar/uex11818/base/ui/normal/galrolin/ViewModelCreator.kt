package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import app.galrolin.GalroLinViewModel
import kotlin.jvm.functions.Function1

/**
 * Gets the GalroLinViewModel scoped to owner, ignoring the invoke argument. Repeated calls
 * return the same cached instance.
 */
class ViewModelCreator(
        private val owner   : ComponentActivity,
        private val factory : ViewModelProvider.Factory
) : Function1<ComponentActivity, ViewModel> {

    override fun invoke(it : ComponentActivity): ViewModel = ViewModelProvider(owner, factory).get(GalroLinViewModel::class.java)

}
