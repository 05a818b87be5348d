/*
 * Shows today's settled bets as a paged list, with totals for amount, profit and valid bet amount,
 * and a side drawer that holds a HomeFragment menu. onCreate sets up listeners, the drawer
 * fragment, pull-to-refresh and the list, then calls reload, which resets the screen and requests
 * page 1 through the view model. Each successful result fills in the totals, replaces or appends
 * rows and moves page forward. Scrolling to the bottom asks for the next page while hasMore holds.
 * The request methods and the result observers share isLoading, isLoadingMore, page and
 * pendingReload, so a reload asked for during a request runs after that request succeeds.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.viewbinding.ActivityBindingProperty
import app.ui.util.FragmentTransactions
import app.ui.util.setViewBackgroundDrawable
import app.quest2.AppViewModelFactory as ViewModelFactory
import app.home2.HomeFragment
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityGameTodayWinBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.BettingRecordType
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData
import app.norvetor.NorveTorViewModel as GameTodayWinViewModel
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.CurrencyFormat
import app.common.DimenUtils
import app.common.hide
import app.common.show

/**
 * 當日已結清查詢
 */
class GameTodayWinActivity : RedEnpRainActivity() {

    companion object {

    }

    private val viewModelFactory = ViewModelFactory.getInstance()
    private val viewModel: GameTodayWinViewModel by ActivityBindingProperty {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GameTodayWinViewModel::class.java)
    }
    private val binding: ActivityGameTodayWinBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityGameTodayWinBinding::class.java,
            BindingMode.INFLATE
        )
    }
    private val adapter = GameTodayWinAdapter()
    /**
     * Set from each successful result; the scroll listener asks for another page only while this
     * is true.
     */
    private var hasMore:Boolean = false
    /**
     * Records which kind of request is in flight, so the next success either appends rows (true)
     * or replaces them (false).
     */
    private var isLoadingMore:Boolean = false

    /**
     * 控制分頁
     */
    private var isLoading = false
    /**
     * 1-based page number sent with the next request; it advances only after a success that
     * reports a total above zero.
     */
    private var page = 1
    /**
     * Set when reload is called during a request; the success observer clears it and starts the
     * reload, and showError clears it without reloading.
     */
    private var pendingReload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 監聽器初始化
        setupClickListeners()

        //設置menuFragment
        setupMenuFragment()

        //setup下拉重新整理
        setupRefresh()

        //設置 recycler view
        setupRecyclerView()

        //監聽LiveData
        observeViewModel()

        //載入第一頁資料
        reload()
    }

    private fun setupRefresh(){
        binding.refreshLayout.setOnRefreshListener { reload() }
    }

    private fun setupMenuFragment() {
        try{
            val fragmentId = ViewIds.menuContainer
            val fragmentTag:String = HomeFragment::class.java.simpleName
            val fragmentManager = this@GameTodayWinActivity.supportFragmentManager

            // 查找已存在的 HomeFragment 實例（通過 TAG）
            var homeFragment: HomeFragment? = fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment

            // Reuses a HomeFragment found by its tag, for example after the activity is recreated,
            // so a second copy is never added to menuContainer.
            if (homeFragment != null) {
                val existingFragment: HomeFragment = homeFragment
                FragmentTransactions.commitFragmentTransaction(
                    fragmentManager = fragmentManager,
                    target = existingFragment,
                    tag = fragmentTag,
                    addToBackStack = false,
                    bigImgListAdapter = null
                ) {
                    show(existingFragment)
                }
            } else {
                val createdFragment = HomeFragment.FACTORY.create()
                homeFragment = createdFragment
                FragmentTransactions.commitFragmentTransaction(
                    fragmentManager = fragmentManager,
                    target = createdFragment,
                    tag = fragmentTag,
                    addToBackStack = false,
                    bigImgListAdapter = null
                ) {
                    add(fragmentId, createdFragment, fragmentTag)
                }
            }
            // homeFragment is non-null in both branches here; a click inside the menu closes the
            // drawer.
            homeFragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            // A failure here is only printed, so the list still loads without the drawer menu.
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        viewModel.successResult.observe(this) { result ->
            result.getContentIfNotHandled()?.let { data ->
                try {
                    isLoading = false
                    // The response to the old request is thrown away: totals and rows are not
                    // applied, and the refresh indicator keeps spinning until the new request
                    // finishes.
                    if (pendingReload) {
                        pendingReload = false
                        reload()
                        return@let
                    }
                    binding.refreshLayout.finishRefresh()

                    Log.i("GameTodayWinActivity", "獲取 當日已結清資料 成功!!!")

                    val total: Int

                    // 總金額
                    binding.timeText.setText(CurrencyFormat.formatNumber(data.other?.totalMoney ?: 0.0) + " " + AppConfigManager.currency)

                    // 總盈虧(無條件捨去)
                    binding.priceText.setText(CurrencyFormat.formatNumber(data.other?.rewardRebate ?: 0.0, roundingMode = RoundingMode.DOWN) + " " + AppConfigManager.currency)

                    // 總盈虧為非負數與負數時使用不同字體顏色
                    if((data.other?.rewardRebate ?: 0.0) >= 0.0){
                        binding.priceText.setTextColor(ContextCompat.getColor(this, ColorRes.profitColor))
                    } else {
                        binding.priceText.setTextColor(ContextCompat.getColor(this, ColorRes.lossColor))
                    }

                    // 有效投注額
                    binding.statusText.setText(CurrencyFormat.formatNumber(data.other?.validBetAmount ?: 0.0) + " " + AppConfigManager.currency)

                    // loadedSize leaves out one adapter row. For example, with 16 adapter items,
                    // 15 new rows and a total of 40, the check is 15 + 15 = 30 < 40, so hasMore is
                    // true. After reload has cleared the list, an item count of 0 is coerced up to
                    // 0 rather than -1.
                    total = data.total
                    val currentSize = data.rows?.size ?: 0
                    val loadedSize = adapter.itemCount.minus(1).coerceAtLeast(0)
                    hasMore = currentSize + loadedSize < total


                    // With no records, the list is cleared, the empty view is shown and page is
                    // not advanced.
                    if(total <= 0){
                        adapter.setItems(null, false)
                        binding.layoutEmptyView.show()
                    } else {
                        binding.layoutEmptyView.hide()
                        // isLoadingMore was set by the loadPage call that sent this request, so
                        // append versus replace follows that request.
                        if (isLoadingMore) {
                            adapter.appendItems(data.rows?.toMutableList(), hasMore)//將新資料附加到舊資料之後
                        } else {
                            adapter.setItems(data.rows?.toMutableList(), hasMore)//全新資料
                        }
                        //頁數+1
                        page++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // showError also clears isLoading, so a failure while binding does not block
                    // later requests.
                    this.showError(e.message)
                }
            }
        }

        // Server-side failures take the same path, which ends the refresh and lets the next
        // request go out.
        viewModel.errorResult.observe(this) { result ->
            result.getContentIfNotHandled()?.let { errorOutput ->
                this.showError(errorOutput.msg)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // 設置監聽器
        adapter.setOnSelectItemListener(object : GameTodayWinAdapter.OnSelectItemListener {
            override fun onItemSelected(select: BetSettledOutputData) {
                // The chosen bet is passed as a one-element list, together with the Settled
                // ordinal as the record type.
                val bettingRecordList = ArrayList<BetSettledOutputData>().apply {
                    add(select)
                }
                val context = this@GameTodayWinActivity
                val intent = Intent(context, ClassRegistry.settleDetailActivityClass).apply {
                    putExtra("key_type", BettingRecordType.Settled.ordinal)
                    putExtra("key_select_gameData", bettingRecordList)
                }
                context.startActivity(intent)
            }

        })

        // 下滑事件
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom of the list. This fires on every
                // scroll-state change, and loadPage's isLoading guard drops the repeat calls that
                // come while a page is loading.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadPage(true)
                }
            }
        })
    }

    private fun setupClickListeners() {
        with(binding) {
            // 返回鈕
            iconStart.setOnClickListener {
                finish()
            }

            //下拉選單按鈕
            headerContainer.setOnClickListener {
                hideKeyboard(this@GameTodayWinActivity)
                // Toggles the drawer; GameMenuRefreshEvent is posted only when the drawer is about
                // to open.
                if (drawerLayout.isDrawerOpen(navigationView)) {
                    drawerLayout.closeDrawers()
                } else {
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    drawerLayout.openDrawer(navigationView)
                }
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The style name is lowercased into a drawable name; for example, "Blue" becomes
        // "skin_bar_blue".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    /**
     * Shared failure path for the error observer and for exceptions in the success observer. It
     * resets both request flags, shows the message and stops the refresh indicator.
     */
    fun showError(errorMsg:String?){
        Log.e("GameTodayWinActivity", "獲取 當日已結清資料 失敗!!!")

        try {
            isLoading = false
            pendingReload = false
            showMessageDialog(errorMsg)
            binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 載入資料
     */
    fun loadPage(isMoreLoading:Boolean) {
        // Only one request is in flight at a time; loadPage calls made during a request are
        // dropped, and only reload records its call, through pendingReload.
        if (isLoading) return
        isLoading = true
        isLoadingMore = isMoreLoading

        // Asks for 15 rows for the current page; the result arrives through successResult or
        // errorResult.
        viewModel.settleBet(NorveTorRequest(page, 15))
    }

    /**
     * 重新載入資料
     */
    fun reload(){
        // A request already in flight is finished first; its response then starts the reload.
        if (isLoading) {
            pendingReload = true
            return
        }
        // The totals show a formatted zero until the first page arrives.
        binding.timeText.setText(CurrencyFormat.parseAndFormat("0"))
        binding.priceText.setText(CurrencyFormat.parseAndFormat("0"))
        binding.statusText.setText(CurrencyFormat.parseAndFormat("0"))

        // The list is cleared and page goes back to 1 before the request, so the result replaces
        // rather than appends.
        adapter.setItems(null, false)
        page = 1
        loadPage(false)
    }

    /**
     * Finishes the screen on the main thread when a logout event is delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("GameTodayWinActivity", "LogoutEvent")
        finish()
    }
}
