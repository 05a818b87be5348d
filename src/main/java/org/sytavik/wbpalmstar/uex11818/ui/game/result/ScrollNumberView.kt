/*
 * Displays a number that can be a placeholder, a fixed value, or digits that roll by on a timer.
 * Styled attributes set size, colour and step time at construction, but they reach the child text
 * views only in onAttachedToWindow, which also shows the placeholder and may randomize the
 * counters. scrollFirstDigit and scrollTwoDigits each reschedule themselves through postDelayed
 * every velocity ms. A rolling sequence therefore runs until stopAnimation removes the pending
 * posts and reveals titleView. The three counters are separate, and each scroll method advances
 * only its own.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.result

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.binding3.InfoTextBinding
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs

/**
 * Shows one of three states: the "- -" placeholder, a static number in titleView, or rolling
 * digits advanced by the view's own posts every velocity ms (posts wait while it is detached).
 */
class ScrollNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the child views live inside this LinearLayout, and every
     * method below reaches them through this binding.
     */
    private val binding: InfoTextBinding = InfoTextBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * Lazy, so the same Runnable instance is both posted and later passed to removeCallbacks;
     * removeCallbacks matches by instance, so a fresh lambda would not be removed.
     */
    private val animRunnable by lazy { Runnable { scrollFirstDigit() } }
    private val oneTimeAnimRunnable by lazy { Runnable { scrollSecondDigit() } }
    private val twoDigitsAnimRunnable by lazy { Runnable { scrollTwoDigits() } }
    
    /**
     * All counters start at 1 until setInitNumber or, when enabled, randomizeInitNumbers replaces
     * them.
     */
    private var firstCounter = 1
    private var secondCounter = 1
    private var pairCounter = 1
    
    /**
     * Upper bound for the two-digit roll and for randomized starts. Only randomizeInitNumbers
     * treats 0 as 45.
     */
    private var maxNumber: Int = 45
    private var randomInitCountEnable: Boolean = false
    private var textSize: Float = 15f
    private var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_SP
    private var textColor: Int = 0
    /**
     * Used both as the animation duration and as the delay between steps, in ms.
     */
    private var velocity: Long = 1000

    init {
        // Values read here are only stored; onAttachedToWindow pushes them to the text views.
        context.obtainStyledAttributes(attrs, StyleableAttrs.ScrollNumberView).apply {
            textSize = getFloat(StyleableAttrs.ScrollNumberView_textSize, 15f)
            textColor = getInteger(StyleableAttrs.ScrollNumberView_textColor, context.resources.getColor(ColorRes.scrollNumberText))
            velocity = getInteger(StyleableAttrs.ScrollNumberView_velocity, 1000).toLong()
            recycle()
        }
    }

    /**
     * Does nothing while random starts are disabled. With maxNumber 20, each counter gets its own
     * value from 0 to 20 inclusive.
     */
    fun randomizeInitNumbers() {
        if (randomInitCountEnable) {
            val max = if (maxNumber == 0) 45 else maxNumber
            val range = 0..max
            firstCounter = range.random()
            secondCounter = range.random()
            pairCounter = range.random()
        }
    }

    fun showPlaceholder() {
        binding.labelView.text = "- -"
        binding.labelView.visibility = VISIBLE
    }

    /**
     * Up shows the next digit sliding in while Down shows the current one sliding out. After 9 the
     * next digit is 0, so the sequence runs 8, 9, 0, 1. The method then posts itself again and
     * loops until stopAnimation.
     */
    fun scrollFirstDigit() {
        val inAnim = AnimationUtils.loadAnimation(context, AnimRes.scrollNumberIn)
        val outAnim = AnimationUtils.loadAnimation(context, AnimRes.scrollNumberOut)
        
        inAnim.duration = velocity
        outAnim.duration = velocity
        
        binding.viewScrollNumberUp.startAnimation(inAnim)
        binding.viewScrollNumberDown.startAnimation(outAnim)
        
        val next = (firstCounter + 1).let { if (it > 9) 0 else it }
        binding.viewScrollNumberUp.text = next.toString()
        binding.viewScrollNumberDown.text = firstCounter.toString()
        
        firstCounter = if (firstCounter < 9) firstCounter + 1 else 0
        postDelayed(animRunnable, velocity)
    }

    /**
     * Same digit roll as scrollFirstDigit but on secondCounter. It posts nothing, so each call
     * advances exactly one step.
     */
    fun scrollSecondDigit() {
        val inAnim = AnimationUtils.loadAnimation(context, AnimRes.scrollNumberIn)
        val outAnim = AnimationUtils.loadAnimation(context, AnimRes.scrollNumberOut)
        
        inAnim.duration = velocity
        outAnim.duration = velocity
        
        inAnim.fillAfter = true
        outAnim.fillAfter = true
        inAnim.isFillEnabled = false
        outAnim.isFillEnabled = false
        
        binding.viewScrollNumberUp.startAnimation(inAnim)
        binding.viewScrollNumberDown.startAnimation(outAnim)
        
        val next = (secondCounter + 1).let { if (it > 9) 0 else it }
        binding.viewScrollNumberUp.text = next.toString()
        binding.viewScrollNumberDown.text = secondCounter.toString()
        
        secondCounter = if (secondCounter < 9) secondCounter + 1 else 0
    }

    /**
     * Moves three stacked views with one shared slide animation. Middle and Down are pushed below
     * Up by 0.75 and 1.5 times Up's height, e.g. 30 and 60 px for a 40 px row.
     */
    fun scrollTwoDigits() {
        val inAnim = AnimationUtils.loadAnimation(context, AnimRes.scrollNumberSlide)
        inAnim.duration = velocity
        
        binding.viewScrollNumberUp.animateView(inAnim)
        binding.viewScrollNumberMiddle.translationY = binding.viewScrollNumberUp.height * 0.75f
        binding.viewScrollNumberMiddle.animateView(inAnim)
        binding.viewScrollNumberDown.translationY = binding.viewScrollNumberUp.height * 1.5f
        binding.viewScrollNumberDown.animateView(inAnim)
        
        // With pairCounter 7 and maxNumber 45 the rows read 09, 08, 07, and the counter moves to
        // 9. Values past maxNumber fall back to 2 and 1.
        val current = pairCounter
        val secondVal = if (current + 2 <= maxNumber) current + 2 else 2
        val firstVal = if (current + 1 <= maxNumber) current + 1 else 1
        
        var display1 = secondVal.toString()
        var display2 = firstVal.toString()
        var display3 = current.toString()
        
        display1 = if (secondVal < 10) "0$display1" else display1
        display2 = if (firstVal < 10) "0$display2" else display2
        display3 = if (current < 10) "0$display3" else display3
        
        binding.viewScrollNumberUp.text = display1
        binding.viewScrollNumberMiddle.text = display2
        binding.viewScrollNumberDown.text = display3
        
        // Steps by two while current is at most maxNumber, otherwise restarts at 1, then reposts
        // this method after velocity ms.
        pairCounter = if (current <= maxNumber) current + 2 else 1
        postDelayed(twoDigitsAnimRunnable, velocity)
    }

    /**
     * Runs on every attach. Randomization here replaces any setInitNumber values, and the text size
     * and color last set (from XML or a setter) are applied again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach puts labelView back to the placeholder text and makes it visible.
        showPlaceholder()
        randomizeInitNumbers()
        
        applyTextSize(textSizeUnit, textSize)
        setTextColor(textColor)
    }

    /**
     * Pads only values below 10, and only when asked: 7 gives "07", 12 stays "12". Writes
     * titleView only; stopAnimation is what makes it visible.
     */
    fun showNumber(currentNumber: Int, isFillUpZero: Boolean) {
        var displayValue = currentNumber.toString()
        if (isFillUpZero && currentNumber < 10) {
            displayValue = "0$displayValue"
        }
        binding.titleView.text = displayValue
    }

    /**
     * Stores unit and size so the next onAttachedToWindow reapplies them to all five text views.
     */
    fun applyTextSize(unit: Int, size: Float) {
        textSizeUnit = unit
        textSize = size
        binding.labelView.setTextSize(unit, size)
        binding.titleView.setTextSize(unit, size)
        binding.viewScrollNumberUp.setTextSize(unit, size)
        binding.viewScrollNumberDown.setTextSize(unit, size)
        binding.viewScrollNumberMiddle.setTextSize(unit, size)
    }

    /**
     * Hides the placeholder and static views, then starts the self-repeating two-digit roll after
     * one velocity delay. Each call posts another chain, and stopAnimation removes them all.
     */
    fun showTwoDigitsView() {
        binding.labelView.visibility = GONE
        binding.titleView.visibility = GONE
        binding.viewScrollNumberUp.visibility = VISIBLE
        binding.viewScrollNumberMiddle.visibility = VISIBLE
        binding.viewScrollNumberDown.visibility = VISIBLE
        postDelayed(twoDigitsAnimRunnable, velocity)
    }

    /**
     * Sets all three counters to the same start. A later attach with randomization enabled
     * overwrites them.
     */
    fun setInitNumber(initCount: Int) {
        firstCounter = initCount
        secondCounter = initCount
        pairCounter = initCount
    }

    /**
     * Read on each scrollTwoDigits step, so a change takes effect on the next step.
     */
    fun setMaxNumber(maxCount: Int) {
        maxNumber = maxCount
    }

    fun setOnScrollTimeListener(onScrollTimeListener: OnScrollTimeListener) {
        // The listener is accepted but not used.
    }

    fun setRandomInitCountEnable(isEnable: Boolean) {
        randomInitCountEnable = isEnable
    }

    fun setTextColor(color: Int) {
        textColor = color
        binding.labelView.setTextColor(color)
        binding.titleView.setTextColor(color)
        binding.viewScrollNumberUp.setTextColor(color)
        binding.viewScrollNumberDown.setTextColor(color)
        binding.viewScrollNumberMiddle.setTextColor(color)
    }

    /**
     * Applies from the next animation step; a post already queued keeps its old delay.
     */
    fun setVelocity(scrollNumberVelocity: Long) {
        velocity = scrollNumberVelocity
    }

    fun stopAnimation() {
        // Drops every pending post of the first-digit and two-digit runnables, then shows titleView
        // in place of the rolling views.
        removeCallbacks(animRunnable)
        removeCallbacks(twoDigitsAnimRunnable)
        binding.labelView.visibility = GONE
        binding.viewScrollNumberUp.clearAnimation()
        binding.viewScrollNumberMiddle.clearAnimation()
        binding.viewScrollNumberDown.clearAnimation()
        binding.viewScrollNumberUp.visibility = GONE
        binding.viewScrollNumberMiddle.visibility = GONE
        binding.viewScrollNumberDown.visibility = GONE
        binding.titleView.visibility = VISIBLE
    }

    /**
     * Shows the receiver view when the animation starts and hides it when the animation ends.
     */
    private fun View.animateView(animation: Animation) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animation)
    }

    companion object

    interface OnScrollTimeListener
}
