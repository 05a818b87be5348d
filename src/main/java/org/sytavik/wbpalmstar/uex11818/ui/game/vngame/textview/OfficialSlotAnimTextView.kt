/*
 * Uses the same slot text layout and zero padding as ClassicSlotAnimTextView, without skin support
 * or textAppearance. Init styles the three slot rows and the result text from XML attributes.
 * setNumberAfterAnimStop and setDefault write only viewSlotText.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.vngame.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding3.SlotBinding
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob

class OfficialSlotAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding: SlotBinding = SlotBinding.inflate(LayoutInflater.from(context), this, true)
    private var job: CompletableJob = Job()

    var scrollVelocity: Long = 100L
    var maxNumber: Int = 100
    var minNumber: Int = 0
    var fillWithZero: Boolean = true

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.OfficialSlotAnimTextView,
            0, 0
        )
        
        try {
            val fontSize = attributes.getInt(StyleableAttrs.OfficialSlotAnimTextView_textSize, 0)
            val color = attributes.getColor(StyleableAttrs.OfficialSlotAnimTextView_textColor, 0)
            val textStyle = attributes.getInt(StyleableAttrs.OfficialSlotAnimTextView_textStyle, 0)
            val typefaceRes = attributes.getResourceId(StyleableAttrs.OfficialSlotAnimTextView_fontFamily, 0)

            listOf(
                binding.viewSlotUp,
                binding.viewSlotMiddle,
                binding.viewSlotDown,
                binding.viewSlotText
            ).forEach { textView ->
                textView.apply {
                    // setTextSize(float) takes sp. When the size or colour attribute is absent (read
                    // as 0), the text view keeps its own.
                    if (fontSize != 0) setTextSize(fontSize.toFloat())
                    if (color != 0) setTextColor(color)
                    // textStyle 1 picks the bold default typeface. A fontFamily set next replaces
                    // it outright, so bold holds only when no font is given.
                    typeface = if (textStyle == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    if (typefaceRes != 0) {
                        typeface = ResourcesCompat.getFont(context, typefaceRes)
                    }
                }
            }
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if getFont throws.
            attributes.recycle()
        }
    }

    fun setContentAlpha(alpha: Float) {
        binding.viewSlotText.alpha = alpha
    }

    fun setDefault(content: String) {
        // Writes content as given, with no zero padding, unlike setNumberAfterAnimStop.
        binding.viewSlotText.text = content
    }

    fun setNumberAfterAnimStop(number: String) {
        // Pads to the digit count of maxNumber: with 100, "5" shows as "005". Inputs at least that
        // long are left as they are.
        val diff = maxNumber.toString().length - number.length
        val padding = if (fillWithZero && diff > 0) {
            "0".repeat(diff)
        } else ""
        binding.viewSlotText.text = "$padding$number"
    }
}
