/*
 * Handles chip taps from the adapter by marking only the tapped index as selected in the view's
 * shared chips list, storing that index, refreshing the adapter, then notifying the view's
 * listener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type

import app.callback.ValueCallback2
import prinotia.PrinoTiaAdapter

class ChipSelectListener(
    private val adapter: PrinoTiaAdapter,
    private val view: ChipsBScrollView
) : ValueCallback2<Int> {

    override fun accept(value: Int) {
        selectIndex(value)
    }

    /**
     * An index outside chips clears every selection flag and leaves selectedIndex unchanged.
     */
    private fun selectIndex(i: Int) {
        view.chips.forEachIndexed { index, data ->
            data.isSelected = index == i
            if (data.isSelected)
                view.selectedIndex = index
        }
        adapter.replaceChips(view.chips, false)
        view.listener?.onSelected()
    }
}
