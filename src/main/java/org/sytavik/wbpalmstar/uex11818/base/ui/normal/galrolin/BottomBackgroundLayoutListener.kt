/*
 * Sets the side and bottom margins of the rebate-info bottom background in pixels, converted from
 * dp using the display density. The listener runs once: it detaches itself on its first global
 * layout, then converts 16 dp for left and right and -4 dp for the bottom before applying them.
 * The top margin is not passed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import android.view.ViewTreeObserver
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2
import kotlin.reflect.KClass
import app.ui.binding.GalroLinBinding
import app.display.FontUtils as DisplayUtils

class BottomBackgroundLayoutListener(private val binding: GalroLinBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removal comes first, so the margin update cannot retrigger this listener on later layout
        // passes.
        binding.ivRebateInfoBottomBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val background = binding.ivRebateInfoBottomBackground
        // Margin in dp shared by left and right.
        val margin = 16
        // dp to px; values between 0 and 1 are raised to 1 before rounding
        val leftPx = DisplayUtils.getDensity() * margin
        val leftType: KClass<*> = Int::class
        // The type is fixed to Int, so only the Int branch runs. Example: density 2.75 gives 44.0,
        // which rounds to 44 px.
        val left: Int = when (leftType) {
            Float::class -> leftPx as Int
            Double::class -> leftPx.toDouble() as Int
            Int::class -> (if (leftPx > 0f && leftPx < 1f) 1f else leftPx).roundToInt()
            Long::class -> (if (leftPx > 0f && leftPx < 1f) 1f else leftPx).roundToLong() as Int
            else -> throw IllegalStateException("Type not supported")
        }
        val rightPx = margin * DisplayUtils.getDensity()
        val rightType: KClass<*> = Int::class
        val right: Int = when (rightType) {
            Float::class -> rightPx as Int
            Double::class -> rightPx.toDouble() as Int
            Int::class -> (if (rightPx > 0f && rightPx < 1f) 1f else rightPx).roundToInt()
            Long::class -> (if (rightPx > 0f && rightPx < 1f) 1f else rightPx).roundToLong() as Int
            else -> throw IllegalStateException("Type not supported")
        }
        // The bottom is negative, so the raise-to-1 clause never applies. Density 2.75 gives -11
        // px, which pulls the view down past its parent's edge.
        val bottomPx = -4 * DisplayUtils.getDensity()
        val bottomType: KClass<*> = Int::class
        val bottom: Int = when (bottomType) {
            Float::class -> bottomPx as Int
            Double::class -> bottomPx.toDouble() as Int
            Int::class -> (if (bottomPx > 0f && bottomPx < 1f) 1f else bottomPx).roundToInt()
            Long::class -> (if (bottomPx > 0f && bottomPx < 1f) 1f else bottomPx).roundToLong() as Int
            else -> throw IllegalStateException("Type not supported")
        }
        // Left, right and bottom are named arguments, so updateMargins receives no top value.
        background.updateMargins(left = left, right = right, bottom = bottom)
    }
}
