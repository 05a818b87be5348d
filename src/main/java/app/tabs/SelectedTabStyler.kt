/*
 * Restyles the live gaming menu after the base fragment's setup: the style manager styles the icon
 * and title, and the gaming table gets a two-state tab color list.
 */
package app.tabs

import android.content.res.ColorStateList
import android.graphics.Color
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuLiveGamingTableBinding
import app.homemenu.live.LiveGamingMenuFragment
import app.theme.ClassRegistry
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.R.color as ColorResIds

class SelectedTabStyler : LiveGamingMenuFragment() {
    override fun setupView(binding: ViewHomeMenuLiveGamingTableBinding) {
        super.setupView(binding)
        ClassRegistry.customStyleManager.styleLiveIconAndTitle(binding.ivIcon, binding.tvTitle)
        // ColorStateList uses the first state set that matches, so the selected entry comes before
        // the negated one; parseColor throws if the main color string is not a valid color.
        binding.gamingTable.setCustomTab(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    Color.parseColor(ClassRegistry.customStyleManager.getMainColor()),
                    ContextCompat.getColor(
                        binding.gamingTable.context,
                        ColorResIds.unselectedTab
                    )
                )
            )
        )
    }
}
