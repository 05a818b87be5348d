/*
 * Provides the weekday dropdown on the home page, built on AppCompatSpinner. It tracks whether its
 * popup is open and reports opening and dismissal to one optional listener, which is set through
 * setSpinnerEventsListener. Unlike LimitPopupHeightSpinner, it does not change the popup's height.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Home 頁「星期幾」下拉。
 *
 * 點擊時視為彈窗開啟；彈窗開啟後重新取得視窗焦點時視為彈窗關閉，兩者皆通知監聽者。
 */
class WeekDaySpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var spinnerListener: WeekDayEventsListener? = null
    /**
     * The flag is true only between a performClick and the next time window focus returns.
     */
    private var popupOpen = false

    interface WeekDayEventsListener {
        fun onPopupOpened(spinner: Spinner)
        fun onPopupDismissed(spinner: Spinner)
    }

    fun setSpinnerEventsListener(listener: WeekDayEventsListener?) {
        // Passing null detaches the listener. Open and close are still tracked but no longer
        // reported.
        spinnerListener = listener
    }

    fun isPopupOpen(): Boolean = popupOpen

    private fun dispatchPopupDismissed() {
        popupOpen = false
        spinnerListener?.onPopupDismissed(this)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (isPopupOpen() && hasWindowFocus) {
            dispatchPopupDismissed()
        }
    }

    /**
     * The listener is notified before super shows the popup, so it sees the open state first.
     */
    override fun performClick(): Boolean {
        popupOpen = true
        spinnerListener?.onPopupOpened(this)
        return super.performClick()
    }
}
