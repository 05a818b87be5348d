/*
 * Shows short-lived chip images that fly across an overlay layout. Each animateChip call builds
 * one ImageView and sizes it from screen density or from screen width, depending on the category
 * config. It places the chip at the start point and animates it by relative translation toward the
 * target over 300 ms. AnimEndListener then removes the chip, while clearChips cancels running
 * animations and empties the layout at once.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.NavBarUtil
import app.common.ScreenUtils
import app.display.FontUtils
import app.funny.bet2.BetStyleRule
import app.funny.bet2.TelteVoConfig
import app.math.MathUtils
import app.ui.binding.ChipAnimBinding

class TelteVoChipAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle){

        val mFGStyleRule by lazy { BetStyleRule() }
    private val windowHeight by lazy { ScreenUtils.getScreenHeight(context) }
    /**
     * Read once at construction, so chip sizing in this view follows the config value at that
     * moment.
     */
    private val categoryEnabled = TelteVoConfig.isCategoryConfigEnabled()
    private val binding: ChipAnimBinding =
        ChipAnimBinding.inflate(LayoutInflater.from(context), this, true)
    internal val chipLayout = binding.flFgChipAnimLayout

    fun clearChips() {
        try {
            chipLayout.also {
                for (i in 0..it.childCount) {
                    it.getChildAt(i)?.let { view ->
                        view.apply {
                            this.animate().cancel()
                            this.clearAnimation()
                            this.animation = null
                        }
                    }

                }
                it.removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun animateChip(startX: Float,
                    startY: Float,
                    targetX: Float,
                    targetY: Float,
                    first: Boolean,
                    endCallback:()->Unit,
                    ) {
        val width = ScreenUtils.getScreenWidth(context)
        val height = ScreenUtils.getScreenHeight(context)
        val screenHeightWidthDiff = height.toFloat() / (width * 1f)
        // Tall screens add the navigation bar height to the vertical travel: 1080x2340 gives a
        // ratio of about 2.17, so the offset applies, while a ratio below 1.7 uses 0.
        val bottom = if (screenHeightWidthDiff < 1.7) 0 else NavBarUtil.getNavBarHeight(context)
        // dp to px; values between 0 and 1 px are raised to 1 px
        val chipWidth = if (categoryEnabled) {
            val px = 17 * FontUtils.getDensity()
            MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
        } else (width * 0.0933333333f).toInt()
        val chipHeight = if (categoryEnabled) {
            val px = 9 * FontUtils.getDensity()
            MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
        } else (width * 0.045333333f).toInt()
        val chip = ImageView(context)
        with(chip) {
            layoutParams = ConstraintLayout.LayoutParams(chipWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            x = startX
            // Converts startY from screen coordinates to this view's by subtracting the gap
            // between the screen height and this view's height.
            y = startY - (windowHeight - this@TelteVoChipAnimView.height)
            setImageResource(mFGStyleRule.getChipImageRes(1))
        }
        // Subtracting half the chip width centers the chip horizontally on targetX.
        val xTransition = (targetX - startX - (chipWidth / 2))
        // A positive value means upward travel, hence the negation below. The first chip moves an
        // extra half chip height up, later ones an extra quarter.
        val yTransition =
            ((startY - targetY) + (if (first) chipHeight / 2 else chipHeight / 4))+bottom
        val translationYBy = chip.animate().setDuration(300)
            .translationXBy(xTransition)
            .translationYBy(-yTransition)
            .setListener(AnimEndListener(endCallback,chip,this))
        translationYBy.start()
        chipLayout.addView(chip)
    }
}
