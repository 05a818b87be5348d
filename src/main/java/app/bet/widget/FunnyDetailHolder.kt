/*
 * Binds the detail cells of a betting grid. Each bind method sets the number background and looks
 * up the user's odds for the cell's play code under the last game code. It writes those odds, with
 * trailing zeros stripped, into a rebate text coloured for the holder's game, then hands off to
 * changeDetailItem. That method shows or hides the placed chip amount, starts or resets the
 * flicker, picks a side or corner background, and wires clicks to reportChipBounds. skinStyle,
 * styleRule, gameId and the reporting and listener helpers come from BaseFunnyBetViewHolder.
 */
package app.bet.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.NumberUtils2
import app.display.FontUtils
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.BetStyleRule
import app.ui.util.getStringOrNull
import app.ui.util.setHeight
import app.ui.util.setWidth
import app.ui.util.updateMargins
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import listener.ChipClickListener
import kotlin.math.roundToInt

abstract class FunnyDetailHolder(itemView: View) : BaseFunnyBetViewHolder(itemView) {
    /**
     * Created on first use; among the shown methods, only setDetailItem uses it, to map a play
     * code to an image resource.
     */
    val helper by lazy { BetStyleRule() }


    /**
     * Pairs detail entries with chip layouts by position, so the layout list must be at least as
     * long as detailDataList, or get throws. A null layout list or a null slot is skipped.
     */
    fun bindChips(
        data: TelteVoDataItem?,
        playItemChipRelativeLayoutList: List<PlayItemChipRelativeLayout?>?
    ) {
        data?.detailDataList?.forEachIndexed { index, it ->
            playItemChipRelativeLayoutList?.get(index)?.apply {
                // The same slot id 301 is used for show, image and amount. A chip count of zero or
                // less hides the chip instead of showing an empty one.
                if (it.chipNum > 0) {
                    showChip(301, true)
                    setChipImage(301, it.chipNum)
                    setAmount(301, it.chipAmount)
                } else {
                    showChip(301, false)
                }
            }
        }
    }

    /**
     * Builds a grid with one cell per character of playCode, for example "111" gives three items
     * "1", "1", "1" laid out in itemRvColumn columns. A new layout manager and adapter are set on
     * every bind.
     */
    fun bindPlayDetail(
        data: TelteVoDetailDataItem, playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playChip: View?,
        rv: RecyclerView,
        itemRvColumn: Int,
        rebate: TextView,
        chipIndex:Int,
        mListener:ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        rv.layoutManager =
            GridLayoutManager(itemView.context, itemRvColumn, GridLayoutManager.VERTICAL, false)
        rv.adapter = DiceListAdapter(
            (data.playCode.orEmpty().map { it.toString() }).toTypedArray(),
            20,
            3
        )

        // scaled sizes between 0 and 1 are rounded up to one pixel
        val rebateTopMargin = 4 * FontUtils.getScale()
        // Example: a scale of 0.2 gives 0.8, which is raised to 1 px; a scale of 1.5 gives 6.0, so
        // 6 px. A scale of exactly 0 keeps a margin of 0, because the check excludes 0.
        rebate.updateMargins(
            0,
            (if (rebateTopMargin > 0f && rebateTopMargin < 1f) 1f else rebateTopMargin).roundToInt(),
            0,
            0
        )

        // Odds are looked up by the last game code from GameConfigManager, not by gameId, although
        // gameId still picks the text colour. If no odd data is found, the odds fall back to 0.0.
        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode,
            data.playCode
        )
        // The category comes from the game that owns the odd data and decides which user odds
        // getUserOdds returns.
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val oddHuman: Double = oddData?.getUserOdds(cate) ?: 0.0
        val rebateOdd =
            NumberUtils2.stripTrailingZeros(oddHuman.toString())
        rebate.text = rebateOdd
        rebate.setTextColor(
            ContextCompat.getColor(
                rebate.context,
                styleRule.getOddsColorRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)
        // Passing playChip makes taps on it report the same chip bounds as taps on the flicker
        // layout.
        changeDetailItem(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            playChip,
            chipIndex,
            mListener
        )


    }

    /**
     * Shows either a 20-unit scaled image, when showImg is true, or a localized text label. A
     * missing view on the chosen branch leaves that branch doing nothing.
     */
    fun setDetailItem(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        ivDetail: ImageView? = null,
        tvTxtDetail: TextView? = null,
        rebate: TextView,
       chipIndex:Int,
        showImg: Boolean = false ,
        mListener:ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        if (showImg) {
            if (ivDetail != null) {
                ivDetail.setImageResource(helper.getPlayImageRes(data.playCode.orEmpty()))
                // At a scale of 1.0 the image is 20 by 20 px; tiny positive results are raised to
                // 1 px, as with the margin.
                val imageWidth = 20 * FontUtils.getScale()
                ivDetail.setWidth((if (imageWidth > 0f && imageWidth < 1f) 1f else imageWidth).roundToInt())
                val imageHeight = 20 * FontUtils.getScale()
                ivDetail.setHeight((if (imageHeight > 0f && imageHeight < 1f) 1f else imageHeight).roundToInt())
                // The cast requires the image's parent to be a ConstraintLayout; the weight 0.3333
                // sets its share of the row.
                ivDetail.layoutParams =
                    (ivDetail.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.horizontalWeight = 0.3333f
                    }
            }
        } else {
            // The string resource is looked up by name from an underscore plus the lowercased play
            // code, for example "DA" becomes "_da".
            tvTxtDetail?.text =
                tvTxtDetail?.context?.getStringOrNull("_${data.playCode?.lowercase()}")
            // The text branch uses weight 0.3095 instead of the image's 0.3333, which changes the
            // label's share of the row.
            tvTxtDetail?.layoutParams =
                (tvTxtDetail.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.horizontalWeight = 0.3095f
                }

        }
        val rebateTopMargin = 4 * FontUtils.getScale()
        rebate.updateMargins(
            0,
            (if (rebateTopMargin > 0f && rebateTopMargin < 1f) 1f else rebateTopMargin).roundToInt(),
            0,
            0
        )

        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode,
            data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val oddHuman: Double = oddData?.getUserOdds(cate) ?: 0.0
        val rebateOdd =
            NumberUtils2.stripTrailingZeros(oddHuman.toString())
        rebate.text = rebateOdd
        rebate.setTextColor(
            ContextCompat.getColor(
                rebate.context,
                styleRule.getOddsColorRes(gameId)
            )
        )
        chipLayout.setBetChipStyle(skinStyle)
        // No playChip is passed here, so only the flicker layout reports chip bounds.
        changeDetailItem(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            null,
            chipIndex,
            mListener
        )
    }

