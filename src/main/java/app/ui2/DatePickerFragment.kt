/*
 * Shows a date picker capped at an age limit and reports the chosen date through replaceable
 * callbacks. onCreateDialog takes the current date and subtracts 21 years when
 * AppConfig.countryTheme is "ph", otherwise 18, and uses the result as both the opening date and
 * the latest date that can be picked. The confirm button reads the picker's year, month and day
 * and passes them to onDateSetListener. The cancel button calls onCancelListener, and both buttons
 * then dismiss the dialog.
 */
package app.ui2

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.icu.util.Calendar
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig

class DatePickerFragment : DialogFragment() {
    /**
     * The renamed setter avoids a JVM clash with the explicit setOnDateSetListener below, which
     * has the same signature.
     */
    @set:JvmName("assignOnDateSetListener")
    var onDateSetListener: (DatePicker?, Int, Int, Int) -> Unit =
        { _, _, _, _ -> }
    @set:JvmName("assignOnCancelListener")
    var onCancelListener: () -> Unit = {}

    /** The call forms the screens set the listeners in. */
    fun setOnDateSetListener(listener: (DatePicker?, Int, Int, Int) -> Unit) {
        onDateSetListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var age = if (AppConfig.countryTheme == "ph") 21 else 18
        // 擷取日曆物件，設定預設日期
        val tillYears = Calendar.getInstance().apply {
            add(Calendar.YEAR, -age)
        }
        val defaultYears = tillYears.get(Calendar.YEAR)
        // MONTH is zero-based and is passed unchanged to the dialog and later to
        // onDateSetListener.
        val defaultMonth = tillYears.get(Calendar.MONTH)
        val defaultDay = tillYears.get(Calendar.DATE)

        // 建立DatePickerDialog，開啟視窗時使用前面設定的預設日期
        val datePickerDialog = DatePickerDialog(
            requireContext(), null, defaultYears, defaultMonth, defaultDay
        )

        // 不可選晚於此日期 (未滿十八歲或二十一歲者)
        datePickerDialog.datePicker.maxDate = tillYears.getTimeInMillis()

        // 建立確定按鈕
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(StringRes.confirm)
        ) { dialog, which ->
            onDateSetListener.invoke(
                datePickerDialog.datePicker,
                datePickerDialog.datePicker.year,
                datePickerDialog.datePicker.month,
                datePickerDialog.datePicker.dayOfMonth
            )
            datePickerDialog.dismiss()
        } // 建立取消按鈕

        // Only this button calls onCancelListener; a back press or outside touch dismisses without
        // it.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(StringRes.cancel)
        ) { dialog, which -> onCancelListener.invoke(); datePickerDialog.dismiss() }

        return datePickerDialog

        // 回傳DatePickerDialog
    }
}
