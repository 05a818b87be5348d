/*
 * Supplies the item views for a home-tab banner list of game firms, choosing a day or night layout
 * from the app's appearance style when each holder is created. Both holders bind a HomeTabPageData
 * through the same steps: hot marker, optional title colour, background image, status tags, title
 * layout, and a click that opens the firm. appendItems grows the shared items list and may trim
 * its oldest entries, and binding reads that list by position modulo its size.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.TagCardBinding
import app.binding3.TagItemBinding
import app.common.ViewUtils
import app.common.openGameFirmFromHomeTab
import app.display.FontUtils as DisplayScale
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.updateMargins
import game.status.isHotFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class GameBannerAdapter4 : GameFirmAdapter() {

    inner class DayViewHolder(val binding: TagCardBinding) : GameFirmViewHolder(binding.root) {

        override fun bind(data: HomeTabPageData) {
            // Any exception during binding is printed and the remaining steps are skipped, so a
            // failing item leaves the holder partly bound instead of crashing the list.
            try {
                val firm = data.gameFirm
                binding.run {
                    ivImage.setHot(firm.isHotFirm)
                    // The custom colour is applied only when the configured string is non-blank.
                    // If Color.parseColor rejects the string, it is printed and skipped, so the
                    // remaining steps, including the click listener, still run.
                    if (!ClassRegistry.getCustomStyleManager().getLiveTitleColor().isBlank()) try { tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getLiveTitleColor())) } catch (e: IllegalArgumentException) { e.printStackTrace() }
                    setBackgroundImage(ivImage, firm, true)
                    bindStatusTags(vCertificationAndMaintainStatusTag, root, firm)
                    bindTitleLayout(tvGameBannerInfo, clGameBannerLayout, data, ClassRegistry.getCustomStyleManager().getLiveAlignment(), ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen())
                    // The listener is cleared when lastGameCode is empty because holders are
                    // recycled; without the else branch a holder could keep the click of a
                    // previously bound item.
                    if (GameConfigManager.lastGameCode.isNotEmpty()) root.setOnClickListener { openGame(data, it) } else root.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Called from the root's click listener with the clicked view, which is disabled briefly
         * before the launch runs on its context.
         */
        fun openGame(data: HomeTabPageData, view: View) {
            ViewUtils.disableBriefly(view)
            view.context.openGameFirmFromHomeTab(data)
        }
    }

    inner class NightViewHolder(val binding: TagItemBinding) : GameFirmViewHolder(binding.root) {

        init {
            // Scaled values between 0 and 1 are raised to 1 before rounding
            binding.cvGameBannerLayout.updateMargins(top = (1 * DisplayScale.getScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
            binding.vCertificationAndMaintainStatusTag.updateMargins(top = (1 * DisplayScale.getScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
            binding.ivHot.updateMargins(right = (8 * DisplayScale.getScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
            // The size is in raw pixels, so it follows DisplayScale and not the system font scale;
            // a scale of 1.5 gives 15 px.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DisplayScale.getScale())
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val firm = data.gameFirm
                binding.run {
                    // Here the hot marker is a separate view switched to GONE when the firm isn't
                    // hot, so it takes no space.
                    ivHot.visibility = if (data.gameFirm.isHotFirm) View.VISIBLE else View.GONE
                    if (!ClassRegistry.getCustomStyleManager().getLiveTitleColor().isBlank()) try { tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getLiveTitleColor())) } catch (e: IllegalArgumentException) { e.printStackTrace() }
                    setBackgroundImage(ivImage, firm)
                    bindStatusTags(vCertificationAndMaintainStatusTag, root, firm)
                    bindTitleLayout(tvGameBannerInfo, root, data, ClassRegistry.getCustomStyleManager().getLiveAlignment(), ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen())
                    if (GameConfigManager.lastGameCode.isNotEmpty()) root.setOnClickListener { openGame(data, it) } else root.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openGame(data: HomeTabPageData, view: View) {
            ViewUtils.disableBriefly(view)
            view.context.openGameFirmFromHomeTab(data)
        }
    }

    fun appendItems(newDataList: List<HomeTabPageData>, keepAll: Boolean) {
        with(items) {
            addAll(newDataList) // 添加数据
            // The start index is read after addAll, so it equals the old size: with 6 old items
            // and 4 new, positions 6 to 9 are announced.
            notifyItemRangeInserted(size - newDataList.size, newDataList.size)
            if (keepAll) return@with // 如果以前的数据保留，则不移除数据
            // Trimming keeps the list near twice the batch: 6 old plus 4 new makes 10, which
            // exceeds 8, so the first 4 are removed and 6 remain. An empty batch inserts and
            // removes nothing.
            if (size > newDataList.size * 2) {
                // 大于两倍，移除一倍数据
                subList(0, newDataList.size).clear()
                notifyItemRangeRemoved(0, newDataList.size)
            }
        }
    }

    fun bindItem(holder: GameFirmViewHolder, position: Int) {
        // The position wraps by the list size; with 5 items, position 7 binds item 2.
        items[position % items.size].let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameFirmViewHolder {
        // The style is read each time a holder is created and viewType is ignored; any style other
        // than NIGHT gets the day layout.
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DayViewHolder(viewGroup.createDayBinding(this, ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen()))
            AppearanceStyle.NIGHT -> NightViewHolder(viewGroup.createNightBinding(this, ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen()))
            else -> DayViewHolder(viewGroup.createDayBinding(this, ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen()))
        }
    }

    override fun onBindViewHolder(holder: GameFirmViewHolder, position: Int) {
        bindItem(holder, position)
    }


    companion object {
        /**
         * Inflated with attachToRoot false because the list attaches the item itself;
         * updateItemLayoutSize then sizes the root from the parent and the live screens count
         * passed as layoutType.
         */
        private fun ViewGroup.createDayBinding(adapter: GameBannerAdapter4, layoutType: Int): TagCardBinding = TagCardBinding.inflate(LayoutInflater.from(context), this, false).apply {
            adapter.updateItemLayoutSize(root, this@createDayBinding, layoutType)
        }

        private fun ViewGroup.createNightBinding(adapter: GameBannerAdapter4, layoutType: Int): TagItemBinding = TagItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
            adapter.updateItemLayoutSize(root, this@createNightBinding, layoutType)
        }
    }
}
