/*
 * Shows the user's chase records as a paged list that can be filtered by day and by game, and lets
 * the user open a record or cancel one. The filters, pull-to-refresh, onResume and a successful
 * cancel all call reloadRecords, which clears the list and calls loadRecords to build a
 * ChaseRecordInput for ChaseRecordViewModel. observeChaseList takes the results from
 * chaseListState and adds each page's rows in front of a blank trailing row. It also updates
 * hasMore and currentPage, and scrolling to the bottom asks for the next page. isLoading and
 * reloadPending are shared between loadRecords and the result observer so that only one query is
 * in flight at a time. A cancel goes from the adapter callback through a confirmation dialog to
 * cancelOrder, and its outcome arrives in observeCancelResult.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseEventActivity
import app.callback.ValueCallback2
import app.common.DimenUtils
import app.common.ToastUtils
import app.home2.HomeFragment
import app.quest2.AppViewModelFactory
import app.quest2.ChaseRecordViewModel
import app.ui.adapter2.DropDownAdapter
import databinding.ActivityChaseRecordBinding
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.ui2.RichDialog
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseRecordInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.ui.util.collectIn
import java.util.Calendar

class ChaseRecordActivity : BaseEventActivity() {
    // ===== ViewModel =====
    val chaseRecordViewModel: ChaseRecordViewModel by AppViewModelFactory.getInstance().let { viewModelFactory ->
        ActivityBindingProperty { ViewModelProvider(this, viewModelFactory).get(ChaseRecordViewModel::class.java) }
    }

    // ===== ViewBinding =====
    val binding: ActivityChaseRecordBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityChaseRecordBinding::class.java, BindingMode.INFLATE)
    }

    // ===== 狀態 =====
    var isLoading = false
    /**
     * Set from each successful page. When true, reaching the bottom of the list triggers
     * loadRecords(true).
     */
    var hasMore = false
    /**
     * The 1-based page to request next. It goes back to 1 on reload and goes up by one only after
     * a page with a non-zero total arrives.
     */
    var currentPage = 1
    /**
     * Set when a page-1 reload is asked for while another query is in flight. The next result that
     * arrives is then thrown away and a fresh page-1 query is sent.
     */
    var reloadPending = false

    // ===== 資料 =====
    val dateItems = mutableListOf<String>()
    /**
     * gameNameItems and gameIdItems are parallel lists. A spinner position indexes both, and index
     * 0 is the all-games entry with an empty id.
     */
    val gameNameItems = mutableListOf<String>()
    val gameIdItems = mutableListOf<String>()
    /**
     * Once anything has loaded, this holds the loaded rows plus one blank RowsData at the end.
     */
    var records: List<ChaseRecordOutput.RowsData> = emptyList()

    // RecyclerView Adapter
    val listAdapter = ChaseRecordListAdapter()

    // ===== Lifecycle =====
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbarClicks()
        setupHomeFragment()
        setupRecyclerView()
        setupFilters()
        setupRefreshAndPanelClicks()
        observeChaseList()
        observeCancelResult()
    }

    /**
     * This also runs right after onCreate on first launch. If a spinner callback overlaps with it,
     * the isLoading guard turns the second call into one pending reload rather than a second
     * request.
     */
    override fun onResume() {
        super.onResume()
        // 重新整理資料（依目前選擇條件）
        reloadRecords()
    }

    /**
     * 換膚時套用對應的工具列背景
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The resource name is built from the lowercased style, so a style of "DARK" looks up
        // "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable(resName = "skin_bar_${skinStyle.lowercase()}")
    }

    private fun setupToolbarClicks() {
        binding.backIcon.setOnClickListener { finish() }
        binding.titleText.setOnClickListener {
            hideKeyboard(this)
            // Tapping the title toggles the drawer. GameMenuRefreshEvent is posted only when the
            // drawer is about to open.
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers()
            else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun setupHomeFragment() {
        try {
            supportFragmentManager.apply {
                val fragmentContainerId = ViewIds.home_fragment_container
                val fragmentTag = HomeFragment::class.java.simpleName
                // The fragment is looked up by its class simple name, so an existing HomeFragment
                // is shown again rather than a second one being added to the container.
                val fragment = findFragmentByTag(fragmentTag) as? HomeFragment

                val homeFragment = if (fragment != null) {
                    defaultCommit(fragment, fragmentTag, false, null) { show(fragment) }
                    fragment
                } else {
                    val newFragment = HomeFragment.newInstance()
                    defaultCommit(newFragment, fragmentTag, false, null) { add(fragmentContainerId, newFragment, fragmentTag) }
                    newFragment
                }
                // Clicks inside the home fragment close the drawer.
                homeFragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            }

            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun setupRecyclerView() {
        // 分頁監聽
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when the list cannot move further down.
                // Duplicate triggers while a page is loading are dropped by the isLoading check in
                // loadRecords.
                if (hasMore && !recyclerView.canScrollVertically(1)) loadRecords(true)
            }
        })
        // Adapter 回呼：詳情 / 撤單
        listAdapter.setOnSelectItemListener(object : ValueCallback2<Long?> {
            override fun accept(id: Long?) {
                // The record id travels to the detail screen under the extra key "chase-id" and
                // may be null.
                startActivity(Intent(this@ChaseRecordActivity, ChaseRecordDetailActivity::class.java).apply { putExtra("chase-id", id) })
            }
        })
        listAdapter.setOnSelectItemListenerCancelOrder(object : ValueCallback2<Int?> {
            override fun accept(order: Int?) {
                // 顯示撤單提示框
                try {
                    val dialog = RichDialog(this@ChaseRecordActivity).apply {
                        setDialogTitle(getString(StringRes.chase_cancel_title))
                        setBodyText(getString(StringRes.chase_cancel_message))
                        setPositiveClickListener {
                            // The dialog closes right after the cancel request is sent. The
                            // outcome is reported later through observeCancelResult.
                            cancelOrder(order)
                            dismiss()
                        }
                    }
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter
    }

    private fun setupFilters() {
        // Both item lists have to be filled before the adapters below are built, since the
        // adapters are given these same lists.
        initDateItems()
        initGameOptions()

        val textColor = ContextCompat.getColor(this, ColorRes.spinner_text)
        val dropDownTextColor = ContextCompat.getColor(this, ColorRes.spinner_drop_down_text)

        binding.firstSpinner.adapter = DropDownAdapter(this, LayoutIds.item_drop_down, dateItems, textColor, dropDownTextColor)
        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { reloadRecords() }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.secondSpinner.adapter = DropDownAdapter(this, LayoutIds.item_drop_down, gameNameItems, textColor, dropDownTextColor)
        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { reloadRecords() }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * 下拉重新整理時重新取得資料；點擊面板時展開對應的下拉選單
     */
    private fun setupRefreshAndPanelClicks() {
        binding.refreshLayout.setOnRefreshListener { reloadRecords() }
        // Tapping either panel opens the dropdown of the matching spinner.
        binding.leftPanel.setOnClickListener { binding.firstSpinner.performClick() }
        binding.contentPanel.setOnClickListener { binding.secondSpinner.performClick() }
    }

    // ===== 事件回呼 =====
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Logging out closes this screen.
        Log.i("ChaseRecordActivity", "LogoutEvent")
        finish()
    }

    // ===== 其他實作 =====
    private fun initDateItems() {
        // Index 0 is the all-dates entry. Indices 1 to 7 run from today back to six days ago, so
        // index 1 is today and index 7 is six days before it.
        dateItems.add(getString(StringRes.chase_record_all_dates))
        for (i: Int in 0 until 7) {
            // A fresh Calendar is taken on each pass so that each offset i is counted from the
            // current time and not added up across passes.
            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.DATE, -i)
            val dateStr: String = TimeUtil.formatDateLocalized(cal.time, "yyyy-MM-dd")
            dateItems.add(dateStr)
        }
    }

    fun reloadRecords() {
        // The adapter and records are emptied before querying, so old rows disappear at once. If a
        // query is already running, loadRecords only sets reloadPending, and the stale result is
        // discarded when it arrives.
        listAdapter.submitList(null)
        records = emptyList()
        currentPage = 1
        loadRecords(false)
    }

    fun loadRecords(isMoreLoading: Boolean) {
        // Only one request runs at a time. A page-1 call made while one is in flight is run once
        // that response arrives; other calls are dropped. isLoading is cleared on the success
        // path and in onQueryFailed.
        if (isLoading) {
            if (!isMoreLoading) reloadPending = true
            return
        } else {
            isLoading = true
        }

        // The loading indicator and the hidden bottom bar are restored in onQueryFailed, or when a
        // successful page reports a total of zero.
        mainViewModel.setLoading(true)
        binding.bottomBar.visibility = View.GONE
        val input = ChaseRecordInput().apply {
            page = currentPage
            // The page size is fixed at 15 rows.
            pageSize = 15
            // Position 0 is the "all dates" entry, so no time range is sent. For other positions,
            // the chosen day (in the localized yyyy-MM-dd pattern it is listed in) is bounded from
            // 00:00:01 to 23:59:59 and sent as millisecond strings.
            if (binding.firstSpinner.selectedItemPosition != 0) {
                startTime = TimeUtil.parseToMillis(dateItems[binding.firstSpinner.selectedItemPosition] + " 00:00:01", TimeUtil.localizePattern("yyyy-MM-dd HH:mm:ss")).toString()
                endTime = TimeUtil.parseToMillis(dateItems[binding.firstSpinner.selectedItemPosition] + " 23:59:59", TimeUtil.localizePattern("yyyy-MM-dd HH:mm:ss")).toString()
            }
            // Because the two game lists are parallel, the selected spinner position picks the
            // matching id directly. Position 0 sends an empty id, meaning all games.
            if (binding.secondSpinner.selectedItemPosition == 0) {
                gameId = ""
            } else {
                gameId = gameIdItems[binding.secondSpinner.selectedItemPosition]
            }
        }
        chaseRecordViewModel.loadChaseList(input)
    }

    fun observeChaseList() {
        chaseRecordViewModel.chaseListState.launchWhen(this) { result ->
            fun onQueryFailed(errorOutput: ErrorOutput?) {
                Log.e("ChaseRecordActivity", "所有追号列表紀錄查詢 失敗!!!")
                // Failure handling is posted to the UI thread because it touches views and the
                // loading flag.
                runOnUiThread {
                    if (errorOutput != null) {
                        handleErrorOutput(errorOutput)
                    }
                    mainViewModel.setLoading(false)
                    binding.refreshLayout.finishRefresh()
                    binding.bottomBar.visibility = View.VISIBLE
                    isLoading = false
                }
            }

            // A pending reload takes priority over this result. Without this branch, rows from an
            // old query could be added to a list that reloadRecords has just cleared.
            if (reloadPending && (result is RepoApiResult.Success<*> || result is RepoApiResult.Error)) {
                reloadPending = false
                isLoading = false
                loadRecords(false)
                return@launchWhen
            }

            if (result is RepoApiResult.Success<*>) {
                binding.refreshLayout.finishRefresh()
                try {
                    // A Success whose data is not a ChaseRecordOutput is treated as a failed
                    // query.
                    val output: ChaseRecordOutput? = result.data as? ChaseRecordOutput
                    if (output == null) {
                        onQueryFailed(ErrorOutput(getString(StringRes.chase_record_query_failed)))
                        return@launchWhen
                    }
                    if (output.success == true) {
                        Log.i("ChaseRecordActivity", "查詢 所有追号列表紀錄 成功!!!")
                        val totalData: Int = output.total ?: 0
                        val rowsSize: Int = output.rows?.size ?: 0
                        // currentPos is the item count without the trailing blank row. With total
                        // 40 and 15-row pages, the first page gives 0+15<40, so hasMore is true.
                        // The second gives 15+15<40, still true. The third, with 10 rows, gives
                        // 30+10, which is not less than 40, so hasMore is false.
                        val currentPos: Int = if ((listAdapter.itemCount - 1) < 0) 0 else listAdapter.itemCount - 1
                        hasMore = (currentPos + rowsSize) < totalData

                        val newList: MutableList<ChaseRecordOutput.RowsData> = records.toMutableList()
                        // 列表末端保留一筆空資料，新資料插入其前
                        if (newList == arrayListOf<ChaseRecordOutput.RowsData>()) {
                            newList.add(ChaseRecordOutput.RowsData())
                        }
                        // Each row is inserted at lastIndex, just before the blank row. Adding B
                        // to [A, blank] gives [A, B, blank].
                        output.rows?.forEach { rowsData: ChaseRecordOutput.RowsData ->
                            newList.add(newList.lastIndex, rowsData)
                        }
                        records = newList

                        // With a total of zero, the list stays empty, the bottom bar is shown
                        // again and currentPage is left as it is.
                        if (totalData == 0) {
                            listAdapter.submitList(null)
                            binding.bottomBar.visibility = View.VISIBLE
                        } else {
                            listAdapter.submitList(records)
                            currentPage++
                        }
                        // This tells the adapter whether the end of the data has been reached.
                        listAdapter.isNoMoreData = !hasMore
                        isLoading = false
                        mainViewModel.setLoading(false)
                    } else {
                        // A response that arrived but reports success other than true is handled
                        // like a network error, using a generic query-failed message.
                        onQueryFailed(ErrorOutput(getString(StringRes.chase_record_query_failed)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onQueryFailed(ErrorOutput(getString(StringRes.chase_record_query_failed)))
                }
            } else if (result is RepoApiResult.Error) {
                onQueryFailed(result.error)
            }
        }
    }

    fun observeCancelResult() {
        chaseRecordViewModel.chasingCancelState.launchWhen(this) { result ->
            fun onCancelFailed(errorOutput: ErrorOutput?) {
                Log.e("ChaseRecordActivity", "撤单失敗!!!")
                try {
                    mainViewModel.setLoading(false)
                    // The error dialog shows the message carried by the ErrorOutput, which may be
                    // null.
                    showErrorDialog(message = errorOutput?.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (result is RepoApiResult.Success<*>) {
                try {
                    // Loading is cleared as soon as any Success arrives, before the payload is
                    // checked.
                    mainViewModel.setLoading(false)
                    val data = result.data as? BaseResponseData
                    if (data == null) {
                        onCancelFailed(ErrorOutput())
                        return@launchWhen
                    }
                    // After a successful cancel, a toast is shown, the list is reloaded from page
                    // 1 and the user's money is collected again.
                    if (data.isSuccess) {
                        Log.i("ChaseRecordActivity", "追號撤單成功!!!")
                        ToastUtils.showIconToastLayout(this, getString(StringRes.chase_cancel_success), DrawableRes.ic_toast_success, LayoutIds.layout_icon_toast)
                        reloadRecords()
                        UserDataManager.userMoney.collectIn(lifecycleScope)
                    } else {
                        onCancelFailed(ErrorOutput(data.message))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception while handling the response is shown to the user through its
                    // own message.
                    onCancelFailed(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                onCancelFailed(result.error)
            }
        }
    }

    fun cancelOrder(mSelectOrder: Int?) {
        // A null order does nothing. Loading is switched on only when a cancel request is actually
        // sent.
        if (mSelectOrder == null) return
        mainViewModel.setLoading(true)
        chaseRecordViewModel.cancelChasing(mSelectOrder)
    }

    fun initGameOptions() {
        val gameCates: List<NavGameInfoOutput.GameCate>? = GameConfigManager.navGameInfoData?.gameCates
        val games: List<NavGameInfoOutput.Game>? = GameConfigManager.navGameInfoData?.games
        gameNameItems.add(getString(StringRes.chase_record_all_games))
        // The empty id at index 0 matches the all-games name, so loadRecords can send it
        // unchanged.
        gameIdItems.add("")

        gameCates?.forEach {
            // Each category stores its game ids as one comma-separated string. Each piece is
            // compared with the string form of Game.id.
            val filterGames: List<String>? = it.gameIds?.split(",")
            filterGames?.forEach { gameIds: String ->
                val index: Int = games?.indexOfFirst { it2: NavGameInfoOutput.Game -> it2.id.toString() == gameIds } ?: -1
                // An id that has no matching game is skipped, and the rest of that category's ids
                // are still checked.
                if (index < 0) return@forEach
                val game: NavGameInfoOutput.Game? = games?.get(index)
                // Only games with supportOfficial 1 and chaseable "1" are listed. The membership
                // check keeps a game that appears in several categories to a single entry.
                if (game?.supportOfficial == 1 && game.chaseable == "1" && game.id.toString() !in gameIdItems) {
                    gameNameItems.add(game.name.toString())
                    gameIdItems.add(game.id.toString())
                }
            }
        }
    }

    companion object
}
