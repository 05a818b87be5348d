/*
 * Shows game banner cards in a RecyclerView in one of two layouts, chosen by the app's appearance
 * style. onCreateViewHolder reads AppConfig once per holder to pick the day or night binding,
 * which the companion helpers inflate and size through the parent adapter. Each holder's bind runs
 * the same steps: hot marker, background, official tag, status tag, title, then click handling.
 * The two holders differ only in which views they use. onBindViewHolder wraps the adapter position
 * onto the item list, so the list repeats.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding3.TagCardBinding4
import app.binding3.TagItemBinding2
import app.common.PopupManager
import app.common.ViewUtils
import app.common.ScreenUtils
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.updateMargins
import game.status.isHotFirm
import game.status.isOfficialRecommendedFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class GameBannerAdapter3 : GameFirmAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wraps positions past the end of the list back to its start, so the same items repeat.
        // For example, with 5 items, position 12 binds items[2].
        val index = position % items.size
        (holder as GameFirmViewHolder).bind(items[index])
    }

    inner class DayBannerHolder(val binding: TagCardBinding4) : GameFirmViewHolder(binding.root) {

        // 调用白天皮肤的子类
        override fun bind(data: HomeTabPageData) {
            // Any exception is printed and swallowed, so a failure partway through leaves the card
            // with whatever was already bound.
            try {
                val gameFirm = data.gameFirm

                binding.ivImage.setHot(gameFirm.isHotFirm())
                setBackgroundImage(binding.ivImage, gameFirm)

                binding.tagView.isVisible = data.gameFirm.isOfficialRecommendedFirm()
                binding.tagView.updateLayout(false, true)

                bindStatusTag(binding.vCertificationAndMaintainStatusTag, binding.root, gameFirm)

                bindTitle(
                    binding.tvGameBannerInfo,
                    binding.clGameBannerLayout,
                    data,
                    ClassRegistry.getCustomStyleManager().getLiveAlignment(),
                    ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen()
                )

                // Clicks open the game only when a last game code is set. Otherwise the listener
                // is cleared, so a recycled view never keeps the listener from an earlier bind.
                if (GameConfigManager.lastGameCode.isNotEmpty()) {
                    binding.root.setOnClickListener {
                        openGame(data, it)
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun openGame(data: HomeTabPageData, view: View) {
            /**
             * 增加防抖
             */
            ViewUtils.disableBriefly(view)
            // The view is disabled before the game opens, so a second tap in that window does
            // nothing.
            PopupManager.openGameFirmFromHomeTab(view.context, data)
        }
    }

    inner class NightBannerHolder(val binding: TagItemBinding2) : GameFirmViewHolder(binding.root) {

        /**
         * Margins and text size are set in pixels from the screen density once per holder, not on
         * every bind.
         */
        init {
            val card = binding.cvGameBannerLayout
            // 1dp 的像素值，不足 1px 时按 1px 计
            val cardMargin = 1 * ScreenUtils.density()
            card.updateMargins(top = (if (cardMargin > 0f && cardMargin < 1f) 1f else cardMargin).roundToInt())

            val certTag = binding.vCertificationAndMaintainStatusTag
            // Same rule as the card margin: any result between 0 and 1 px is raised to 1 px before
            // rounding. At density 0.75, 0.75 becomes 1.
            val certMargin = 1 * ScreenUtils.density()
            certTag.updateMargins(top = (if (certMargin > 0f && certMargin < 1f) 1f else certMargin).roundToInt())

            val image = binding.ivHot
            // At density 2.0 this gives 16 px. Only values below 1 px are clamped.
            val imageMargin = 8 * ScreenUtils.density()
            image.updateMargins(right = (if (imageMargin > 0f && imageMargin < 1f) 1f else imageMargin).roundToInt())

            // The size is given in raw pixels equal to 10dp, so the user's font scale does not
            // change it.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * ScreenUtils.density())
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val gameFirm = data.gameFirm

                // The night layout shows or hides a separate hot icon, where the day layout calls
                // setHot on the image.
                binding.ivHot.isVisible = data.gameFirm.isHotFirm()
                setBackgroundImage(binding.ivImage, gameFirm)
                binding.officialTag.isVisible = data.gameFirm.isOfficialRecommendedFirm()
                binding.officialTag.updateLayout(false, true)

                bindStatusTag(binding.vCertificationAndMaintainStatusTag, binding.root, gameFirm)
                // In this layout the root view is passed as the title's layout, where the day
                // holder passes its banner layout.
                bindTitle(
                    binding.tvGameBannerInfo,
                    binding.root,
                    data,
                    ClassRegistry.getCustomStyleManager().getLiveAlignment(),
                    ClassRegistry.getCustomStyleManager().getLiveNumbersOfScreen()
                )
                if (GameConfigManager.lastGameCode.isNotEmpty()) {
                    binding.root.setOnClickListener {
                        openGame(data, it)
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun openGame(data: HomeTabPageData, view: View) {
            /**
             * 增加防抖
             */
            ViewUtils.disableBriefly(view)
            PopupManager.openGameFirmFromHomeTab(view.context, data)
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent. The adapter's measureItem sizes the root, with
         * width defaulting to 2.
         */
        fun inflateDayBinding(
            parent: ViewGroup, adapter: GameBannerAdapter3, width: Int = 2
        ): TagCardBinding4 {
            val binding = TagCardBinding4.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            adapter.measureItem(binding.root, parent, width)
            return binding
        }

        fun inflateNightBinding(
            parent: ViewGroup, adapter: GameBannerAdapter3, width: Int = 2
        ): TagItemBinding2 {
            val binding = TagItemBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            adapter.measureItem(binding.root, parent, width)
            return binding
        }
    }

    /**
     * viewType is ignored. The style is read when each holder is created, so holders made before a
     * style change keep their old layout. Any style other than DAY or NIGHT falls back to the day
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameFirmViewHolder {

        return when (AppConfig.getAppearanceStyle()) {


            AppearanceStyle.DAY -> {
                DayBannerHolder(inflateDayBinding(viewGroup, this))
            }

            AppearanceStyle.NIGHT -> {
                NightBannerHolder(inflateNightBinding(viewGroup, this))
            }

            else -> DayBannerHolder(inflateDayBinding(viewGroup, this))

        }
    }
}
