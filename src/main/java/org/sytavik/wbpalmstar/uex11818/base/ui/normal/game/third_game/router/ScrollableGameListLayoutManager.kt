/*
 * A linear layout manager that blocks vertical scrolling while the list's selected indicator is
 * marked selected.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RouterListBinding

class ScrollableGameListLayoutManager protected constructor(): LinearLayoutManager(null) {
    /**
     * This must be assigned before the first scroll check.
     */
    lateinit var binding: RouterListBinding
    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && !binding.selectedIndicator.isSelected
    }
}
