/*
 * Shows the user's "other" bet records as seven daily rows, today first and back to six days ago,
 * with a bet-count total and a net win/loss total, filtered by a game firm picked in a spinner.
 * Picking a firm sets firmType and calls requestRecords, which clears the list and asks
 * gameViewModel for the seven-day range. observeRecords collects otherBetFlow: Loading turns the
 * activity-wide status on, Success fills zeroed rows from buildDayList, and Error or any exception
 * goes through reportError to handleError. Pull-to-refresh repeats the request with the current
 * firmType, and tapping a day opens the second-level screen for that firm and date.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record

import app.viewbinding.getValue
import kotlin.math.roundToInt
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import databinding.FragmentOtherBetRecordBinding
import app.viewbinding.FragmentBindingProperty as FragmentLazy
import app.display.FontUtils
import app.ui.util.launchFlow
import app.ui.util.setWidth
import app.ui.util.updateMargins
import app.common.formatNumber
import app.fragment.BaseEventFragment
import java.math.RoundingMode
import java.util.Calendar
import model.DayBetRecord
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.OtherBetRecordNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordFirstOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.theme.AppConfig as AppContextProvider
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.RoomStatusViewModel as MainViewModel

class OtherBetRecordFragment : BaseEventFragment() {

    /**
     * Built from the activity's ViewModelProvider, so it is shared with the host activity; it only
     * receives the loading on/off status.
     */
    private val mainViewModel: MainViewModel by FragmentLazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment and built with the shared factory; it both runs the request and
     * publishes its result on otherBetFlow.
     */
    private val gameViewModel: GameViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        FragmentLazy { ViewModelProvider(this, factory).get(GameViewModel::class.java) }
    }
    private val binding: FragmentOtherBetRecordBinding by FragmentLazy {
        BindingUtils.createBinding(this, FragmentOtherBetRecordBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Maps firmType to display name; key "" means all firms. mutableMapOf keeps insertion order,
     * so that entry is the spinner's first row.
     */
    private val firmNames = mutableMapOf<String, String>()
    /**
     * The current firm filter, sent with every request and with each row tap; "" requests all
     * firms.
     */
    private var firmType = ""

    private val adapter = OtherBetRecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupFirmSpinner, which copies the map's values into the spinner once
        // and never refreshes them.
        loadFirmNames()

        setupFirmSpinner()
        bindListeners()

        setupRecordList()
        applyDescMargins()

        observeRecords()
    }

    // dp 轉 px，介於 0 與 1 之間取 1
    private val Int.dp: Int
        get() {
            val px = FontUtils.getDensity() * this
            // A positive result below one pixel becomes 1 so small margins don't vanish, e.g.
            // density 0.1 × 8 = 0.8 → 1; 0 stays 0, and 14 at density 2.75 = 38.5 rounds to 39.
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }

    private fun applyDescMargins() {
        binding.settlementTimeDescLeft.updateMargins(0, 0, 8.dp, 0)
        binding.settlementTimeDescLeft.setWidth(14.dp)
        binding.settlementTimeDescRight.updateMargins(8.dp, 0, 0, 0)
        binding.settlementTimeDescRight.setWidth(14.dp)
        binding.settlementTimeDesc.updateMargins(0, 12.dp, 0, 12.dp)
    }

    /**
     * 加載廠商
     */
    private fun loadFirmNames() {
        firmNames[""] = getString(StringRes.allFirms)

        // With no game config, the spinner offers only the all-firms entry.
        val map = GameConfigManager.getZenvoDexData()?.gameFirmMap ?: return

        // 開啟的才顯示
        for (entry in map) {
            // A firm is listed only when open is 1 and sysOpen is not 0.
            if (entry.value.open != 1 || entry.value.sysOpen == 0) continue

            val firmName = entry.value.firmName

            val name = if (firmName != null) {
                firmName
            } else {
                entry.value.firmType
            }

            // A null firmType is stored under the "" key.
            firmNames[entry.value.firmType.orEmpty()] = name.orEmpty()
        }
    }

    /**
     * 監聽成功數據
     */
    private fun observeRecords() {
        gameViewModel.otherBetFlow.launchFlow(this) {
            when (it) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success<*> -> {
                    binding.refreshLayout.finishRefresh()
                    mainViewModel.setLiveStatus(false)

                    var totalRecord = 0

                    try {
                        // A null payload is reported as an empty ErrorOutput; the early return
                        // skips the totals, so they keep their previous text.
                        val response = (it.data as ApiOutput<*>?) ?: return@launchFlow reportError(
                            ErrorOutput()
                        )

                        if (response.success != true) {
                            return@launchFlow reportError(response.getErrorOutput())
                        }

                        Log.i(TAG, "一級其他注紀錄查詢 成功!!!")

                        // Seven zeroed rows are built first, so days without data still show as
                        // zero.
                        val dayList = buildDayList()

                        val validTotalCount = (response.t as OtherBetRecordFirstOutput?)?.totalCount

                        // A null or zero totalCount leaves every row and the bet total at zero.
                        if (validTotalCount != null && validTotalCount != 0) {
                            (response.t as OtherBetRecordFirstOutput?)?.orderList?.forEach { dayRecord ->
                                dayList.forEach { each ->
                                    val day = TimeUtil.formatMillis(dayRecord.statDate, "yyyy-MM-dd")

                                    // Rows are matched by the "yyyy-MM-dd" string of statDate; a
                                    // record whose date is outside the seven rows updates no row.
                                    if (each.date == day) {
                                        each.betCount = dayRecord.betCount
                                        each.validBetAmount = dayRecord.validBetAmount?.toDouble()
                                        each.netAmount = dayRecord.netAmount
                                    }
                                }

                                // Added for every returned record, matched or not, so the total
                                // can exceed the sum of the rows.
                                totalRecord += dayRecord.betCount ?: 0
                            }
                        }

                        adapter.setData(dayList)
                        binding.totalBetCount.text = "" + totalRecord

                        // A missing totalWin shows as 0 and is colored as profit, since zero takes
                        // the >= 0 branch.
                        val totalNet = (response.t as OtherBetRecordFirstOutput?)?.totalWin ?: 0.0
                        // Rounds toward zero, e.g. 12.349 with two decimals shows 12.34 and
                        // -12.349 shows -12.34.
                        binding.totalWin.text = totalNet.formatNumber(
                            roundingMode = RoundingMode.DOWN
                        ) + " ${AppConfigManager.currency}"

                        val color = if (totalNet >= 0.0) {
                            ColorRes.profitColor
                        } else {
                            ColorRes.lossColor
                        }

                        binding.totalWin.setTextColor(
                            androidx.core.content.ContextCompat.getColor(context ?: AppContextProvider.getContext(), color)
                        )
                    } catch (e: Exception) {
                        // Catches casts of the payload to the wrong type as well as view errors,
                        // and reports them with the generic data-error text.
                        e.printStackTrace()
                        reportError(ErrorOutput().also { it.msg = getString(StringRes.dataError) })
                    }
                }

                is RepoApiResult.Error -> {
                    reportError(it.error)
                }

                null -> {}
            }
        }
    }

    private fun reportError(errorOutput: ErrorOutput?) {
        Log.e(TAG, "一級其他下注紀錄查詢 失敗!!!")

        // The UI work is posted through postSafely rather than done inline, since this can be
        // called from the collector.
        postSafely { handleError(errorOutput) }
    }

    private fun handleError(errorOutput: ErrorOutput?) {
        // Clears the loading status and refresh spinner as the success path does, so neither is
        // left running after a failure.
        mainViewModel.setLiveStatus(false)
        showErrorOutput(errorOutput ?: ErrorOutput())
        binding.refreshLayout.finishRefresh()
    }


    /**
     * 請求用戶其他注記錄...
     */
    private fun requestRecords() {
        // Clears the list before the result arrives, so a failed request leaves it empty.
        adapter.setData(null)

        val date = getDateRange()
        val input = OtherBetRecordNewInput()
        // Page 1 with 15 items; the range from getDateRange matches the seven rows of
        // buildDayList.
        input.setFirstOtherBetRecordInput(1, 15, date[0], date[1], firmType, "", "")
        val firstOtherBetRecordInput = input.firstOtherBetRecordInput

        // When the first-level input isn't built, no request is made and the cleared list stays
        // empty.
        firstOtherBetRecordInput?.let {
            gameViewModel.loadFirstOtherBetRecord(it)
        }
    }

    private fun bindListeners() {
        // 資料來源
        binding.firmTypeContainer.setOnClickListener { binding.firmTypeSpinner.performClick() }

        // 重新整理
        binding.refreshLayout.setOnRefreshListener { requestRecords() }
    }

    private fun setupFirmSpinner() {
        val records = firmNames.values.toTypedArray()
        val context = context ?: AppContextProvider.getContext()
        val spinnerAdapter = ArrayAdapter(context, LayoutIds.spinner_item, records)

        binding.firmTypeSpinner.adapter = spinnerAdapter
        // Spinner reports its initial selection after the adapter is set, so this listener also
        // makes the first request.
        binding.firmTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Finds the key by comparing display names; if two firms share a name, the last in
                // map order wins.
                for (entry in firmNames) {
                    if (entry.value == parent?.selectedItem.toString()) {
                        firmType = entry.key
                    }
                }

                requestRecords()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // selectedItem is null here, so its string is "null" and firmType usually keeps
                // its old value before reloading.
                for (entry in firmNames) {
                    if (entry.value == parent?.selectedItem.toString()) {
                        firmType = entry.key
                    }
                }

                requestRecords()
            }
        }
    }

    private fun setupRecordList() {
        adapter.setOnSelectItemListener(object : ValueCallback2<DayBetRecord> {
            override fun accept(data: DayBetRecord) {
                // Reads the filter at tap time, so the detail screen gets the firm currently
                // selected, not the one the list was loaded with.
                val firmType = firmType

                val intent = Intent(activity, OtherBetRecord2Activity::class.java)
                intent.putExtra("key-firm-type", firmType)
                // data.date is the "yyyy-MM-dd" string built in buildDayList.
                intent.putExtra("key-date", data.date)

                startActivity(intent)
            }
        })

        binding.recordList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recordList.adapter = adapter
    }

    private fun buildDayList(): MutableList<DayBetRecord> {
        val timeList = mutableListOf<DayBetRecord>()

        // i = 0 is today and i = 6 is six days ago, giving seven rows newest first; Calendar.add
        // crosses month and year ends.
        for (i in 0..6) {
            val calendar = Calendar.getInstance()

            calendar.add(Calendar.DAY_OF_MONTH, -i)

            var week = ""
            val date = TimeUtil.formatDateWithPattern(calendar.time, "yyyy-MM-dd")

            // Every DAY_OF_WEEK value has a branch, so week is never left empty.
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> {
                    week = getString(StringRes.sunday)
                }

                Calendar.MONDAY -> {
                    week = getString(StringRes.monday)
                }

                Calendar.TUESDAY -> {
                    week = getString(StringRes.tuesday)
                }

                Calendar.WEDNESDAY -> {
                    week = getString(StringRes.wednesday)
                }

                Calendar.THURSDAY -> {
                    week = getString(StringRes.thursday)
                }

                Calendar.FRIDAY -> {
                    week = getString(StringRes.friday)
                }

                Calendar.SATURDAY -> {
                    week = getString(StringRes.saturday)
                }
            }

            val record = DayBetRecord()
            // Title combines the date and weekday name, while date alone is used for matching and
            // for the detail screen.
            record.title = "$date $week"
            record.date = date
            record.week = week
            record.betCount = 0
            record.validBetAmount = 0.0
            record.netAmount = 0.0
            timeList.add(record)
        }

        return timeList
    }

    private fun getDateRange(): Array<String> {
        val startCalendar = Calendar.getInstance()
        // Start is six days before today and end is today, both inclusive, which covers exactly
        // the seven rows.
        startCalendar.add(Calendar.DAY_OF_MONTH, -6)
        val endCalendar = Calendar.getInstance()

        val start = TimeUtil.formatDateWithPattern(startCalendar.time, "yyyy-MM-dd")
        val end = TimeUtil.formatDateWithPattern(endCalendar.time, "yyyy-MM-dd")

        return arrayOf(start, end)
    }

    companion object {
        private const val TAG = "OtherBetRecordFragment"
    }
}
