/*
 * Shows a jackpot winner list inside an expandable panel and opens or closes that panel when the
 * jackpot view model emits a switch state. Two flows feed the list: the per-game winner map from
 * the message service and the lottery view model's jackpot state. Both submit to one adapter.
 * Opening the panel resets the calendar bounds and sets selectedDate to today. Once the panel has
 * fully expanded, the selected day becomes a 24-hour range passed to the view model. The three
 * view models are taken from the activity's store, so other fragments of the same activity share
 * their state.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import app.viewbinding.getValue
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as ThemeRes
import app.skin.SkinBaseFragment
import app.display.FontUtils as DensityUtil
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import sheet.CalendarSheetBinding
import app.ui.util.IoDispatcher
import app.ui.util.flowOnMainWhenStarted
import app.ui.util.updateMargins

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentLiveNewJackpotHistoryBinding
import app.livegame2.JackpotViewModel as LiveJackpotViewModel
import app.livegame2.LotteryState

import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

class NewLiveJackpotHistoryFragment :
    SkinBaseFragment<FragmentLiveNewJackpotHistoryBinding>() {

    /**
     * Obtained without the app factory, unlike the two view models below; this screen only turns
     * its live status off.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Receives the panel open and close requests and the date range, and its jackpotStateFlow
     * drives the expand and collapse calls.
     */
    val viewModel: LiveJackpotViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(LiveJackpotViewModel::class.java)
        }
    }
    private val topInfoViewModel: TopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(TopInfoViewModel::class.java)
        }
    }
    override val binding: FragmentLiveNewJackpotHistoryBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this,
            FragmentLiveNewJackpotHistoryBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    private val jackpotAdapter =
        JackpotWinnerAdapter().apply {
            setClickListener(object : JackpotWinnerAdapter.ItemClickListener {})
        }

    /**
     * Called with false each time a switch state asks the panel to open; nothing here ever calls
     * it with true.
     */
    var visibilityCallback: (Boolean) -> Unit = {}

    override fun FragmentLiveNewJackpotHistoryBinding.bindViews() {
        labelFirst.text =
            getString(StringRes.currency_format, AppConfigManager.getCurrencySign())
        rvJackpot.adapter = jackpotAdapter
        rvJackpot.layoutManager = NoDampingLayoutManager(requireContext())
        dividerSecond.setOnClickListener {
            viewModel.updateState(false)
        }
        // Stays unclickable until a switch state arrives, and is then clickable only while that
        // state is open.
        dividerSecond.isClickable = false

        // The cover is made visible in resetCalendar and hidden again only when the panel reaches
        // the collapsed state.
        vCover.setOnClickListener {
            viewModel.updateState(false)
        }
        // Only the fully collapsed and fully expanded states are handled, so intermediate
        // animation updates neither hide the cover nor reload history.
        expandableThird.setOnExpansionUpdateListener { expansionFraction, state ->
            lifecycleScope.launch(Dispatchers.Main + IoDispatcher.dispatcher()) {
                when (state) {
                    // Collapsed
                    0 -> {
                        vCover.visibility = View.GONE
                    }

                    // Expanded
                    3 -> {
                        loadJackpotHistory()
                    }
                }
            }
        }

        // This is tied to the view's lifecycle. Both this flow and jackpotFlow
        // submit to the same adapter, so the latest emission decides what is shown.
        UserMessageService.jackpotWinnerFlow.flowOnMainWhenStarted(viewLifecycleOwner) {
            if (it != null) {
                // The map is keyed by the game id as a string; with no game data the key is the
                // literal "null". A missing key leaves the current list unchanged.
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                it[gameData?.gameId.toString()]?.let { list -> jackpotAdapter.submitList(list) }
            }
        }

        topInfoViewModel.jackpotFlow.flowOnMainWhenStarted(viewLifecycleOwner) {
            // Both branches turn live status off; Empty also shows the placeholder icon and label
            // and clears the list.
            when (it) {
                is TopInfoViewModel.JackpotState.Empty -> {
                    mainViewModel.setLiveStatus(false)
                    iconImage.visibility = View.VISIBLE
                    labelSecond.visibility = View.VISIBLE

                    jackpotAdapter.submitList(ArrayList())
                }

                is TopInfoViewModel.JackpotState.Success -> {
                    mainViewModel.setLiveStatus(false)
                    iconImage.visibility = View.GONE
                    labelSecond.visibility = View.GONE

                    jackpotAdapter.submitList(it.lotteryData)
                }
            }
        }
        viewModel.jackpotStateFlow.flowOnMainWhenStarted(viewLifecycleOwner) {
            // Other LotteryState types are ignored. Opening resets the calendar on every open, so
            // a date chosen earlier is replaced by today.
            if (it is LotteryState.SwitchStatus) {
                if (it.status) {
                    visibilityCallback.invoke(false)
                    expandableThird.expand(it.needAnim)

                    resetCalendar()
                } else {
                    expandableThird.collapse(it.needAnim)
                }
                dividerSecond.isClickable = it.status
            }
        }

        // The 4 dp padding and 12 dp side and bottom margins are set in code, so they override
        // whatever the layout declares.
        clList.setPadding(
            4.dpToPx(),
            4.dpToPx(),
            4.dpToPx(),
            4.dpToPx()
        )
        clList.updateMargins(
            left = 12.dpToPx(),
            top = 0,
            right = 12.dpToPx(),
            bottom = 12.dpToPx()
        )

        labelThird.setPadding(20.dpToPx(), 8.dpToPx(), 0, 8.dpToPx())
        labelFirst.setPadding(
            0,
            8.dpToPx(),
            16.dpToPx(),
            8.dpToPx()
        )
        rvJackpot.updateMargins(left = 0, top = 4.dpToPx(), right = 0, bottom = 0)
    }

    // Converts dp to pixels; a result between 0 and 1 px is rounded up to 1 px.
    private fun Int.dpToPx(): Int {
        // At density 0.3, 1 dp is 0.3 px and would round to 0, so it is forced to 1. At density
        // 2.0, 12 dp gives 24 px.
        val px = DensityUtil.density() * this
        return (if (px > 0.0f && px < 1.0f) 1.0f else px).roundToInt()
    }

    /**
     * Holds a dd-MM-yyyy string; it stays empty until resetCalendar or a calendar tap sets it.
     */
    var selectedDate: String = ""

    /**
     * Formatting the current time with a date-only pattern and parsing it back drops the time of
     * day. Today, the lower bound and the upper bound therefore all start at a day boundary as
     * parsed by TimeUtil.
     */
    private fun FragmentLiveNewJackpotHistoryBinding.resetCalendar() {
        vCover.visibility = View.VISIBLE
        selectedDate = TimeUtil.formatMillis(System.currentTimeMillis(), parseStyle)
        calendarBinding.calendar.setDate(
            Date(
                TimeUtil.parseMillisInAppTimeZone(
                    selectedDate,
                    parseStyle
                )
            )
        )
        val calendar = Calendar.getInstance()
        calendar.time =
            Date(
                TimeUtil.parseMillisInAppTimeZone(
                    TimeUtil.formatMillis(
                        System.currentTimeMillis(),
                        parseStyle
                    ), parseStyle
                )
            )
        // The month is subtracted before the day. For example, the 15th of May becomes the 15th of
        // March and then the 14th of March, which is the earliest day that can be picked.
        calendar.add(Calendar.MONTH, -2)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendarBinding.calendar.setMinimumDate(calendar)

        val latestCalendar = Calendar.getInstance()
        latestCalendar.time =
            Date(
                TimeUtil.parseMillisInAppTimeZone(
                    TimeUtil.formatMillis(
                        System.currentTimeMillis(),
                        parseStyle
                    ), parseStyle
                )
            )

        calendarBinding.calendar.setMaximumDate(latestCalendar)
        calendarBinding.calendar.setDate(Date(TimeUtil.parseMillisInAppTimeZone(selectedDate, parseStyle)))
        // Each open starts the list from its first item.
        rvJackpot.scrollToPosition(0)
    }

    /**
     * Loads historical jackpot data based on the selected date.
     *
     * The selected day's start is shifted by 7 hours and the requested range spans 24 hours from there.
     */
    private fun loadJackpotHistory() {
        // Parse the selected date string into a timestamp.
        val millis = TimeUtil.parseMillisInAppTimeZone(selectedDate, parseStyle)
        // Example: a selected day parsed as 00:00 becomes 07:00. The start is then 07:00:00.001
        // and the end is 07:00:00.001 on the following day, both formatted by TimeUtil.formatDate.
        val localCalendar = Calendar.getInstance()
        localCalendar.time = Date(millis)
        // Shift the day start by 7 hours.
        localCalendar.add(Calendar.HOUR_OF_DAY, 7)
        // Start time: one millisecond after the shifted day start.
        val startTime = localCalendar.time.time.plus(1)
        // End time: 24 hours after the start time.
        val endTime = startTime.plus(24 * 60 * 60 * 1000L)
        // Pass the calculated time range to the view model.
        viewModel.setDateRange(TimeUtil.formatDate(startTime), TimeUtil.formatDate(endTime))
    }

    /**
     * The same pattern is used to format and to parse, so selectedDate round-trips to the start of
     * its day.
     */
    private val parseStyle = "dd-MM-yyyy"
    /**
     * Inflated on first use, either by resetCalendar or by building the dialog, and then kept for
     * the fragment's lifetime.
     */
    val calendarBinding: CalendarSheetBinding by lazy {
        CalendarSheetBinding.inflate(layoutInflater)
    }
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext(), ThemeRes.bottomSheetTheme).apply {
            // Show the calendar layout in the dialog.
            setContentView(calendarBinding.root)
            // Set canceled on touch outside
            setCanceledOnTouchOutside(true)

            // Set up the calendar view
            val calendarView = calendarBinding.calendar
            // A tap only stores the date and closes the sheet. History for that date is requested
            // only on the next full expansion, which loadJackpotHistory handles.
            calendarView.setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    selectedDate = TimeUtil.formatMillis(eventDay.calendar.timeInMillis, parseStyle)
                    dismiss()
                }
            })
            // With swiping off, the visible month changes only through the calendar's own
            // controls.
            calendarView.setSwipeEnabled(false)
        }
    }

    /**
     * Controls expandableFirst, a different panel from the one driven by switch states. Passing
     * true expands it with the default animation, and false collapses it without animation. The
     * call is launched in the fragment's lifecycleScope, not the view's.
     */
    fun setExpanded(boolean: Boolean) {
        lifecycleScope.launch(IoDispatcher.dispatcher()) {
            with(binding.expandableFirst) {
                when (boolean) {
                    true -> this.expand()
                    false -> this.collapse(false)
                }
            }
        }
    }

    companion object
}
