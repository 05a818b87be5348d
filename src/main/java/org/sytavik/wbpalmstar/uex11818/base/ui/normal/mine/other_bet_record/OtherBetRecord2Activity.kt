/*
 * Shows a paged list of other bet records for one firm type and one day, both read from the
 * launching intent, along with totals for count and win. Requests go to the view model through
 * requestData, and replies come back on secondOtherBetFlow, which loadBettingRecords collects.
 * Each reply either appends or replaces adapter rows, advances page and updates the totals. The
 * loading, moreInFlight, page and hasMoreData fields are shared by the request side and the reply
 * side and keep one request in flight at a time. onCreate and pull-to-refresh restart at page 1,
 * reaching the list bottom asks for the next page, and a side drawer hosts a HomeFragment.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as inflateBinding
import databinding.ActivityOtherBetRecord2Binding
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.OtherBetRecordNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DimenUtils
import app.common.formatNumber
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel
import java.math.RoundingMode

/**
 * 二級其他下注記錄頁
 */
class OtherBetRecord2Activity : RedEnpRainActivity() {
    /**
     * Holds the loaded rows; setData replaces them on a fresh load and appendData adds a next
     * page, and both calls are told whether more pages remain.
     */
    private val adapter: OtherBetRecord2Adapter =
        OtherBetRecord2Adapter()
    private val gameViewModel: ZenvoDexViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(ZenvoDexViewModel::class.java)
        }
    }

    private val binding: ActivityOtherBetRecord2Binding by ActivityBindingProperty {
        inflateBinding(this, ActivityOtherBetRecord2Binding::class.java, BindingMode.INFLATE)
    }

    /**
     * Page number sent with the next request; it starts at 1, resetAndLoad sets it back to 1, and
     * it rises by one after each successful reply with a non-zero total, so once page 1 arrives
     * the next scroll load asks for page 2.
     */
    private var page: Int = 1
    private var loading: Boolean = false
    /**
     * True while the request in flight is a next-page load; requestData overwrites it from its
     * argument, so after a reset it is false and the Success branch can tell a late next-page
     * reply apart.
     */
    private var moreInFlight: Boolean = false
    /**
     * Set only from a successful reply; the scroll listener asks for more rows only while it is
     * true.
     */
    private var hasMoreData: Boolean  =false
    /**
     * Both are read once in onCreate from intent extras and sent with every request; recordDate is
     * used as both the start and end of the range, so a single day is queried.
     */
    private var firmType: String ?= null
    private var recordDate: String ?= null

    companion object{
        const val TAG = "OtherBetRecord2Activity"
    }

    private fun requestData(
        isMoreLoading: Boolean
    ) {
        // This guard drops overlapping calls, for example repeated scroll-state events at the list
        // bottom, so one page is not requested twice. The flag is cleared when a successful
        // response or an error arrives, and resetAndLoad clears it for a next page in flight.
        if (loading) {
            return
        }
        loading = true
        moreInFlight = isMoreLoading
        val otherBetRecordNewInput = OtherBetRecordNewInput()
        // Each request asks for 50 rows of the current page; the three trailing empty strings are
        // passed as they stand.
        otherBetRecordNewInput.setSecondOtherBetRecordInput(
            page,
            50,
            recordDate,
            recordDate,
            firmType,
            "",
            "",
            "",
        )
        // The view model is called only when the input exposes a non-null second-record input
        // after the setter.
        otherBetRecordNewInput.secondOtherBetRecordInput?.let {
            // isCleanData receives isMoreLoading as passed; in the reply, a pair whose first value
            // is true makes the rows be appended instead of replacing the list.
            gameViewModel.loadSecondOtherBetRecord(
                isCleanData = isMoreLoading,
                otherBetRecordInput = it
            )
        }
    }

    /**
     * Clears the list and starts again from page 1. Only a next-page request in flight is
     * overridden by clearing loading; if a fresh load is already running, requestData returns at
     * its guard and that running request's reply fills the cleared list.
     */
    private fun resetAndLoad() {
        adapter.setData(list = null, hasMore = false)
        page = 1
        if (moreInFlight) loading = false
        requestData(isMoreLoading = false)
    }


    //init --------------------------------------------------------------------

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            resetAndLoad()
        }
    }

    /**
     * Places a HomeFragment in the drawer container, reusing one the fragment manager already
     * holds under the class-name tag so a second copy is not added. Any exception is printed and
     * swallowed, and the page stays usable without the drawer content.
     */
    private fun setupFilterFragment() {
        try {
            val containerId: Int = ViewIds.drawerContainer
            val fragTag: String = HomeFragment::class.java.simpleName
            val fm: FragmentManager = supportFragmentManager
            val existing: HomeFragment? = fm.findFragmentByTag(fragTag) as? HomeFragment
            val hf: HomeFragment
            if (existing != null) {
                hf = existing
                // Already attached: only bring it back on screen
                fm.defaultCommit(hf, fragTag, false, null) {
                    show(hf)
                }
            } else {
                hf = HomeFragment.FACTORY.create()
                fm.defaultCommit(hf, fragTag, false, null) {
                    add(containerId, hf, fragTag)
                }
            }
            // For both the reused and the new fragment, a click inside it closes the drawer.
            hf.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer width is set in pixels to the value returned by
            // DimenUtils.getScaledHeight().
            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs on each scroll state change, not on each scrolled pixel;
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when its last row is reached.
                if (hasMoreData &&
                    !recyclerView.canScrollVertically(1)
                ) {
                    requestData(
                        isMoreLoading = true
                    )
                }
            }
        })
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.menuButton.setOnClickListener {
            // Hides the soft keyboard before the drawer toggles. Opening the drawer first posts a
            // GameMenuRefreshEvent on the default EventBus, while closing it posts nothing.
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerContent)
            }
        }

    }

    /**
     * Runs on the main thread when a LogoutEvent reaches this subscriber and closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The extras are read before resetAndLoad because the first request sends them; a missing
        // extra stays null and is sent as null.
        firmType =
            intent.getStringExtra("key-firm-type")
        recordDate =
            intent.getStringExtra("key-date")

        setupClickListeners()
        setupFilterFragment()
        setupRefresh()
        setupRecyclerView()
        // The first request is sent here, before loadBettingRecords starts collecting
        // secondOtherBetFlow on the next call.
        resetAndLoad()

        loadBettingRecords()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The toolbar background is looked up by a name built from the lower-cased skin style, so
        // a style of Dark gives skin_bar_dark.
        setViewBackgroundDrawable(
            binding.toolBar,
            "skin_bar_" + skinStyle.lowercase()
        )
    }

    /**
     * Logs the failure, then defers showError through postToMainThread.
     */
    private fun onRequestError(output: ErrorOutput?) {
        Log.e(TAG, "二級其他下注紀錄查詢 失敗!!!")
        postToMainThread {
            showError(output)
        }
    }

    /**
     * Clears loading so refresh and scroll loads can run again, stops the spinner and the refresh
     * animation, and shows the empty view even if rows from earlier pages are still listed.
     * handleErrorOutput runs only for a non-null output, and moreInFlight and page are left
     * unchanged, so a retry asks for the same page.
     */
    private fun showError(output: ErrorOutput?) {
        output?.let { handleErrorOutput(it) }
        loading = false
        mainViewModel.showLoading(false)
        binding.refreshLayout.finishRefresh()
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun loadBettingRecords() {
        // Collects the reply flow with this activity as lifecycle owner; each emitted state drives
        // the spinner, the list and the totals.
        gameViewModel.secondOtherBetFlow.launchWhen(lifecycleOwner = this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                    binding.emptyView.visibility = View.GONE
                    // This marks a request in flight, so a refresh or scroll load is ignored until
                    // a successful response or an error clears the flag (a refresh during a next
                    // page clears it in resetAndLoad).
                    loading = true
                }

                is RepoApiResult.Success -> {
                    // A next-page reply that was requested before the list was reset is ignored.
                    if (result.data?.first == true && !moreInFlight) {
                        return@launchWhen
                    }
                    try {
                        // The cast is unchecked; a payload of another shape throws here or on use
                        // and lands in the catch below, which reports a generic request-failed
                        // message.
                        val response: Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>? =
                            result.data as Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>?
                        val output: ApiOutput<OtherBetRecordSecondOutput>? = response?.second
                        if (output?.success == true) {
                            Log.i(TAG, "二級其他注紀錄查詢 成功!!!")
                            loading = false
                            mainViewModel.showLoading(false)
                            binding.refreshLayout.finishRefresh()
                            // A missing result object counts as zero rows and a zero total.
                            val totalCount: Int = output.t?.totalCount ?: 0
                            val data = output.t?.orderList?.data
                            val size: Int = output.t?.orderList?.data?.size ?: 0
                            val shownCount: Int = if ((adapter.itemCount - 1) < 0) 0 else adapter.itemCount - 1
                            // hasMoreData is computed before the new rows are added, so shownCount counts
                            // the rows already shown, with one item slot excluded and clamped at 0
                            // for an empty adapter. For example, 51 items give shownCount 50; 50 new rows
                            // against a totalCount of 120 give 100 < 120, so more pages remain.
                            hasMoreData = shownCount + size < (output.t?.totalCount ?: 0)
                            // A zero total leaves the adapter and page unchanged and only shows
                            // the empty view.
                            if (totalCount != 0) {

                                // response is non-null here because output was non-null and came
                                // from it. A first value of true appends the page, and false
                                // replaces the list.
                                if (response!!.first) {
                                    adapter.appendData(data, hasMoreData)
                                } else {
                                    adapter.setData(data, hasMoreData)
                                }
                                page++
                            } else {
                                binding.emptyView.visibility = View.VISIBLE
                            }

                            binding.totalCountText.text = totalCount.toString()
                            // The win total is formatted with RoundingMode.DOWN, so extra digits
                            // are cut toward zero instead of rounded, and the configured currency
                            // follows after a space.
                            val totalWin: Double = output.t?.totalWin ?: 0.0
                            binding.totalWinText.text = totalWin.formatNumber(
                                roundingMode = RoundingMode.DOWN
                            ) + " " + AppConfigManager.currency
                            // Zero counts as a positive result for the colour.
                            if (totalWin >= 0) {
                                binding.totalWinText.setTextColor(
                                    ContextCompat.getColor(
                                        this, ColorRes.totalWinPositive
                                    )
                                )
                            } else {
                                binding.totalWinText.setTextColor(
                                    ContextCompat.getColor(
                                        this, ColorRes.totalWinNegative
                                    )
                                )
                            }
                        } else {
                            // A reply marked not successful is reported with its message and code;
                            // a null output gives an ErrorOutput holding nulls.
                            onRequestError(output = ErrorOutput(output?.msg, output?.code))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onRequestError(ErrorOutput().apply {
                            msg = getString(StringRes.requestFailed)
                        })
                    }
                }

                is RepoApiResult.Error -> {
                    // An Error result passes its ErrorOutput straight to the same error path used
                    // for failed replies.
                    onRequestError(result.error)
                }

                // The flow starts at null before the first request.
                null -> Unit
            }
        }
    }
}
