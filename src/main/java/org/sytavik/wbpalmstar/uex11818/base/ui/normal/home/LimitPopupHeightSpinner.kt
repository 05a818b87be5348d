/*
 * Provides a Spinner that can cap the height of its dropdown popup and reports when the popup
 * opens and closes. setPopupHeightLimits must supply the counts before layout: with the zero
 * defaults, 0 × 0 is never greater than 0, so nothing is capped. The cap is applied on every
 * layout by reaching the Spinner's private popup through reflection. performClick marks the popup
 * open and notifies the listener. Regaining window focus while the popup is marked open counts as
 * a dismissal.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ListPopupWindow
import android.widget.Spinner

@SuppressLint("AppCompatCustomView")
class LimitPopupHeightSpinner(context: Context, attrs: AttributeSet?) : Spinner(context, attrs) {

    private var maxPopupHeight = 0
    private var itemHeight = 0
    private var spinnerItemCount = 0
    var spinnerEventsListener: SpinnerEventsListener? = null
    private var popupOpen = false

    val isPopupOpen: Boolean
        get() = popupOpen

    fun setPopupHeightLimits(spinnerItemCount: Int, itemHeight: Int, maxHeightSpinner: Int) {
        this.spinnerItemCount = spinnerItemCount
        this.itemHeight = itemHeight
        maxPopupHeight = maxHeightSpinner
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // For example, 10 items of 48 px give 480, which exceeds a 300 px limit, so the popup
        // height is set to 300. A list of 6 items (288 px) is left to size itself.
        if (spinnerItemCount * itemHeight > maxPopupHeight) {
            applyPopupHeight()
        }
    }

    // 透過反射取得 Spinner 內部的彈窗並限制其高度
    private fun applyPopupHeight() {
        try {
            // If the field is missing, reflection throws and the trace is printed. If the field
            // holds something other than a ListPopupWindow, the safe cast gives null and no height
            // is set.
            val field = Spinner::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            val popup = field.get(this) as? ListPopupWindow
            popup?.height = maxPopupHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dispatchPopupDismissed() {
        popupOpen = false
        spinnerEventsListener?.onPopupDismissed(this)
    }

    /**
     * An open popup takes focus from the window. Getting focus back while the flag is set is the
     * only way the dismissal is detected.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (isPopupOpen && hasFocus) {
            dispatchPopupDismissed()
        }
    }

    override fun performClick(): Boolean {
        // The flag is set and the listener is told before super shows the popup.
        popupOpen = true
        spinnerEventsListener?.onPopupOpened(this)
        return super.performClick()
    }

    // 定義 Spinner 彈窗事件監聽接口
    interface SpinnerEventsListener {
        fun onPopupOpened(spinner: android.widget.Spinner)
        fun onPopupDismissed(spinner: android.widget.Spinner)
    }
}
