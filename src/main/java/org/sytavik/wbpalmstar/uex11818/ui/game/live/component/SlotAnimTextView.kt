/*
 * Runs a slot-machine style counter over three stacked TextViews, plus a fourth static TextView
 * shown when idle. At construction, the custom XML attributes are read once and the same styling
 * is applied to all four views. startSlotAnimation hides the static text, staggers the three slot
 * views, picks a random start number and begins a coroutine loop. Each pass writes three
 * consecutive numbers, plays the scroll animation and schedules the next pass. stopSlotAnimation
 * clears the animations, cancels the loop and shows the static text again, which setDefault or
 * setNumberAfterAnimStop fill.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.binding3.QuadTextBinding
import app.font.FontLoader
import kotlin.random.Random
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import app.ui.util.IoDispatcher
import app.ui.util.ViewLayoutHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlotAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val styleHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)
    private val binding: QuadTextBinding = QuadTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Duration in milliseconds of each scroll animation and also the delay between ticks, so a
     * smaller value scrolls faster.
     */
    var scrollVelocity = 100L
    var maxNumber = 100
    var minNumber = 0
    /**
     * Number shown in the lowest slot on the next tick. It is advanced once per tick.
     */
    private var currentNumber = 0
    var fillWithZero = true
    /**
     * Holds only the most recent tick's coroutine. Each tick launches its successor, so cancelling
     * this stops the chain.
     */
    private var job: Job? = null

    init {
        styleHelper.loadFromAttributes(attrs, defStyleAttr)
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.SlotAnimTextView, 0, 0)
        try {
            val textSize = ta.getInt(StyleableAttrs.SlotAnimTextView_textSize, 0)
            val textColor = ta.getColor(StyleableAttrs.SlotAnimTextView_textColor, 0)
            val fontFamilyResId = ta.getResourceId(StyleableAttrs.SlotAnimTextView_fontFamily, 0)
            val textAppearanceResId = ta.getResourceId(StyleableAttrs.SlotAnimTextView_textAppearance, 0)
            val textStyle = ta.getInt(StyleableAttrs.SlotAnimTextView_textStyle, 0)
            styleTextView(binding.viewSlotUp, textSize, textColor, fontFamilyResId, context, textAppearanceResId, textStyle)
            styleTextView(binding.viewSlotMiddle, textSize, textColor, fontFamilyResId, context, textAppearanceResId, textStyle)
            styleTextView(binding.viewSlotDown, textSize, textColor, fontFamilyResId, context, textAppearanceResId, textStyle)
            styleTextView(binding.viewSlotText, textSize, textColor, fontFamilyResId, context, textAppearanceResId, textStyle)
        } finally {
            ta.recycle()
        }
    }

    /**
     * Zero-valued attributes count as unset and leave the view's own value. The text appearance is
     * applied after size and color, so it can override them. A textStyle of 1 makes the resulting
     * typeface bold.
     */
    private fun styleTextView(
        textView: TextView,
        textSize: Int,
        textColor: Int,
        fontFamilyResId: Int,
        context: Context,
        textAppearanceResId: Int,
        textStyle: Int
    ) {
        if (textSize != 0) textView.textSize = textSize.toFloat()
        if (textColor != 0) textView.setTextColor(textColor)

        if (fontFamilyResId != 0) {
            textView.typeface = FontLoader.load(context, fontFamilyResId)
        }

        if (textAppearanceResId != 0) {
            textView.setTextAppearance(textAppearanceResId)
        }

        // 根据 textStyle 设置样式
        when (textStyle) {
            1 -> textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD) // 加粗
            else -> textView.typeface = textView.typeface ?: Typeface.DEFAULT // 默认样式
        }
    }

    /**
     * Left-pads to the digit count of maxNumber. For example, maxNumber 100 turns "7" into "007",
     * and a number already 3 or more digits long is returned unchanged.
     */
    private fun padWithZeros(number: String, owner: SlotAnimTextView): String {
        val maxLength = owner.maxNumber.toString().length
        val paddingLength = maxLength - number.length
        val padding = if (paddingLength > 0) "0".repeat(paddingLength) else ""
        return padding + number
    }

    private fun animateSlot(textView: View, owner: SlotAnimTextView) {
        val animation: Animation = AnimationUtils.loadAnimation(textView.context, AnimRes.scrollAnim)
        animation.duration = owner.scrollVelocity
        textView.startAnimation(animation)
    }

    override fun applySkin() {
        styleHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        styleHelper.onSetBackgroundResource(resId)
    }

    // Shows the next three numbers, animates them and re-schedules itself after each tick
    private fun startScrolling() {
        // Needs a lifecycle owner found from this view. Without one, nothing is launched and job
        // becomes null.
        job = ViewLayoutHelper.findLifecycleOwner(this@SlotAnimTextView)?.launch(Dispatchers.Main + IoDispatcher.get()) {
            // With maxNumber 100 and currentNumber 99, the three slots show 2, 100 and 99.
            val number3 = if (currentNumber + 2 <= maxNumber) currentNumber + 2 else 2
            val number2 = if (currentNumber + 1 <= maxNumber) currentNumber + 1 else 1
            val number1 = currentNumber

            binding.viewSlotUp.text = if (fillWithZero) padWithZeros(number3.toString(), this@SlotAnimTextView) else number3.toString()
            binding.viewSlotMiddle.text = if (fillWithZero) padWithZeros(number2.toString(), this@SlotAnimTextView) else number2.toString()
            binding.viewSlotDown.text = if (fillWithZero) padWithZeros(number1.toString(), this@SlotAnimTextView) else number1.toString()

            // Counts upward and wraps back to minNumber after maxNumber is reached.
            currentNumber = if (currentNumber < maxNumber) currentNumber + 1 else minNumber

            animateSlot(binding.viewSlotUp, this@SlotAnimTextView)
            animateSlot(binding.viewSlotMiddle, this@SlotAnimTextView)
            animateSlot(binding.viewSlotDown, this@SlotAnimTextView)

            // The wait matches the animation length, so the next tick starts as this animation
            // ends.
            delay(scrollVelocity)
            startScrolling()
        }
    }

    fun startSlotAnimation() {
        // A maxNumber of 0 leaves the view unchanged and starts no loop.
        if(maxNumber == 0){
            return
        }
        binding.viewSlotText.isVisible =false
        binding.viewSlotUp.isVisible =true
        binding.viewSlotMiddle.isVisible = true
        binding.viewSlotDown.isVisible = true
        // Staggers the slots by 0.75 and 1.5 times the static text's height. That height is 0
        // before layout, which stacks all three slots together.
        binding.viewSlotMiddle.translationY = binding.viewSlotText.height * 0.75f
        binding.viewSlotDown.translationY = binding.viewSlotText.height * 1.5f

        // Requires minNumber < maxNumber, or Random.nextInt throws. maxNumber itself is never
        // picked as the start.
        currentNumber = Random.nextInt(minNumber, maxNumber)
        // Cancels any loop already running, so repeated starts do not run two chains at once.
        job?.cancel()
        startScrolling()
    }

    fun stopSlotAnimation(){
        binding.viewSlotUp.clearAnimation()
        binding.viewSlotMiddle.clearAnimation()
        binding.viewSlotDown.clearAnimation()
        binding.viewSlotUp.isVisible = false
        binding.viewSlotMiddle.isVisible = false
        binding.viewSlotDown.isVisible = false
        binding.viewSlotText.isVisible = true
        job?.cancel()
        job = null
    }

    fun setDefault(content: String){
        binding.viewSlotText.text =content
    }

    /**
     * Pads only when fillWithZero is set. For example, maxNumber 100 shows "5" as "005".
     */
    fun setNumberAfterAnimStop(number: String){
        val maxLength = maxNumber.toString().length
        val paddingLength = maxLength - number.length
        val padding = if (fillWithZero &&paddingLength > 0) "0".repeat(paddingLength) else ""
        binding.viewSlotText.text =padding + number
    }

}
