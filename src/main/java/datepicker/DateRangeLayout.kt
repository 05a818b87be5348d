package datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.setViewBackgroundColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/**
 * A start date, an end date and a confirm button; confirm hands the range to [mListener] in
 * yyyy-MM-dd. Each date is picked in a date dialog bounded by the offsets of [setDayOffsets].
 */
class DateRangeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val outputFormat = "yyyy-MM-dd"
    private val startCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -30) }
    private val endCalendar = Calendar.getInstance()
    private val startText = TextView(context)
    private val endText = TextView(context)
    private val confirmButton = Button(context)
    private var minDayOffset: Int? = null
    private var maxDayOffset: Int? = null

    var mListener: RangeListener = EmptyRangeListener()

    interface RangeListener {
        fun onRangeSelected(startDate: String, endDate: String)
    }

    class EmptyRangeListener : RangeListener {
        override fun onRangeSelected(startDate: String, endDate: String) {}
    }

    init {
        orientation = HORIZONTAL
        confirmButton.text = context.getString(android.R.string.ok)
        addView(startText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(confirmButton)
        startText.setOnClickListener { pickDate(startCalendar) }
        endText.setOnClickListener { pickDate(endCalendar) }
        confirmButton.setOnClickListener {
            mListener.onRangeSelected(format(startCalendar), format(endCalendar))
        }
        showDates()
    }

    /** Days from today (negative is the past) that bound both dates; null leaves that side open. */
    fun setDayOffsets(minDayOffset: Int?, maxDayOffset: Int?) {
        this.minDayOffset = minDayOffset
        this.maxDayOffset = maxDayOffset
    }

    fun applySkin() {
        setViewBackgroundColor(this, "skinPrimary${SystemSettingsManager.getSkinStyle()}")
    }

    private fun pickDate(calendar: Calendar) {
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                calendar.set(year, month, day)
                // An end before the start moves the other date along, so the range stays ordered.
                if (startCalendar.after(endCalendar)) {
                    if (calendar === startCalendar) endCalendar.timeInMillis = startCalendar.timeInMillis
                    else startCalendar.timeInMillis = endCalendar.timeInMillis
                }
                showDates()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        minDayOffset?.let {
            dialog.datePicker.minDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) }.timeInMillis
        }
        maxDayOffset?.let {
            dialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) }.timeInMillis
        }
        dialog.show()
    }

    private fun showDates() {
        startText.text = format(startCalendar)
        endText.text = format(endCalendar)
    }

    private fun format(calendar: Calendar): String =
        SimpleDateFormat(outputFormat, Locale.getDefault()).format(calendar.time)
}
