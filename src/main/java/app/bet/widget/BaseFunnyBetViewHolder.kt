/*
 * Shared binding logic for RecyclerView holders of a bet list. gameId is resolved once per holder
 * from the last game code, and the style rule and skin style come from it. The bind methods read a
 * TelteVoDataItem and drive the odds text, the flicker view and two chip layouts. A detach
 * listener, kept in a holder field, resets the flicker view. Chip taps are turned into a chip
 * index and, for the item chip layout, its window rectangle, then sent to a ChipClickListener.
 */
package app.bet.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.common.NumberUtils2
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.BetStyleRule
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout
import shadow.RoundShadowView

abstract class BaseFunnyBetViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved on first access and then cached, so a later change of the last game code is not
     * seen by this holder. It is null when no game data matches.
     */
    val gameId by lazy {
        val curGameBean = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        curGameBean?.gameId
    }

    val styleRule by lazy {
        BetStyleRule()
    }

    /**
     * Reading skinStyle also triggers the gameId lookup if that has not happened yet.
     */
    val skinStyle by lazy {
        BetDisplayHelper.toSkinStyle(gameId)
    }

    /**
     * 初始化赔率显示
     */
    fun bindOddsText(item: TelteVoDataItem?, tvOdds: TextView?) {
        if (tvOdds != null) {
            // Play data is found by the last game code plus the item's category and play codes.
            // The game bean is then found by the play data's own game code. Missing data or a null
            // item shows 0.0 passed through stripTrailingZeros.
            val playdata = PlayManager.getOddDataByGameName(
                GameConfigManager.getLastGameCode(),
                item?.playCateCode,
                item?.playCode
            )
            val curGameBean =
                GameConfigManager.getGameDataByCode(playdata?.gameCode)
            val odds = playdata?.getUserOdds(curGameBean?.cate)

            tvOdds.text = NumberUtils2.stripTrailingZeros((odds ?: 0.0).toString())//赔率

            val textColor = styleRule.getTextColor(gameId)
            tvOdds.setTextColor(ContextCompat.getColor(tvOdds.context, textColor))
        }
    }

    fun initBetPlay(
        item: TelteVoDataItem? = null,
        commonFlickView: FlickerLayout? = null,
        chipLayout: PlayItemChipRelativeLayout? = null,
        betItemLayout: PlayItemBetChipConstraintLayout? = null,
        isBetViewNotCheckBox: Boolean = false
    ) {
        // gameID is set before bindItem, so it is already in place when bindItem starts or resets
        // the flicker.
        commonFlickView?.gameID = gameId
        bindItem(item, commonFlickView, chipLayout, betItemLayout, isBetViewNotCheckBox)
    }

    fun bindItem(
        item: TelteVoDataItem?,
        commonFlickView: FlickerLayout?,
        chipLayout: PlayItemChipRelativeLayout?,
        betItemLayout: PlayItemBetChipConstraintLayout?,
        isBetViewNotCheckBox: Boolean
    ) {
        // Runs only when the global switch is on and the item asks for it. Otherwise the view is
        // reset, so a recycled holder does not carry on the previous item's animation.
        if (BetDisplayHelper.isFlickEnabled() && item != null && item.isRunFlick) {
            commonFlickView?.startFlicker()
        } else {
            commonFlickView?.resetView()
        }
        // The checked state is independent of the running flicker. A null item leaves the view
        // unchecked.
        commonFlickView?.setChecked(item != null && item.isFlick)

        attachFlickerListener(commonFlickView)

        // 筹码显示
        if (chipLayout != null) {
            // This holder uses slot 301 for the single item chip. A null item or a chipNum of 0
            // hides it, and the hide call uses the default isBetViewNotCheckBox of false.
            if ((item?.chipNum ?: 0) > 0) {
                chipLayout.showChip(301, true, isBetViewNotCheckBox)
                chipLayout.setChipImage(301, item?.chipNum ?: 0)
                chipLayout.setAmount(301, item?.chipAmount ?: 0L)
            } else {
                chipLayout.showChip(301, false)
            }
        }

        // 用户选筹码显示
        if (betItemLayout != null) {
            // Only a positive chipBetAmount shows the user's bet chip. A null item or a zero
            // amount hides it.
            if ((item?.chipBetAmount ?: 0L) > 0L) {
                betItemLayout.setItemShown(true)
                betItemLayout.setChipAmount(item?.chipBetAmount ?: 0L)
            } else {
                betItemLayout.setItemShown(false)
            }
        }
    }

    /**
     * Holds the listener from the last attachFlickerListener call so the next call can remove it.
     * There is at most one per holder.
     */
    private var flickerDetachListener: View.OnAttachStateChangeListener? = null

    fun attachFlickerListener(commonFlickView: FlickerLayout?) {
        // Each call replaces the listener registered on itemView by the previous call; when itemView is detached, this
        // flicker view is reset so its animation does not keep running.
        flickerDetachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                commonFlickView?.resetView()
            }
        }
        flickerDetachListener = listener
        itemView.addOnAttachStateChangeListener(listener)
    }

    /** The receiver form: `parent.attachChipOverlay(target)`. */
    @JvmName("attachChipOverlayTo")
    fun ViewGroup.attachChipOverlay(target: View) = attachChipOverlay(this, target)

    /**
     * Waits for the next global layout of target. It then replaces everything in parent's overlay
     * with one RoundShadowView that covers parent and draws a rounded shadow at target's bounds,
     * with a 4dp radius and target's elevation. Setting outlineProvider to null stops target from
     * casting its own elevation shadow. target.left and the other bounds are relative to target's
     * own parent, so they line up only when parent is that parent. target.tag is overwritten.
     */
    fun attachChipOverlay(parent: ViewGroup, target: View) {
        val shadowView = RoundShadowView(target.context)
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                target.outlineProvider = null
                // 清旧的影子，添加最新一份
                parent.overlay.clear()
                parent.overlay.add(shadowView)
                // 同步尺寸并刷新影子
                shadowView.layout(0, 0, parent.width, parent.height)
                shadowView.layoutRounded(
                    target.left,
                    target.top,
                    target.right,
                    target.bottom,
                    DpConverter.dpToPx(4),
                    target.elevation
                )
                // 记录引用
                target.tag = shadowView
                // 只监听一次，避免反复触发
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        target.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    open fun reportChipBounds(
        data: TelteVoDataItem,
        chipLayout: PlayItemChipRelativeLayout,
        sellTuPosition: Int,
        listener: ChipClickListener
    ) {
        //注点
        val idx = chipLayout.resolveChipPosition(sellTuPosition)
        // The rectangle is built in window coordinates. A layout at window position (40, 300), 120
        // wide and 80 high, gives left 40, top 300, right 160 and bottom 380.
        val rect = Rect()
        val overlay = IntArray(2)
        chipLayout.getLocationInWindow(overlay)
        rect.left = overlay[0]
        rect.top = overlay[1]
        rect.right = overlay[0] + chipLayout.width
        rect.bottom = overlay[1] + chipLayout.height
        listener.onChipClick(data, idx, rect)
    }

    open fun reportPutChipBounds(
        data: TelteVoDataItem,
        chipLayout: PutChipRHRelativeLayout,
        position: Int,
        listener: ChipClickListener
    ) {
        // Unlike reportChipBounds, only the index is reported and no rectangle is passed.
        val idx = chipLayout.getChipPosition(position)
        listener.onChipClick(data, idx)
    }

    //取得筹码类型  302 红色    301 白色    其他 0
    fun getChipIndex(dataItem: TelteVoDetailDataItem?): Int {
        // A null item or any other play code maps to 0.
        return when (dataItem?.playCode) {
            "RED" -> 302
            "WHITE" -> 301
            else -> 0
        }
    }
}
