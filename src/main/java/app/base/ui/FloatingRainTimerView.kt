/*
 * Abstract floating countdown widget whose subclasses supply the draggable timer view and its text
 * view. Touches on the timer drag it through DragHelper, save its position to SharedPreferences on
 * release, and a single tap runs onRainTimerClicked. On attach, a new instance saves its current
 * position first, and later attaches restore the saved one or fall back to a spot near the
 * bottom-right. setTimer runs a one-second CountDownTimer that shows the remaining seconds and
 * calls onCountDownEnd, and detaching cancels it.
 */
package app.base.ui

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import app.common.DragHelper
import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager

abstract class FloatingRainTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var countDownTimer: CountDownTimer? = null

    // Store dragged floating view's last position
    private val prefs = context.getSharedPreferences(
        "FloatingDraggedView",
        Context.MODE_PRIVATE
    )
    /**
     * One editor is created per view and reused by every savePosition call.
     */
    private val prefsEditor = prefs.edit()

    /**
     * Starts false in every new instance, so the first attach of each view saves its position
     * instead of restoring it, overwriting the shared "FloatingDraggedView" values.
     */
    private var inited: Boolean = false

    var onCountDownEnd: () -> Unit = {}
    var onRainTimerClicked: () -> Unit = {}
    var onClose: () -> Unit = {}

    abstract fun getRedEnpRainTimer(): View
    abstract fun getTimerTextView(): TextView

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    open fun restorePosition() {
        getRedEnpRainTimer() ?: return

        // Saved X and Y.
        val savedX = prefs.getFloat("KEY_FLOATING_X", -1F)
        val savedY = prefs.getFloat("KEY_FLOATING_Y", -1F)

        // doOnPreDraw followed by post defers placement until the root has been measured, so its
        // width and height are real; for a 1080x2000 root the default spot is x=930, y=1550.
        rootView.doOnPreDraw {
            post {
                // -1 is the default returned when a key was never written, so the fallback applies
                // only when neither coordinate was saved.
                if (savedX == -1F && savedY == -1F) {
                    getRedEnpRainTimer().x = (rootView.width - 150).toFloat()
                    getRedEnpRainTimer().y = (rootView.height - 450).toFloat()
                } else {
                    getRedEnpRainTimer().x = savedX
                    getRedEnpRainTimer().y = savedY
                }

                Log.e("RedEnpRainTimer", "x = $savedX , y = $savedY")
            }
        }
    }

    open fun savePosition() {
        val x = getRedEnpRainTimer().x
        val y = getRedEnpRainTimer().y

        prefsEditor.apply {
            putFloat("KEY_FLOATING_X", x)
            putFloat("KEY_FLOATING_Y", y)
            // commit writes synchronously on the calling thread, which is the UI thread when
            // called from touch handling.
            commit()
        }
    }

    open fun setTimer(timerTs: Long) {
        // A zero or negative duration starts no countdown and asks RedEnpRainManager to refresh
        // instead.
        if (timerTs > 0) {
            // Cancelling first keeps at most one timer running, so repeated calls restart the
            // countdown instead of stacking ticks.
            cancelCountDown()
            countDownTimer = object : CountDownTimer(timerTs, 1000L) {
                override fun onFinish() {
                    onCountDownEnd()
                    // Clears the reference after finishing so a later cancelCountDown has nothing
                    // stale to cancel.
                    cancelCountDown()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The text update is posted to the main looper, so it touches the view on the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post {
                        getTimerTextView().apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                            // set text to show seconds only
                            text = (millisUntilFinished / 1000).toString()
                        }
                    }
                }
            }
            countDownTimer!!.start()
        } else {
            RedEnpRainManager.updateRedEnpRainVO()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown is required so the detector keeps tracking the gesture
            // and can report onSingleTapUp.
            override fun onDown(e: MotionEvent): Boolean = true

            // 當檢測到單擊事件時處理點擊
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                ViewUtils.disableBriefly(getRedEnpRainTimer())
                onRainTimerClicked()
                return true
            }
        })

        getRedEnpRainTimer().setOnTouchListener { view, event ->
            handleTouch(gestureDetector, view, event)
        }

        // Deferred with post so position handling runs after the current attach pass completes.
        post {
            onWindowAttached()
        }
    }

    private fun handleTouch(
        gestureDetector: GestureDetector,
        view: View,
        event: MotionEvent
    ): Boolean {
        // ACTION_MASK strips the pointer-index bits so the comparisons below match plain down,
        // move and up actions.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> DragHelper.recordTouchOffset(view, event)
            MotionEvent.ACTION_MOVE -> DragHelper.dragView(view, event)
            // Every release saves, including the one that ends a plain tap, so a tap also rewrites
            // the stored position.
            MotionEvent.ACTION_UP -> savePosition()
        }
        gestureDetector.onTouchEvent(event)
        // Always consumes the event, so the timer view receives the whole stream and nothing
        // propagates to views underneath.
        return true
    }

    private fun onWindowAttached() {
        Log.e("RedEnpRainTimer", "onAttachedToWindow , inited = $inited")
        if (!inited) {
            inited = true
            savePosition()
        } else {
            restorePosition()
        }

        Log.e("RedEnpRainTimer", "onAttachedToWindow , restorePosition")
        Log.e("RedEnpRainTimer", "onAttachedToWindow , inited = $inited")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops ticks from updating a view that is no longer attached.
        cancelCountDown()
    }
}
