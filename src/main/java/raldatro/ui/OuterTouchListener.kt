package raldatro.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the quest card's inner list scroll inside the outer list: while a finger is down on the inner
 * list the outer one may not intercept the gesture; lifting or cancelling hands it back.
 */
class OuterTouchListener(private val outer: RecyclerView) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> outer.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> outer.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
