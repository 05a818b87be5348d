package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import g.j_2
import dranodor.promotion.DranoDorViewModel

/**
 * Ignores the argument; ViewModelProvider returns the owner's existing DranoDorViewModel when
 * one exists.
 */
class DranoDorViewModelProvider(private val owner: j_2, private val factory: ViewModelProvider.Factory) : (j_2) -> ViewModel {
    override fun invoke(it: j_2): ViewModel {
        return ViewModelProvider(owner,factory).get(DranoDorViewModel::class.java)
    }
}
