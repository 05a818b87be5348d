/*
 * Feeds home banner cards from the inherited items list into a RecyclerView. It picks a night or
 * day card layout by the appearance style read when each holder is created. Binding maps any
 * position onto items by modulo. addItems appends batches and can trim the front so the list stays
 * bounded. Each holder sets the hot marker, title colour, image, status tags and title layout from
 * the shared custom style manager. It installs a tap listener only when a last game code exists
 * and the firm system is not closed, and taps reach clickCallback only while clickable is true.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.setMargins
import app.common.disableBriefly
import app.binding3.TagCardBinding
import app.binding3.TagCardBinding2
import app.display.FontUtils
import game.status.isFirmSysClosed
import game.status.isHotFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class GameBannerAdapter3 : GameFirmAdapter() {  // 游戏栏滚动分页适配器

    companion object

    /**
     * Read inside each listener at tap time, not at bind time, so a change takes effect on cards
     * already bound.
     */
    private var clickable = true

    /**
     * Called through a safe call, so assigning null silences taps; the default instance discards
     * the code.
     */
    var clickCallback: ValueCallback2<String?>? = DefaultClickListener() // 这个只用于通知点击,不是切换游戏回调

    /**
     * Appends the batch and, when setDatas is false, drops that many items from the front once the
     * list is longer than twice the batch. Example: 10 items plus a batch of 5 gives 15, which
     * exceeds 10, so the first 5 go and 10 remain; repeated batches of 5 hold the list at 10.
     */
    fun addItems(newDataList: List<HomeTabPageData>, setDatas: Boolean) {
        items.addAll(newDataList)
        // The range starts at the old size, where the first new item now sits.
        notifyItemRangeInserted(items.size - newDataList.size, newDataList.size) // 更新视图

        if (!setDatas) {
            val numberOfItemsToSkip: Int = newDataList.size
            if (items.size > numberOfItemsToSkip * 2) { // 当数据源大于数据2倍 移除开始到移除数据结束部分
                // subList is a view, so clearing it removes those entries from items itself and
                // shifts the rest down to index 0.
                items.subList(0, numberOfItemsToSkip).clear()
                notifyItemRangeRemoved(0, newDataList.size) // 更新被移除部分的视图
            }
        }
    }

    /**
     * Wraps position by items.size, so with 4 items position 9 binds item 1; an empty list makes
     * the modulo divide by zero and throw, so it needs at least one item.
     */
    fun bindItem(holder: GameFirmViewHolder, position: Int) {
        holder.bind(items[position % items.size])
    }

    /**
     * viewType is ignored: the style and the per-screen card count are read on each creation, so
     * holders made before a style change keep their old layout until recreated.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameFirmViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                DayViewHolder(
                    TagCardBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    ).apply {
                        updateItemLayoutSize(
                            root,
                            viewGroup,
                            ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                        )
                    }
                )


            }

            AppearanceStyle.NIGHT -> {
                NightViewHolder(
                    TagCardBinding2.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    ).apply {
                        updateItemLayoutSize(
                            root,
                            viewGroup,
                            ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                        )
                    }
                )

            }

            else -> {
                DayViewHolder(
                    TagCardBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    ).apply {
                        updateItemLayoutSize(
                            root,
                            viewGroup,
                            ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                        )
                    }
                )
            }
        }
    }


    /**
     * Margins and text size are set once in init because the same holder is rebound to many items.
     */
    inner class NightViewHolder(private val binding: TagCardBinding2) :
        GameFirmViewHolder(binding.root) {

        init {
            // 按屏幕密度换算为像素，不足 1 像素时按 1 像素计
            binding.cvGameBannerLayout.setMargins(
                top = (1 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            // Example: at density 0.75 the 1 dp margin is 0.75, raised to 1f, giving 1 px; at 3.0
            // it gives 3 px.
            binding.vCertificationAndMaintainStatusTag.setMargins(
                top = (1 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            binding.ivHot.setMargins(
                right = (8 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            // 设置小字号
            val smallTextSize = 10 * FontUtils.getDensity()

            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
        }

        /**
         * The whole bind sits in one catch-all, so an exception midway is printed and leaves the
         * remaining views and the click listener as the previous binding set them.
         */
        override fun bind(data: HomeTabPageData) {
            try {
                val firm = data.gameFirm
                binding.ivHot.isVisible = isHotFirm(data.gameFirm)
                if (!ClassRegistry.customStyleManager.getDzTitleColor().isNullOrBlank()) {
                    // An unparseable colour string is printed and skipped, and the bind goes on.
                    try {
                        binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getDzTitleColor()))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }

                setBackgroundImage(
                    binding.ivImage,
                    firm
                )
                // 设置认证/维护标签
                bindStatusTags(
                    binding.vCertificationAndMaintainStatusTag,
                    rootView = binding.root,
                    firm = firm

                )
                // The night card passes its root as the title container, while the day card passes
                // its inner layout.
                bindTitleLayout(
                    binding.tvGameBannerInfo,
                    binding.root,
                    data,
                    ClassRegistry.customStyleManager.getDzAlignment(),
                    ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                )
                // 设置点击事件
                if (GameConfigManager.getLastGameCode().isNotEmpty() && !isFirmSysClosed(firm)
                ) {
                    itemView.setOnClickListener {
                        // The view is disabled before clickable is checked, so even ignored taps
                        // briefly block further taps.
                        it.disableBriefly()
                        if (!clickable) return@setOnClickListener
                        // 通知外部该项被点击（只传游戏厂商编码）
                        clickCallback?.accept(data.gameFirm?.firmCode)
                    }
                } else {
                    // Clearing is needed because recycled views would otherwise keep a listener
                    // bound to an earlier item.
                    itemView.setOnClickListener(null)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No init tuning here; the hot state goes through ivImage.setHot instead of a separate badge
     * view.
     */
    inner class DayViewHolder(private val binding: TagCardBinding) :
        GameFirmViewHolder(binding.root) {

        override fun bind(data: HomeTabPageData) {
            try {
                val firm = data.gameFirm


                binding.ivImage.setHot(
                    isHotFirm(firm)
                )
                if (!ClassRegistry.customStyleManager.getDzTitleColor().isNullOrBlank()) {
                    try {
                        binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getDzTitleColor()))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
                setBackgroundImage(
                    binding.ivImage,
                    firm,
                    true
                )
                // 设置认证/维护标签
                bindStatusTags(
                    binding.vCertificationAndMaintainStatusTag,
                    rootView = binding.root,
                    firm = firm

                )

                bindTitleLayout(
                    binding.tvGameBannerInfo,
                    binding.clGameBannerLayout,
                    data,
                    ClassRegistry.customStyleManager.getDzAlignment(),
                    ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                )

                if (GameConfigManager.getLastGameCode().isNotEmpty() && !isFirmSysClosed(firm)
                ) {
                    itemView.setOnClickListener {
                        it.disableBriefly()
                        if (!clickable) return@setOnClickListener
                        // 通知外部该项被点击（只传游戏厂商编码）
                        clickCallback?.accept(firm?.firmCode)
                    }
                } else {
                    itemView.setOnClickListener(null)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

    /**
     * Routes through bindItem so positions past items.size wrap around.
     */
    override fun onBindViewHolder(holder: GameFirmViewHolder, position: Int) {
        val viewHolder = holder as GameFirmViewHolder
        bindItem(viewHolder, position)
    }

}
