/*
 * Bet bottom bar combining a ChipsBScrollView, a bet-amount label, a chosen-count label and a
 * confirm button. Chip selection and clear events go from the chip view to listenerForChip, and
 * bet and confirm clicks go to listener; both default to do-nothing implementations. Confirm
 * responds only while the chosen count set by setChosenNumberCount is nonzero, and the bet button
 * respects setBetEnabled. The chip getters and setters delegate to the inner chip view, and
 * getChipStartXY gives a window point near the chip strip.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.DpConverter
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.common.ScreenUtils
import app.common.ViewUtils
import app.common.parseAndFormat
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.BetStyleRule
import app.ui.binding.TelteVoBottomBarBinding
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class TelteVoBBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var chosenCount = 0L
    private var enabled: Boolean = true
    private val styleRule by lazy { BetStyleRule() }
    /**
     * Resolved once, on first access, from the last game code. It is null when no game matches,
     * and later changes to lastGameCode are not picked up.
     */
    private val gameId by lazy {
        val manager = GameConfigManager
        val game = manager.getGameDataByCode(manager.lastGameCode)
        game?.gameId
    }
    /**
     * Resolved once into a color value; first used by the init block that sets the title color.
     */
    private val gameStyleColor by lazy {
        val colorResId = styleRule.colorResOf(BetDisplayHelper.styleKey(gameId))
        ContextCompat.getColor(context, colorResId)
    }

    /**
     * Shared by the construction path and setChosenNumberCount. It disables the tapped view
     * briefly before notifying listener.
     */
    private val confirmClickListener = View.OnClickListener { v: View ->
        ViewUtils.disableBriefly(v)
        listener.onConfirmClick()
    }

    var listener: BottomBarListener = EmptyBottomBarListener()
    var listenerForChip: ChipListener = EmptyChipListener()
    val listChipData: MutableList<FGChipData> = mutableListOf()

    /**
     * Must stay above the init blocks and the findViewById fields, because initializers run in
     * declaration order. Without the inflated layout, those lookups would find no views for the
     * non-null TextView fields.
     */
    private val binding =
        TelteVoBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chipsScroll.listener = object : ChipsBScrollView.ChipsListener {
            override fun onSelected() {
                listenerForChip.onSelect()
            }

            override fun onClear() {
                listenerForChip.onClear()
            }
        }
    }

    private val betAmountText: TextView = findViewById(ViewIds.tvBetAmount)
    private val chosenCountText: TextView = findViewById(ViewIds.tvChosenCount)
    private val confirmButton: TextView = findViewById(ViewIds.tvConfirm)

    init {
        if (chosenCount == 0L) {
            confirmButton.run {
                setBackgroundResource(DrawableRes.confirmDisabledBg)
                setOnClickListener(null)
            }
        } else {
            confirmButton.run {
                setBackgroundResource(DrawableRes.confirmEnabledBg)
                setOnClickListener(confirmClickListener)
            }
        }
        binding.titleText.setTextColor(gameStyleColor)
        binding.betButton.setOnClickListener {
            // The button is disabled for 1000 ms even when bets are disabled, so the tap is used
            // up either way.
            ViewUtils.disableForDelay(it, 1000)
            if (enabled) {
                listener.onBetClick()
            }
        }
        // Setting count 0 also applies the disabled confirm text color, which the block above does
        // not set.
        setBetAmount("0")
        setChosenNumberCount(0)
    }

    fun setBetAmount(amount: String) {
        // Adds thousands grouping, then passes the result through parseAndFormat before display.
        betAmountText.text = NumberUtils2.formatThousands(amount).parseAndFormat()
    }

    /**
     * Reads the displayed text back with commas removed, giving an empty string when removeCommas
     * returns null.
     */
    fun getBetAmount(): String = NumberUtils2.removeCommas(betAmountText.text.toString()) ?: ""

    fun setCurrentChipPosition(selectIndex: Int) {
        binding.chipsScroll.setCurrentPosition(selectIndex)
    }

    fun setListChipData(value: List<FGChipData>) {
        binding.chipsScroll.updateChips(value)
    }

    /**
     * Returns the chip at the inner view's selectedIndex, which updateChips keeps within range.
     */
    fun getChip(): FGChipData = binding.chipsScroll.activationChipData

    fun getCurrentChipPosition(): Int = binding.chipsScroll.currentPosition

    /**
     * Affects only the bet button. Confirm clicks depend on the chosen count instead.
     */
    fun setBetEnabled(mIsEnable: Boolean) {
        enabled = mIsEnable
    }

    fun getChipStartXY(): Pair<Int, Int> {
        val location = IntArray(2)
        binding.chipsScroll.getLocationInWindow(location)
        val parentWidth = binding.chipsScroll.width
        val parentHeight = binding.chipsScroll.height
        // Centers horizontally and then shifts left by 17dp. For example, with left 100, width 400
        // and dpToPx(17) of 51, x is 100 + 200 − 51 = 249.
        val x = (location[0] + parentWidth / 2f - DpConverter.dpToPx(17)).toInt()
        // Shorter screens use a fixed 17dp offset instead of the chip view height
        val y = if (ScreenUtils.getScreenHeight(context) / (ScreenUtils.getScreenWidth(context) * 1.0f) < 1.7) {
            location[1] - DpConverter.dpToPx(17)
        } else
            location[1] - parentHeight
        return Pair(x, y)
    }

    fun setBottomBarBgByGameId(type: FunnySkinStyleType) {
        val bgId = styleRule.backgroundResOf(type)
        binding.background.setBackgroundResource(bgId)
    }

    /**
     * Count 0 gives disabled text color, disabled background and no click listener. Any other
     * count, such as 3, gives white text, the enabled background and confirmClickListener.
     */
    fun setChosenNumberCount(count: Int) {
        chosenCount = count.toLong()
        val text = context.getString(StringRes.chosenNumberCount, "$count")
        // Uses the same style key as gameStyleColor but passes the resource id rather than a
        // resolved color.
        val color = styleRule.colorResOf(BetDisplayHelper.styleKey(gameId))
        val spanned = with(HighlightTextBuilder) { text.highlightText("$count", color) }
        chosenCountText.text = spanned
        confirmButton.run {
            if (chosenCount == 0L) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.confirmDisabledText
                    )
                )
                setBackgroundResource(DrawableRes.confirmDisabledBg)
                setOnClickListener(null)

            } else {
                setTextColor(Color.WHITE)
                setBackgroundResource(DrawableRes.confirmEnabledBg)
                setOnClickListener(confirmClickListener)
            }
        }
    }

    fun getChosenNumberCount(): Long = chosenCount

    interface BottomBarListener {
        fun onConfirmClick()
        fun onBetClick()
    }

    interface ChipListener {
        fun onSelect()
        fun onClear()
    }

    companion object
}
