package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat

/**
 * The roulette wheel: one slice per prize (its colour, then its label or, for a blank label, its
 * icon), drawn over an optional background. spin() turns it without end until scrollToIndex()
 * lands a slot under the pointer at the top; the listener then hears which slot won.
 */
class RouletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRotateEndListener {
        fun onRotateEnd(above: Int)
    }

    /** The slots, in wheel order. */
    var itemData: List<RoulettePrize> = emptyList()
        private set

    private var startAngle = 0f
    private var initialAngle = 0f
    private var numberOfRound = 5
    private var duration = 3000L
    private var touchEnabled = true
    private var backgroundRes = 0
    private var listener: OnRotateEndListener? = null

    // Label placement: distance of the text from the centre's edge, text size, icon size.
    private var textMargin = 0f
    private var textSize = 0f
    private var iconSize = 0
    private var textLines = 1
    private var letterSpacing = 0f

    private var iconInnerRadius = 0f
    private var iconOuterRadius = 0f
    private var iconSizeInRing = 0

    private var spinAnimator: ValueAnimator? = null
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setData(data: List<RoulettePrize>) {
        itemData = data
        invalidate()
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    fun setStartAngle(angle: Float) {
        startAngle = angle
        invalidate()
    }

    /** The label's margin from the rim, its text size, the icon size, the line count, spacing. */
    fun setAngleRange(margin: Float, size: Float, icon: Int, lines: Int, spacing: Float) {
        textMargin = margin
        textSize = size
        iconSize = icon
        textLines = lines
        letterSpacing = spacing
        invalidate()
    }

    fun setRouletteBackgroundRes(res: Int) {
        backgroundRes = res
        background = if (res != 0) ContextCompat.getDrawable(context, res) else null
    }

    /** The ring in which the icons of blank-label slots stand, and their size. */
    fun setRoundRange(inner: Float, outer: Float, size: Int) {
        iconInnerRadius = inner
        iconOuterRadius = outer
        iconSizeInRing = size
        invalidate()
    }

    /** Full turns made before landing on a slot. */
    fun setNumberOfRound(rounds: Int) {
        numberOfRound = rounds
    }

    fun setInitialAngle(angle: Float) {
        initialAngle = angle
        rotation = angle
    }

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setRotateListener(listener: OnRotateEndListener?) {
        this.listener = listener
    }

    /** Turns the wheel without end until scrollToIndex() stops it. */
    fun spin() {
        spinAnimator?.cancel()
        val from = rotation % 360f
        spinAnimator = ValueAnimator.ofFloat(from, from + 360f).apply {
            this.duration = (this@RouletteView.duration / numberOfRound.coerceAtLeast(1)).coerceAtLeast(100L)
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { rotation = it.animatedValue as Float }
            start()
        }
    }

    /**
     * Turns the wheel numberOfRound times and stops with slot [index] under the pointer at the
     * top, offset by [offset] degrees; the listener then hears the slot.
     */
    fun scrollToIndex(index: Int, offset: Int) {
        spinAnimator?.cancel()
        val count = itemData.size.coerceAtLeast(1)
        val sweep = 360f / count
        // The slot's centre, drawn at startAngle + (index + 0.5) * sweep, must come to 270° (top).
        val slotCentre = startAngle + (index + 0.5f) * sweep
        val current = rotation % 360f
        var target = (270f - slotCentre + offset) % 360f
        if (target < 0) target += 360f
        var delta = target - current
        if (delta < 0) delta += 360f
        val end = current + delta + 360f * numberOfRound
        spinAnimator = ValueAnimator.ofFloat(current, end).apply {
            this.duration = this@RouletteView.duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { rotation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) listener?.onRotateEnd(index)
                }
            })
            start()
        }
    }

    override fun clearAnimation() {
        spinAnimator?.cancel()
        spinAnimator = null
        super.clearAnimation()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = touchEnabled && super.onTouchEvent(event)

    override fun onDetachedFromWindow() {
        spinAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val items = itemData
        if (items.isEmpty()) return
        val radius = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val sweep = 360f / items.size
        if (textSize > 0f) textPaint.textSize = textSize
        textPaint.letterSpacing = letterSpacing
        items.forEachIndexed { i, item ->
            val from = startAngle + i * sweep
            if (backgroundRes == 0) {
                slicePaint.color = item.prizeColor
                canvas.drawArc(oval, from, sweep, true, slicePaint)
            }
            val mid = Math.toRadians((from + sweep / 2f).toDouble())
            val label = item.prize
            if (!label.isNullOrEmpty()) {
                val r = radius - textMargin - textPaint.textSize
                canvas.save()
                canvas.translate(cx + (r * Math.cos(mid)).toFloat(), cy + (r * Math.sin(mid)).toFloat())
                canvas.rotate(from + sweep / 2f + 90f)
                textPaint.color = item.prizeColor.takeIf { backgroundRes != 0 } ?: Color.WHITE
                canvas.drawText(label, 0f, 0f, textPaint)
                canvas.restore()
            } else if (item.prizeIcon != 0) {
                val icon = ContextCompat.getDrawable(context, item.prizeIcon) ?: return@forEachIndexed
                val r = radius - (iconInnerRadius + iconOuterRadius) / 2f
                val half = (if (iconSizeInRing > 0) iconSizeInRing else (radius / 4).toInt()) / 2
                val x = (cx + r * Math.cos(mid)).toInt()
                val y = (cy + r * Math.sin(mid)).toInt()
                canvas.save()
                canvas.rotate(from + sweep / 2f + 90f, x.toFloat(), y.toFloat())
                icon.setBounds(x - half, y - half, x + half, y + half)
                icon.draw(canvas)
                canvas.restore()
            }
        }
    }
}
