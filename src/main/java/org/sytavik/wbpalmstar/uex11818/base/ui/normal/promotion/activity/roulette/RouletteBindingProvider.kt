/*
 * Supplies a factory that inflates RouletteFragmentBinding through BindingUtils with the stored
 * parent, attach flag and binding mode.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.RouletteFragmentBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class RouletteBindingProvider(
    private val fragment: Fragment,
    private val group: ViewGroup?,
    private val attach: Boolean,
    private val mode: BindingMode
) : (Fragment) -> ViewBinding {
    /**
     * The fragment argument is ignored; the binding is built for the fragment given at
     * construction.
     */
    override fun invoke(it: Fragment): ViewBinding = BindingUtils.createFragmentBinding(
        fragment, RouletteFragmentBinding::class.java,
        group, attach, mode
    )
}
