/*
 * Acts as a draggable LinearLayout that registers itself as its own touch listener. ACTION_DOWN
 * stores the offset between the view and the finger. ACTION_MOVE clamps the new position inside
 * the parent and within topBounds and bottomBounds, reports it through onActionMove and moves
 * there at once. On ACTION_UP, when adsorption is on, it animates to the left or right edge, and
 * for FLOATING_JACKPOT it saves the target through SelectionState. A release that moved less than
 * 10 px on both axes counts as a click.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import app.common.SelectionState
import kotlin.math.abs
import org.sytavik.wbpalmstar.uex11818.base.utils.FloatingType

class MovableAdsorptionLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * These are filled by the posted call after the first layout pass, so setInitialBottomMargin
     * called before then works from 0.
     */
    private var originalX = 0f
    private var originalY = 0f

    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * This is the smallest y a drag may reach.
     */
    var topBounds = 0f

    /**
     * 0 disables this limit; otherwise a drag keeps this gap above the parent's bottom edge.
     */
    var bottomBounds = 0f

    var onActionMove: (x: Float, y: Float) -> Unit = { _, _ -> }

    /**
     * Offsets from the finger's raw coordinates to the view position, set on ACTION_DOWN.
     */
    var dX = 0f
    var dY = 0f

    private var floatingType: FloatingType? = null

    private fun recordOriginalPosition(){
        originalX = x
        originalY = y
    }

    var adsorption = true
    /**
     * The gap left between the view and whichever parent edge it snaps to.
     */
    var paddingAdsorptionX = 0f

    /**
     * A pair from SelectionState.getSelectedPair() is returned only for FLOATING_JACKPOT; any
     * other type gives null.
     */
    private val originalPair: Pair<Float, Float>?
        get() {
            return if (floatingType == FloatingType.FLOATING_JACKPOT) {
                SelectionState.getSelectedPair()
            }else{
                null
            }
        }

    init {
        initialize()
    }
    fun setFloatingType(floatingType: FloatingType) {
        this.floatingType = floatingType
    }
    /**
     * Moves the view up by bottomMargin from the recorded original position.
     */
    fun setInitialBottomMargin(bottomMargin: Float){
        x = originalX
        y = originalY - bottomMargin
    }
    private fun initialize() {
        post {
            recordOriginalPosition()
        }
        setOnTouchListener(this)
    }
    /**
     * Pairs the given x with the current y, and stores the pair only for the FLOATING_JACKPOT
     * type.
     */
    fun savePosition(x:Float) {
         Pair(x, y).apply {
            Log.d(MovableAdsorptionLinearLayout::class.java.name,"MovableAdsorptionLinearLayout savePosition: $this")
            if (floatingType == FloatingType.FLOATING_JACKPOT) SelectionState.setLastPair(this)
        }
    }
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // For example, view.x 100 with rawX 300 gives dX -200, so a later rawX of 350 puts
                // the view at x 150.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }

            MotionEvent.ACTION_UP -> {
                val targetX: Float
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                // The parent must be a ViewGroup, or this cast throws.
                val parentView = this.parent as ViewGroup
                val parentWidth = parentView.width
                //吸附
                val middleX = parentWidth.toFloat() / 2
                val interpolator = DecelerateInterpolator()

                if (adsorption) {
                    // The snap side is decided by the finger's raw screen x, not by the view's own
                    // position.
                    if (upRawX >= middleX) {
                        // The right snap animates by a delta from the current x, while the left
                        // snap animates x directly to its target; both take 500 ms.
                        targetX = parentWidth.toFloat() - width - paddingAdsorptionX
                        savePosition(targetX)
                        //吸附到右边
                        animate().setInterpolator(interpolator).setDuration(500)
                            .xBy(parentWidth.toFloat() - width - x - paddingAdsorptionX).start()
                    } else {
                        targetX = 0f + paddingAdsorptionX
                        savePosition(targetX)
                        //吸附到左边
                        val valueAnimator = ObjectAnimator.ofFloat(this, "x", x, targetX)
                        valueAnimator.interpolator = interpolator
                        valueAnimator.setDuration(500)
                        valueAnimator.start()
                    }
                }
                // Movement under 10 px on both axes is treated as a tap and passed to
                // performClick.
                return if (abs(upDX) < 10f && abs(upDY) < 10f) performClick() else true
            }

            MotionEvent.ACTION_MOVE -> {
            val width = view.width
            val height = view.height
            val parent = view.parent as View
            val parentWidth = parent.getWidth()
            val parentHeight = parent.getHeight()
            // 确保浮动视图在父视图的范围内
            val newX = minOf((parentWidth - width).toFloat() ,maxOf( 0f, motionEvent.rawX + dX))
            var newY = maxOf( 0f,motionEvent.rawY + dY)
            newY = minOf((parentHeight - height).toFloat(), newY)
            // topBounds is applied after the parent clamp, and bottomBounds after that, so
            // bottomBounds wins if the two conflict.
            if (newY < topBounds) {
                newY = topBounds
            }
            if (bottomBounds != 0f) {
                if (newY > (parentHeight - height) - bottomBounds) {
                    newY = (parentHeight - height) - bottomBounds
                }
            }
            onActionMove(newX, newY)
            // A zero duration makes the view follow the finger without easing.
            view.animate().x(newX).y(newY).setDuration(0).start()
            return true
        }
                else ->{}
        }



        // Any other action falls through to the view's normal touch handling.
        return super.onTouchEvent(motionEvent)
    }

    companion object
}