    /**
     * Shows the raw play code as text and skips the scaled rebate margin used by the other two
     * bind methods.
     */
    fun bindTextItem(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        tvContent: TextView,
        rebate: TextView,
        chipIndex:Int,
        mListener:ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        tvContent.text = data.playCode.orEmpty()

        val oddData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode,
            data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(oddData?.gameCode)?.cate
        val oddHuman: Double = oddData?.getUserOdds(cate) ?: 0.0

        val rebateOdd =
            NumberUtils2.stripTrailingZeros(oddHuman.toString())
        rebate.text = rebateOdd
        rebate.setTextColor(
            ContextCompat.getColor(
                rebate.context,
                styleRule.getOddsColorRes(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)
        changeDetailItem(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            null,
            chipIndex,
            mListener
        )
    }

    /**
     * Shared final step of every bind method; it resets all per-item visual state, so a recycled
     * holder shows nothing from its previous item.
     */
    fun changeDetailItem(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        playChip: View? = null,
        chipIndex:Int,
        listener:ChipClickListener
    ) {
        // The chip badge appears only when something has been bet on this item.
        if (data.chipBetAmount > 0) {
            chipLayout.setItemShown(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemShown(false)
        }

        // Animation needs both the global flicker switch and the item's isRunFlick flag; otherwise
        // resetView stops any flicker left from a recycled item.
        if (BetDisplayHelper.isFlickerEnabled() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.resetView()
        }
        // The checked state follows isFlick and is independent of whether the animation runs.
        flickLayout.setChecked(data.isFlick)
        // The first match wins. "DA", "SHUANG" and the triples match in any category, while the
        // number codes also require a category: "4" in "HJ" gives TOP_LEFT, but "4" in "N1" gives
        // NONE. The enum is passed as its ordinal, so reordering BackgroundType changes the
        // result.
        flickLayout.setFlickerBackground(
            when {
                data.playCode.equals("DA") -> FlickerLayout.BackgroundType.LEFT
                data.playCode.equals("1") && data.playCateCode.equals("N1") -> FlickerLayout.BackgroundType.LEFT
                data.playCode.equals("SHUANG") -> FlickerLayout.BackgroundType.RIGHT
                data.playCode.equals("6") && data.playCateCode.equals("N1") -> FlickerLayout.BackgroundType.RIGHT
                data.playCode.equals("111") -> FlickerLayout.BackgroundType.TOP_LEFT
                data.playCode.equals("333") -> FlickerLayout.BackgroundType.TOP_RIGHT
                data.playCode.equals("444") -> FlickerLayout.BackgroundType.BOTTOM_LEFT
                data.playCode.equals("666") -> FlickerLayout.BackgroundType.BOTTOM_RIGHT
                data.playCode.equals("4") && data.playCateCode.equals("HJ") -> FlickerLayout.BackgroundType.TOP_LEFT
                data.playCode.equals("10") && data.playCateCode.equals("HJ") -> FlickerLayout.BackgroundType.TOP_RIGHT
                data.playCode.equals("11") && data.playCateCode.equals("HJ") -> FlickerLayout.BackgroundType.BOTTOM_LEFT
                data.playCode.equals("17") && data.playCateCode.equals("HJ") -> FlickerLayout.BackgroundType.BOTTOM_RIGHT
                data.playCode.equals("12") && data.playCateCode.equals("N2") -> FlickerLayout.BackgroundType.TOP_LEFT
                data.playCode.equals("16") && data.playCateCode.equals("N2") -> FlickerLayout.BackgroundType.TOP_RIGHT
                data.playCode.equals("35") && data.playCateCode.equals("N2") -> FlickerLayout.BackgroundType.BOTTOM_LEFT
                data.playCode.equals("56") && data.playCateCode.equals("N2") -> FlickerLayout.BackgroundType.BOTTOM_RIGHT
                else -> FlickerLayout.BackgroundType.NONE
            }.ordinal.run {
                this
            }
        )
        // Click listeners are replaced on each bind, so the callback always uses the current
        // item's data and chipIndex; attachFlickerListener runs last, after the listeners are set.
        flickLayout.setOnClickListener { reportChipBounds(data, playItemChipLayout, chipIndex, listener) }
        playChip?.setOnClickListener { reportChipBounds(data, playItemChipLayout, chipIndex, listener) }
        attachFlickerListener(flickLayout)
    }


}
