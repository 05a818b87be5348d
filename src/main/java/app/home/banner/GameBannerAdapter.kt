/*
 * Supplies a RecyclerView adapter for a home-page carousel of firm banners. It inflates one of two
 * card layouts, chosen by the current appearance style, and binds each card from a HomeTabPageData
 * item. With more than one item it reports Int.MAX_VALUE positions and maps each position back
 * into the data with a modulo, so the carousel can keep scrolling. Each holder's bind first calls
 * its own bindInfoText, which shows the text views and repositions the info text with a
 * ConstraintSet chosen by the category's banner style. The bind then applies the hot flag, text
 * color, background, status tags and a click handler. Layout offsets are multiplied by
 * FontUtils.getScreenScale() and rounded by toPxInt.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TagCardBinding3
import app.binding3.UserCardBinding
import app.common.PopupManager
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.display.FontUtils
import app.home.GameFirmAdapter
import app.theme.AppConfig as AppearanceStyleManager
import app.theme.ClassRegistry
import app.ui.util.setMargins
import game.status.isCertified
import game.status.isFirmSysClosed
import game.status.isHotFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import zenvodex.GameLauncher

// 四舍五入为像素值，(0, 1) 之间的值取 1
private fun Float.toPxInt(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * 首页轮播发布Adapter
 */
class GameBannerAdapter(val category: String) : GameFirmAdapter() {

    // When set, the click handlers call this with the firm code, or an empty string if the firm or
    // its code is null, instead of opening the default popup. The handlers read it at click time,
    // so a value set after binding still takes effect.
    var clickListener: ((String) -> Unit)? = null

    // 数据显示数
    fun getDataCount() = items.size

    // Example: 0 items gives 0 and 1 item gives 1, so a single banner does not loop. With 3 items
    // the count is Int.MAX_VALUE, and onBindViewHolder maps position 7 to item 7 % 3 = 1.
    override fun getItemCount(): Int {
        return if (getDataCount() <= 1) {
            getDataCount()  // 数据不超过一条
        } else {
            Int.MAX_VALUE
        }  // 轮播提示-无限轮播Int.MAX_VALUE
    }

