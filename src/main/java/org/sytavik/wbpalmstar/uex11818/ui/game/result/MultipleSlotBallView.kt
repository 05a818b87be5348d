/*
 * Lays out a horizontal row of RollingNumberView balls, one for each number given to setNumList,
 * using text size, colour and velocity read from XML attributes. Ball views are built from these
 * settings when the view is attached, or by addBallViews, so setNumList and the setters must run
 * before that. setBallTextSize only changes balls that already exist. startSpinAnimation starts
 * each ball's number animation after a delay that grows by 300 ms per ball. When the last ball
 * starts, animStop is set and animCompletelyStop runs.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.result

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import app.display.FontUtils
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import app.ui3.RollingNumberView

class MultipleSlotBallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var ballCount = 0
    private var animStop = false
    private var velocity: Long = 1000

    private var ballDelay: Long = 300

    private var maxNum: Int = 45
    private val ballViewList: ArrayList<RollingNumberView> by lazy { ArrayList() }
    private val ballNumList: ArrayList<Int> by lazy { ArrayList() }

    var animCompletelyStop: () -> Unit = {}

    private var textSize: Float = 0f
    private var textColor = 0

    companion object {}

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MultipleSlotBallView)
        // Defaults to 18 when the attribute is absent.
        textSize = a.getFloat(StyleableAttrs.MultipleSlotBallView_textSize, 18f).toFloat()
        // Falls back to the defaultColor resource.
        textColor = a.getInteger(StyleableAttrs.MultipleSlotBallView_textColor, context.resources.getColor(ColorRes.defaultColor))
        velocity = a.getInteger(StyleableAttrs.MultipleSlotBallView_velocity, 1000).toLong()
        a.recycle()

        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    private fun createBallView(currentNum: Int): RollingNumberView {
        val rollingNumberView = RollingNumberView(context)
        rollingNumberView.textSize = textSize
        rollingNumberView.textColor = textColor
        rollingNumberView.velocity = velocity
        rollingNumberView.maxNum = maxNum
        rollingNumberView.setCurrentNumber(currentNum)

        //重点：这里必须设置 weight 这样子两边才配平
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        layoutParams.gravity = Gravity.CENTER

        // childCount counts balls already added, since addBallViews adds each one right after
        // creating it. So the first ball has no margin and each later one gets a left margin of 8
        // times the screen scale. For example, scale 2 gives 16, and scale 0.1 gives 0.8, which is
        // raised to 1.
        if (childCount != 0) {
            var margin = 8f * FontUtils.getScreenScale()

            if (margin > 0f && margin < 1f) {
                margin = 1f
            }
            val leftMargin = MathUtils.floatToInt(margin)
            layoutParams.setMargins(leftMargin, 0, 0, 0)
        }

        rollingNumberView.layoutParams = layoutParams
        return rollingNumberView
    }

    fun addBallViews() {
        for (i in 0 until ballCount) {
            val ballView = createBallView(ballNumList[i])
            ballViewList.add(ballView)
            addView(ballView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Builds balls only when none are tracked, so attaching again does not add a second set.
        if (ballViewList.isEmpty()) addBallViews()
    }

    fun setAnimStop(animStop: Boolean) {
        this.animStop = animStop
    }

    fun setMaxNum(value: Int) {
        maxNum = value
    }

    fun setNumList(list: ArrayList<Int>) {
        // Only the tracked list is cleared. Children already added to the layout are not removed
        // here.
        ballViewList.clear()
        ballNumList.clear()
        ballNumList.addAll(list)
        ballCount = ballNumList.size
        Log.d(
            "MultipleSlotBallView",
            "setNumList: mBallCount: " + ballCount
        )
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setVelocity(value: Long) {
        velocity = value
    }

    fun setBallTextSize(unit: Int, size: Float) {
        ballViewList.forEach {
            it.applyTextSize(unit, size)
        }
    }

    fun startBallAnims() {
        ballViewList.forEach {
            it.showAnimatedBackground()
        }
    }

    fun startSpinAnimation() {
        var delay: Long = 0


        ballViewList.forEachIndexed { index, ballView ->
            delay += ballDelay
            ballView.postDelayed({
                onBallAnimFinished(
                    ballView,
                    index
                )
            }, delay)
        }
    }

    fun stopBallAnims() {
        // Starts every ball's number animation at once with no delay, and leaves animStop
        // unchanged.
        ballViewList.forEachIndexed { _, ballView ->
            ballView.startNumberAnimation()
        }
    }

    fun isAnimStop(): Boolean = animStop

    private fun onBallAnimFinished(ballView: RollingNumberView, index: Int) {
        ballView.startNumberAnimation()

        // The last index has the largest delay, so this runs after every earlier ball has started.
        // The callback fires once per startSpinAnimation call.
        if (index == ballViewList.lastIndex) {
            animStop = true
            animCompletelyStop.invoke()
        }
    }
}
