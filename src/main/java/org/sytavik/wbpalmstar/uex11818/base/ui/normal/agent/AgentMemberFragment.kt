/*
 * Shows an agent's downline figures for one chosen day, in one of three modes picked from a
 * spinner. Friend overview and bet commission fill a card list through AgentLowerAdapter, while
 * recharge commission fills a horizontally scrolling table through AgentRecordAdapter, plus
 * totals. A spinner pick, a calendar day or a pull-to-refresh calls requestData. That builds a
 * single-day request from queryDate and calls the view-model query for the current lowerType.
 * bindRequestData collects three result flows and routes each into showFriendData, showRecordData
 * or showStats. The mode and date fields are shared state across these steps, and an empty
 * queryDate means "use the default day for this mode".
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import agent.lower.AgentViewModel
import agent.lower.SpinnerListAdapter
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingFragmentBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.CurrencyFormat
import app.common.gone
import app.common.invisible
import app.common.visible
import app.theme.AppConfig
import app.viewbinding.activityViewModel
import app.viewbinding.viewModel as fragmentViewModel
import app.viewbinding.viewBinding
import app.display.dp
import app.ui.util.collectFlow
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setWidth
import java.util.Calendar
import java.util.Date
import app.log.Log2
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogCalendarBinding
import databinding.FragmentAgentMemberBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentLowerEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel

/**
 * Fragment behind the agent member screen. Its entry point is bindViews, which wires every view
 * first and then starts collecting the view-model flows. No request is sent from setup itself.
 * Requests begin only from the spinner selection, the date picker or pull-to-refresh.
 */
@Suppress("DEPRECATION")
class AgentMemberFragment : BindingFragmentBase<FragmentAgentMemberBinding>() {
    /**
     * Selects which query requestData sends and how rows are drawn. FRIEND_OVERVIEW and BETCOMM
     * share the friend list, and RECHCOMM uses the record table.
     */
    enum class LowerType {
        BETCOMM,
        RECHCOMM,
        FRIEND_OVERVIEW
    }

    private val tag = AgentMemberFragment::class.java.simpleName
    private val dateFormat = "yyyy-MM-dd"
    private val displayDateFormat = "dd-MM-yyyy"
    /**
     * Scoped to the activity, so its state is shared with the host. Here it is used only to set
     * the live status true while a request loads and false when it ends.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    /**
     * Scoped to this fragment and created through the shared factory. It owns the three query
     * calls and their result flows.
     */
    private val viewModel: AgentViewModel by fragmentViewModel(AppViewModelFactory.getInstance())

    override val binding: FragmentAgentMemberBinding by viewBinding()
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var calendarBinding: DialogCalendarBinding? = null

    /**
     * Starts as FRIEND_OVERVIEW, which matches the first entry of typeTitles, so the default mode
     * and the first spinner row agree.
     */
    private var lowerType = LowerType.FRIEND_OVERVIEW
    /**
     * Holds the day sent to the server, in dateFormat. An empty value makes buildRequest fill in
     * the mode's default day: yesterday for FRIEND_OVERVIEW and BETCOMM, today for RECHCOMM.
     */
    private var queryDate: String = ""
    /**
     * Both start as today in display format, the same pattern as displayDateFormat. startDate is
     * what the calendar shows and tvDate echoes. endDate only moves forward when a later day is
     * picked.
     */
    private var startDate: String =
        TimeUtil.formatMillisWithZone(System.currentTimeMillis(), "dd-MM-yyyy")
    private var endDate: String =
        TimeUtil.formatMillisWithZone(System.currentTimeMillis(), "dd-MM-yyyy")

    /**
     * Both adapters live as long as the fragment and are reattached to the recycler views on each
     * setup. Each one keeps its own copy of the last rows shown.
     */
    private val lowerAdapter = AgentLowerAdapter()
    private val recordAdapter = AgentRecordAdapter()
    /**
     * Becomes true after the first calendar pick and is never reset here. From then on, spinner
     * changes keep the picked queryDate instead of falling back to the mode's default.
     */
    private var dateSelected = false
    /**
     * Millis of the last picked day, 0 until a pick. updateDateRange compares it with the newest
     * allowed day to clamp a pick that falls outside the new mode's range.
     */
    private var selectedTimeMillis = 0L
    /**
     * Built lazily because getString needs an attached context. The order must match the when in
     * setupTypeSpinner, because the position is mapped back to a mode by comparing these strings.
     */
    private val typeTitles by lazy {
        listOf(
            getString(R.string.agent_friend_overview),
            getString(R.string.agent_recharge_commission),
            getString(R.string.agent_bet_commission)
        )
    }

    /**
     * Fills the two recharge totals for the table view. A null other, or a null field inside it,
     * still shows the dollar sign, a space and "0.0" passed through the same formatter, so the
     * labels never go blank.
     */
    fun showStats(other: MemberAgentQueryLowerOutput.Other?) {
        binding.tvFirstRechTitle.setText(getString(R.string.agent_first_recharge_total))
        binding.tvTotalRechTitle.setText(getString(R.string.agent_recharge_total))
        binding.tvFirstRechAmount.setText(
            MoneyManager.DOLLAR_SIGN + " " + (other?.totalFirstRechAmount?.let {
                CurrencyFormat.parseAndFormat(it)
            } ?: CurrencyFormat.parseAndFormat("0.0"))
        )
        binding.tvTotalRechAmount.setText(
            MoneyManager.DOLLAR_SIGN + " " + (other?.totalRechAmount?.let {
                CurrencyFormat.parseAndFormat(it)
            } ?: CurrencyFormat.parseAndFormat("0.0"))
        )
        // Only the first-recharge amount gets this fixed color. The total amount keeps whatever
        // color the layout gives it.
        binding.tvFirstRechAmount.setTextColor(Color.parseColor("#3E4558"))
    }

