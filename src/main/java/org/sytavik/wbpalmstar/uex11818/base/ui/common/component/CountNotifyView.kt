/*
 * Shows a count badge. The view is hidden at zero, and any count above 99 is shown as "99+".
 * increment, reset and setCount all change the stored count and then redraw through updateView.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding.CountNotifyBinding

class CountNotifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = CountNotifyBinding.inflate(LayoutInflater.from(context), this, true)
    private var count = 0

    fun increment() {
        count++
        updateView()
    }

    fun reset() {
        count = 0
        updateView()
    }

    private fun updateView() {
        visibility = if (count == 0) GONE else VISIBLE
        // For example, count 150 shows "99+" and count 7 shows "7".
        binding.countText.text = if (count > 99) "99+" else "$count"
    }

    /**
     * A negative value matches no branch, so the count and the view stay unchanged.
     */
    fun setCount(count: Int) {
        when {
            count == 0 -> reset()
            count == 1 -> { this.count = 1; updateView() }
            count > 1 -> {
                this.count = count
                updateView()
            }
        }
    }
}
