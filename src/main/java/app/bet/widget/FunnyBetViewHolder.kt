/*
 * Binds the cells of a betting grid. For each item it shows or hides the placed-chip amount,
 * starts or resets a flicker highlight, picks the flicker background shape and routes taps to
 * reportChipBounds with a key and a listener. The bindDetail* entry points take a
 * TelteVoDetailDataItem and style the chip layouts with skinStyle. They look up the odds through
 * PlayManager and GameConfigManager, write the odds text and color, then convert the item and pass
 * it to one of three item binders: bindFunnyItem, bindFunnyItemWithView or bindBottomItem.
 * bindDetailChips and bindDetailChipList instead spread a detail list over several chip layouts,
 * and skinStyle, styleRule and gameId come from BaseFunnyBetViewHolder.
 */
package app.bet.widget

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.getStringOrNull
import app.ui.util.updateMargins
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import app.common.stripTrailingZeros
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import listener.ChipClickListener
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.BetStyleRule
import app.display.screenDensity

/**
 * Subclasses supply the concrete views and call the bind methods from their own binding code. Each
 * method rewrites every view state it touches on every call, so a reused holder does not keep the
 * previous item's chip, flicker or click target.
 */
abstract class FunnyBetViewHolder(
    itemView: View
) : BaseFunnyBetViewHolder(itemView) {

    /**
     * The BetStyleRule is built on first access and then kept for the life of this holder.
     */
    val helper by lazy {
        BetStyleRule()
    }



    fun bindFunnyItem(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        key: Int,
        listener: ChipClickListener,
    ) {
        // Only a strictly positive amount shows the chip. Zero and negative amounts both hide it,
        // so a cleared bet disappears on the next bind.
        if (data.chipBetAmount > 0L) {
            chipLayout.apply {
                setItemShown(true)
                setChipAmount(data.chipBetAmount)
            }
        } else {
            chipLayout.setItemShown(false)
        }

        // The flicker runs only when the global switch and the item's own flag are both on. The
        // reset branch stops an animation left over from an earlier binding of this reused view.
        if (BetDisplayHelper.isFlickerEnabled() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.resetView()
        }

        flickLayout.setChecked(data.isFlick)
        // Only RED and GREEN get a corner shape, BOTTOM_LEFT and BOTTOM_RIGHT. Every other play
        // code, including a null one, falls back to NONE.
        flickLayout.setFlickerBackground(
            when (data.playCode) {
                "RED" -> {
                    FlickerLayout.BackgroundType.BOTTOM_LEFT.ordinal
                }

                "GREEN" -> {
                    FlickerLayout.BackgroundType.BOTTOM_RIGHT.ordinal
                }

                "BLUE" -> FlickerLayout.BackgroundType.NONE.ordinal

                else -> FlickerLayout.BackgroundType.NONE.ordinal
            }
        )
        // The listener is replaced on each bind and captures the current data, so a tap reports
        // this item with this key, never a previously bound one.
        flickLayout.setOnClickListener {
            reportChipBounds(
                data, playItemChipLayout, key, listener
            )
        }
        attachFlickerListener(flickLayout)
    }

    /**
     * Same flow as bindFunnyItem, but the background depends on both playCode and playCateCode,
     * and an optional extra view reports taps too.
     */
    fun bindFunnyItemWithView(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        view: View? = null,
        key: Int,
        listener: ChipClickListener,
    ) {
        if (data.chipBetAmount > 0L) {
            chipLayout.apply {
                setItemShown(true)
                setChipAmount(data.chipBetAmount)
            }
        } else {
            chipLayout.setItemShown(false)
        }

        if (BetDisplayHelper.isFlickerEnabled() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.resetView()
        }

        flickLayout.setChecked(data.isFlick)

        val playCode = data.playCode
        val playCateCode = data.playCateCode

        // The first matching branch wins. Single digits 1, 3, 4 and 6 get a corner only when
        // playCateCode is N1; for example, playCode 1 with playCateCode N2 matches nothing and
        // ends at NONE. The two- and three-digit codes map to corners whatever the category is.
        val backgroundType = when {
            playCode == "DA" -> FlickerLayout.BackgroundType.LEFT.ordinal
            playCode == "SHUANG" -> FlickerLayout.BackgroundType.RIGHT.ordinal

            playCode == "1" && playCateCode == "N1" -> FlickerLayout.BackgroundType.TOP_LEFT.ordinal
            playCode == "3" && playCateCode == "N1" -> FlickerLayout.BackgroundType.TOP_RIGHT.ordinal
            playCode == "4" && playCateCode == "N1" -> FlickerLayout.BackgroundType.BOTTOM_LEFT.ordinal
            playCode == "6" && playCateCode == "N1" -> FlickerLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            playCode == "12" -> FlickerLayout.BackgroundType.TOP_LEFT.ordinal
            playCode == "14" -> FlickerLayout.BackgroundType.TOP_RIGHT.ordinal
            playCode == "45" -> FlickerLayout.BackgroundType.BOTTOM_LEFT.ordinal
            playCode == "56" -> FlickerLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            playCode == "11" -> FlickerLayout.BackgroundType.TOP_LEFT.ordinal
            playCode == "33" -> FlickerLayout.BackgroundType.TOP_RIGHT.ordinal
            playCode == "44" -> FlickerLayout.BackgroundType.BOTTOM_LEFT.ordinal
            playCode == "66" -> FlickerLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            playCode == "111" -> FlickerLayout.BackgroundType.TOP_LEFT.ordinal
            playCode == "333" -> FlickerLayout.BackgroundType.TOP_RIGHT.ordinal
            playCode == "444" -> FlickerLayout.BackgroundType.BOTTOM_LEFT.ordinal
            playCode == "666" -> FlickerLayout.BackgroundType.BOTTOM_RIGHT.ordinal

            else -> FlickerLayout.BackgroundType.NONE.ordinal
        }

        flickLayout.setFlickerBackground(backgroundType)

        flickLayout.setOnClickListener {
            reportChipBounds(
                data,
                playItemChipLayout,
                key,
                listener
            )
        }
        // With the default null view no extra tap target is wired, and only flickLayout reports
        // taps.
        view?.setOnClickListener {
            reportChipBounds(
                data,
                playItemChipLayout,
                key,
                listener
            )
        }
        attachFlickerListener(flickLayout)
    }


    /**
     * A list of exactly one detail goes to chipLayoutAll under key 301. Longer lists go to the
     * three numbered layouts under key 303. An empty list or a null item changes no layout.
     */
    fun bindDetailChips(
        item: TelteVoDataItem?,
        chipLayout1: PlayItemChipRelativeLayout,
        chipLayout2: PlayItemChipRelativeLayout,
        chipLayout3: PlayItemChipRelativeLayout,
        chipLayoutAll: PlayItemChipRelativeLayout
    ) {
        // The safe call makes a null item or a null list compare unequal to 1, so both fall to the
        // else branch, where the same safe calls then do nothing.
        if (item?.detailDataList?.size == 1) {
            item.detailDataList?.get(0)?.apply {
                if (chipNum > 0) {
                    chipLayoutAll.showChip(
                        301,
                        true
                    )
                    chipLayoutAll.setChipImage(
                        301,
                        chipNum
                    )
                    chipLayoutAll.setAmount(
                        301,
                        chipAmount
                    )
                } else {
                    chipLayoutAll.showChip(
                        301,
                        false
                    )
                }
            }
        } else {
            // Index 0 goes to chipLayout1 and index 1 to chipLayout2. Every index from 2 upward
            // goes to chipLayout3, so with four details the fourth overwrites what the third set
            // there.
            item?.detailDataList?.forEachIndexed { index, detail ->
                if (detail.chipNum > 0) {
                    when (index) {
                        0 -> {
                            chipLayout1.showChip(
                                303,
                                true
                            )
                            chipLayout1.setChipImage(
                                303,
                                detail.chipNum
                            )
                            chipLayout1.setAmount(
                                303,
                                detail.chipAmount
                            )
                        }
                        1 -> {
                            chipLayout2.showChip(
                                303,
                                true
                            )
                            chipLayout2.setChipImage(
                                303,
                                detail.chipNum
                            )
                            chipLayout2.setAmount(
                                303,
                                detail.chipAmount
                            )
                        }
                        else -> {
                            chipLayout3.showChip(
                                303,
                                true
                            )
                            chipLayout3.setChipImage(
                                303,
                                detail.chipNum
                            )
                            chipLayout3.setAmount(
                                303,
                                detail.chipAmount
                            )
                        }
                    }
                } else {
                    when (index) {
                        0 -> {
                            chipLayout1.showChip(
                                303,
                                false
                            )
                        }
                        1 -> {
                            chipLayout2.showChip(
                                303,
                                false
                            )
                        }
                        else -> {
                            chipLayout3.showChip(
                                303,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The detail at position i is drawn into layoutList[i], always under key 301. A null slot in
     * the list is skipped, and a null list or item draws nothing.
     */
    fun bindDetailChipList(
        item: TelteVoDataItem?,
        layoutList: List<PlayItemChipRelativeLayout?>?
    ) {
        item?.detailDataList?.forEachIndexed { index, detail ->
            layoutList?.get(index)?.apply {
                if (detail.chipNum > 0) {
                    showChip(
                        301,
                        true
                    )
                    setChipImage(
                        301,
                        detail.chipNum
                    )
                    setAmount(
                        301,
                        detail.chipAmount
                    )
                } else {
                    showChip(
                        301,
                        false
                    )
                }
            }
        }
    }

    /**
     * Shows the bet-chip layout and hides clItemLayout. INVISIBLE keeps its space in the
     * ConstraintLayout. The cell is then bound through bindBottomItem with key 301.
     */
    fun bindDetailOdds(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        clItemLayout: ConstraintLayout,
        title: TextView,
        listener: ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)

        chipLayout.visibility = View.VISIBLE
        clItemLayout.visibility = View.INVISIBLE

        //消除赔率小数点末尾的零
        val odd = PlayManager.getOddDataByGameName(
            gameCode = GameConfigManager.lastGameCode,
            cateName = data.playCateCode,
            subPlayName = data.playCode
        )
        // The odds are read for the current game and the play named by the detail. When no odds
        // entry is found the lookup yields 0.0, and a missing game entry passes a null category
        // into getUserOdds.
        val cate = GameConfigManager.getGameDataByCode(odd?.gameCode)?.cate
        val value = odd?.getUserOdds(cate) ?: 0.0
        // Double.toString always includes a fractional part (2.0 becomes "2.0"), which is why the
        // text is stripped before it is shown.
        title.text = value.toString().stripTrailingZeros()
        // 修改赔率颜色
        title.setTextColor (
            ContextCompat.getColor(title.context,
                styleRule.getOddsColor(gameId)
            )
        )

        // The chip style must be set before the item binder sets the amount and visibility on the
        // same layout.
        chipLayout.setBetChipStyle(skinStyle)
        bindBottomItem(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            301,
            listener
        )
    }

    /**
     * Like bindDetailOdds, but it also fills an icon label and binds through bindFunnyItem with
     * key 303, so taps come from flickLayout and not from the chip layout.
     */
    fun bindDetailIcon(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        icon: TextView,
        title: TextView,
        listener: ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        // The lookup key is the lowercased play code after an underscore: DA gives "_da". A null
        // play code is templated as the text "null", giving "_null".
        icon.text = icon.context.getStringOrNull("_${data.playCode?.lowercase()}")
        //消除赔率小数点末尾的零
        val odd = PlayManager.getOddDataByGameName(
            gameCode = GameConfigManager.lastGameCode,
            cateName = data.playCateCode,
            subPlayName = data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(odd?.gameCode)?.cate
        val value = odd?.getUserOdds(cate) ?: 0.0
        title.text = value.toString().stripTrailingZeros()
        // 修改赔率颜色
        title.setTextColor (
            ContextCompat.getColor(title.context,
                styleRule.getOddsColor(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)
        bindFunnyItem(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            303,
            listener
        )
    }

    /**
     * Fills a grid RecyclerView with one cell per character of the play code. It sizes the grid,
     * positions and colors the rebate odds, and binds through bindFunnyItemWithView with scaleType
     * as the tap key.
     */
    fun bindDetailRecycler(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        view: View? = null,
        rv: RecyclerView,
        spanCount: Int,
        rebate: TextView,
        scaleType: Int,
        heightRatio: Float = 0.25f,
        mListener: ChipClickListener
        ) {
        playItemChipLayout.setNumberBackground(skinStyle)
        // A new layout manager and adapter are set on every bind, so the grid always reflects the
        // current play code and spanCount.
        rv.layoutManager = GridLayoutManager(itemView.context, spanCount, GridLayoutManager.VERTICAL, false)
        // A play code of 456 becomes the array 4, 5, 6. A null play code gives an empty grid.
        rv.adapter = DiceListAdapter(
            data.playCode?.map { it.toString() }?.toTypedArray() ?: arrayOf(), 0x20, 0x3
        )
        val params = rv.layoutParams as ConstraintLayout.LayoutParams
        // The heightRatio value is written as the horizontal weight. It has an effect only when
        // the RecyclerView is in a horizontal ConstraintLayout chain, and assigning the params
        // back makes the change apply.
        params.horizontalWeight = heightRatio
        rv.layoutParams = params

        //设置赔率的顶部边距
        val rebateGap = 2 * screenDensity
        // any positive gap below one pixel still takes one pixel
        val rebateTopPadding = (if (rebateGap > 0f && rebateGap < 1f) 1f else rebateGap).roundToInt()
        // For example, a density of 3 gives a 6 px gap, and a density of 0.375 gives 0.75, raised
        // to 1 px. The view's left, right and bottom margins are all set to zero here.
        rebate.updateMargins(0, rebateTopPadding, 0, 0)

        //消除赔率小数点末尾的零
        val odd = PlayManager.getOddDataByGameName(
            gameCode = GameConfigManager.lastGameCode,
            cateName = data.playCateCode,
            subPlayName = data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(odd?.gameCode)?.cate
        val value = odd?.getUserOdds(cate) ?: 0.0
        rebate.text = value.toString().stripTrailingZeros()

        // 修改赔率颜色
        rebate.setTextColor (
            ContextCompat.getColor(rebate.context,
                styleRule.getOddsColor(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)
        // The optional view is passed on, so it becomes an extra tap target for the same item and
        // key.
        bindFunnyItemWithView(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            view,
            scaleType,
            mListener
        )
    }

    /**
     * Like bindDetailIcon, but the odds go to a separate rebate text with a 4 dp top gap. The
     * icon's chain weight is fixed, and binding runs through bindFunnyItemWithView with no extra
     * view.
     */
    fun bindDetailIconRebate(
        data: TelteVoDetailDataItem,
        playItemChipLayout: PlayItemChipRelativeLayout,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        icon: TextView,
        rebate: TextView,
        scaleType: Int,
        mListener: ChipClickListener
    ) {
        playItemChipLayout.setNumberBackground(skinStyle)

        icon.text = icon.context.getStringOrNull("_${data.playCode?.lowercase()}")

        (icon.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.3095f
        // Assigning the same params object back triggers a new layout pass, so the weight changed
        // on the line above takes effect.
        icon.layoutParams = icon.layoutParams

        //设置赔率的顶部边距
        val rebateGap = 4 * screenDensity
        // any positive gap below one pixel still takes one pixel
        val rebateTopPadding = (if (rebateGap > 0f && rebateGap < 1f) 1f else rebateGap).roundToInt()
        rebate.updateMargins(0, rebateTopPadding, 0, 0)

        //消除赔率小数点末尾的零
        val odd = PlayManager.getOddDataByGameName(
            gameCode = GameConfigManager.lastGameCode,
            cateName = data.playCateCode,
            subPlayName = data.playCode
        )
        val cate = GameConfigManager.getGameDataByCode(odd?.gameCode)?.cate
        val value = odd?.getUserOdds(cate) ?: 0.0
        rebate.text = value.toString().stripTrailingZeros()

        // 修改赔率颜色
        rebate.setTextColor (
            ContextCompat.getColor(rebate.context,
                styleRule.getOddsColor(gameId)
            )
        )

        chipLayout.setBetChipStyle(skinStyle)
        // The view argument is left at its default of null, so only flickLayout reports taps for
        // this cell.
        bindFunnyItemWithView(
            data.toTelteVoDataItem(),
            chipLayout,
            flickLayout,
            playItemChipLayout,
            key = scaleType,
            listener = mListener
        )
    }

    /** The receiver form: `item.bindBottomItem(chipLayout, flickLayout, playItemChipLayout, gameType, listener)`. */
    @JvmName("bindBottomItemOf")
    fun TelteVoDataItem.bindBottomItem(
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        gameType: Int,
        listener: ChipClickListener,
    ) = bindBottomItem(this, chipLayout, flickLayout, playItemChipLayout, gameType, listener)

    /**
     * Same chip and flicker handling as bindFunnyItem, but the background is always BOTTOM. Taps
     * are taken from playItemChipLayout instead of flickLayout. The receiver form above needs its
     * own JVM name because it compiles to the same signature as this method.
     */
    fun bindBottomItem(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        playItemChipLayout: PlayItemChipRelativeLayout,
        key: Int,
        listener: ChipClickListener,
    ) {
        if (data.chipBetAmount > 0L) {
            chipLayout.apply {
                setItemShown(true)
                setChipAmount(data.chipBetAmount)
            }
        } else {
            chipLayout.setItemShown(false)
        }

        if (BetDisplayHelper.isFlickerEnabled() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.resetView()
        }
        flickLayout.setChecked(data.isFlick)
        flickLayout.setFlickerBackground(
            FlickerLayout.BackgroundType.BOTTOM.ordinal
        )

        // Because the listener sits on playItemChipLayout, any tap listener bound on flickLayout
        // by an earlier binding stays in place.
        playItemChipLayout.setOnClickListener {
            reportChipBounds(
                data, playItemChipLayout, key, listener
            )
        }
        // The flicker listener is attached last, after the flicker state and background for this
        // item have been set.
        attachFlickerListener(flickLayout)
    }
}