    /**
     * Runs on every mode change. It narrows the calendar to the new mode's allowed days and moves
     * startDate to the newest allowed day. If no day was picked yet, tvDate shows the relative
     * label. If a pick falls after that newest day, queryDate and tvDate are pulled back to it.
     */
    private fun updateDateRange() {
        when (lowerType) {
            LowerType.BETCOMM,
            LowerType.FRIEND_OVERVIEW -> {
                // Allows days from 30 days ago up to yesterday. Both offsets are counted from the
                // device's current date by updateCalendar.
                updateCalendar(minDate = -30, maxDate = -1)
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day back from now. For example, a pick
                // made today at noon is later than this instant, so it is clamped to yesterday.
                val minMillis = System.currentTimeMillis() - (24 * 60 * 60 * 1000)
                startDate = TimeUtil.formatMillisWithZone(minMillis, displayDateFormat)
                // A pick at or before minMillis matches neither branch, so queryDate and tvDate
                // keep that pick, even though startDate was just moved to the newest allowed day.
                when {
                    !dateSelected -> binding.tvDate.setText(getString(R.string.agent_yesterday))
                    selectedTimeMillis > minMillis -> {
                        queryDate = TimeUtil.formatMillisWithZone(minMillis, dateFormat)
                        binding.tvDate.setText(startDate)
                    }
                }
            }

            // Recharge commission may include today, so the upper bound is 0 days and the newest
            // allowed instant is "now".
            LowerType.RECHCOMM -> {
                updateCalendar(minDate = -30, maxDate = 0)
                // The offset is zero hours, so minMillis is the current time. Only a pick later
                // than this moment would be clamped back to today.
                val minMillis = System.currentTimeMillis() - (0 * 60 * 60 * 1000)
                startDate = TimeUtil.formatMillisWithZone(minMillis, displayDateFormat)
                when {
                    !dateSelected -> binding.tvDate.setText(getString(R.string.agent_today))
                    selectedTimeMillis > minMillis -> {
                        queryDate = TimeUtil.formatMillisWithZone(minMillis, dateFormat)
                        binding.tvDate.setText(startDate)
                    }
                }
            }
        }
        // updateCalendar above ran before startDate was reassigned and showed the old date. This
        // line moves the calendar to the new startDate.
        val initialDate = Date(TimeUtil.parseToMillis(startDate, displayDateFormat))
        calendarBinding?.calendarView?.setDate(initialDate)
    }

