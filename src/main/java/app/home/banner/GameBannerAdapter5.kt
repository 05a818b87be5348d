/*
 * Feeds a RecyclerView of home-tab game cards for one category, building a day card or a night
 * card according to the global appearance style at the moment each holder is created. Callers
 * replace the rows through updateItems, which also decides whether binding fills in the card
 * details, and onBindViewHolder then routes each row to its holder's bind. Both holders follow the
 * same path: read the row, set tags and text colour from the category's custom style, rebuild the
 * text view's constraints from the layout type and alignment, load the icon, and finally set or
 * clear the click that opens the firm popup. Card heights, margins and text sizes are scaled by
 * FontUtils.screenScale, and pixel values go through toPx.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RecommendCardBinding
import app.binding3.RecommendCardBinding2
import app.image.ImagePlaceholders
import app.common.PopupManager
import app.common.disableBriefly
import app.common.hide
import app.display.FontUtils
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import game.status.isCertified
import game.status.isFirmSysClosed
import game.status.isHotFirm
import game.status.isOfficialRecommendedFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import zenvodex.GameLauncher

class GameBannerAdapter5(val category: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and by both holders' bind, indexed by adapter position; it
     * is replaced only as a whole by updateItems.
     */
    val items = mutableListOf<HomeTabPageData>()
    private var autoSize = true
    /**
     * When false, bind skips all detail work and only sets the click handling, with maintained
     * left false so the click depends only on the last game code.
     */
    var showDetails = true
    var position = 0

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null or empty list returns early, so the old rows and the old showDetails stay in place
     * and no refresh is sent; the list therefore cannot be cleared through this method.
     */
    fun updateItems(newItems: List<HomeTabPageData>?, showDetails: Boolean) {
        if (newItems.isNullOrEmpty()) return

        items.clear()
        items.addAll(newItems)

        this.showDetails = showDetails

        // The whole list is swapped, so a full refresh is sent rather than per-item changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is printed and swallowed, so a failing row keeps
        // whatever its views showed before instead of crashing the list.
        try {
            when (viewHolder) {
                is DayViewHolder -> {
                    viewHolder.bind(position)
                }

                is NightViewHolder -> {
                    viewHolder.bind(position)
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }


    /**
     * viewType is ignored: the holder class comes from AppConfig.appearanceStyle read here, so
     * holders made before a style change keep their old card type. Any style other than NIGHT gets
     * the day card.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = inflateDayBinding(viewGroup)
                val layoutType =
                    ClassRegistry.customStyleManager.getLayoutType(category)
                // Layout types 1 and 2 get the short card and every other value the tall one; with
                // screenScale 1.5 that is 204 px versus 238.5, which rounds to 239 px. Setting the
                // height works because inflating against the parent gives the root its layout
                // params.
                binding.root.layoutParams.height = if (layoutType == 1 || layoutType == 2)
                    toPx(136 * FontUtils.screenScale)
                else toPx(159 * FontUtils.screenScale)


                DayViewHolder(binding)
            }

            AppearanceStyle.NIGHT -> {
                val binding = inflateNightBinding(viewGroup)
                val layoutType =
                    ClassRegistry.customStyleManager.getLayoutType(category)
                binding.root.layoutParams.height = if (layoutType == 1 || layoutType == 2)
                    toPx(136 * FontUtils.screenScale)
                else toPx(159 * FontUtils.screenScale)

                NightViewHolder(binding)
            }

            else -> {
                val binding = inflateDayBinding(viewGroup)
                val layoutType =
                    ClassRegistry.customStyleManager.getLayoutType(category)
                binding.root.layoutParams.height = if (layoutType == 1 || layoutType == 2)
                    toPx(136 * FontUtils.screenScale)
                else toPx(159 * FontUtils.screenScale)
                DayViewHolder(binding)
            }
        }
    }

    inner class DayViewHolder(private val binding: RecommendCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Read through the outer adapter, since the holder keeps no copy of the row.
            val item = this@GameBannerAdapter5.items[position]
            // Stays false when showDetails is false, which leaves the click gate below open as
            // long as a last game code exists.
            var maintained = false

            if (this@GameBannerAdapter5.showDetails) {
                binding.tagImage.setHot(item.gameFirm.isHotFirm())
                // The colour string is fetched twice, once for the blank check and once to parse;
                // a value Color.parseColor rejects is printed and the text keeps its current
                // colour.
                if (ClassRegistry.customStyleManager.getTextColor(category).isNotBlank()) {
                    try {
                        binding.priceText.setTextColor(
                            Color.parseColor(
                                ClassRegistry.customStyleManager.getTextColor(
                                    category
                                )
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }

                val isRecommend = item.gameFirm.isOfficialRecommendedFirm()
                binding.officialTag.apply {
                    visibility = if (isRecommend) View.VISIBLE else View.GONE
                    updateLayout(isAlignStart = false, isAlignTop = true)
                }

                // 设置认证状态标签
                maintained = item.gameFirm.isFirmSysClosed()
                val isCertified = item.gameFirm.isCertified()
                binding.statusTag.setStatusTags(isCertified, maintained)
                // Read at bind time, so it follows the current global style rather than the style
                // this holder was created under.
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    binding.statusTag.setupMaintainOverlay(binding.root)
                }

                // 设置游戏信息
                bindGameInfo(item)
                binding.tagImage.loadWithBlock(
                    OnlineResourceManager.onlineRes(
                        theme = "vn_custom",
                        appearanceStyle = AppConfig.appearanceStyle,
                        isCustomStyle = true,
                        file = GameConfigManager.getZenvoDexIconNameFromLocal(
                            GameConfigManager.ZenvoDexIconType.HOME,
                            item.gameFirm?.gameCateCode,
                            item.gameFirm?.firmCode,
                            true
                        )
                    ), placeholder = ImagePlaceholders.DEFAULT.placeholder, error = ImagePlaceholders.DEFAULT.error
                )
            }
            // 游戏跳转
            if (GameConfigManager.getLastGameCode().isNotEmpty() && !maintained) {
                binding.root.setOnClickListener { onItemClick(item, it) }
            } else {
                binding.root.setOnClickListener(null)
            }

        }

        private fun onItemClick(item: HomeTabPageData, view: View) {
            view.disableBriefly()
            PopupManager.openGameFirmFromHomeTab(view.context, item)
        }

        /**
         * Layout type 2 or 3 uses the bottom-only default placement; any other type, such as 1,
         * uses the category's alignment. Together with the card height this gives type 1 short and
         * aligned, 2 short and default, 3 tall and default, and the rest tall and aligned.
         */
        private fun bindGameInfo(item: HomeTabPageData) {

            // 应用布局约束
            val layoutType =
                ClassRegistry.customStyleManager.getLayoutType(category)
            if (layoutType == 2 || layoutType == 3) {
                applyDefaultConstraints(binding)
            } else {
                applyLayoutConstraints(
                    binding,
                    ClassRegistry.customStyleManager.getAlignment(category)
                )
            }

            binding.priceText.text = GameLauncher.getDebtText(
                binding.priceText.context,
                item.gameFirm?.firmCode
            )

            // Runs after the constraints, so the hide wins over the VISIBLE that
            // applyDefaultConstraints writes.
            if (AppConfigManager.isFeaturesHiding()) {
                binding.coverImage.hide()
                binding.priceText.hide()
            }


        }

        /**
         * Starts from the layout's current constraints and clears the horizontal and top anchors
         * first, so anchors from an earlier binding of a recycled holder do not pile up with the
         * new ones.
         */
        private fun applyLayoutConstraints(binding: RecommendCardBinding, gravity: String) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.innerLayout)

            // 清除现有约束
            constraintSet.clear(binding.priceText.id, ConstraintSet.START)
            constraintSet.clear(binding.priceText.id, ConstraintSet.END)
            constraintSet.clear(binding.priceText.id, ConstraintSet.TOP)

            // Only the exact string "leading" anchors to the start; any other value, including an
            // empty one, anchors to the end. With screenScale 1 the side margin is 20 px and the
            // bottom margin 10 px.
            when (gravity) {
                "leading" -> {
                    // 左对齐
                    constraintSet.connect(
                        binding.priceText.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        toPx(20 * FontUtils.screenScale)
                    )
                }

                else -> {
                    // 右对齐
                    constraintSet.connect(
                        binding.priceText.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        toPx(20 * FontUtils.screenScale)
                    )
                }
            }

            // 底部约束
            constraintSet.connect(
                binding.priceText.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                toPx(10 * FontUtils.screenScale)
            )


            constraintSet.applyTo(binding.innerLayout)
        }

        /**
         * Same clearing as the aligned case but with no horizontal anchor added, and the text is
         * forced visible through the constraint set.
         */
        private fun applyDefaultConstraints(binding: RecommendCardBinding) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.innerLayout)

            // 清除现有约束
            constraintSet.clear(binding.priceText.id, ConstraintSet.START)
            constraintSet.clear(binding.priceText.id, ConstraintSet.END)
            constraintSet.clear(binding.priceText.id, ConstraintSet.TOP)

            constraintSet.setVisibility(binding.priceText.id, View.VISIBLE)
            constraintSet.connect(
                binding.priceText.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                toPx(10 * FontUtils.screenScale)
            )

            constraintSet.applyTo(binding.innerLayout)

        }
    }

    // 夜间模式ViewHolder实现
    inner class NightViewHolder(private val binding: RecommendCardBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so these margins and the text size are not recomputed on rebind;
         * with screenScale 0.3 toPx turns the 1 px margins into 1 rather than 0.
         */
        init {
            binding.cardContainer.setMargins(
                top = toPx(1 * FontUtils.screenScale)
            )

            binding.certificationTag.setMargins(
                top = toPx(1 * FontUtils.screenScale)
            )

            binding.coverImage.setMargins(
                right = toPx(8 * FontUtils.screenScale)
            )

            // Given in raw pixels as a float, so this size bypasses toPx rounding and the system
            // font scale.
            binding.nameText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                10 * FontUtils.screenScale
            )
        }

        fun bind(position: Int) {
            val item = this@GameBannerAdapter5.items[position]
            var maintained = false

            // 夜间模式设置游戏信息
            if (this@GameBannerAdapter5.showDetails) {
                // Here the hot flag toggles the cover image, where the day card passes it to
                // tagImage.setHot.
                binding.coverImage.visibility =
                    if (item.gameFirm.isHotFirm()) View.VISIBLE else View.GONE

                if (ClassRegistry.customStyleManager.getTextColor(category).isNotBlank()) {
                    try {
                        binding.nameText.setTextColor(
                            Color.parseColor(
                                ClassRegistry.customStyleManager.getTextColor(
                                    category
                                )
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }

                val isRecommend = item.gameFirm.isOfficialRecommendedFirm()
                binding.recommendTag.apply {
                    visibility = if (isRecommend) View.VISIBLE else View.GONE
                    updateLayout(isAlignStart = false, isAlignTop = true)
                }

                // 设置认证状态标签
                maintained = item.gameFirm.isFirmSysClosed()
                val isCertified = item.gameFirm.isCertified()
                binding.certificationTag.setStatusTags(isCertified, maintained)
                // This holder is only created under NIGHT, but the style is re-read at bind time
                // in case it has changed since.
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    binding.certificationTag.setupMaintainOverlay(binding.root)
                }
                // 设置游戏信息
                bindGameInfo(item)
                // Unlike the day card, no theme, placeholder or error image is passed, so the
                // defaults of these helpers apply.
                binding.tagImage.loadWithBlock(
                    OnlineResourceManager.onlineRes(
                        appearanceStyle = AppConfig.appearanceStyle,
                        isCustomStyle = true,
                        file = GameConfigManager.getZenvoDexIconNameFromLocal(
                            GameConfigManager.ZenvoDexIconType.HOME,
                            item.gameFirm?.gameCateCode,
                            item.gameFirm?.firmCode,
                            true
                        )
                    )
                )
            }

            // 游戏跳转
            if (GameConfigManager.getLastGameCode().isNotEmpty() && !maintained) {
                binding.root.setOnClickListener { onItemClick(item, it) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }


        private fun onItemClick(item: HomeTabPageData, view: View) {
            view.disableBriefly()
            PopupManager.openGameFirmFromHomeTab(view.context, item)
        }

        private fun bindGameInfo(item: HomeTabPageData) {
            // 应用布局约束
            val layoutType =
                ClassRegistry.customStyleManager.getLayoutType(category)
            if (layoutType == 2 || layoutType == 3) {
                applyDefaultConstraints(binding)
            } else {
                applyLayoutConstraints(
                    binding,
                    ClassRegistry.customStyleManager.getAlignment(category)
                )
            }

            // The text from getDebtText goes into nameText here, the view that the night card's
            // constraints move.
            binding.nameText.text = GameLauncher.getDebtText(
                binding.nameText.context,
                item.gameFirm?.firmCode
            )

            // Only nameText is hidden; the cover image is left as the hot flag set it.
            if (AppConfigManager.isFeaturesHiding()) {
                binding.nameText.hide()
            }


        }

        /**
         * Same rules as the day card's aligned placement, applied to nameText inside
         * contentLayout.
         */
        private fun applyLayoutConstraints(binding: RecommendCardBinding2, gravity: String) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.contentLayout)

            // 清除现有约束
            constraintSet.clear(binding.nameText.id, ConstraintSet.START)
            constraintSet.clear(binding.nameText.id, ConstraintSet.END)
            constraintSet.clear(binding.nameText.id, ConstraintSet.TOP)

            when (gravity) {
                "leading" -> {
                    // 左对齐
                    constraintSet.connect(
                        binding.nameText.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START,
                        toPx(20 * FontUtils.screenScale)
                    )
                }

                else -> {
                    // 右对齐
                    constraintSet.connect(
                        binding.nameText.id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END,
                        toPx(20 * FontUtils.screenScale)
                    )
                }
            }

            // 底部约束
            constraintSet.connect(
                binding.nameText.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                toPx(10 * FontUtils.screenScale)
            )

            constraintSet.applyTo(binding.contentLayout)
        }

        /**
         * Same as the day card's default placement, applied to nameText inside contentLayout, with
         * the same forced visibility.
         */
        private fun applyDefaultConstraints(binding: RecommendCardBinding2) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.contentLayout)

            // 清除现有约束
            constraintSet.clear(binding.nameText.id, ConstraintSet.START)
            constraintSet.clear(binding.nameText.id, ConstraintSet.END)
            constraintSet.clear(binding.nameText.id, ConstraintSet.TOP)

            constraintSet.setVisibility(binding.nameText.id, View.VISIBLE)
            constraintSet.connect(
                binding.nameText.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                toPx(10 * FontUtils.screenScale)
            )

            constraintSet.applyTo(binding.contentLayout)
        }
    }

    companion object {
        /**
         * Inflates with the parent so layout params exist, but without attaching, since
         * RecyclerView adds the view itself and rejects a child that already has a parent.
         */
        private fun inflateDayBinding(parent: ViewGroup): RecommendCardBinding {
            return RecommendCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        private fun inflateNightBinding(parent: ViewGroup): RecommendCardBinding2 {
            return RecommendCardBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        // 缩放后的像素值取整，(0,1) 之间的值按 1 处理
        private fun toPx(value: Float): Int {
            // Keeps small positive sizes from rounding away: 0.4 gives 1, while 0 stays 0 and 1.5
            // gives 2; values of 1 or more and all negatives are plainly rounded.
            return (if (value > 0f && value < 1f) 1f else value).roundToInt()
        }
    }
}
