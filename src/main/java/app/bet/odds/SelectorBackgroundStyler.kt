/*
 * Gives a TextView a rounded background that changes with its selected state. A StateListDrawable
 * holds two GradientDrawables with a 6dp corner radius. The not-selected one has a thin stroke and
 * a fixed fill. The selected one is filled with the skin's theme colour, or with a fixed colour
 * when that lookup returns null, and has no stroke.
 */
package app.bet.odds

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.display.FontUtils
import app.ui.util.getColorOrNull
import android.graphics.drawable.StateListDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import kotlin.math.roundToInt

class SelectorBackgroundStyler(private val view: TextView) {
    /**
     * Each call builds new drawables and replaces the view's whole background, so calling it again
     * discards earlier changes.
     */
    fun style() {
        val stateList = StateListDrawable()

        run {
            // The two states exclude each other, so every selected value matches exactly one
            // entry.
            val normalState = intArrayOf(-android.R.attr.state_selected)
            val normalDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f * FontUtils.getDensity()
                // a stroke thinner than one pixel is drawn one pixel wide
                setStroke(
                    (FontUtils.getDensity() * 0.6)
                        .let { if (it > 0.0 && it < 1.0) 1.0 else it }
                        .roundToInt(),
                    Color.parseColor("#E6E8EB")
                )
                setColor(Color.parseColor("#FAFCFF"))
            }
            stateList.addState(normalState, normalDrawable)
        }
        run {
            val selectedState = intArrayOf(android.R.attr.state_selected)
            val selectedDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f * FontUtils.getDensity()
                setColor(
                    view.context.getColorOrNull("obsanor_theme_color".addSkinColorSuffix())
                        ?: Color.parseColor("#528DED")
                )
            }
            stateList.addState(selectedState, selectedDrawable)
        }
        view.background = stateList

    }
}
