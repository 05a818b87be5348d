// Stand-in for Android-PickerView (bigkoo), not the library: no registry serves it. Collects the
// settings of a date/time picker and builds a TimePickerView from them.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var title = ""
    private var submitText = "OK"
    private var titleColor = Color.BLACK
    private var submitColor = Color.BLUE
    private var labels = arrayOf("", "", "", "", "", "")
    private var cyclic = false
    private var textSizeSp = 18
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var dialog = true

    fun setTitleText(text: String) = apply { title = text }
    fun setSubmitText(text: String) = apply { submitText = text }
    fun setTitleColor(color: Int) = apply { titleColor = color }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }
    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }
    fun setContentTextSize(sizeSp: Int) = apply { textSizeSp = sizeSp }
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    fun setType(type: BooleanArray) = apply { this.type = type }
    fun isDialog(dialog: Boolean) = apply { this.dialog = dialog }

    fun build(): TimePickerView = TimePickerView(
        context, listener, title, submitText, titleColor, submitColor, labels, cyclic, textSizeSp, type
    )
}
