/*
 * Shows one game's bet details for a chosen date as a paged list, with summary totals,
 * pull-to-refresh, loading more when scrolled to the end, and a side drawer menu. onCreate reads
 * the game id, date and name from the intent, builds the header, drawer, refresh, list and
 * observers, then starts the first load. Each request goes from loadPage to the view model, and
 * its success or error LiveData updates the adapter, totals and flags. isRequesting allows one
 * request at a time. resetPending holds back a reload asked for during a request until that
 * request's response arrives.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._detail

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.quest2.AppViewModelFactory as ViewModelFactory
import app.home2.HomeFragment
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityBetDetailBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.network.request.BetListRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import app.fenneza.BetListViewModel as BetDetailViewModel
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DimenUtils
import app.common.formatNumber
import app.viewbinding.ActivityBindingProperty
import app.wininfo.WinInfoDialog

class BetDetailActivity : RedEnpRainActivity() {

    /**
     * Built through the app's view-model factory and scoped to this activity; loadBetList sends
     * requests and successLiveData and errorLiveData carry the results back.
     */
    private val viewModel: BetDetailViewModel by ViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(BetDetailViewModel::class.java) }
    }
    /**
     * Carries the tapped row's prize data to WinInfoDialog, which is shown with null arguments.
     */
    private val winInfoViewModel: WinInfoViewModel by ActivityBindingProperty {
        ViewModelProvider(this).get(WinInfoViewModel::class.java)
    }
    private val binding: ActivityBetDetailBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityBetDetailBinding::class.java, BindingMode.INFLATE)
    }

    var gameId: Long = 0                                                                                                // 游戏ID
    var turnDate: Long = 0                                                                                              // 選定日期
    var gameName = ""                                                                                                   // 遊戲名字

    /**
     * Set true in loadPage and cleared by the success observer or by showError; while it is true,
     * loadPage does nothing and resetAndLoad defers.
     */
    private var isRequesting = false                                                                                    // 是否在請求中
    /**
     * Remembers, per request, whether the response should be appended to the list or replace it.
     */
    private var loadingMore = false                                                                                     // 是否在加載更多
    /**
     * Recomputed after each successful response; the scroll listener only loads another page while
     * this is true.
     */
    private var hasMore: Boolean = false                                                                                // 是否有更多
    /**
     * 1-based page sent in the request; reset to 1 by resetAndLoad and advanced only after a
     * success with total above 0.
     */
    private var page = 1
    private var resetPending = false                                                                                    // 是否等待重置加載
    private val adapter = BetDetailAdapter()

    /**
     * Runs on the main thread and closes this screen when a logout is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)                                                                            // 登出
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: LogoutEvent) {
        Log.i("BetDetailActivity", "LogoutEvent")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {                                                                // 创建Activity
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing extras fall back to 0 and an empty name; turnDate is later formatted by TimeUtil
        // for the request.
        gameId = intent.getLongExtra("key_select_game_id", 0)
        turnDate = intent.getLongExtra("key_turn_date", 0)
        gameName = intent.getStringExtra("key_select_game_name") ?: ""
        setupHeader()
        setupHomeFragment()
        setupRefresh()
        setupRecyclerView()
        observeData()
        // Runs last so the observers are attached before the first response can arrive.
        resetAndLoad()
    }

    /**
     * 顶部菜单
     */
    private fun setupHeader() {
        binding.titleText.setText(gameName)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.menuButton.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.menuView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // Posted only when opening, so subscribers can refresh the menu before it becomes
                // visible.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.menuView)
            }
        }
    }

    /**
     * 抬头换肤
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name comes from the lowercased skin, e.g. "Dark" gives "skin_bar_dark"; the
        // adapter is redrawn so rows pick up the new skin.
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        adapter.notifyDataSetChanged()
    }

    /**
     * 刷新加载
     */
    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { resetAndLoad() }
    }

    /**
     * 右侧菜单栏
     */
    private fun setupHomeFragment() {
        try {
            val fragmentId = ViewIds.menu_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragmentManager = this.supportFragmentManager

            // Reuses a HomeFragment already registered under this tag and shows it; otherwise a
            // new one is added into menu_container. Any exception is only printed, which leaves
            // the drawer without its menu.
            val existing = fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment
            val fragment = if (existing != null) {
                fragmentManager.defaultCommit(existing, fragmentTag, false, null) {
                    show(existing)
                }
                existing
            } else {
                val newFragment = HomeFragment.FACTORY.create()
                fragmentManager.defaultCommit(newFragment, fragmentTag, false, null) {
                    add(fragmentId, newFragment, fragmentTag)
                }
                newFragment
            }

            fragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            binding.menuView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 列表
     */
    private fun setupRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.recyclerView.setAdapter(adapter.apply {
            // Stores the selection in winInfoViewModel before the dialog is created.
            setWinPrizeListener { select ->
                winInfoViewModel.items = select
                val fragment = WinInfoDialog::class.java.getConstructor().newInstance().apply { arguments = null }
                fragment.show(supportFragmentManager, WinInfoDialog::class.simpleName)
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked on each scroll state change once the list cannot scroll further down;
                // repeated triggers during a load are dropped by loadPage's isRequesting check.
                if (hasMore && !recyclerView.canScrollVertically(1))
                    loadPage(true)
            }
        })
    }

    /**
     * 觀察數據
     */
    private fun observeData() {
        viewModel.successLiveData.observe(this) {
            // A response that arrives while a reload is waiting is discarded, and the reload starts.
            if (resetPending) {
                isRequesting = false
                resetAndLoad()
                return@observe
            }
            // A success response without data only ends the request.
            val data: BetSettledOutput = it.data ?: run {
                isRequesting = false
                mainViewModel.setLoading(false)
                binding.refreshLayout.finishRefresh()
                return@observe
            }
            try {
                isRequesting = false
                mainViewModel.setLoading(false)
                binding.refreshLayout.finishRefresh()

                Log.i("BetDetailActivity", "查詢 用戶某一彩種下注明細 成功!!!")
                // other may be null; each total then falls back to 0.0.
                data.other.let {
                    binding.totalMoneyText.setText("${formatNumber(it?.totalMoney ?: 0.0)} ${AppConfigManager.currency}")

                    // The rebate is rounded down, and a value of exactly 0 uses the positive
                    // color.
                    val reward = it?.rewardRebate ?: 0.0
                    binding.rewardRebateText.setText("${formatNumber(reward, roundingMode = RoundingMode.DOWN)} ${AppConfigManager.currency}")
                    binding.validBetText.setText("${formatNumber(it?.validBetAmount ?: 0.0)} ${AppConfigManager.currency}")

                    binding.rewardRebateText.setTextColor(
                        ContextCompat.getColor(this, if (reward >= 0) ColorRes.reward_positive else ColorRes.reward_negative)
                    )
                }

                val total = data.total
                // Adds the new rows to the adapter's item count minus one, floored at 0. For
                // example, 16 items plus 15 new rows gives 30; with total 40, hasMore becomes
                // true.
                val currentCount = (if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1) + (data.rows?.size ?: 0)
                hasMore = currentCount < total

                // An empty result shows the empty view and leaves page unchanged.
                if (total <= 0) {
                    binding.emptyView.setVisibility(View.VISIBLE)
                } else {
                    // A load-more response appends its rows, and any other response replaces the
                    // whole list.
                    if (loadingMore) adapter.appendItems(data.rows, hasMore) else adapter.setItems(data.rows?.toMutableList(), hasMore)
                    page++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showError(getString(StringRes.load_failed))
            }
        }

        // showError clears isRequesting first, so a deferred reload can start right after the
        // message.
        viewModel.errorLiveData.observe(this) {
            showError(it.data?.msg)
            if (resetPending) resetAndLoad()
        }
    }

    /**
     * 顯示錯誤訊息
     */
    fun showError(msg: String?) {
        Log.e("BetDetailActivity", "查詢 用戶某一彩種下注明細  失敗!!!")
        try {
            isRequesting = false
            showMessageDialog(msg)

            mainViewModel.setLoading(false)
            binding.refreshLayout.finishRefresh()
            binding.emptyView.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置加載
     */
    fun resetAndLoad() {
        // While a request is running, the reload waits until that request has finished.
        if (isRequesting) {
            resetPending = true
            return
        }
        resetPending = false
        // Clears the list before page 1 is requested, so its response replaces rather than
        // appends.
        adapter.setItems(null, false)
        page = 1
        loadPage(false)
    }

    /**
     * 加載頁面
     */
    fun loadPage(isMoreLoading: Boolean) {
        // Calls made while a request is running are dropped, not queued.
        if (isRequesting) return
        isRequesting = true
        loadingMore = isMoreLoading
        mainViewModel.setLoading(true)
        // Hidden for the new request; shown again only on an empty result or an error.
        binding.emptyView.setVisibility(View.GONE)

        // Every request asks for 15 rows of the current page for this game and the formatted date.
        viewModel.loadBetList(
            BetListRequest(
                gameId.toString(),
                TimeUtil.formatDate(turnDate),
                page = page,
                pageSize = 15
            )
        )
    }
}
