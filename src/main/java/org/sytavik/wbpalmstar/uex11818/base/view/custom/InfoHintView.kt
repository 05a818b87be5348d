/*
 * Shows an icon beside a message, configured from the highlighted and text XML attributes.
 * highlighted picks one of two icon and text colour pairs, and text fills the message. Two setters
 * adjust spacing: setBetweenMargin rebuilds the message's start constraint against the icon's end,
 * and setParentStartMargin changes the root's start margin. Both scale their argument by
 * FontUtils.getScreenScale and round with toIntAtLeastOne, so a positive value below 1 becomes 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.InfoHintBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.ui.util.updateMargins
import kotlin.math.roundToInt

class InfoHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: InfoHintBinding

    init {
        binding = InfoHintBinding.inflate(LayoutInflater.from(context), this, true)
        // When attrs is null, the typed array returns the defaults, giving a non-highlighted icon
        // and a null text.
        val ta = context.obtainStyledAttributes(
            attrs, ResourceIds.InfoHintView, 0, 0
        )

        val highlighted = ta.getBoolean(ResourceIds.InfoHintView_highlighted, false)
        val text = ta.getString(ResourceIds.InfoHintView_text)
        // The typed array is recycled only after both values are read, because it must not be used
        // after recycle.
        ta.recycle()

        if (highlighted) {
            binding.icon.setImageDrawable(
                AppCompatResources.getDrawable(context, DrawableRes.highlightedIcon)
            )
            binding.message.setTextColor(
                context.getColor(ColorRes.highlightedText)
            )
        } else {
            binding.icon.setImageDrawable(
                AppCompatResources.getDrawable(context, DrawableRes.normalIcon)
            )
            binding.message.setTextColor(
                context.getColor(ColorRes.normalText)
            )
        }

        // A missing text attribute shows an empty message rather than null.
        binding.message.text = text ?: ""
    }

    fun setBetweenMargin(margin: Int) {
        // The set is cloned from the current layout so that only the message's start link changes
        // and all other constraints are kept.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // The old start constraint is cleared first, so the new icon-end link replaces it instead
        // of competing with it.
        constraintSet.clear(binding.message.id, ConstraintSet.START)
        constraintSet.connect(
            binding.message.id,
            ConstraintSet.START,
            binding.icon.id,
            ConstraintSet.END,
            (margin * FontUtils.getScreenScale()).toIntAtLeastOne()
        )
        // For example, margin 8 at scale 1.5 gives a 12 px gap. Margin 1 at scale 0.3 gives 0.3,
        // which is raised to 1.
        constraintSet.applyTo(binding.root)

    }

    fun setParentStartMargin(startMargin: Int) {
        // For example, startMargin 10 at scale 2 sets a 20 px start margin on the inflated root.
        binding.root.updateMargins(
            start = (startMargin * FontUtils.getScreenScale()).toIntAtLeastOne()
        )
    }


    /**
     * A null message clears the text to empty.
     */
    fun setMessage(message: String?) {
        binding.message.text = message ?: ""
    }

}

// 四舍五入取整，(0, 1) 之间的值至少为 1
private fun Float.toIntAtLeastOne(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()
