package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.j_2
import brivotia.BrivoTiaViewModel

class ViewModelCreator(
    private val owner: j_2,
    private val factory: ViewModelProvider.Factory
) : (j_2) -> ViewModel {
    /**
     * Ignores its argument; ViewModelProvider returns the existing BrivoTiaViewModel for this
     * owner if one was already created.
     */
    override fun invoke(it: j_2): ViewModel {
        return ViewModelProvider(owner, factory).get(BrivoTiaViewModel::class.java)
    }
}
