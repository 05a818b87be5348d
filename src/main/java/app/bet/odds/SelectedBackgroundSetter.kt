/*
 * Gives the layout a rounded background that follows its selected state, with a fixed fill when
 * unselected and the theme colour when selected.
 */
package app.bet.odds

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import app.display.FontUtils
import app.ui.util.getColorOrNull
import android.graphics.drawable.StateListDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class SelectedBackgroundSetter(
    private val layout: ConstraintLayout
) {

    operator fun invoke(){
        layout.background = StateListDrawable().apply {
            // A minus sign on the attribute matches only views that are not selected.
            addState(
                intArrayOf(-android.R.attr.state_selected),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // The radius is 6 times the screen scale, so a scale of 2 gives 12.
                    cornerRadius = 6 * FontUtils.getScreenScale()
                    setColor(Color.parseColor("#F2F4FC"))
                }
            )

            addState(
                intArrayOf(android.R.attr.state_selected),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6 * FontUtils.getScreenScale()
                    // The colour is looked up by its skin-suffixed name; if the lookup returns
                    // null, the fixed fallback colour is used.
                    setColor(
                        getColorOrNull(
                            layout.context,
                            addSkinColorSuffix("obsanor_theme_color")
                        ) ?: Color.parseColor("#528DED")
                    )
                }
            )
        }
    }
}
