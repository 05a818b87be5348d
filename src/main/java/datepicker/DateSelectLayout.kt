package datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import binding.BottomSheetBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.util.findLifecycleScope
import app.ui.util.ioDispatcher
import app.ui.util.setViewBackgroundColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Hosts a spinner of the last seven days plus a bottom-sheet date picker, and turns the spinner's
 * choice into a yyyy-MM-dd string for mListener when the confirm button is clicked.
 */
class DateSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val mShowDataFormat: String = "dd-MM-yyyy"
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attach true adds the inflated form directly inside this
     * LinearLayout.
     */
    private val binding = SpinnerFormBinding.inflate(LayoutInflater.from(context), this, true)
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * The sheet content is inflated once and reused by every showBottomSheet call.
     */
    private val sheetBinding: BottomSheetBinding =
        BottomSheetBinding.inflate(LayoutInflater.from(context))

    private val outputFormat = "yyyy-MM-dd"
    private var selectedDate: String = TimeUtil.formatMillis(System.currentTimeMillis(), mShowDataFormat)
    /**
     * Offsets count days relative to today; a null minimum leaves the picker without a lower
     * bound.
     */
    private var minDayOffset: Int? = null
    private var maxDayOffset: Int? = null

    /**
     * The default listener discards dates, so a confirm click before a listener is assigned has no
     * effect.
     */
    var mListener:DateListener = EmptyDateListener()

    private fun setupViews() {
        binding.confirmButton.setOnClickListener {

            // The spinner text is parsed with the display pattern and re-formatted with
            // outputFormat, so only the field order changes from dd-MM-yyyy to yyyy-MM-dd.
            val millis = TimeUtil.parseToMillis(binding.spinner.selectedItem.toString(), mShowDataFormat)
            val formatted:String = TimeUtil.formatMillis(millis, outputFormat)
            mListener.onDateSelected(formatted);

        }
        binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_arrow))
    }
    /**
     * New offsets only reach the picker on the next configureDatePicker call, which
     * showBottomSheet makes.
     */
    fun setDayOffsets(minDayOffset: Int?, maxDayOffset: Int?) {
        this.minDayOffset = minDayOffset
        this.maxDayOffset = maxDayOffset
    }

    fun showBottomSheet() {
        bottomSheet = BottomSheetDialog(context, StyleRes.bottom_sheet_dialog)
        (sheetBinding.root.parent as? ViewGroup)?.removeView(sheetBinding.root)
        bottomSheet?.setContentView(sheetBinding.root)
        bottomSheet?.setCanceledOnTouchOutside(true)
        configureDatePicker()
    }
    interface DateListener {
        fun onDateSelected(date: String)
    }
    class EmptyDateListener : DateListener {
        override fun onDateSelected(date: String) {}
    }


    /**
     * Bounds are today shifted by the offsets; for example minDays -30 and maxDays 0 allow the
     * last thirty days through today, while a null maxDays also caps the range at today.
     */
    fun configureDatePicker( date: String = selectedDate, minDays: Int? = minDayOffset,maxDays: Int? = maxDayOffset) {

        val calMin = Calendar.getInstance()
        val calMax = Calendar.getInstance()
        calMin.add(Calendar.DAY_OF_MONTH, minDays?:0)
        calMax.add(Calendar.DAY_OF_MONTH, maxDays?:0)

        // The date string must match mShowDataFormat, since it is parsed with that pattern.
        sheetBinding.datePicker.setDate(Date(TimeUtil.parseToMillis(date, mShowDataFormat)))

        if(minDays != null) sheetBinding.datePicker.setMinimumDate(calMin)


        sheetBinding.datePicker.setMaximumDate(calMax)
        sheetBinding.datePicker.setSelectionBetweenMonthsEnabled(false)



    }

    /**
     * Builds seven entries, newest first: index 0 is today and index 6 is six days earlier.
     */
    fun setupSpinner() {
        val dateList = mutableListOf<String>()
        // The same Calendar is stepped back one day per loop pass, so each entry is one day older
        // than the previous.
        var calendar = Calendar.getInstance()
        dateList.add(SimpleDateFormat(mShowDataFormat, Locale.getDefault()).format(calendar.time))
        for (i in 1 until 7) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            dateList.add(SimpleDateFormat(mShowDataFormat, Locale.getDefault()).format(calendar.time))
        }

        val adapter = ArrayAdapter(context, LayoutIds.spinner_item, dateList)
        adapter.setDropDownViewResource(LayoutIds.spinner_dropdown_item)
        binding.spinner.adapter = adapter

        // Selection changes are not acted on here; the chosen item is read only when confirm is
        // clicked.
        binding.spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>, view: android.view.View, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
        }
    }

    fun applySkin() {
        // The skin name from settings is appended to "skinPrimary" to pick the background color
        // key.
        applySkinColor(SystemSettingsManager.getSkinStyle())

    }
    fun applySkinColor(skin: String) {
        setViewBackgroundColor(binding.llDateSelect, "skinPrimary$skin")

    }

    /**
     * The order matters: the click handler and spinner items must exist before the delayed confirm
     * click below reads the selection.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
        showBottomSheet()
        setupSpinner()
        applySkin()

        // Deliver the initially selected date shortly after attaching
        findLifecycleScope(this)?.launch(ioDispatcher) {
            // After the delay the click runs the confirm handler on the spinner's default item,
            // today; if no lifecycle scope is found, no initial date is delivered.
            delay(100)
            binding.confirmButton.callOnClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    companion object

}
