/*
 * Shows a two-column grid of tabs above a 1dp divider, and builds a new adapter for the grid each
 * time a tab is selected from code. Call setColors before selectTab: selectTab copies the stored
 * colors into the new adapter, and later setColors calls do not reach an adapter that already
 * exists. After building the grid, selectTab reports the chosen tab through onTabClick with the
 * user-input flag false, while taps reported by the adapter pass true.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.display.screenDensity
import app.ui.binding.ViewTabBinding
import app.ui.util.setHeight
import kotlin.math.roundToInt

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the tab index, that tab's title resource id and whether a tap caused the call; each
     * adapter keeps the value it had at the last selectTab, so a later reassignment reaches taps
     * only after the next selectTab.
     */
    var onTabClick: (Int, Int, Boolean) -> Unit = ::ignoreTabClick
    private var dividerColor: DividerColor = DividerColor(0)
    private var tabColor: TabAdapter.TabColors = TabAdapter.TabColors(0, 0)

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreTabClick(index: Int, data: Int, isUserInput: Boolean) = Unit

    private val binding = ViewTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setupDivider()
    }

    private fun ViewTabBinding.setupDivider() {
        // 1dp in pixels, never rounded down to zero
        val height = (1 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        vDivider.setHeight(height)
    }

    data class DividerColor(val divider: Int) {
        override fun toString() = "Color(divider=$divider)"
    }

    fun selectTab(
        index: Int,
        data: List<TabAdapter.TabItem>,
    ) {
        binding.setupRecycler(index, data, dividerColor, tabColor)
        updateData(data)
        // Throws if index is outside data, because data[index] is not range-checked.
        onTabClick(index, data[index].titleResId, false)
    }


    private fun ViewTabBinding.setupRecycler(
        selectedIndex: Int,
        data: List<TabAdapter.TabItem>,
        dividerColor: DividerColor,
        tabColors: TabAdapter.TabColors,
    ) {
        vDivider.setBackgroundColor(dividerColor.divider)
        rvTabs.layoutManager = GridLayoutManager(rvTabs.context, 2)
        rvTabs.adapter =
            TabAdapter().apply {
                this.onTabClick = this@CustomTabView.onTabClick
                colors = tabColors
                this.selectedIndex = selectedIndex
                setData(data)
            }
    }

    fun setColors(dividerColor: DividerColor, tabColors: TabAdapter.TabColors) {
        this.dividerColor = dividerColor
        this.tabColor = tabColors
    }

    /**
     * Does nothing until selectTab has installed a TabAdapter, since the as? cast yields null
     * before then.
     */
    fun updateData(data: List<TabAdapter.TabItem>) {
        (binding.rvTabs.adapter as? TabAdapter)?.setData(data)
    }
}
