/*
 * Makes a child view draggable by touch, tells apart taps from drags, and remembers where the view
 * was left. Subclasses supply the moving view through getTimingRedEnp; attaching to a window
 * installs a touch listener on it and posts restoreOnAttach. The touch handler keeps the press
 * point, time and drag flag in instance fields, reports per-move deltas or a tap to the optional
 * listeners, and saves x and y to shared preferences on every release. Restoring defers twice,
 * through ViewUtils.runOnLayout and then a post, before ApplyPositionTask sets the coordinates.
 */
package app.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DragHelper
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import app.common.ViewUtils

abstract class BaseFloatingView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attr, defStyle) {
    /**
     * The preference file name and both keys are constants, so every instance of every subclass
     * reads and writes the same single stored position.
     */
    private var prefs: SharedPreferences =
        context.getSharedPreferences("FloatingDraggedViewForTimingRedEnp", Context.MODE_PRIVATE)
    /**
     * One editor is kept for the view's lifetime and committed on each save.
     */
    private var editor: SharedPreferences.Editor = prefs.edit()

    /**
     * Raw screen coordinates of the reference point: the press point until dragging starts, then
     * the previous move, so drag deltas are per move rather than cumulative.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private var dragging = false
    /**
     * The same slop is both the distance that starts a drag and the largest travel still counted
     * as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val tapTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    /**
     * Defaults to a no-op; setting null makes taps do nothing, since the handler invokes it with a
     * safe call.
     */
    private var onClickListener: (() -> Unit)? = { emptyAction() }
    private var onDragListener: ((deltaX: Float, deltaY: Float) -> Unit)? = null

    companion object {
        fun emptyAction() {}

        /**
         * Because inited is per instance, the first attach of a fresh instance writes its current
         * coordinates over the stored ones; only a later attach of the same instance restores
         * them.
         */
        private fun restoreOnAttach(floatingDraggedView: BaseFloatingView) {
            Log.e("BaseTimingRedEnp", "onAttachedToWindow , inited = ${floatingDraggedView.inited}")
            // 首次附加时保存当前位置，之后恢复已保存的位置
            if (!floatingDraggedView.inited) {
                floatingDraggedView.inited = true
                floatingDraggedView.savePosition()
            } else {
                floatingDraggedView.restorePosition()
            }
            Log.e("BaseTimingRedEnp", "onAttachedToWindow , restorePosition")
            Log.e("BaseTimingRedEnp", "onAttachedToWindow , inited = ${floatingDraggedView.inited}")
        }

        /**
         * Every branch returns true, so the listener consumes the whole gesture on the target view
         * and other touch handling on it does not see these events.
         */
        private fun handleTouch(floatingDraggedView: BaseFloatingView,v:View,event:MotionEvent):Boolean {
            with(floatingDraggedView) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        downTime = System.currentTimeMillis()
                        dragging = false
                        DragHelper.recordTouchOffset(v, event)
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val moveX = event.rawX
                        val moveY = event.rawY
                        val dx = moveX - downX
                        val dy = moveY - downY
                        // With a slop of 8 px, a press at x 100 and moves to 105 then 110 start
                        // dragging on the second move, whose listener call gets dx 10; a following
                        // move to 113 then reports 3.
                        if (!dragging) {
                            if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                                dragging = true
                            }
                        }
                        if (dragging) {
                            // 通知拖动事件
                            floatingDraggedView.onDragListener?.invoke(dx, dy)

                            downX = moveX
                            downY = moveY
                        }
                        // DragHelper.dragView runs on every move, including those still within the
                        // slop before dragging is set.
                        DragHelper.dragView(v, event)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val upTime = System.currentTimeMillis()
                        val upX = event.rawX
                        val upY = event.rawY
                        // Since downX and downY only advance while dragging, here they still hold
                        // the press point.
                        if (!dragging) {
                            val deltaTime = upTime - downTime
                            val dx = upX - downX
                            val dy = upY - downY
                            val distance = sqrt(dx.pow(2) + dy.pow(2))
                            // A tap must be shorter than the long-press timeout and end within the slop
                            // of the down point. For example, 80 ms and a 3 px move is a tap,
                            // while 80 ms and a 40 px move is not.
                            if (deltaTime < tapTimeout && distance < touchSlop) {
                                // 通知点击事件
                                floatingDraggedView.onClickListener?.invoke()
                            }
                        }
                        // Saving happens on every release, whether the gesture was a tap or a
                        // drag.
                        dragging = false

                        // 松手后保存当前位置
                        floatingDraggedView.savePosition()
                        return true
                    }

