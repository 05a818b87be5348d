/*
 * Shows a user's funding bill records, filtered by bill type and a start/end date range. Bill
 * types load first. Once they arrive, they fill the account spinner, and choosing a type triggers
 * the bill query. Results reach the list adapter through the view model's userBill flow. The
 * activity shares several pieces of state across its handlers: the startDate and endDate strings,
 * which are kept in sync with the two date text views by the calendar dialogs, and currentTabType,
 * which sets how the dates are encoded in each request. A side drawer hosts a HomeFragment menu,
 * and a LogoutEvent closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.funding_detail

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.R
import app.base.ui.RedEnpRainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.DimenUtils
import databinding.ActivityFundingDetailBinding
import databinding.CalendarDialogBinding
import app.viewbinding.ActivityBindingProperty
import app.ui.util.defaultCommit
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserBillInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FundingOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserBillOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as createViewBinding
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel

class FundingDetailActivity : RedEnpRainActivity() {
    /**
     * Resolved through the ActivityBindingProperty delegate, using ViewModelProvider with the
     * app-wide AppViewModelFactory instance.
     */
    private val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(DepositViewModel::class.java) }
    }

    /**
     * Two independent bottom-sheet calendars, one for the start day and one for the end day, each
     * with its own inflated CalendarDialogBinding.
     */
    private var calendarDialog: BottomSheetDialog? = null
    private var endCalendarDialog: BottomSheetDialog? = null
    private lateinit var calendarDialogCalendarBinding: CalendarDialogBinding
    private lateinit var endCalendarDialogCalendarBinding: CalendarDialogBinding
    /**
     * The server-side date pattern, used only by non-operation-amount queries; the UI shows days
     * as dateFormat.
     */
    private val apiDateFormat = "yyyy-MM-dd"


    private val binding: ActivityFundingDetailBinding by ActivityBindingProperty {
        createViewBinding(this, ActivityFundingDetailBinding::class.java, BindingMode.INFLATE)
    }
    private val dateFormat = "dd-MM-yyyy"
    private val dateTimeFormat = "dd-MM-yyyy HH:mm"
    /**
     * Reset to 1 by refresh and the query button; spinner selection reuses whatever value it
     * holds.
     */
    private var page = 1
    private var adapter = FundingDetailAdapter()

    /**
     * Holds a TabType code taken from the selected spinner row, and stays 0 until the first
     * selection.
     */
    private var currentTabType = 0
    /**
     * Both range ends start as today's date in dd-MM-yyyy, so the first query covers a single day.
     */
    private var startDate =
        TimeUtil.formatMillis(System.currentTimeMillis(), dateFormat)
    private var endDate = TimeUtil.formatMillis(System.currentTimeMillis(), dateFormat)
    enum class TabType(val type: Int) {
        RETURN(1004),// 返水
        AMOUNT_OF_OPERATION(1019),// 洗码量
        THIRD_RETURN(1104) // 第三方返水
    }

    /**
     * Order matters here: initCalendarDialogs must run before initDateFields, because the latter
     * reads the lateinit calendar bindings. The two flow collectors are attached before
     * loadUserBillType is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        scheduleLayoutListener()
        initFilterFragment()
        initCalendarDialogs()
        initDateFields()
        setupRecyclerView()

        fetchMemberBills()
        fetchFundingList()

        // 加载账户下拉
        financeViewModel.loadUserBillType()
    }

    private fun scheduleLayoutListener() {
        binding.refreshLayout.setOnRefreshListener {
            // On refresh, an invalid range must still stop the refresh indicator, so the failure
            // callback finishes it before showing the dialog.
            verifyDateRange({
                page = 1
                queryBills(page, currentTabType, binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString())
            }, {
                binding.refreshLayout.finishRefresh()
                showMessageDialog(getString(R.string.start_date_after_end_date))
            })
        }

        // 设置查询按钮点击事件
        binding.btnQuery.setOnClickListener {
            verifyDateRange({
                page = 1
                queryBills(page, currentTabType, binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString())
            })
        }
    }

    /**
     * Builds a 50-row request for one page. The branch tests currentTabType rather than tranType,
     * and every caller here passes currentTabType, so the two agree.
     */
    fun queryBills(page: Int, tranType: Int, startTime: String, endTime: String) {
        val queryParam = UserBillInput()
            .setPage(page)
            .setPageSize(50)
            .setTranType(tranType)
        // The operation amount query sends millisecond timestamps; the other types send formatted dates
        if (currentTabType == TabType.AMOUNT_OF_OPERATION.type) {
            // Appending 23:59 makes the end timestamp cover the whole end day, while the start
            // time is parsed at midnight of its day.
            val endDateTime = "$endTime 23:59"
            queryParam.setLongStartTime(TimeUtil.parseToMillis(startTime, dateFormat))
            queryParam.setLongEndTime(TimeUtil.parseToMillis(endDateTime, dateTimeFormat))
        } else {
            // This converts a displayed dd-MM-yyyy day into the yyyy-MM-dd form; for example, day
            // 07 of month 02 becomes year-02-07.
            queryParam.setStartTime(TimeUtil.formatMillis(TimeUtil.parseToMillis(startTime, dateFormat), apiDateFormat))
            queryParam.setEndTime(TimeUtil.formatMillis(TimeUtil.parseToMillis(endTime, dateFormat), apiDateFormat))
        }
        // The boolean passed is true only when the tranType stored in the request body equals
        // 1019.
        financeViewModel.loadUserBill(queryParam, queryParam.bodyParams["tranType"] == TabType.AMOUNT_OF_OPERATION.type)
    }
    fun initCalendarDialogs() {
        calendarDialog = BottomSheetDialog(this@FundingDetailActivity, R.style.CalendarBottomSheetDialog)
        endCalendarDialog = BottomSheetDialog(this@FundingDetailActivity, R.style.CalendarBottomSheetDialog)
        calendarDialogCalendarBinding = CalendarDialogBinding.inflate(layoutInflater)
        calendarDialog?.setContentView(calendarDialogCalendarBinding.getRoot())
        calendarDialog?.setCanceledOnTouchOutside(true)

        endCalendarDialogCalendarBinding = CalendarDialogBinding.inflate(layoutInflater)
        endCalendarDialog?.setContentView(endCalendarDialogCalendarBinding.getRoot())
        endCalendarDialog?.setCanceledOnTouchOutside(true)
        // Today is the latest selectable day in both calendars; swiping is disabled, so months
        // can't be changed by dragging.
        val maxDate = Calendar.getInstance()
        calendarDialogCalendarBinding.calendarView.setDate(Date(TimeUtil.parseToMillis(startDate, dateFormat)))
        calendarDialogCalendarBinding.calendarView.setMaximumDate(maxDate)
        calendarDialogCalendarBinding.calendarView.setSwipeEnabled(false)

        endCalendarDialogCalendarBinding.calendarView.setDate(Date(TimeUtil.parseToMillis(endDate, dateFormat)))
        endCalendarDialogCalendarBinding.calendarView.setMaximumDate(maxDate)
        endCalendarDialogCalendarBinding.calendarView.setSwipeEnabled(false)

    }

    fun initDateFields() {
        // 设置默认日期
        binding.tvStartTime.setText(startDate)
        binding.tvEndTime.setText(endDate)
        // Each time a dialog opens, it is recentred on the currently stored day, so it reflects
        // the last pick rather than the day it was created on.
        binding.layoutStartTime.setOnClickListener {
            val initialDate =
                Date(TimeUtil.parseToMillis(startDate, dateFormat))
            calendarDialogCalendarBinding.calendarView.setDate(initialDate)
            calendarDialog?.show()
        }
        // Picking a day updates both the field used by verifyDateRange and the text view read by
        // the queries, and then closes the sheet. No query runs until refresh, the query button or
        // a spinner selection.
        calendarDialogCalendarBinding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val selectedDate: Calendar = eventDay.calendar
            startDate =
                TimeUtil.formatMillis(selectedDate.timeInMillis, dateFormat)
            binding.tvStartTime.setText(startDate)
            calendarDialog?.dismiss()
        } })

        binding.layoutEndTime.setOnClickListener {
            val initialDate =
                Date(TimeUtil.parseToMillis(endDate, dateFormat))
            endCalendarDialogCalendarBinding.calendarView.setDate(initialDate)
            endCalendarDialog?.show()
        }
        endCalendarDialogCalendarBinding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val selectedDate: Calendar = eventDay.calendar
            endDate =
                TimeUtil.formatMillis(selectedDate.timeInMillis, dateFormat)
            binding.tvEndTime.setText(endDate)
            endCalendarDialog?.dismiss()
        } })
    }

    /**
     * A HomeFragment found by its tag, for example after the activity is recreated, is shown again
     * instead of being added a second time. Any exception is printed and swallowed, so the screen
     * still opens without the menu.
     */
    private fun initFilterFragment() {
        try {
            val contentViewId: Int = R.id.menu_container
            val fragmentTag = HomeFragment::class.java.simpleName

            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
            val gameFragment = if (existingFragment is HomeFragment) {
                fragmentManager.defaultCommit(existingFragment, fragmentTag, false, null) {
                    show(existingFragment)  // 恢复已有 fragment
                }
                existingFragment
            } else {
                HomeFragment.newInstance().also { newFragment ->
                    fragmentManager.defaultCommit(newFragment, fragmentTag, false, null) {
                        add(contentViewId, newFragment, fragmentTag)
                    }
                }
            }
            // A click inside the menu fragment closes the drawer.
            gameFragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer width is set from DimenUtils.getScaledHeight().
            binding.layoutMenu.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the stored startDate and endDate, not the text views. Both checks amount to start ≤
     * end, so a range within a single day passes. When no failure callback is given, a standard
     * message dialog is shown instead.
     */
    fun verifyDateRange(
        verifySuccessFun: () -> Unit,
        verifyFailFun: (() -> Unit)? = null
    ) {
        val start: Date = Date(TimeUtil.parseToMillis(startDate, dateFormat))
        val end: Date = Date(TimeUtil.parseToMillis(endDate, dateFormat))
        if (!start.after(end) && !end.before(start)) {
            verifySuccessFun()
            return
        }
        if (verifyFailFun != null) {
            verifyFailFun()
        } else {
            showMessageDialog(getString(R.string.start_date_after_end_date))
        }
    }


    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = this.adapter
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { finish() }

        // 设置菜单点击事件
        binding.ivMenu.setOnClickListener {
            this.hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.layoutMenu)) {
                binding.drawerLayout.closeDrawers()

            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.layoutMenu)
            }

        }
    }

    /**
     * Spinner position maps straight to an index in rows, so the list of labels and rows must stay
     * the same length and order. A null name shows as an empty label.
     */
    private fun updateAccountSpinner(rows: ArrayList<UserBillOutput.Data>) {
        val accountList = rows.map { it.name.orEmpty() }
        val spinnerAdapter =
            ArrayAdapter(this@FundingDetailActivity, android.R.layout.simple_spinner_dropdown_item, accountList)
        binding.spinnerAccount.adapter = spinnerAdapter
        binding.spinnerAccount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner also reports its first selection after the adapter is set, so this is
            // what normally runs the first bill query. Rows with a null type are ignored.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                rows[position].type?.let {
                    currentTabType = it
                    adapter.setTabType(it)
                    // The amount column heading switches to the operation-amount label only for
                    // type 1019; the adapter is told the type so it can render rows for it.
                    if (currentTabType == TabType.AMOUNT_OF_OPERATION.type) {
                        binding.tvAmountTitle.text = getString(R.string.amount_of_operation)
                    } else {
                        binding.tvAmountTitle.text = getString(R.string.amount)
                    }
                    verifyDateRange({
                        queryBills(
                            page,
                            currentTabType,
                            binding.tvStartTime.text.toString(),
                            binding.tvEndTime.text.toString()
                        )
                    })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    fun fetchFundingList() {
        // Each Success hides the loading state and ends any pull-to-refresh. Null data, or an
        // exception while handling the result, is routed to showQueryError, with a default or
        // fixed message.
        financeViewModel.userBill.launchFlow(this) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i(TAG, "查询用户资金明细 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        binding.refreshLayout.finishRefresh()
                        (it.data as FundingOutput?)?.let {
                            // An empty list gets a single null row
                            if (it.rows.size == 0) {
                                it.rows.add(null)
                            }
                            adapter.setItems(it.rows)
                        } ?: showQueryError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showQueryError(ErrorOutput("查询用户资金明细失败"))
                    }
                }
                is RepoApiResult.Error -> showQueryError(it.error)
                else -> {}
            }
        }
    }
    /**
     * Unlike showMemberError, this also finishes the refresh indicator, since bill queries can
     * start from a pull-to-refresh.
     */
    private fun showQueryError(it: ErrorOutput) {
        showMessageDialog(it.msg)
        Log.e(TAG, "查询用户资金明细 失敗!!!")
        mainViewModel.setLoading(false)
        binding.refreshLayout.finishRefresh()
    }
    /**
     * The bill-type rows go to both the adapter table and the spinner, so the list and the filter
     * share one set of types.
     */
    fun fetchMemberBills() {
        financeViewModel.userBillType.launchFlow(this) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i(TAG, "获取会员资金明细查询 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        (it.data as UserBillOutput?)?.let {
                            adapter.setTable(it.rows)
                            updateAccountSpinner(it.rows)
                        } ?: showMemberError(ErrorOutput())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showMemberError(ErrorOutput("查询资料失败"))
                    }
                }
                is RepoApiResult.Error -> showMemberError(it.error);
                else -> {}
            }
        }
    }
    private fun showMemberError(error: ErrorOutput) {
        Log.e(TAG, "获取会员资金明细查询 失敗!!!")
        mainViewModel.setLoading(false)

        showMessageDialog(error.msg)
    }
    companion object {
        private const val TAG = "FundingDetailActivity"
    }

    /**
     * Runs on the main thread, so finish() is called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    /**
     * Resource names are built from the skin style. For a style "Dark", the bar drawable is
     * "skin_bar_dark" and the accent colour is "skinAccentDarkSelect".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.blockColorBar.setViewBackgroundColor("skinAccent$skinStyle" + "Select")
    }


}
