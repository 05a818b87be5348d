// Stand-in for Android-PickerView (bigkoo), not the library: no registry serves it. A dialog with a
// wheel (NumberPicker) for each shown field of the date; the confirm button hands the date picked
// to the listener and closes the dialog.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView internal constructor(
    context: Context,
    private val listener: OnTimeSelectListener,
    title: String,
    submitText: String,
    titleColor: Int,
    submitColor: Int,
    labels: Array<String>,
    cyclic: Boolean,
    textSizeSp: Int,
    private val type: BooleanArray,
) {
    // Calendar fields of the six wheels, in the order of the labels and of setType.
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val wheels = Array(6) { NumberPicker(context) }
    private val calendar = Calendar.getInstance()
    private val dialog = Dialog(context)
    private val container = LinearLayout(context)

    init {
        val ranges = arrayOf(1900..2100, 1..12, 1..31, 0..23, 0..59, 0..59)
        container.orientation = LinearLayout.VERTICAL
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(TextView(context).apply {
            text = title
            setTextColor(titleColor)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val submit = Button(context).apply {
            text = submitText
            setTextColor(submitColor)
        }
        bar.addView(submit)
        container.addView(bar)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        wheels.forEachIndexed { i, wheel ->
            wheel.minValue = ranges[i].first
            wheel.maxValue = ranges[i].last
            wheel.wrapSelectorWheel = cyclic
            wheel.setOnValueChangedListener { _, _, _ -> if (i < 2) fitDays() }
            if (type.getOrElse(i) { false }) {
                row.addView(wheel)
                row.addView(TextView(context).apply {
                    text = labels[i]
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
                })
            }
        }
        container.addView(row)
        dialog.setContentView(FrameLayout(context).apply { addView(container) })
        submit.setOnClickListener {
            listener.onTimeSelect(pickedDate().time, it)
            dialog.dismiss()
        }
        setDate(calendar)
    }

    fun setDate(date: Calendar) {
        calendar.timeInMillis = date.timeInMillis
        wheels.forEachIndexed { i, wheel ->
            wheel.value = calendar.get(fields[i]) + if (fields[i] == Calendar.MONTH) 1 else 0
        }
        fitDays()
    }

    fun show() {
        dialog.show()
    }

    fun getDialog(): Dialog = dialog

    fun getDialogContainerLayout(): ViewGroup = container

    // The day wheel ends at the last day of the month picked.
    private fun fitDays() {
        val month = Calendar.getInstance().apply {
            clear()
            set(wheels[0].value, wheels[1].value - 1, 1)
        }
        wheels[2].maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun pickedDate(): Calendar = (calendar.clone() as Calendar).apply {
        wheels.forEachIndexed { i, wheel ->
            if (type.getOrElse(i) { false }) {
                set(fields[i], wheel.value - if (fields[i] == Calendar.MONTH) 1 else 0)
            }
        }
    }
}