                    // A cancelled gesture only clears the drag flag: it neither saves the position
                    // nor reports a tap.
                    MotionEvent.ACTION_CANCEL -> {
                        dragging = false
                        return true
                    }
                }
            }
            return true
        }

    }

    /**
     * Set by restoreOnAttach on the first attach and never cleared afterwards.
     */
    private var inited = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val floatingDraggedView = this
        // The listener goes on the subclass's child, not on this layout, so only that child
        // responds and moves.
        getTimingRedEnp().setOnTouchListener { v, event ->
            handleTouch(floatingDraggedView, v, event)
        }

        // Posting delays the save or restore until the current message has finished, after the
        // attach itself.
        post {
            restoreOnAttach(floatingDraggedView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * commit writes synchronously, so the release that calls this waits until the position is
     * stored.
     */
    open fun savePosition() {
        val x = getTimingRedEnp().x
        val y = getTimingRedEnp().y
        editor.putFloat("KEY_FLOATING_X", x)
        editor.putFloat("KEY_FLOATING_Y", y)
        editor.commit()
    }

    /**
     * A missing key reads as -1, which ApplyPositionTask treats as no saved position.
     */
    open fun restorePosition() {
        if (getTimingRedEnp() == null) return
        val x = prefs.getFloat("KEY_FLOATING_X", -1f)
        val y = prefs.getFloat("KEY_FLOATING_Y", -1f)
        val runnableTask = RestorePositionTask(rootView, this, x = x, y = y)
        ViewUtils.runOnLayout(rootView, runnableTask)
    }

    fun setOnClickListener(listener: (() -> Unit)?) {
        this.onClickListener = listener
    }

    fun setOnDragListener(listener: ((deltaX: Float, deltaY: Float) -> Unit)?) {
        this.onDragListener = listener
    }

    fun getOnClickListener(): (() -> Unit)? {
        return this.onClickListener
    }

    fun getOnDragListener(): ((deltaX: Float, deltaY: Float) -> Unit)? {
        return this.onDragListener
    }

    /**
     * The child that is dragged and whose x and y are persisted.
     */
    abstract fun getTimingRedEnp(): View

    /**
     * Only reposts an ApplyPositionTask to the floating view's queue once ViewUtils.runOnLayout
     * runs it.
     */
    private class RestorePositionTask(
        private val view: View,
        private val floatingDraggedView: BaseFloatingView,
        private val x: Float,
        private val y: Float
    ) : Runnable {
        override fun run() {
            floatingDraggedView.post(ApplyPositionTask(x, y, floatingDraggedView))
        }
    }

    private class ApplyPositionTask(
        private val x: Float,
        private val y: Float,
        private val floatingDraggedView: BaseFloatingView
    ) :
        Runnable {
        override fun run() {
            // Only when both coordinates are -1 is the default used; for a 1080 by 1920 root it
            // places the view at x 930, y 1470. A stored pair with just one -1 is applied
            // unchanged.
            if (x == -1f && y == -1f) {
                floatingDraggedView.getTimingRedEnp().x = floatingDraggedView.rootView.width.toFloat() - 150
                floatingDraggedView.getTimingRedEnp().y = floatingDraggedView.rootView.height.toFloat() - 450
            } else {
                floatingDraggedView.getTimingRedEnp().x = x
                floatingDraggedView.getTimingRedEnp().y = y
            }
            Log.e("BaseTimingRedEnp", "x = $x , y = $y")
        }

    }
}
