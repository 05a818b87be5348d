/*
 * Wraps an inflated scroll-number layout in a LinearLayout and reads text size, color and velocity
 * from XML attributes at construction. Public fields hold the settings. Each time the view
 * attaches to a window, configure copies those fields into the scroll number, so changes made
 * before attaching take effect then. The other methods forward to the scroll number to show a
 * number, switch to the two-digit view, or swap in the animated background.
 */
package app.ui3

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding3.ScrollNumberBinding
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import app.ui.util.setSize
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2
import app.display.FontUtils

class RollingNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This is the unscaled size, which configure multiplies by the screen scale.
     */
    var textSize: Float = 15f
    var textColor: Int = ColorRes.DEFAULT_TEXT
    var velocity: Long = 1000
    var maxNum: Int = 45
    var initNumber: Int = 0
    var randomInitCountEnable: Boolean = false
    private val binding: ScrollNumberBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToParent adds the inflated views directly to this layout.
        binding = ScrollNumberBinding.inflate(inflater, this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.rollingNumberView)
        textSize = typedArray.getFloat(StyleableAttrs.rollingNumberView_textSize, 15f)
        // If the attribute is absent, this falls back to the resolved DEFAULT_TEXT color.
        textColor = typedArray.getInteger(StyleableAttrs.rollingNumberView_textColor, context.resources.getColor(ColorRes.DEFAULT_TEXT))
        this.velocity = typedArray.getInteger(StyleableAttrs.rollingNumberView_velocity, 1000).toLong()
        // This must come after the last attribute read, because the TypedArray can't be used once
        // it is recycled.
        typedArray.recycle()
    }

    fun configure() {
        binding.scrollNumber.setVisibility(VISIBLE)
        binding.scrollNumber.setTextColor(this.textColor)
        binding.scrollNumber.setVelocity(this.velocity)
        binding.scrollNumber.setMaxNumber(this.maxNum)
        binding.scrollNumber.setInitNumber(this.initNumber)
        binding.scrollNumber.setRandomInitCountEnable(this.randomInitCountEnable)
        // Sizes between 0 and 1 are rounded up to 1 before converting to whole pixels
        setSize(
            binding.ivBackground, (with(32 * FontUtils.getScreenScale()) { if (this > 0f && this < 1f) 1f else this }).roundToInt()
            , (with(32 * FontUtils.getScreenScale()) { if (this > 0f && this < 1f) 1f else this }).roundToInt()
        )
        // The default background gets the same square size as the animated one; for example, a
        // scale of 1.5 gives 48 by 48 pixels.
        setSize(
            binding.ivDefaultBackground, (with(32 * FontUtils.getScreenScale()) { if (this > 0f && this < 1f) 1f else this }).roundToInt()
            , (with(32 * FontUtils.getScreenScale()) { if (this > 0f && this < 1f) 1f else this }).roundToInt()
        )
        // The text size scales with the screen. For example, a textSize of 18 and a scale of 2 give 36.
        applyTextSize(0, with(textSize) { this * FontUtils.getScreenScale() })
    }

    /**
     * configure passes index 0, and the index is forwarded to the scroll number unchanged.
     */
    fun applyTextSize(countIndex: Int, size: Float) {
        binding.scrollNumber.applyTextSize(countIndex, size)
    }

    fun showAnimatedBackground() {
        binding.ivDefaultBackground.visibility = GONE
        binding.ivBackground.visibility = VISIBLE
        binding.scrollNumber.scrollFirstDigit()
    }

    fun startNumberAnimation() {
        binding.scrollNumber.showTwoDigitsView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because configuration runs here, settings changed after attaching need another configure
        // call to apply.
        configure()
    }

    fun setCurrentNumber(currentNumber: Int) {
        binding.scrollNumber.showNumber(currentNumber, true)
    }

    companion object {
    }
}
