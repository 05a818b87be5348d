/*
 * Draws a row of page indicator bars whose number comes only from setItemCount, with no data
 * behind each item. onBindViewHolder compares each position with selectedPosition: the selected
 * bar is 16 dp wide and takes a theme color looked up by name, and the others are 8 dp wide and
 * use a fixed color. setSelectedPosition redraws only the old and new bars, while setItemCount
 * redraws all of them.
 */
package app.deposit.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.math.MathUtils
import app.theme.AppConfig
import app.ui.binding.ImageOnlyBinding
import app.ui.util.getColorOrNull
import app.ui.util.setViewBackgroundColor
import app.ui.util.setWidth
import app.ui.util.updateMargins
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class TabIndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * It is not reset by setItemCount, so if it is at or beyond the new count, no bar is drawn as
     * selected.
     */
    private var selectedPosition = 0
    private var itemCount = 0
    
    inner class TabViewHolder(private val binding: ImageOnlyBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Width, color and margins are set again on every bind, because a recycled view may still
         * hold the other state.
         */
        fun setSelected(isSelected: Boolean) {
            val view = binding.secondImage
            if (isSelected) {
                // dp 转 px，(0, 1) 之间的值按 1 处理
                val widthPx = 16 * FontUtils.getDensity()
                view.setWidth(MathUtils.roundToInt(if (widthPx > 0f && widthPx < 1f) 1f else widthPx))
                // Under the "ph" theme the color name gets the appearance and skin suffixes; other
                // themes use the deposit indicator name with the skin suffix only.
                view.setViewBackgroundColor(
                    if (AppConfig.countryTheme == "ph") {
                        "ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix()
                    } else {
                        "deposit_indicator".addSkinColorSuffix()
                    },
                )
            } else {
                val widthPx = 8 * FontUtils.getDensity()
                view.setWidth(MathUtils.roundToInt(if (widthPx > 0f && widthPx < 1f) 1f else widthPx))
                view.setBackgroundColor(
                    if (AppConfig.countryTheme == "ph") {
                        // When no color exists for the suffixed name, getColorOrNull gives null
                        // and the fixed color is used instead.
                        view.context.getColorOrNull("ph_main_card".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.parseColor("#e8ebef")
                    } else {
                        Color.parseColor("#e8ebef")
                    },
                )
            }
            // A 1 dp margin on each side; at a density of 0.5 it is 0.5 px, which becomes 1f
            // before rounding.
            val startMarginPx = 1 * FontUtils.getDensity()
            val startMargin = MathUtils.roundToInt(if (startMarginPx > 0f && startMarginPx < 1f) 1f else startMarginPx)
            val endMarginPx = 1 * FontUtils.getDensity()
            val endMargin = MathUtils.roundToInt(if (endMarginPx > 0f && endMarginPx < 1f) 1f else endMarginPx)
            view.updateMargins(
                startMargin,
                0,
                endMargin,
                0,
            )
        }
    }
    
    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {
        // The old index is saved first so that both bars can be redrawn; if the position is
        // unchanged, the same bar is simply notified twice.
        val oldPosition = selectedPosition
        selectedPosition = position
        
        // 刷新旧位置和新位置
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
    
    /**
     * 设置数据量
     */
    fun setItemCount(count: Int) {
        // With no data list behind the bars, the count alone drives getItemCount, so the whole row
        // is redrawn.
        itemCount = count
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int = itemCount
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageOnlyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            holder.setSelected(position == selectedPosition)
        }
    }
}
