/*
 * Builds the home-tab banner grid for game firms: each cell shows a firm image, hot, official,
 * certification and maintenance tags, and a caption whose colour, alignment and position come from
 * the custom style settings. onCreateViewHolder reads AppConfig.appearanceStyle once per holder
 * and builds a NightViewHolder only for NIGHT, otherwise a DayViewHolder, with a height chosen by
 * layout type. onBindViewHolder hands the position to the holder's bind, which reads the item,
 * sets tags and caption through the shared bindBannerInfo, rebuilds caption constraints, and loads
 * the image. Style lookups all key on the shared categoryName, and every size is a design value
 * times FontUtils.getScreenScale() converted through toPixel.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.display.FontUtils
import app.binding3.TagItemBinding
import app.binding3.RecommendTagCardBinding
import app.common.PopupManager
import app.common.ViewVisibilityUtils
import app.category.CategoryListAdapter
import game.status.isHotFirm
import game.status.isFirmSysClosed
import game.status.isCertified
import game.status.isOfficialRecommendedFirm
import zenvodex.GameLauncher
import app.image.ImagePlaceholders
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * 把按屏幕比例换算后的尺寸转成所需的数值类型，0 到 1 之间的正数在取整前按 1 处理
 */
private inline fun <reified T : Number> Float.toPixel(): T {
    // Only Int and Long use this clamped value: 0.4f becomes Int 1 instead of 0. Zero and
    // negatives are not clamped, so 0f gives 0 and -0.4f rounds to 0.
    val value = if (this > 0f && this < 1f) 1f else this
    // The branch is picked from the reified type argument, so each call site fixes the result
    // type; a type other than these four throws at run time.
    return when (T::class) {
        // Float and Double return the unclamped, unrounded product, so toPixel<Float>() of 0.4f
        // stays 0.4f.
        Float::class -> this as T
        Double::class -> this.toDouble() as T
        // roundToInt rounds half up: 238.5f becomes 239.
        Int::class -> value.roundToInt() as T
        Long::class -> value.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * 三方游戏列表adapter
 */
class GameBannerAdapter2 : CategoryListAdapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * This is a single mutable static shared by every adapter instance and holder. All text
         * colour, layout type and alignment lookups read it at bind or create time, so changing it
         * restyles only cells created or bound afterwards.
         */
        @JvmField
        var categoryName : String = HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
    }

    /**
     * This is inner, so each holder can call the adapter's getItem directly. It holds the caption
     * logic that both day and night holders call from bind.
     */
    abstract inner class BaseViewHolder(itemView: View) : app.base.BaseViewHolder(itemView) {

        fun bindBannerInfo(bannerInfo: TextView, item: HomeTabPageData?) {
            // The icon name is resolved from the item's category and firm codes. Every listed name
            // and the else branch call the same applyLiveStyle, so the caption gets the live style
            // for any result, including a null item.
            when (GameConfigManager.getZenvoDexIconNameFromLocal(
                GameConfigManager.ZenvoDexIconType.HOME,
                item?.gameFirm?.gameCateCode,
                item?.gameFirm?.firmCode,
                true
            )) {
                "live_casino" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_cglive" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_seamlessgame_casino" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_cglive_s" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_60" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_dg" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_sa" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_we" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_wm" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_1921" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_agin" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_live" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_awc_s" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_101" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_awc" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_evo" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_via" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                "live_smglive" -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }

                else -> {
                    ViewVisibilityUtils.applyLiveStyle(bannerInfo)
                }
            }

            // The caption text is set on every bind, so a recycled view never keeps another firm's
            // text. firmCode is passed as null when the item or its gameFirm is null.
            bannerInfo.text = GameLauncher.getDebtText(bannerInfo.context, item?.gameFirm?.firmCode)
            // This runs after the text is set, so hiding wins over the style and text applied
            // above for as long as the global flag is on.
            if (AppConfigManager.isFeaturesHiding) {
                ViewVisibilityUtils.hideView(bannerInfo)
            }
        }
    }

    /**
     * 白天模式的view holder
     */
    inner class DayViewHolder(private val binding: TagItemBinding) : BaseViewHolder(binding.root) {
        /**
         * This is rewritten on every bind from the firm's closed state and then passed to the
         * status tag view, so it always reflects the last bound item.
         */
        private var maintained = false

        /**
         * The listener is attached once per holder, not per bind. It looks up the item at click
         * time through bindingAdapterPosition, so a recycled holder opens the firm it currently
         * shows.
         */
        init {
            binding.ivImage.setOnClickListener {
                onItemClick(this@GameBannerAdapter2, this@DayViewHolder, it)
            }
        }

        /**
         * A null item at that position makes the click do nothing.
         */
        fun onItemClick(adapter: GameBannerAdapter2, viewHolder: DayViewHolder, it: View) {
            val item = adapter.getItem(viewHolder.bindingAdapterPosition) as HomeTabPageData?
            item?.let { data ->
                PopupManager.openGameFirmFromHomeTab(it.context, data)
            }
        }

        /**
         * Each visual part is set on both branches every time (visible or gone, tag states,
         * constraints), because the holder is recycled and would otherwise keep the previous
         * firm's state.
         */
        override fun bind(position: Int) {
            val item = getItem(position) as HomeTabPageData?

            binding.ivImage.setHot(item?.gameFirm.isHotFirm())
            // Only a non-blank colour is applied. A non-blank string that Color.parseColor cannot
            // read is printed and skipped. A blank value leaves the text colour from the
            // previous bind or from the layout.
            if (ClassRegistry.customStyleManager.getTextColor(categoryName).isNotBlank()) {
                try {
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getTextColor(categoryName)))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

            // Visibility is set before updateLayout so the tag lays itself out in its final state.
            binding.officialTag.apply {
                visibility = if (item?.gameFirm.isOfficialRecommendedFirm()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                updateLayout(false, true)
            }

            // certified may be null; the ==true check below maps null to false.
            val certified = item?.gameFirm.isCertified()
            maintained = item?.gameFirm.isFirmSysClosed()
            binding.certTag.setStatusTags(certified==true,maintained)
            // The overlay is only set up when the current global style is NIGHT. This holder is
            // created for DAY and every other style except NIGHT, so this runs only if the style
            // changed to NIGHT after creation.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT){
                binding.certTag.setupMaintainOverlay(binding.root)
            }
            // Layout types 2 and 3 stretch the caption across the full width; every other value
            // pins it to one side by alignment. This split differs from the 1 or 2 height split in
            // onCreateViewHolder.
            when (ClassRegistry.customStyleManager.getLayoutType(categoryName)) {
                2, 3 -> {
                    applyDefaultBannerLayout(binding)
                }

                else -> {
                    // 按对齐方式设置文字的水平与底部偏移
                    applyBannerLayout(binding, ClassRegistry.customStyleManager.getAlignment(categoryName))
                }
            }
            // The caption text, style and hiding are applied after the constraints, so a hidden
            // caption stays hidden whatever layout was chosen.
            bindBannerInfo(binding.tvGameBannerInfo, item)


            // The same icon name used for the caption style is used as the image file name, so
            // caption and image always refer to the same firm entry.
            binding.ivImage.loadInto(
                OnlineResourceManager.onlineRes(
                    theme = "vn_custom",
                    appearanceStyle = AppConfig.appearanceStyle,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        item?.gameFirm?.gameCateCode,
                        item?.gameFirm?.firmCode,
                        true
                    )
                ), placeholders = ImagePlaceholders.DEFAULT
            )
        }

        /**
         * The constraints are rebuilt from a clone of the current content layout. Start, end and
         * top are cleared first so constraints from the XML or a previous bind cannot pull the
         * caption to both sides.
         */
        private fun applyBannerLayout(view: TagItemBinding, alignment: String) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(view.clGameBannerContent)
            // 清除所有可能的约束
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.START)
            // Bottom is not cleared here because the connect call below replaces it.
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.TOP)
            // 重新设置约束
            if (alignment == "leading") {
                // Only the exact string "leading" pins to start. Any other value, including blank,
                // falls to the end side. Example: scale 0.03 gives 20 × 0.03 = 0.6, which toPixel
                // turns into 1 px.
                constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, (20f * FontUtils.getScreenScale()).toPixel<Int>())
            } else {
                constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END, (20f * FontUtils.getScreenScale()).toPixel<Int>())
            }
            // The bottom margin is 10 × scale: at scale 1.5 that is 15 px.
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                (10f * FontUtils.getScreenScale()).toPixel<Int>()
            )
            // applyTo writes the set back to the same content layout it was cloned from. Without
            // it, none of the changes above take effect.
            constraintSet.applyTo(view.clGameBannerContent)
        }
        /**
         * The width is set to 0 (match constraint) between both parent sides, and the bottom is
         * pinned. The 10 × scale bottom offset matches the aligned layout.
         */
        private fun applyDefaultBannerLayout(view: TagItemBinding) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(view.clGameBannerContent)
            // 清除所有可能的约束
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.TOP)
            // 重新设置约束
            constraintSet.constrainWidth(view.tvGameBannerInfo.id, 0)
            // Both sides are connected with no margin, so together with width 0 the caption fills
            // the parent's width.
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END)
            // This uses the same bottom rule as applyBannerLayout, so switching layout type never
            // moves the caption vertically.
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                (10f * FontUtils.getScreenScale()).toPixel<Int>()
            )
            constraintSet.applyTo(view.clGameBannerContent)
        }
    }

    /**
     * 黑夜模式的view holder
     */
    inner class NightViewHolder(private val binding: RecommendTagCardBinding) : BaseViewHolder(binding.root) {
        /**
         * This is refreshed on each bind from the firm's closed state, the same way as in
         * DayViewHolder.
         */
        private var maintained = false
        /**
         * The margins and text size are fixed once per holder from the scale at creation, so a
         * later scale change affects only new holders. Example: scale 2 gives 2 px top margins, a
         * 16 px right margin on the hot icon, and 20f px text.
         */
        init {
            binding.ivImage.setOnClickListener {
                onItemClick(this@GameBannerAdapter2, this@NightViewHolder, it)
            }
            binding.cvGameBannerLayout.setMargins(top = (1f * FontUtils.getScreenScale()).toPixel<Int>())
            binding.vCertificationAndMaintainStatusTag.setMargins(top = (1f * FontUtils.getScreenScale()).toPixel<Int>())
            binding.ivHot.setMargins(right = (8f * FontUtils.getScreenScale()).toPixel<Int>())
            // COMPLEX_UNIT_PX treats the value as raw pixels. toPixel<Float> keeps fractions, so
            // 10 × 0.05 gives 0.5f px, not 1.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (10f * FontUtils.getScreenScale()).toPixel<Float>())
        }

        /**
         * This mirrors DayViewHolder.onItemClick: a null item at the click-time position is
         * ignored.
         */
        fun onItemClick(adapter: GameBannerAdapter2, viewHolder: NightViewHolder, it: View) {
            val item = adapter.getItem(viewHolder.bindingAdapterPosition) as HomeTabPageData?
            item?.let { data ->
                PopupManager.openGameFirmFromHomeTab(it.context, data)
            }
        }

        /**
         * This follows the day bind order, except that hot is a separate image view here and
         * caption constraints depend on the global style.
         */
        override fun bind(position: Int) {
            val item = getItem(position) as HomeTabPageData?

            binding.ivHot.visibility = if (item?.gameFirm.isHotFirm()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // This uses the same colour rule as the day holder: blank keeps the previous colour,
            // and an unparsable value is printed and skipped.
            if (ClassRegistry.customStyleManager.getTextColor(categoryName).isNotBlank()) {
                try {
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getTextColor(categoryName)))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            binding.officialTagView.apply {
                visibility = if (item?.gameFirm.isOfficialRecommendedFirm()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                updateLayout(false, true)
            }

            // certified may be null and is compared with ==true below, so null counts as not
            // certified.
            val certified = item?.gameFirm.isCertified()
            maintained = item?.gameFirm.isFirmSysClosed()
            binding.vCertificationAndMaintainStatusTag.setStatusTags(certified==true,maintained)
            // The overlay is attached whenever the global style is NIGHT.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT){
                binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)
            }

            bindBannerInfo(binding.tvGameBannerInfo, item)
            // 日间和夜间模式以外的样式才设置文字位置的偏移值
            when (AppConfig.appearanceStyle) {
                // onCreateViewHolder builds this holder only for NIGHT, so the constraint branch
                // below runs only when the global style changed to another value after this holder
                // was created.
                AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                // 保持布局中的默认位置
                }

                else -> {
                    // Types 2 and 3 use the full-width caption; any other type is aligned by the
                    // category's alignment string.
                    when (ClassRegistry.customStyleManager.getLayoutType(categoryName)) {
                        2, 3 -> {
                            applyTagFallbackConstraints(binding)
                        }

                        else -> {
                            applyTagConstraints(binding, ClassRegistry.customStyleManager.getAlignment(categoryName))
                        }
                    }

                }
            }

            // Unlike the day holder, no theme or placeholders are passed, so onlineRes and
            // loadInto use their defaults here.
            binding.ivImage.loadInto(
                OnlineResourceManager.onlineRes(
                    appearanceStyle = AppConfig.appearanceStyle,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        item?.gameFirm?.gameCateCode,
                        item?.gameFirm?.firmCode,
                        true
                    )
                )
            )
        }

        /**
         * Constraints are cloned from and applied to the card root, not an inner content layout.
         * Clearing start, end and top keeps only the side chosen below.
         */
        private fun applyTagConstraints(view: RecommendTagCardBinding, alignment: String) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(view.root)
            // 清除左右和顶部约束
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.TOP)
            // 重新设置左右约束
            if (alignment == "leading") {
                constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, (20f * FontUtils.getScreenScale()).toPixel<Int>())
            } else {
                // Any alignment other than "leading" pins the end side with a 20 × scale margin:
                // at scale 1.5 that is 30 px.
                constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                    (20f * FontUtils.getScreenScale()).toPixel<Int>()
                )
            }
            // The bottom offset here is 12 × scale, larger than the day holder's 10: at scale 1.5
            // it is 18 px.
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                (12f * FontUtils.getScreenScale()).toPixel<Int>()
            )
            // Without applying the set back to the same root it was cloned from, the card keeps
            // its previous constraints.
            constraintSet.applyTo(view.root)
        }

        /**
         * This has the same clearing rules as applyTagConstraints. The width becomes match
         * constraint between both parent sides, and the bottom is pinned.
         */
        private fun applyTagFallbackConstraints(view: RecommendTagCardBinding) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(view.root)
            // 清除所有可能的约束
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(view.tvGameBannerInfo.id, ConstraintSet.TOP)
            // 重新设置约束
            constraintSet.constrainWidth(view.tvGameBannerInfo.id, 0)
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The bottom offset is the same 12 × scale as the aligned variant, so only the
            // horizontal placement changes between them.
            constraintSet.connect(view.tvGameBannerInfo.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                (12f * FontUtils.getScreenScale()).toPixel<Int>()
            )

            constraintSet.applyTo(view.root)
        }
    }

    /**
     * 根据当前模式来获取对应的view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The category is copied once, so all three style lookups in this call use the same value
        // even if categoryName is reassigned meanwhile.
        val parentCateName: String = categoryName
        // viewType is ignored; the holder kind depends only on the global style at creation time.
        // Holders made before a style change keep their old kind.
        val viewHolder: BaseViewHolder =
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    val dayBinding: TagItemBinding = TagItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    val layoutType = ClassRegistry.customStyleManager.getLayoutType(parentCateName)
                    // The height must be set before the holder is returned so RecyclerView
                    // measures the cell at its final size. Types 1 and 2 are short. Example: scale
                    // 1.5 gives 136 × 1.5 = 204 px, and any other type gives 159 × 1.5 = 238.5,
                    // rounded to 239 px.
                    dayBinding.root.layoutParams.height = when (layoutType) {
                        1, 2 -> {
                            (136f * FontUtils.getScreenScale()).toPixel<Int>()
                        }

                        else -> {
                            (159f * FontUtils.getScreenScale()).toPixel<Int>()
                        }
                    }
                    DayViewHolder(dayBinding)
                }
                // NIGHT is the only style that builds the night card layout, and it uses the same
                // height rule as the day cell.
                AppearanceStyle.NIGHT -> {
                    val nightBinding: RecommendTagCardBinding =
                    RecommendTagCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    val layoutType = ClassRegistry.customStyleManager.getLayoutType(parentCateName)
                    nightBinding.root.layoutParams.height = when (layoutType) {
                        1, 2 -> {
                            (136f * FontUtils.getScreenScale()).toPixel<Int>()
                        }

                        else -> {
                            (159f * FontUtils.getScreenScale()).toPixel<Int>()
                        }
                    }
                    NightViewHolder(nightBinding)
                }
                else -> {
                    // Any style other than DAY and NIGHT falls back to the day layout with the
                    // same height rule, so these holders later take the day bind path.
                    val dayBinding: TagItemBinding = TagItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    val layoutType = ClassRegistry.customStyleManager.getLayoutType(parentCateName)
                    dayBinding.root.layoutParams.height = when (layoutType) {
                        1, 2 -> {
                            (136f * FontUtils.getScreenScale()).toPixel<Int>()
                        }

                        else -> {
                            (159f * FontUtils.getScreenScale()).toPixel<Int>()
                        }
                    }
                    DayViewHolder(dayBinding)
                }
            }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is matched by concrete type; a holder of any other type is left unbound.
        when (holder) {
            is DayViewHolder -> holder.bind(position)
            is NightViewHolder -> holder.bind(position)
        }
    }
}
