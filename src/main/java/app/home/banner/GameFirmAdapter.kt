/*
 * Supplies game-firm tiles to a RecyclerView, and the item count becomes effectively endless once
 * three or more entries are loaded. Subclasses provide the view holders and their bind. They reuse
 * the helpers here to size a tile from its parent's measured width, load the firm's background
 * through a local icon-name lookup and the online resource manager, place the title with a
 * ConstraintSet, and show certification and maintenance tags. A layout number of 1, 2 or 3 drives
 * both sizing and title placement. FontUtils.screenScale scales the heights and margins.
 */
package app.home.banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.image.ImageStyle
import app.ui.util.loadImage
import game.status.isCertified
import game.status.isFirmSysClosed
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.GameFirm
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView
import zenvodex.GameLauncher

// Rounds a scaled size to pixels; values between 0 and 1 become 1
private fun scaledSize(value: Float): Int =
    (if (value > 0f && value < 1f) 1f else value).roundToInt()

abstract class GameFirmAdapter() : RecyclerView.Adapter<GameFirmAdapter.GameFirmViewHolder>() {
    // Public and mutable: getItemCount reads its size on every call, so changes show only once the
    // adapter is notified.
    val items: MutableList<HomeTabPageData> = mutableListOf()

    /**
     * 视图构造完成后更新容器大小
     */
    fun updateItemLayoutSize(view: View, viewGroup: ViewGroup, layout: Int) {
        // Each tile's width is the measured parent width minus the gaps between columns, divided
        // by the column count. For example, a 1080 px parent with layout 3 and dpToPx(7) returning
        // 21 gives (1080 - 63) / 3 = 339 px. The parent must already be measured, or measuredWidth
        // is 0.
        val parentWidth: Int = when (layout) {
            1 -> viewGroup.measuredWidth
            2 -> viewGroup.measuredWidth - DpConverter.dpToPx(10)
            3 -> viewGroup.measuredWidth - (DpConverter.dpToPx(7) * 3)
            else -> viewGroup.measuredWidth
        }
        view.layoutParams.width = parentWidth / layout

        // One- and two-column tiles are 136 scaled units tall and all others 159. scaledSize keeps
        // a tiny positive result at 1 px instead of 0.
        view.layoutParams.height = when (layout) {
            1, 2 -> scaledSize(136 * FontUtils.screenScale)
            else -> scaledSize(159 * FontUtils.screenScale)
        }
    }

    // With three or more items the list reports Int.MAX_VALUE positions, so bound positions run
    // far past items.size. With zero to two items, each is shown once and nothing loops.
    override fun getItemCount(): Int {
        // Return a very large number to simulate infinite scrolling
        return if (items.size > 2) Int.MAX_VALUE else items.size
    }

    abstract inner class GameFirmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: HomeTabPageData)

        open fun setBackgroundImage(
            tagImageView: TagImageView,
            firm: GameFirm?,
            isFlatIcon: Boolean = false
        ) {
            // The flat-icon flag both selects the icon name and is passed on as isCustomStyle. A
            // null firm sends null category and firm codes.
            val iconName = GameConfigManager.getZenvoDexIconNameFromLocal(
                GameConfigManager.ZenvoDexIconType.HOME,
                firm?.gameCateCode,
                firm?.firmCode,
                isFlatIcon
            )
            val backgroundImageData = OnlineResourceManager.onlineRes(
                appearanceStyle = AppConfig.appearanceStyle,
                file = iconName,
                isCustomStyle = isFlatIcon
            )

            tagImageView.loadImage(backgroundImageData, ImageStyle.FIRM_BACKGROUND)
        }

        open fun bindTitleLayout(
            textView: TextView,
            constraintLayout: ConstraintLayout,
            item: HomeTabPageData?,
            alignment: String,
            layout: Int
        ) {
            // Multi-column tiles ignore alignment; the title spans the parent, pinned to its bottom.
            if (layout == 2 || layout == 3) {
                // ConstraintSet side constants used below are 6 start, 7 end, 3 top and 4 bottom.
                // A target of 0 means the parent.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                // Cloning copies whatever constraints a recycled holder kept from its last bind,
                // so start, end and top are cleared before reconnecting. Otherwise, a title
                // rebound from leading to trailing would stay pinned to both sides.
                constraintSet.clear(textView.id, 6)
                constraintSet.clear(textView.id, 7)
                constraintSet.clear(textView.id, 3)
                // A width of 0 is match-constraint, so the title stretches between the parent's
                // start and end.
                constraintSet.constrainWidth(textView.id, 0)
                constraintSet.connect(textView.id, 6, 0, 6)
                constraintSet.connect(textView.id, 7, 0, 7)
                constraintSet.connect(
                    textView.id,
                    4,
                    0,
                    4,
                    scaledSize(10 * FontUtils.screenScale)
                )
                constraintSet.applyTo(constraintLayout) // 应用约束
            } else {
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.clear(textView.id, 6)
                constraintSet.clear(textView.id, 7)
                constraintSet.clear(textView.id, 3)
                // Any alignment other than exactly leading is pinned to the end with the same
                // 20-unit margin.
                if (alignment == "leading") {
                    constraintSet.connect(
                        textView.id,
                        6,
                        0,
                        6,
                        scaledSize(20 * FontUtils.screenScale)
                    ) //startToStart
                } else {
                    constraintSet.connect(
                        textView.id,
                        7,
                        0,
                        7,
                        scaledSize(20 * FontUtils.screenScale)
                    ) // endToEnd
                }
                // 设置标题的底部约束
                constraintSet.connect(
                    textView.id,
                    4,
                    0,
                    4,
                    scaledSize(10 * FontUtils.screenScale)
                ) // bottomToBottom

                constraintSet.applyTo(constraintLayout) // 应用约束
            }

            // The text is set after the constraints are applied. A null item or firm passes a null
            // firm code to the lookup.
            textView.text =
                GameLauncher.getDebtText(textView.context, item?.gameFirm?.firmCode)
        }

        open fun bindStatusTags(
            view: CertificationAndMaintainStatusTagView,
            rootView: ViewGroup,
            firm: GameFirm?
        ) {
            view.setStatusTags(
                firm.isCertified,
                firm.isFirmSysClosed
            )
            // The tags are set on every call, but the maintenance overlay is attached to rootView
            // only under the night appearance style.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                view.setupMaintainOverlay(rootView)
            }
        }
    }
}