    // The style is read only when a holder is created, so a holder keeps its layout after the
    // appearance changes. Any style other than NIGHT falls back to the day layout. The category's
    // banner style is passed so that measureItem can size the card.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameFirmViewHolder {
        return when (AppearanceStyleManager.getAppearanceStyle()) {
            AppearanceStyle.DAY -> DayBannerViewHolder(inflateDayBinding(parent, this,
                    ClassRegistry.getCustomStyleManager().getBannerStyle(category)))
            AppearanceStyle.NIGHT -> NightBannerViewHolder(inflateNightBinding(parent, this,
                    ClassRegistry.getCustomStyleManager().getBannerStyle(category)))
            else -> DayBannerViewHolder(inflateDayBinding(parent, this,
                    ClassRegistry.getCustomStyleManager().getBannerStyle(category)))
        }
    }

    // The modulo needs a nonzero getDataCount(); an empty list reports 0 items, so no position is
    // bound. The cast assumes every item is a HomeTabPageData. A holder of any other type is left
    // unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayBannerViewHolder -> holder.bind(items[position % getDataCount()] as HomeTabPageData)
            is NightBannerViewHolder -> holder.bind(items[position % getDataCount()] as HomeTabPageData)
        }
    }

    // 日间样式
    inner class DayBannerViewHolder(val binding: UserCardBinding) : GameFirmViewHolder(binding.root) {

        override fun bind(data: HomeTabPageData) {
            // Any other exception, such as a failed cast, is printed and ends the bind early. A
            // color string that Color.parseColor rejects is printed and skipped. Views after a failing
            // step, including the click listener, keep whatever the previous bind set on this holder.
            try {
                // Runs first, so the visibility reset and layout change happen even when a later
                // step throws.
                bindInfoText(binding, data.gameFirm?.firmCode)

                binding.ivImage.setHot(data.gameFirm.isHotFirm)                                // 热门标签

                // Only blank values are skipped. A non-blank string that is not a valid color
                // throws, and it is printed without ending the bind.
                if (ClassRegistry.getCustomStyleManager().getTextColor(category).isNotBlank()) {
                    try {
                        binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getTextColor(category)))  // 描述文字
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                setBackgroundImage(binding.ivImage, data.gameFirm, true)                        // 厂商背景图

                binding.vCertificationAndMaintainStatusTag.setStatusTags(data.gameFirm.isCertified,data.gameFirm.isFirmSysClosed)                // 厂商认证标签
                // Each bind replaces the previous listener, so a recycled holder always opens the
                // data from its latest bind.
                binding.root.setOnClickListener { view ->
                    ViewUtils.disableBriefly(view)// 防止快速重复点击
                    //如果点击事件回调是空，就保持默认点击行为
                    if (clickListener == null){
                        // Default path: the whole data item is handed to the popup manager, not
                        // just the firm code.
                        PopupManager.openGameFirmFromHomeTab(view.context, data)
                    }else {
                        clickListener?.invoke(
                                data.gameFirm?.firmCode ?: ""
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         *
         * 填充显示文本
         */
        private fun bindInfoText(binding: UserCardBinding, str: String?) {
            // Visibility is restored on every bind because a recycled holder may still be hidden
            // by the features-hiding branch from an earlier bind. The title image is shown here
            // but hidden again by either layout method below, so it ends up gone after every bind.
            ViewVisibilityUtils.makeVisible(binding.tvGameBannerInfo)
            ViewVisibilityUtils.makeVisible(binding.clGameBannerLayout)
            ViewVisibilityUtils.makeVisible(binding.ivGameBannerTitle)
            ViewVisibilityUtils.makeGone(binding.ivGameBannerTitleRight)

            // Styles 2 and 3 anchor the text only to the bottom. Any other style uses the text
            // alignment: "leading" pins the text to the start and every other value pins it to the
            // end. Example: style 1 with "trailing" puts the text 20 scaled px from the right edge
            // and 10 from the bottom.
            when (ClassRegistry.getCustomStyleManager().getBannerStyle(category)) {
                2,
                3 -> {
                    applyDefaultLayout(binding)
                }
                else -> {
                    applyTitleLayout(binding, ClassRegistry.getCustomStyleManager().getTextAlignment(category));
                }
            }
            val context = binding.root.context
            // The text is set even when features are hidden. The view is then made invisible
            // rather than gone, so it still takes its space and the card's layout does not shift.
            binding.tvGameBannerInfo.text = GameLauncher.getDebtText(context, str)

            //功能隐藏时，不显示文字和按钮
            if(AppConfigManager.isFeaturesHiding){
                // Runs after the layout methods, so it overrides the VISIBLE that
                // applyDefaultLayout writes through the ConstraintSet.
                ViewVisibilityUtils.makeInvisible(binding.tvGameBannerInfo)
                ViewVisibilityUtils.makeInvisible(binding.ivGameBannerBtn)
            }
        }
        /**
         * 文字靠左或靠右样式
         */
        private fun applyTitleLayout(  binding: UserCardBinding, textStyle: String) {
            val imageTwo = binding.ivGameBannerTitle
            ViewVisibilityUtils.makeGone(imageTwo)
            // 创建一个ConstraintSet并克隆它
            val constraintSet = ConstraintSet()
            // clone copies the layout's current constraints, including any set by an earlier bind
            // of this recycled holder. Clearing START, END and TOP first removes the horizontal
            // anchor that bind may have left.
            constraintSet.clone(binding.clGameBannerLayout)
            // Example: with a screen scale of 1.5, the 20 margin becomes 30 px and the 10 margin
            // becomes 15 px. With a scale of 0.02, the 20 margin becomes 0.4, which toPxInt raises
            // to 1 instead of rounding to 0.
            val viewId = binding.tvGameBannerInfo.id
            // 移除起始、结束和顶部的约束
            constraintSet.clear(viewId, ConstraintSet.START)
            constraintSet.clear(viewId, ConstraintSet.END)
            constraintSet.clear(viewId, ConstraintSet.TOP)
            // 水平方向
            if(textStyle =="leading"){
                // 添加头部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    (20 * FontUtils.getScreenScale()).toPxInt()
                )
            } else {
                // 添加尾部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    (20 * FontUtils.getScreenScale()).toPxInt()
                )
            }
            // 垂直方向
                // 添加底部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    (10 * FontUtils.getScreenScale()).toPxInt()
                )

            // 应用约束
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * 底部样式
         */
        private fun applyDefaultLayout(binding: UserCardBinding) {
            val imageTwo = binding.ivGameBannerTitle
            ViewVisibilityUtils.makeGone(imageTwo)

            val constraintSet = ConstraintSet()
            // Only a bottom anchor is added after the clears. The horizontal position is therefore
            // left to the layout's handling of a view with no horizontal constraint.
            constraintSet.clone(binding.clGameBannerLayout)

            val viewId = binding.tvGameBannerInfo.id

            // 移除起始、结束和顶部的约束
            constraintSet.clear(viewId, ConstraintSet.START)
            constraintSet.clear(viewId, ConstraintSet.END)
            constraintSet.clear(viewId, ConstraintSet.TOP)

            // 设置为可见
            constraintSet.setVisibility(viewId,ConstraintSet.VISIBLE)

            // 确保底部连接到父布局的底部
            constraintSet.connect(
                viewId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (10 * FontUtils.getScreenScale()).toPxInt()
            )
            // applyTo writes every constraint in the set back to the layout, including the VISIBLE
            // state set just above.
            constraintSet.applyTo(binding.clGameBannerLayout)
        }
    }

    // 夜间样式
    inner class NightBannerViewHolder(val binding: TagCardBinding3) : GameFirmViewHolder(binding.root) {

        /**
         * Margins and text size depend only on the screen scale, so they are set once per holder
         * instead of on every bind.
         */
        init {
            // 卡片 topMargin
            binding.cvGameBannerLayout.setMargins(top = (1f * FontUtils.getScreenScale()).toPxInt())
            // 厂商认证标签 topMargin
            binding.vCertificationAndMaintainStatusTag.setMargins(top = (1f * FontUtils.getScreenScale()).toPxInt())
            // 热门标签 rightMargin
            binding.ivHot.setMargins(right = (8 * FontUtils.getScreenScale()).toPxInt())
            val dayContentText = 10
            // Size in px is 10 times the scale; for example, a scale of 1.2 gives 12 px. Unlike
            // the margins, it is not rounded.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, (dayContentText * FontUtils.getScreenScale()))
        }

        /**
         * Follows the same order and error handling as the day holder. The hot flag switches the
         * visibility of a separate ivHot view instead of calling setHot on the image.
         */
        override fun bind(data: HomeTabPageData) {
            try {
                bindInfoText(binding, data.gameFirm?.firmCode)
                if (data.gameFirm.isHotFirm) { // 热门标签
                    binding.ivHot.visibility = View.VISIBLE
                } else {
                    binding.ivHot.visibility = View.GONE
                }
                if (ClassRegistry.getCustomStyleManager().getTextColor(category).isNotBlank()) {
                    try {
                        binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getTextColor(category)))  // 描述文字
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                setBackgroundImage(binding.ivImage, data.gameFirm, true)                     // 厂商背景图标
                binding.vCertificationAndMaintainStatusTag.setStatusTags(
                        data.gameFirm.isCertified,
                        data.gameFirm.isFirmSysClosed
                )
                // As in the day holder, this listener replaces the one from the previous bind and
                // reads clickListener only when clicked.
                binding.root.setOnClickListener { view ->
                    ViewUtils.disableBriefly(view) // 防止快速重复点击
                    //如果点击事件回调是空，就保持默认点击行为
                    if (clickListener == null) {
                        PopupManager.openGameFirmFromHomeTab(view.context, data)
                    } else {
                        clickListener?.invoke(
                                data.gameFirm?.firmCode ?: ""
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 显示文本
         */
        private fun bindInfoText(binding: TagCardBinding3, str: String?) {
            ViewVisibilityUtils.makeVisible(binding.tvGameBannerInfo)
            ViewVisibilityUtils.makeVisible(binding.clGameBannerLayout)
            ViewVisibilityUtils.makeVisible(binding.ivGameBannerTitle)
            ViewVisibilityUtils.makeGone(binding.ivGameBannerTitleRight)

            when (ClassRegistry.getCustomStyleManager().getBannerStyle(category)) {
                2,
                3 -> {
                    applyDefaultLayout(binding)
                }
                else -> {
                    applyTitleLayout(binding, ClassRegistry.getCustomStyleManager().getTextAlignment(category))
                }
            }
            val context = binding.root.context
            // The night layout has no button to hide here, so features hiding only makes the text
            // invisible.
            binding.tvGameBannerInfo.text = GameLauncher.getDebtText(context, str)
            //功能隐藏时，不显示文字
            if(AppConfigManager.isFeaturesHiding){
                ViewVisibilityUtils.makeInvisible(binding.tvGameBannerInfo)
            }
        }

        /**
         * Same steps as the day version, with a 21 horizontal offset and a 5 bottom offset instead
         * of 20 and 10.
         */
        private fun applyTitleLayout(  binding: TagCardBinding3, textStyle: String) {
            ViewVisibilityUtils.makeGone(binding.ivGameBannerTitle)
            // 创建一个ConstraintSet并克隆它
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)  // 克隆 ConstraintLayout 的布局信息
            val viewId =  binding.tvGameBannerInfo.id
            // 移除起始、结束和顶部的约束
            constraintSet.clear(viewId, ConstraintSet.START)
            constraintSet.clear(viewId, ConstraintSet.END)
            constraintSet.clear(viewId, ConstraintSet.TOP)
            // 水平方向
            if(textStyle =="leading"){
                // 添加头部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    (21 * FontUtils.getScreenScale()).toPxInt()
                )
            } else {
                // 添加尾部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    (21 * FontUtils.getScreenScale()).toPxInt()
                )
            }
            // 垂直方向
                // 添加底部的约束
                constraintSet.connect(
                    viewId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    (5 * FontUtils.getScreenScale()).toPxInt()
                )
            // 应用约束
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * Leaves only the bottom anchor, 5 scaled px from the parent's bottom. The VISIBLE set
         * here is later overridden when features are hidden.
         */
        private fun applyDefaultLayout(binding: TagCardBinding3) {
            ViewVisibilityUtils.makeGone(binding.ivGameBannerTitle)

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)  // 克隆 ConstraintLayout 的布局信息

            val viewId = binding.tvGameBannerInfo.id
            // 移除起始、结束和顶部的约束
            constraintSet.clear(viewId, ConstraintSet.START)
            constraintSet.clear(viewId, ConstraintSet.END)
            constraintSet.clear(viewId, ConstraintSet.TOP)


            // 设置为可见
            constraintSet.setVisibility(viewId,ConstraintSet.VISIBLE)

            // 添加底部的约束
            constraintSet.connect(
                viewId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (5 * FontUtils.getScreenScale()).toPxInt()
            )

            // 应用约束
            constraintSet.applyTo(binding.clGameBannerLayout)
        }
    }
    // The helpers take the adapter as an argument because companion functions have no adapter
    // instance of their own.
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the view itself.
         * measureItem sizes the root from the parent and banner style before the holder wraps it.
         */
        fun inflateDayBinding(parent: ViewGroup, adapter: GameBannerAdapter, style: Int): UserCardBinding {
            val binding = UserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.measureItem(binding.root, parent, style)
            return binding
        }

        /**
         * Night counterpart of inflateDayBinding, with the same order: inflate first, then
         * measure.
         */
        fun inflateNightBinding(parent: ViewGroup, adapter: GameBannerAdapter, style: Int): TagCardBinding3 {
            val binding = TagCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.measureItem(binding.root, parent, style)
            return binding
        }

    }
}