    /**
     * minDate and maxDate are day offsets from today, applied with Calendar.add. For example,
     * minDate = -30 gives 30 days ago and maxDate = -1 gives yesterday. A null minDate leaves the
     * minimum unchanged, and a null maxDate means today. Every call goes through calendarBinding?,
     * so nothing happens before initDatePicker has built it.
     */
    private fun updateCalendar(
        startDate: String = this.startDate,
        endDate: String = this.endDate,
        minDate: Int?,
        maxDate: Int?
    ) {
        val minCalendar = Calendar.getInstance()
        val maxCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.DATE, minDate ?: 0)
        maxCalendar.add(Calendar.DATE, maxDate ?: 0)
        // Parses startDate, which must be in displayDateFormat (dd-MM-yyyy), into the date the
        // calendar opens on.
        val newDate = Date(TimeUtil.parseToMillis(startDate, displayDateFormat))
        calendarBinding?.calendarView?.setDate(newDate)
        if (minDate != null) calendarBinding?.calendarView?.setMinimumDate(minCalendar)
        calendarBinding?.calendarView?.setMaximumDate(maxCalendar)
        // With swiping off, the user cannot page the calendar to other months by swiping.
        calendarBinding?.calendarView?.setSwipeEnabled(false)
    }

    /**
     * Shows the card list and hides the record table. It is used for the BETCOMM and
     * FRIEND_OVERVIEW results, including errors, which pass an empty list.
     */
    private fun showFriendData(data: List<AgentLowerEntity>) {
        binding.layoutFriendList.rootLayout.visible()
        // The list header depends on the mode: friend list for FRIEND_OVERVIEW, member list for
        // BETCOMM.
        if (lowerType == LowerType.FRIEND_OVERVIEW) {
            binding.layoutFriendList.tvListTitle.setText(getString(R.string.agent_friend_list))
        } else {
            binding.layoutFriendList.tvListTitle.setText(getString(R.string.agent_member_list))
        }
        binding.layoutRecordList.rootLayout.invisible()
        // The adapter's lowerType must match the fragment's mode when rows bind, because
        // bindLowerRow picks its labels and fields from it. It is assigned here, right after the
        // rows are replaced.
        lowerAdapter.setData(data)
        lowerAdapter.lowerType = lowerType
        if (data.isEmpty()) {
            binding.layoutFriendList.layoutEmpty.root.visible()
            binding.bottomInfoLayout.gone()
        } else {
            binding.layoutFriendList.layoutEmpty.root.gone()
            binding.bottomInfoLayout.gone()
        }
    }

    /**
     * Shows the record table and hides the card list. Only the RECHCOMM flow calls this.
     */
    private fun showRecordData(data: List<AgentLowerEntity>) {
        binding.layoutFriendList.rootLayout.invisible()
        binding.layoutRecordList.rootLayout.visible()
        // submitData takes a block, not a list. The adapter clears its own copy, then adds
        // whatever the block returns.
        recordAdapter.submitData { data }
        if (data.isEmpty()) {
            binding.layoutRecordList.layoutEmpty.root.visible()
            // With no rows, the header strip and bottom info are hidden as well, leaving only the
            // empty hint. With rows, all three are shown again.
            binding.layoutRecordList.nsTop.invisible()
            binding.bottomInfoLayout.gone()
        } else {
            binding.layoutRecordList.layoutEmpty.root.gone()
            binding.bottomInfoLayout.visible()
            binding.layoutRecordList.nsTop.visible()
        }
    }

    /**
     * Each pull re-sends the query for the current mode and date. The indicator is closed at once,
     * and the flow collectors close it again on each emission.
     */
    private fun bindRefresh() {
        // The friend list's root layout is the refresh container itself, while the record list has
        // a separate refreshLayout inside its root.
        binding.layoutFriendList.rootLayout.setOnRefreshListener {
            requestData()
            binding.layoutFriendList.rootLayout.finishRefresh()
        }
        binding.layoutRecordList.refreshLayout.setOnRefreshListener {
            requestData()
            binding.layoutRecordList.refreshLayout.finishRefresh()
        }
    }

    /**
     * Keeps the header strip and the table body scrolled together horizontally. Each one copies
     * the other's scrollX and pins y to 0.
     */
    private fun bindScroll() {
        binding.layoutRecordList.nsTop.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.layoutRecordList.nsContent.scrollTo(scrollX, 0)
        }
        binding.layoutRecordList.nsContent.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.layoutRecordList.nsTop.scrollTo(scrollX, 0)
        }
    }

    /**
     * Each tap installs a fresh day listener before showing the dialog, so the listener captures
     * endDate as it was at the time of that tap. If initDatePicker found no context, both
     * calendarBinding and bottomSheetDialog are null and the tap does nothing.
     */
    private fun bindCalendarClick() {
        binding.llDatePicker.setOnClickListener {
            var refDate: Date
            // Taken from endDate at tap time. A pick after this date moves endDate forward to the
            // picked day.
            val showMillis = Date(TimeUtil.parseToMillis(endDate, displayDateFormat))
            calendarBinding?.calendarView?.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(calendarDay: EventDay) {
                // A pick updates the shown date, the clamp reference and queryDate together, so
                // the label, the calendar and the request all describe the same day.
                selectedTimeMillis = calendarDay.calendar.timeInMillis
                startDate =
                    TimeUtil.formatMillisWithZone(calendarDay.calendar.timeInMillis, displayDateFormat)

                binding.tvDate.setText(startDate)

                refDate = Date(TimeUtil.parseToMillis(startDate, displayDateFormat))
                if (showMillis.before(refDate)) {
                    endDate = startDate
                }
                // Uses the request format yyyy-MM-dd, while tvDate and startDate keep dd-MM-yyyy.
                queryDate = TimeUtil.formatMillisWithZone(
                    calendarDay.calendar.timeInMillis,
                    dateFormat
                )
                // Set before requestData so later spinner changes keep this day instead of the
                // mode default. The dialog closes only after the request has been issued.
                dateSelected = true
                requestData()
                bottomSheetDialog?.dismiss()
            } })
            val initialDate = Date(TimeUtil.parseToMillis(startDate, displayDateFormat))
            refDate = initialDate
            bottomSheetDialog?.show()
        }
    }

    /**
     * Fixes the table header geometry before the first layout. That is five header cells of at
     * least 113dp, each with 16dp side padding, and four 1dp by 16dp dividers. The rows in
     * AgentRecordAdapter use the same padding and divider sizes, so their columns can match.
     */
    private fun applyLayoutSizes(b: FragmentAgentMemberBinding) {
        b.layoutRecordList.lnTop.setHeight(48.dp)
        b.layoutRecordList.tvRow1.setMinWidth(113.dp)
        b.layoutRecordList.tvRow2.setMinWidth(113.dp)
        b.layoutRecordList.tvRow3.setMinWidth(113.dp)
        b.layoutRecordList.tvRow4.setMinWidth(113.dp)
        b.layoutRecordList.tvRow5.setMinWidth(113.dp)

        val padding: Int = 16.dp
        b.layoutRecordList.tvRow1.setPadding(padding, 0, padding, 0)
        b.layoutRecordList.tvRow2.setPadding(padding, 0, padding, 0)
        b.layoutRecordList.tvRow3.setPadding(padding, 0, padding, 0)
        b.layoutRecordList.tvRow4.setPadding(padding, 0, padding, 0)
        b.layoutRecordList.tvRow5.setPadding(padding, 0, padding, 0)

        b.layoutRecordList.vDivider1.setHeight(16.dp)
        b.layoutRecordList.vDivider1.setWidth(1.dp)
        b.layoutRecordList.vDivider2.setHeight(16.dp)
        b.layoutRecordList.vDivider2.setWidth(1.dp)
        b.layoutRecordList.vDivider3.setHeight(16.dp)
        b.layoutRecordList.vDivider3.setWidth(1.dp)
        b.layoutRecordList.vDivider4.setHeight(16.dp)
        b.layoutRecordList.vDivider4.setWidth(1.dp)

        // Once laid out, the record rows copy the header column widths
        b.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself on the first call, so the widths are copied once, from the first
                // completed layout.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Passes the measured header widths to the adapter, which stores them and rebinds
                // every row. Until then, all of the adapter's column widths are 0.
                recordAdapter.updateColumnWidths(
                    b.layoutRecordList.tvRow1,
                    b.layoutRecordList.tvRow2,
                    b.layoutRecordList.tvRow3,
                    b.layoutRecordList.tvRow4,
                    b.layoutRecordList.tvRow5
                )

                // Makes the refresh container exactly as wide as the header row, so the body
                // scrolls horizontally as one block under nsTop.
                val headerWidth = b.layoutRecordList.lnTop.width
                b.layoutRecordList.refreshLayout.setWidth(headerWidth)
            }
        })
    }

    /**
     * Does nothing for a logged-out user. Otherwise it sends one query, and the result arrives
     * later on the matching flow collected in bindRequestData.
     */
    private fun requestData() {
        if (LoginManager.isUserLogin().not()) return
        // Each type goes through a different view-model call, and each call reports on its own
        // flow. RECHCOMM uses queryLowerRechargeCommission and lands in lowerRechargeCommissionState, which fills the record table and
        // its totals. BETCOMM uses queryLowerBetCommission and lands in lowerBetCommissionState. FRIEND_OVERVIEW uses queryFriendCommission and lands
        // in friendCommissionState. Both of these last two fill the friend list.
        when (lowerType) {
            LowerType.RECHCOMM -> viewModel.queryLowerRechargeCommission(buildRequest())
            LowerType.BETCOMM -> viewModel.queryLowerBetCommission(buildRequest())
            LowerType.FRIEND_OVERVIEW -> viewModel.queryFriendCommission(buildRequest())
        }
    }

    /**
     * Registers one collector per result flow, bound to this fragment. Each collector closes the
     * list's refresh indicator on every emission, including Loading, and raises the live status
     * for Loading and clears it for Error or Success.
     */
    private fun bindRequestData() {
        viewModel.lowerBetCommissionState.collectFlow(this@AgentMemberFragment) { state ->
            binding.layoutFriendList.rootLayout.finishRefresh()
            when (state) {
                is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
                is RepoApiResult.Error -> {
                    // On an error the list is cleared and the empty hint is shown, instead of
                    // keeping the previous day's rows.
                    showFriendData(emptyList())
                    mainViewModel.setLiveStatus(false)
                }

                is RepoApiResult.Success -> {
                    val data = state.data
                    Log.d(tag, "API(Overview) => $data")
                    // Null data is treated as no rows, so the empty hint appears.
                    showFriendData(data?.rows ?: mutableListOf())
                    mainViewModel.setLiveStatus(false)
                }
                // A null state is ignored, so the screen stays as it is until a real result
                // arrives.
                null -> {}
            }
        }
        viewModel.lowerRechargeCommissionState.collectFlow(this@AgentMemberFragment) { state ->
            binding.layoutRecordList.refreshLayout.finishRefresh()
            when (state) {
                is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
                is RepoApiResult.Error -> {
                    showRecordData(emptyList())
                    mainViewModel.setLiveStatus(false)
                }

                is RepoApiResult.Success -> {
                    val data = state.data
                    Log.d(tag, "API(Overview) => $data")
                    showRecordData(data?.rows ?: mutableListOf())
                    // Only the lowerRechargeCommissionState response is used for totals, so showStats runs for that
                    // flow alone.
                    showStats(data?.other)
                    mainViewModel.setLiveStatus(false)
                }

                null -> {}
            }
        }
        // Shares the friend list with the bet commission flow above. Whichever result arrives last
        // sets the visible rows.
        viewModel.friendCommissionState.collectFlow(this@AgentMemberFragment) { state ->
            binding.layoutFriendList.rootLayout.finishRefresh()
            when (state) {
                is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
                is RepoApiResult.Error -> {
                    showFriendData(emptyList())
                    mainViewModel.setLiveStatus(false)
                }

                is RepoApiResult.Success -> {
                    val data = state.data
                    showFriendData(data?.rows ?: mutableListOf())
                    mainViewModel.setLiveStatus(false)
                }
                null -> {}
            }
        }
    }

    /**
     * Every request covers exactly one day: startTime, endTime and statDate all carry queryDate.
     * The default day written here stays in queryDate for later requests until a spinner change
     * resets it.
     */
    private fun buildRequest(): MemberAgentQueryLowerRequest {
        if (queryDate == "") {
            when (lowerType) {
                LowerType.BETCOMM,
                LowerType.FRIEND_OVERVIEW -> {
                    // One day back, 86,400,000 ms, formatted as yyyy-MM-dd, so these two modes
                    // default to yesterday.
                    val minMillis = System.currentTimeMillis() - (24 * 60 * 60 * 1000)
                    queryDate = TimeUtil.formatMillisWithZone(minMillis, dateFormat)
                }

                // Zero offset, so recharge commission defaults to today.
                LowerType.RECHCOMM -> {
                    val minMillis = System.currentTimeMillis() - (0 * 60 * 60 * 1000)
                    queryDate = TimeUtil.formatMillisWithZone(minMillis, dateFormat)
                }
            }
        }
        val request = MemberAgentQueryLowerRequest()
        request.page = "1"
        // Always asks for page 1 with up to 200 rows. Nothing here requests later pages.
        request.pageSize = "200"
        request.startTime = queryDate
        request.endTime = queryDate
        request.toUnifyTime = true
        request.statDate = queryDate
        return request
    }

    /**
     * Selecting a row resets the default date if no day was picked, maps the title back to a mode,
     * then runs updateDateRange before requestData. That order lets any clamp of queryDate take
     * effect before the request is built.
     */
    private fun setupTypeSpinner() {
        val typeAdapter =
            SpinnerListAdapter(context, typeTitles.toMutableList())
        // The 175dp drop-down width and 40dp offset are fixed values, independent of the spinner's
        // own size.
        binding.spinnerType.setDropDownWidth(175.dp)
        binding.spinnerType.setDropDownVerticalOffset(40.dp)
        binding.spinnerType.setAdapter(typeAdapter)
        binding.spinnerType.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Clearing queryDate lets buildRequest choose the new mode's default day. A day
                // the user picked is kept and, if needed, clamped by updateDateRange.
                if (!dateSelected) {
                    queryDate = ""

                }
                // Compares the selected title with the same strings typeTitles was built from. For
                // example, position 1 is the recharge commission title, so RECHCOMM is chosen.
                when (typeTitles[position]) {
                    getString(R.string.agent_friend_overview) -> {
                        lowerType =
                            LowerType.FRIEND_OVERVIEW
                    }

                    getString(R.string.agent_recharge_commission) -> {
                        lowerType = LowerType.RECHCOMM
                    }

                    getString(R.string.agent_bet_commission) -> {
                        lowerType = LowerType.BETCOMM
                    }

                    else -> {
                        // A title that matches none of the three falls back to FRIEND_OVERVIEW.
                        lowerType = LowerType.FRIEND_OVERVIEW
                    }
                }
                // Tells the adapter which row is selected, so the drop-down can mark it.
                typeAdapter.setSelectedPosition(position)
                updateDateRange()
                requestData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    /**
     * Sets up the card list. The "ph" theme gets a lighter blue-tinted background, and the empty
     * hint image is loaded from the online static resource "search_no_data".
     */
    private fun setupLowerList() {
        binding.layoutFriendList.rvList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.layoutFriendList.rvList.adapter = lowerAdapter
        binding.layoutFriendList.rootLayout.setBackgroundColor(
            when (AppConfig.countryTheme) {
                "ph" -> Color.parseColor("#F6F6FF")
                else -> Color.parseColor("#FAFAFA")
            }
        )
        binding.layoutFriendList.layoutEmpty.ivEmptyHint.loadInto(
            OnlineResourceManager.staticImgUrl("search_no_data", "png")
        )
    }

    /**
     * Same setup as the card list but for the record table. The background and empty image come
     * from the same theme check and resource.
     */
    private fun setupRecordList() {
        binding.layoutRecordList.rvList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding.layoutRecordList.rvList.adapter = recordAdapter
        binding.layoutRecordList.rootLayout.setBackgroundColor(
            when (AppConfig.countryTheme) {
                "ph" -> Color.parseColor("#F6F6FF")
                else -> Color.parseColor("#FAFAFA")
            }
        )
        binding.layoutRecordList.layoutEmpty.ivEmptyHint.loadInto(
            OnlineResourceManager.staticImgUrl("search_no_data", "png")
        )
    }

    /**
     * Builds the calendar layout and the bottom-sheet dialog once. Both stay null if the fragment
     * has no context, and every later use goes through safe calls.
     */
    private fun initDatePicker() {
        // Inflate the calendar layout for the date picker
        context?.let {
            calendarBinding = DialogCalendarBinding.inflate(LayoutInflater.from(it))

            // Create and configure BottomSheetDialog
            bottomSheetDialog =
                BottomSheetDialog(it, R.style.CalendarBottomSheetDialog).apply {
                    calendarBinding?.let { binding ->
                        setContentView(binding.root)
                        setCanceledOnTouchOutside(true)
                    }
                }
        }
    }

    /**
     * The date picker is built before applyLayoutSizes and the lists, but bindCalendarClick only
     * reads calendarBinding when tapped, so its place in this order is not critical.
     */
    private fun initViews() {
        setupTypeSpinner()
        initDatePicker()
        bindCalendarClick()
        applyLayoutSizes(binding)
        setupLowerList()
        setupRecordList()
        bindRefresh()
        bindScroll()
    }

    /**
     * The views are fully wired before bindRequestData starts collecting, so the first emitted
     * result finds the adapters and layouts ready.
     */
    override fun FragmentAgentMemberBinding.bindViews() {
        initViews()
        bindRequestData()
    }

    /**
     * Table adapter for recharge commission records. Its column widths start at 0 and are copied
     * from the fragment's header cells after the first layout, so every row lines up with the
     * header.
     */
    class AgentRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val records = mutableListOf<AgentLowerEntity>()
        /**
         * View type 0 is a record row and 1 is the footer. getItemViewType gives the footer type
         * to any position at or beyond the record count.
         */
        private var recordType = 0
        private val footerType = 1
        private var columnWidth1 = 0
        private var columnWidth2 = 0
        private var columnWidth3 = 0
        private var columnWidth4 = 0
        private var columnWidth5 = 0

        /**
         * The same 16dp side padding the fragment gives the header cells, so cell content and
         * header text start at the same offset.
         */
        private val horizontalPadding: Int = 16.dp

        /**
         * Looks up the four divider views and the column text views of item_agent_record. The nick
         * name and user name views share the second column.
         */
        inner class RecordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val recordLayout: LinearLayout = itemView.findViewById(R.id.recordLayout)
            val cell1: View = itemView.findViewById(R.id.cell_1)
            val cell2: View = itemView.findViewById(R.id.cell_2)
            val cell3: View = itemView.findViewById(R.id.cell_3)
            val cell4: View = itemView.findViewById(R.id.cell_4)

            val timeView: TextView = itemView.findViewById(R.id.timeView1)
            val extraLayout: LinearLayout = itemView.findViewById(R.id.extraLayout2)
            val nickNameView: TextView = itemView.findViewById(R.id.nickNameView2)
            val userNameView: TextView = itemView.findViewById(R.id.userNameView2)
            val rechAmountView: TextView = itemView.findViewById(R.id.rechAmountView2)
            val typeView: TextView = itemView.findViewById(R.id.typeView2)
            val commissionView: TextView = itemView.findViewById(R.id.commissionView2)
        }

        /**
         * Footer row built from the common empty widget, holding a single message line.
         */
        inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val emptyText: TextView = itemView.findViewById(R.id.emptyText)
        }

        /**
         * Replaces all rows and redraws the whole list. A block that returns null leaves the table
         * empty.
         */
        fun submitData(dataBlock: () -> List<AgentLowerEntity>?) {
            records.clear()
            dataBlock()?.let {
                records.addAll(it)
            }
            notifyDataSetChanged()
        }

        /**
         * Stores the current measured widths of the five header cells and rebinds every row, so
         * rows already on screen pick up the new column sizes.
         */
        fun updateColumnWidths(tv1: TextView, tv2: TextView, tv3: TextView, tv4: TextView, tv5: TextView) {
            columnWidth1 = tv1.width
            columnWidth2 = tv2.width
            columnWidth3 = tv3.width
            columnWidth4 = tv4.width
            columnWidth5 = tv5.width
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = records.size
        override fun getItemViewType(position: Int): Int {
            return if (position < records.size) recordType else footerType
        }

        /**
         * Record rows are striped: even positions use a theme-dependent tint, "#F6F6FF" for "ph"
         * and "#F6F7FA" otherwise, and odd positions are white. For example, positions 0 and 2 are
         * tinted and position 1 is white.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is RecordHolder) {
                val backgroundColor = when {
                    position % 2 == 0 -> {
                        when (AppConfig.countryTheme) {
                            "ph" -> {
                                "#F6F6FF"
                            }

                            else -> {
                                "#F6F7FA"
                            }
                        }
                    }

                    else -> "#FFFFFF"
                }
                holder.recordLayout.setBackgroundColor(
                    Color.parseColor(backgroundColor)
                )

                // Each cell takes the width of its header column. The nick name and user name both
                // take column 2, because they are stacked in one cell.
                holder.timeView.setWidth(columnWidth1)
                holder.nickNameView.setWidth(columnWidth2)
                holder.userNameView.setWidth(columnWidth2)
                holder.rechAmountView.setWidth(columnWidth3)
                holder.typeView.setWidth(columnWidth4)
                holder.commissionView.setWidth(columnWidth5)

                holder.timeView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                holder.nickNameView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                holder.userNameView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                holder.rechAmountView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                holder.typeView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                holder.commissionView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

                // Dividers are redrawn at 1dp by 16dp, the same size as the header dividers.
                holder.cell1.setHeight(16f.dp)
                holder.cell1.setWidth(1f.dp)
                holder.cell2.setHeight(16f.dp)
                holder.cell2.setWidth(1f.dp)
                holder.cell3.setHeight(16f.dp)
                holder.cell3.setWidth(1f.dp)
                holder.cell4.setHeight(16f.dp)
                holder.cell4.setWidth(1f.dp)

                // statDate is read as epoch millis and formatted "dd-MM-yyyy HH:mm". Splitting at
                // the space puts the date on the first line and the time on the second.
                val dateTimePairs =
                    TimeUtil.formatMillisWithZone(
                        records[position].statDate?.toLong(),
                        "dd-MM-yyyy HH:mm"
                    ).split(" ")
                holder.timeView.text = "${dateTimePairs.first()}\n${dateTimePairs.last()}"
                holder.nickNameView.text = "${records[position].nickName}"
                // Unlike the friend overview cards, this table shows the user name in parentheses
                // without masking.
                holder.userNameView.text = "(${records[position].userName})"
                holder.rechAmountView.text =
                    records[position].rechAmount?.let { CurrencyFormat.parseAndFormat(it) }
                // Type "2" and "3" each map to their own label, and any other value, including
                // null, shows the generic "other" label.
                holder.typeView.text = when (records[position].type) {
                    "2" -> AppConfig.context.getString(R.string.agent_record_type_two)
                    "3" -> AppConfig.context.getString(R.string.agent_recharge_commission)
                    else -> holder.recordLayout.context.getString(R.string.agent_record_type_other)
                }
                // A null commission shows "0.0" through the same formatter, while a null recharge
                // amount leaves its cell empty.
                holder.commissionView.text =
                    records[position].commission?.let { CurrencyFormat.parseAndFormat(it) }
                        ?: CurrencyFormat.parseAndFormat("0.0")
            } else if (holder is FooterHolder) {
                // The footer message reads "no data" when the adapter holds no records and "no
                // more data" otherwise.
                holder.emptyText.setPadding(0, 16f.dp, 0, 16f.dp)
                if (records.size == 0) {
                    holder.emptyText.text = AppConfig.context.getString(R.string.no_data)
                } else {
                    holder.emptyText.text = AppConfig.context.getString(R.string.no_more_data)
                }
            }
        }

        /**
         * Inflates a row or the footer by view type. Any unknown type falls back to a record row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            return when (viewType) {
                recordType -> {
                    val recordView = LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.item_agent_record,
                        parent,
                        false
                    )
                    RecordHolder(recordView)
                }

                footerType -> {
                    val footerView = LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.common_empty_widget,
                        parent,
                        false
                    )
                    FooterHolder(footerView)
                }

                else -> {
                    val defaultView = LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.item_agent_record,
                        parent,
                        false
                    )

                    RecordHolder(defaultView)
                }
            }
        }
    }

    /**
     * Card adapter for the FRIEND_OVERVIEW and BETCOMM lists. setData clears and refills this same
     * list object, so a list passed to the constructor is changed in place.
     */
    class AgentLowerAdapter(private val agentLowerList: MutableList<AgentLowerEntity> = mutableListOf()) :
        RecyclerView.Adapter<AgentLowerAdapter.AgentLowerHolder>() {
        /**
         * Set by the fragment after each setData. It decides which labels, fields and visibility
         * rules bindLowerRow uses.
         */
        var lowerType = LowerType.FRIEND_OVERVIEW
        /**
         * Looks up the name, value and title views of the card layout. Both the "ph" and default
         * layouts must contain every id used here.
         */
        inner class AgentLowerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nickName2 = itemView.findViewById<TextView>(R.id.nickName2)
            val userName2 = itemView.findViewById<TextView>(R.id.userName2)
            val agentValidBets = itemView.findViewById<TextView>(R.id.validBets2)
            val agentTeamValidBets = itemView.findViewById<TextView>(R.id.teamValidBets2)
            val agentStreamClassRewards = itemView.findViewById<TextView>(R.id.streamClassRewards2)
            val agentCommission = itemView.findViewById<TextView>(R.id.commission2)
            val extraTitle = itemView.findViewById<TextView>(R.id.extraTitle2)

            val agentValidBetsTitle = itemView.findViewById<TextView>(R.id.validBetsTitle2)
            val agentTeamValidBetsTitle = itemView.findViewById<TextView>(R.id.teamValidBetsTitle2)
            val agentStreamClassRewardsTitle =
                itemView.findViewById<TextView>(R.id.streamClassRewardsTitle2)
            val agentCommissionTitle =
                itemView.findViewById<TextView>(R.id.commissionTitle2)

        }

        /**
         * Hides a title and its value together when the value is 0.0 or null, and shows both
         * otherwise. For example, "0" parses to 0.0 and is hidden, while "12.5" stays visible.
         */
        private fun setStatVisibility(tv: TextView, iv: TextView, n: Double?) {
            Log.d("AgentStat", "${tv.text} => $n")
            when (n) {
                0.0, null -> {
                    tv.gone()
                    iv.gone()
                }

                else -> {
                    tv.visible()
                    iv.visible()
                }
            }
        }

        /**
         * Every visibility is set explicitly in both branches, because a recycled card may last
         * have been bound in the other mode with different views hidden.
         */
        private fun bindLowerRow(holder: AgentLowerHolder, position: Int) {
            when (lowerType) {
                // Friend overview shows valid bets, commission rate and line commission, with the
                // commission row always hidden, and it masks the user name.
                LowerType.FRIEND_OVERVIEW -> {
                    holder.agentValidBetsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_friend_valid_bets)
                    holder.agentTeamValidBetsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_friend_comm_rate)
                    holder.agentStreamClassRewardsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_friend_line_commission)

                    // In this mode the first three rows stay visible even when their values are
                    // zero, unlike the BETCOMM branch.
                    holder.agentValidBetsTitle.setVisibility(View.VISIBLE)
                    holder.agentValidBets.setVisibility(View.VISIBLE)
                    holder.agentTeamValidBetsTitle.setVisibility(View.VISIBLE)
                    holder.agentTeamValidBets.setVisibility(View.VISIBLE)
                    holder.agentStreamClassRewardsTitle.setVisibility(View.VISIBLE)
                    holder.agentStreamClassRewards.setVisibility(View.VISIBLE)
                    holder.agentCommissionTitle.setVisibility(View.GONE)
                    holder.agentCommission.setVisibility(View.GONE)

                    // Null valid-bet amounts and commission rates fall back to "0" before
                    // formatting.
                    val validBetAmount = agentLowerList[position].validBetAmount ?: "0"
                    val validCommRate =
                        agentLowerList[position].commRate ?: "0"

                    holder.nickName2.text = agentLowerList[position].nickName
                    // Masks the user name to its first two and last two characters. For example,
                    // "abcdef" becomes "(ab***ef)" and "abc" becomes "(ab***bc)". A name shorter
                    // than two characters throws in substring, the failure is logged, and
                    // userName2 is cleared.
                    try {
                        val userName = agentLowerList[position].userName ?: ""
                        val namePrefix = userName.substring(0, 2)
                        val nameSuffix = userName.substring(userName.length - 2)
                        holder.userName2.text = "(${namePrefix}***${nameSuffix})"
                    } catch (e: Exception) {
                        holder.userName2.text = ""
                        Log2.forest.error("Substring fail")
                    }

                    holder.agentValidBets.text = CurrencyFormat.parseAndFormat(validBetAmount)
                    // The rate is formatted with the extra arguments 2 and false, then a percent
                    // sign is appended.
                    holder.agentTeamValidBets.text =
                        "${CurrencyFormat
                            .parseAndFormat(validCommRate, 2, false)
                        }%"
                    // Line commission is passed without a null fallback, with zeroPad turned off.
                    holder.agentStreamClassRewards.text = CurrencyFormat
                        .parseAndFormat(
                            agentLowerList[position].lineCommission,
                            zeroPad = false
                        )
                }

                else -> {
                    // BETCOMM cards show valid bets, team valid bets, stream-class rewards and
                    // commission. Each row is hidden when its number is zero or missing.
                    holder.agentValidBetsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_valid_bets)
                    holder.agentTeamValidBetsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_team_valid_bets)
                    holder.agentStreamClassRewardsTitle.text =
                        holder.agentValidBetsTitle.context.getString(R.string.agent_stream_class_rewards)

                    holder.agentCommissionTitle.setVisibility(View.VISIBLE)
                    holder.agentCommission.setVisibility(View.VISIBLE)

                    holder.nickName2.text = agentLowerList[position].nickName
                    // Unlike friend overview, the user name is shown as it is, without masking or
                    // parentheses.
                    holder.userName2.text = agentLowerList[position].userName

                    setStatVisibility(
                        holder.agentValidBetsTitle,
                        holder.agentValidBets,
                        agentLowerList[position].validBetAmount?.toDouble()
                    )
                    setStatVisibility(
                        holder.agentTeamValidBetsTitle,
                        holder.agentTeamValidBets,
                        agentLowerList[position].totalValidAmount?.toDouble()
                    )
                    // The rewards row's visibility follows commRate, although the text set below
                    // shows betAmountReward and commRate.
                    setStatVisibility(
                        holder.agentStreamClassRewardsTitle,
                        holder.agentStreamClassRewards,
                        agentLowerList[position].commRate?.toDouble()
                    )
                    setStatVisibility(
                        holder.agentCommissionTitle,
                        holder.agentCommission,
                        agentLowerList[position].lineCommission?.toDouble()
                    )

                    holder.agentValidBets.text =
                        agentLowerList[position].validBetAmount?.let {
                            CurrencyFormat
                                .parseAndFormat(it)
                        }.toString()
                    holder.agentTeamValidBets.text =
                        agentLowerList[position].totalValidAmount?.let {
                            CurrencyFormat
                                .parseAndFormat(it)
                        }
                    // Shows the formatted reward and the formatted rate joined by a slash.
                    holder.agentStreamClassRewards.text =
                        "${agentLowerList[position].betAmountReward?.let {
                            CurrencyFormat
                                .parseAndFormat(it)
                        }
                        }/${agentLowerList[position].commRate?.let { CurrencyFormat.parseAndFormat(it) }}"

                    holder.agentCommission.text = agentLowerList[position].lineCommission?.let {
                        CurrencyFormat.parseAndFormat(it)
                    }

                }
            }
        }

        /**
         * The "ph" theme uses its own card layout, and every other theme uses the default. Both go
         * into the same holder type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentLowerHolder {
            val item: View
            if (AppConfig.countryTheme == "ph") {
                item = LayoutInflater.from(
                    parent.context
                ).
                        inflate(R.layout.item_agent_lower_list_ph, parent, false)
            } else {
                item = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_agent_lower_list,
                    parent,
                    false
                )
            }

            return AgentLowerHolder(item)
        }

        override fun getItemCount(): Int = agentLowerList.size

        override fun onBindViewHolder(holder: AgentLowerHolder, position: Int) {
            bindLowerRow(holder, position)
        }

        /**
         * Replaces all cards and redraws the whole list. The fragment sets lowerType right after
         * this call.
         */
        fun setData(data: List<AgentLowerEntity>) {
            agentLowerList.clear()
            agentLowerList.addAll(data)
            notifyDataSetChanged()
        }
    }
}
