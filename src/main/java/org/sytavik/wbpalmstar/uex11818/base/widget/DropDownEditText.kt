/*
 * EditText that reports taps on its right-hand compound drawable, such as a drop-down arrow, to a
 * replaceable listener while keeping normal touch handling.
 */
package org.sytavik.wbpalmstar.uex11818.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class DropDownEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatEditText(context, attrs) {

    interface DropArrowClickListener {
        fun onArrowClick()
    }

    var dropArrowClickListener: DropArrowClickListener = object : DropArrowClickListener {
        override fun onArrowClick() = Unit
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right drawable, and without one the touch is handled normally.
                // Example: width 300, right padding 20 and an icon 24 wide give a hit zone from
                // x=256.
                val rightDrawable = compoundDrawables[2] ?: return super.onTouchEvent(event)
                val rightDrawableStart = width - paddingRight - rightDrawable.intrinsicWidth
                val touchX = event.x
                if (touchX >= rightDrawableStart) {
                    dropArrowClickListener.onArrowClick()
                }
            }
        }
        // Reached for every event, so taps on the arrow still reach the EditText.
        return super.onTouchEvent(event)
    }

    companion object
}
