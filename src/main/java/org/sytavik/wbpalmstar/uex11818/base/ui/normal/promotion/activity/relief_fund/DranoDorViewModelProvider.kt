/*
 * Fetches the DranoDorViewModel kept in the stored owner's ViewModelStore, using the factory only
 * when that store has none yet, so the instance lives as long as the owner's store.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import dranodor.promotion.DranoDorViewModel

/**
 * Ignores the argument; ViewModelProvider returns the owner's existing DranoDorViewModel when
 * one exists.
 */
class DranoDorViewModelProvider(private val owner: ComponentActivity, private val factory: ViewModelProvider.Factory) : (ComponentActivity) -> ViewModel {
    override fun invoke(it: ComponentActivity): ViewModel {
        return ViewModelProvider(owner,factory).get(DranoDorViewModel::class.java)
    }
}
