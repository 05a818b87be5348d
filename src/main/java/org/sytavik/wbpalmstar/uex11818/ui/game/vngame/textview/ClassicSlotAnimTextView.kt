/*
 * Holds three slot text rows plus a result text, styling all four the same way from XML
 * attributes, and supports skin switching for its background. SkinCompatBackgroundHelper reads the
 * background attributes in init and re-applies them when applySkin is called;
 * setBackgroundResource keeps the helper in sync. After an animation, setNumberAfterAnimStop
 * writes the final value into viewSlotText, left-padded with zeros to the digit width of
 * maxNumber.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.vngame.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding3.FourTextBinding
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import androidx.core.content.res.ResourcesCompat
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

class ClassicSlotAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs), SkinCompatSupportable {

    private val binding: FourTextBinding = FourTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * init calls loadFromAttributes on this helper before anything else uses it.
     */
    private val textAnimator = SkinCompatBackgroundHelper(this)

    var scrollVelocity: Long = 100L
    /**
     * Its decimal width sets the padded length: 100 means three digits.
     */
    var maxNumber: Int = 100
    var minNumber: Int = 0
    var fillWithZero: Boolean = true

    init {
        textAnimator.loadFromAttributes(attrs, defStyleAttrs)

        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ClassicSlotAnimTextView,
            0, 0
        )
        
        try {
            // setTextSize(float) takes sp. When the size or colour attribute is absent (read as 0),
            // the text views keep their own.
            val fontSize = attributes.getInt(StyleableAttrs.ClassicSlotAnimTextView_textSize, 0)
            val color = attributes.getColor(StyleableAttrs.ClassicSlotAnimTextView_textColor, 0)
            // A 0 from getResourceId means no font or appearance was given, and that step is
            // skipped.
            val typefaceRes = attributes.getResourceId(StyleableAttrs.ClassicSlotAnimTextView_fontFamily, 0)
            val appearanceRes = attributes.getResourceId(StyleableAttrs.ClassicSlotAnimTextView_textAppearance, 0)
            val textStyle = attributes.getInt(StyleableAttrs.ClassicSlotAnimTextView_textStyle, 0)

            listOf(
                binding.viewSlotUp,
                binding.viewSlotMiddle,
                binding.viewSlotDown,
                binding.viewSlotText
            ).forEach { textView ->
                textView.apply {
                    if (fontSize != 0) setTextSize(fontSize.toFloat())
                    if (color != 0) setTextColor(color)
                    if (typefaceRes != 0) {
                        typeface = ResourcesCompat.getFont(context, typefaceRes)
                    }
                    if (appearanceRes != 0) {
                        // Applied after size and colour, so any size or colour the appearance
                        // defines replaces the XML attributes above.
                        setTextAppearance(appearanceRes)
                    }
                    // This runs last. textStyle 1 makes the typeface set above bold; otherwise it
                    // is kept, and only a missing one becomes DEFAULT.
                    typeface = if (textStyle == 1) Typeface.create(typeface, Typeface.BOLD) else typeface ?: Typeface.DEFAULT
                }
            }
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if a font lookup throws.
            attributes.recycle()
        }
    }

    override fun applySkin() {
        textAnimator.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Tells the helper the new resource, so a later applySkin reloads this background instead
        // of the XML one.
        textAnimator.onSetBackgroundResource(resId)
    }

    fun setContentAlpha(alpha: Float) {
        // Fades only the result text, not the slot rows.
        binding.viewSlotText.alpha = alpha
    }

    fun setDefault(content: String) {
        binding.viewSlotText.text = content
    }

    fun setNumberAfterAnimStop(number: String) {
        // With maxNumber 100, "7" becomes "007" and "42" becomes "042". Longer input gives a
        // negative diff and is shown unchanged, as is any input when fillWithZero is false.
        val diff = maxNumber.toString().length - number.length
        val padding = if (fillWithZero && diff > 0) {
            "0".repeat(diff)
        } else ""
        binding.viewSlotText.text = "$padding$number"
    }
}
