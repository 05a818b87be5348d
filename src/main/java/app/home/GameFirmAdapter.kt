/*
 * Base adapter for home tab entries that reports Int.MAX_VALUE rows whenever it has data, so the
 * list appears endless and subclasses must map positions onto items. Its inner holder base offers
 * helpers that load a firm's icon, show certification and maintenance tags, and set the title by
 * appearance style. measureItem sizes a row from the parent's measured width and the number of
 * real entries.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.loadWithBlock
import org.sytavik.wbpalmstar.uex11818.R
import game.status.isCertified
import game.status.isFirmSysClosed
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView
import zenvodex.GameLauncher

abstract class GameFirmAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<HomeTabPageData> = mutableListOf()

    override fun getItemCount(): Int {
        // A position can exceed items.size, so binding code has to wrap it, e.g. position %
        // items.size; an empty list yields zero rows.
        return if (items.isNotEmpty()) Int.MAX_VALUE else 0
    }

    /**
     * Null counts as empty; the whole list is replaced and fully redrawn.
     */
    fun setData(games: List<HomeTabPageData>?) {
        items.clear()
        items.addAll(games ?: mutableListOf())
        notifyDataSetChanged()
    }

    abstract inner class GameFirmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(firm: HomeTabPageData)

        /**
         * isGet420Opt is passed both as the resource's custom-style flag and to the icon name
         * lookup; a null firm sends null codes, and a failed load shows the 4:3 error drawable.
         */
        open fun setBackgroundImage(tagImageView: TagImageView, firm: ZenvoDexOutput.GameFirm?, isGet420Opt: Boolean = false) {
            with(tagImageView) {
                loadWithBlock(OnlineResourceManager.onlineRes(
                    appearanceStyle = AppConfig.getAppearanceStyle(),
                    isCustomStyle = isGet420Opt,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        iconType = GameConfigManager.ZenvoDexIconType.HOME,
                        gameCateCode = firm?.gameCateCode,
                        firmCode = firm?.firmCode,
                        isCustomStyle = isGet420Opt,
                    )), error = R.drawable.load_er_4_3)
            }
        }

        open fun bindStatusTag(view: CertificationAndMaintainStatusTagView, rootView: ViewGroup, firm: ZenvoDexOutput.GameFirm?) {
            with(view) {
                val hasCertification = firm.isCertified
                val hasMaintain = firm.isFirmSysClosed

                // 顯示金流/廠商狀態Tag
                setStatusTags(hasCertification, hasMaintain)

                // 設置廠商狀態Tag覆蓋層(維護中)
                if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                    setupMaintainOverlay(rootView)

                }
            }
        }

        open fun bindTitle(textView: TextView, constraintLayout: ConstraintLayout, firm: HomeTabPageData?, alignment: String, indexId: Int) {
            with(textView) {
                when (AppConfig.getAppearanceStyle()) {
                    AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                        GameConfigManager.getZenvoDexIconNameFromLocal(iconType = GameConfigManager.ZenvoDexIconType.HOME, gameCateCode = firm?.gameFirm?.gameCateCode, firmCode = firm?.gameFirm?.firmCode)
                        // Only DAY and NIGHT change visibility; other styles keep the current one.
                        visibility = if (AppConfigManager.isFeaturesHiding()) View.INVISIBLE else View.VISIBLE
                    }

                    else -> {}
                }

                // Set in every style, from the firm code or null.
                text = GameLauncher.getDebtText(context, firm?.gameFirm?.firmCode)
            }

        }
    }

    fun measureItem(view: View, viewGroup: ViewGroup, realCount: Int) {
        //控制一开始打开之子项大小
        val screenWidth = when (realCount) {
            1 -> {
                viewGroup.measuredWidth
            } // 全螢幕

            2 -> viewGroup.measuredWidth - DpConverter.dpToPx(10) // 兩個顯示

            3 -> viewGroup.measuredWidth - DpConverter.dpToPx(7) * 3 // 三个显示
            else -> viewGroup.measuredWidth // 全螢幕
        }
        // Integer division truncates, so 1017 / 3 gives 339px per item.
        view.layoutParams.width = screenWidth / realCount
        // 1 or 2 entries use 136, more use 159, times the screen scale; scale 2 gives 272 or
        // 318px.
        val height = when (realCount) {
            1, 2 -> 136f
            else -> 159f
        } * FontUtils.getScreenScale()
        // 介於 0 與 1 之間的高度至少取 1
        view.layoutParams.height = (if (height > 0f && height < 1f) 1f else height).roundToInt()
    }
}
