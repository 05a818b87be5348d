/*
 * Shows one paged list of wallet records with pull-to-refresh, a side drawer menu and a detail
 * overlay; the WalletRecordPage passed in the intent picks which records. refreshData resets
 * paging and calls loadData, which sends a 50-row page request to the view model flow for the page
 * type. For recharge and withdraw it also sends a separate totals request. Every list flow goes to
 * the shared observe handler, which merges pages through updateList into dataList and the adapter,
 * while both totals flows go through observeTotal to showTotalAmount. The isLoading, pageIndex,
 * totalCount and hasMore fields are shared across these steps and gate the scroll-triggered load
 * of the next page.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.history

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding
import app.common.DimenUtils
import app.common.formatNumber
import app.common.hide
import app.common.show
import app.theme.AppConfig
import databinding.ActivityMoneyHistoryBinding
import money.feedback.MoneyFeedbackFragment as MoneyHistoryDetailFragment
import app.ui.util.commitFragmentTransaction
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.HistoryResultOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.base.ui.RedEnpRainActivity
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.quest2.ZenvoDexViewModel as GameViewModel

class MoneyHistoryActivity : RedEnpRainActivity() {

    /**
     * Both view models come from AppViewModelFactory; financeViewModel serves recharge, rebate,
     * red packet and withdraw records plus both totals, and gameViewModel serves only conversion
     * records.
     */
    private val financeViewModel by ActivityBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(DepositViewModel::class.java)
    }

    private val gameViewModel by ActivityBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(GameViewModel::class.java)
    }

    private val binding by ActivityBindingProperty {
        createBinding(this, ActivityMoneyHistoryBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Holds a default only until onCreate overwrites it from the intent extra; every request,
     * title and detail fragment depends on this value.
     */
    private var pageType: NavPage.Companion.WalletRecordPage = NavPage.Companion.WalletRecordPage.RECHARGE

    /**
     * One-based number of the next page to request; refreshData resets it to 1, and it advances
     * only after a successful non-empty page.
     */
    private var pageIndex = 1
    /**
     * Record count reported by the server, which updateList uses to decide hasMore; a missing
     * total is read as 0.
     */
    private var totalCount = 0
    /**
     * Set in loadData and cleared on any result or error, so a request made while another is in
     * flight is dropped rather than queued.
     */
    private var isLoading = false
    /**
     * True while fewer rows are held than totalCount; the scroll listener loads the next page only
     * when it is set.
     */
    private var hasMore = false
    /**
     * Rows shown so far; after a first page this is the very list from the response, and later
     * pages are appended to it.
     */
    private var dataList: MutableList<MoneyHistoryOutput.Data> = ArrayList()
    /**
     * Built on the application context; setupRecyclerView replaces it with one built on the
     * activity before any data is loaded.
     */
    private var adapter = MoneyHistoryAdapter(AppConfig.context)

    /**
     * Shared by all five list flows. On success, the Pair's first element carries the request's
     * load-more flag and the second carries the page. A page with success false, a
     * RepoApiResult.Error or any thrown exception all go through onFailure into onLoadError, and
     * null or other results are ignored.
     */
    private val observe: suspend (RepoApiResult<*>?) -> Unit = { result ->
        fun onFailure(error: ErrorOutput?) {
            Log.e("MoneyHistoryActivity", "查詢 充值紀錄 失敗!!!")
            onLoadError(error)
        }
        try {
            when (result) {
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLiveStatus(false)
                    binding.refreshLayout.finishRefresh()
                    isLoading = false
                    val data = result.data as Pair<Boolean?, MoneyHistoryOutput?>?
                    val response = data?.second
                    if (response?.success == true) {
                        Log.i("MoneyHistoryActivity", "查詢 ${pageType.name}紀錄 成功!!!")
                        val list = response.rows
                        totalCount = response.total ?: 0
                        // An empty page leaves pageIndex and the held list as they were.
                        if (!list.isNullOrEmpty()) {
                            // A null first element makes this cast throw, and the catch below then
                            // reports it as a load failure.
                            updateList(totalCount, list, (result.data as Pair<*, *>).first as Boolean)
                            pageIndex += 1
                        }
                    } else {
                        onFailure(ErrorOutput(response?.msg, response?.code))
                    }
                }

                is RepoApiResult.Error -> {
                    onFailure(result.error)
                }

                else -> {}
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            onFailure(ErrorOutput(getString(StringRes.loadFailed)))
        }
    }

    /**
     * Handles both total flows: the response's t field, or 0 when the body or t is null, is turned
     * into a string for showTotalAmount. A failed total also runs onLoadError, so it clears
     * isLoading and stops the list's refresh animation too.
     */
    private val observeTotal: suspend (RepoApiResult<*>?) -> Unit = { result ->
        try {
            when (result) {
                is RepoApiResult.Success<*> -> {
                    val data = result.data as HistoryResultOutput?
                    showTotalAmount(response = (data?.t ?: 0).toString())
                }

                is RepoApiResult.Error -> {
                    Log.e("MoneyHistoryActivity", "查詢 充值總額 失敗!!!")
                    onLoadError(result.error)
                }

                else -> {}
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the loading flag first so a later refresh or scroll can request again, passes a
     * default ErrorOutput when none is given, and stops the refresh animation.
     */
    private fun onLoadError(error: ErrorOutput?) {
        try {
            isLoading = false
            handleErrorOutput(error ?: ErrorOutput())
            mainViewModel.setLiveStatus(false)
            binding.refreshLayout.finishRefresh()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the adapter and the held rows, then restarts at page 1 with loadMore false, so the
     * next result replaces rows instead of appending. Called on start, on pull-to-refresh and when
     * back closes a detail page.
     */
    private fun refreshData() {
        adapter.updateData(null, false, pageType)
        dataList = ArrayList()
        pageIndex = 1
        loadData(false)
    }

    /**
     * The loadMore flag passes through the view model and returns as the first element of the
     * result Pair, which is how observe knows whether to append.
     */
    private fun loadData(loadMore: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        mainViewModel.setLiveStatus(true)
        val request = MoneyHistoryInput()
            .setPage(pageIndex)
            .setPageSize(50)
        when (pageType) {
            NavPage.Companion.WalletRecordPage.RECHARGE -> {
                financeViewModel.loadRechargeHistory(loadMore, request)
                // Recharge and withdraw also fetch a total through a separate request with check
                // status 3, sent with the same page index as the list request.
                financeViewModel.loadTotalRecharge(
                    MoneyHistoryInput().setPage(pageIndex).setPageSize(50).setCheckStatus(3)
                )
            }

            NavPage.Companion.WalletRecordPage.REBATE -> {
                financeViewModel.loadCommissionHistory(loadMore, request)
            }

            NavPage.Companion.WalletRecordPage.RED_PACKET -> {
                financeViewModel.loadFundHistory(loadMore, request)
            }

            NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                financeViewModel.loadWithdrawHistory(loadMore, request)
                financeViewModel.loadTotalWithdraw(
                    MoneyHistoryInput().setPage(pageIndex).setPageSize(50).setCheckStatus(3)
                )
            }

            NavPage.Companion.WalletRecordPage.CONVERSION -> {
                gameViewModel.loadMoneyHistory(loadMore, request)
            }
        }
    }

    private fun updateTitle() {
        // Red packet uses a separate title string when AppConfig.countryTheme is ph.
        binding.titleText.text = when (pageType) {
            NavPage.Companion.WalletRecordPage.RECHARGE -> getString(StringRes.rechargeRecord)
            NavPage.Companion.WalletRecordPage.REBATE -> getString(StringRes.rebateRecord)
            NavPage.Companion.WalletRecordPage.RED_PACKET -> {
                getString(
                    if (AppConfig.countryTheme == "ph") StringRes.redPacketRecordPh
                    else StringRes.redPacketRecord
                )
            }

            NavPage.Companion.WalletRecordPage.WITHDRAW -> getString(StringRes.withdrawRecord)
            NavPage.Companion.WalletRecordPage.CONVERSION -> getString(StringRes.conversionRecord)
        }
    }

    /**
     * Each observer binds one view model flow to a handler. onCreate starts all of them whatever
     * the page type, but loadData triggers only the flow for the current type.
     */
    private fun observeDepositFlow() {
        financeViewModel.commissionHistory.launchWhen(this, action = observe)
    }

    private fun observeRechargeHistory() {
        financeViewModel.rechargeHistory.launchWhen(this, action = observe)
    }


    private fun observeWithdrawHistory() {
        financeViewModel.withdrawHistory.launchWhen(this, action = observe)
    }

    private fun observeTotalRecharge() {
        financeViewModel.totalRecharge.launchWhen(this, action = observeTotal)
    }

    private fun observeTotalWithdraw() {
        financeViewModel.totalWithdraw.launchWhen(this, action = observeTotal)
    }


    private fun observeMoneyHistory() {
        gameViewModel.moneyHistoryFlow.launchWhen(this, action = observe)
    }

    private fun observePixel() {
        financeViewModel.fundHistory.launchWhen(this, action = observe)
    }


    private fun setupRefreshLayout() {
        // Pull-to-refresh always restarts from page 1.
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Reuses and shows a HomeFragment already registered under its class-name tag, and otherwise
     * adds a new one to homeContainer, so the activity never holds two copies. Any exception is
     * only printed, leaving the drawer without content.
     */
    private fun setupHomeFragment() {
        try {
            // 为了设定APP左侧选单
            val containerId = ViewIds.homeContainer
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            val homeFragment = fragmentManager.findFragmentByTag(tag)
            val newHomeFragment = (homeFragment as? HomeFragment) ?: HomeFragment.FACTORY.create()
            fragmentManager.commitFragmentTransaction(newHomeFragment, tag, false, null) {
                if (homeFragment is HomeFragment) {
                    show(newHomeFragment)
                } else {
                    add(containerId, newHomeFragment, tag)
                }
            }
            // A click reported by the menu fragment closes the drawer.
            newHomeFragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            binding.drawerMenu.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MoneyHistoryActivity)
            // Inside run, a bare adapter means the RecyclerView's property, so the activity field
            // needs the qualified this; the field is replaced first and then attached.
            this@MoneyHistoryActivity.adapter = MoneyHistoryAdapter(this@MoneyHistoryActivity)
            adapter = this@MoneyHistoryActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // canScrollVertically(1) is false once the list sits at its bottom. Together with
                // the isLoading guard in loadData, repeated state changes there request only one
                // next page at a time.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 如果有更多數據，向下滾動才加載
                    if (hasMore && !recyclerView.canScrollVertically(1)) {
                        loadData(true)
                    }
                }
            })
        }
        // Opening a detail swaps the title to the detail title, hides the totals bar and shows the
        // detail container, and onBackPressed undoes these steps. A null record list is passed on
        // as an empty one.
        adapter.onDetailClick = { data, feedbackImageUrl ->
            // 開啟紀錄詳情頁
            val frag = MoneyHistoryDetailFragment().apply {
                withData(data ?: arrayListOf(), feedbackImageUrl, pageType)
            }
            TransFragUtil.addFragment(
                ViewIds.detailContainer,
                frag,
                "MoneyHistoryDetailFragment",
                true,
                supportFragmentManager
            )
            binding.titleText.setText(getString(StringRes.recordDetail))
            binding.totalLayout.setVisibility(View.GONE)
            binding.moneyContainer.show()
        }
    }

    private fun initClickListeners() {
        // Sets the starting title; the back button calls updateTitle after onBackPressed so the
        // page title replaces the detail title again.
        updateTitle()
        binding.backButton.setOnClickListener {
            onBackPressed()
            updateTitle()
        }
        binding.menuButton.setOnClickListener {
            hideKeyboard(this@MoneyHistoryActivity)
            // Toggles the drawer; before it opens, a GameMenuRefreshEvent is posted on the default
            // EventBus.
            if (binding.drawerLayout.isDrawerOpen(binding.drawerMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerMenu)
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Picks the toolbar background by resource name from the lowercased skin style, so Dark
        // gives skin_bar_dark, then redraws all rows.
        binding.toolBar.setViewBackgroundDrawable(
            "skin_bar_${skinStyle.lowercase()}"
        )
        adapter.notifyDataSetChanged()
    }

    /**
     * With no back stack the activity closes as usual; otherwise the list reloads from page 1 and
     * the top entry is popped. popBackStack is asynchronous, so the count read next still includes
     * the entry being removed, and a count of 1 means the last detail is closing.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            return
        }
        refreshData()
        supportFragmentManager.popBackStack()
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (pageType == NavPage.Companion.WalletRecordPage.RECHARGE || pageType == NavPage.Companion.WalletRecordPage.WITHDRAW) {
                binding.totalLayout.setVisibility(View.VISIBLE)
            }
        }
        binding.moneyContainer.hide()
    }

    private fun showTotalAmount(response: String) {
        when (pageType) {
            NavPage.Companion.WalletRecordPage.RECHARGE -> {
                binding.totalLabelText.text = getString(StringRes.totalRechargeLabel)
            }

            NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                binding.totalLabelText.text = getString(StringRes.totalWithdrawLabel)
            }

            else -> {}
        }
        binding.totalAmountText.text =
            "${response.toDouble().formatNumber()} ${AppConfigManager.getCurrency()}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Callers must put a WalletRecordPage under key-page-type; a missing extra makes this cast
        // throw.
        pageType = intent.getSerializableExtra("key-page-type") as NavPage.Companion.WalletRecordPage
        // pageType is set before these calls because updateTitle and refreshData read it, and
        // setupRecyclerView must come before refreshData, which writes into the adapter it
        // creates.
        initClickListeners()
        setupHomeFragment()
        setupRefreshLayout()
        setupRecyclerView()
        refreshData()
        observeRechargeHistory()
        observeTotalRecharge()
        observePixel()
        observeTotalWithdraw()
        observeDepositFlow()
        observeWithdrawHistory()
        observeMoneyHistory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("MoneyHistoryActivity", "LogoutEvent")
        finish()
    }

    // 目前頁面有新增，準備更新資料
    private fun updateList(
        totalCount: Int,
        dataList: MutableList<MoneyHistoryOutput.Data>,
        loadMore: Boolean
    ) {
        try {
            val size = dataList.size
            // The parameters shadow the fields, hence this. The check counts held plus received
            // rows: 50 held, 50 received and a total of 120 give 100 < 120, so hasMore is true,
            // while a later page of 20 reaches 120 and stops loading.
            hasMore = this.dataList.size + size < totalCount
            if (loadMore) {
                this.dataList.addAll(dataList)
                adapter.updateData(this.dataList, hasMore, pageType)
            } else {
                // On a first page the received list itself becomes dataList, so later appends
                // change that same list.
                this.dataList = dataList
                adapter.updateData(dataList, hasMore, pageType)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    companion object
}
