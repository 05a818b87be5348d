package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import brivotia.BrivoTiaViewModel

class ViewModelCreator(
    private val owner: ComponentActivity,
    private val factory: ViewModelProvider.Factory
) : (ComponentActivity) -> ViewModel {
    /**
     * Ignores its argument; ViewModelProvider returns the existing BrivoTiaViewModel for this
     * owner if one was already created.
     */
    override fun invoke(it: ComponentActivity): ViewModel {
        return ViewModelProvider(owner, factory).get(BrivoTiaViewModel::class.java)
    }
}
