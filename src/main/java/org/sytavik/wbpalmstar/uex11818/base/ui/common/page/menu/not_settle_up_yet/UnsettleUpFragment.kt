/*
 * Shows a paged list of unsettled bets with their count, stake total and winnable amount, and lets
 * the user cancel a bet through a confirm dialog. Each onResume calls resetAndLoad, which clears
 * the screen and asks the view model for page 1. Replies come back through LiveData observers, and
 * the fields page, isLoading, isLoadingMore, hasMore and staleReplies decide whether a reply is
 * shown, appended or skipped. A successful cancel schedules message 101 two seconds later, which
 * reloads from page 1; onPause drops that pending message.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.not_settle_up_yet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.common.DimenUtils
import app.common.ToastUtils
import app.common.format
import app.fragment.BaseViewModelFragment
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.settle.SettleViewModel
import app.ui.text.BetSuccessEvent
import app.ui.util.commitFragmentTransaction
import app.ui.util.setViewBackgroundDrawable
import app.ui2.RichDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentUnsettleUpBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.BetCancelRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetCancelOrderOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData
import app.quest2.RoomStatusViewModel as MainViewModel

/**
 * Hosts the unsettled list on the left and a HomeFragment inside a drawer panel, with
 * SettleViewModel as its own view model.
 */
class UnsettleUpFragment : BaseViewModelFragment<SettleViewModel>() {

    /**
     * Fetched from the activity's ViewModelProvider, so it is the instance the activity and its
     * other fragments share; this fragment sets its live status to true while a request runs and
     * back to false when it ends.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * 1-based page for the next request; only resetAndLoad sets it back to 1, and a reply with a
     * positive total moves it forward.
     */
    private var page = 1
    /**
     * Set from each shown reply; the scroll listener asks for another page only while this is
     * true.
     */
    private var hasMore = false
    /**
     * Guard for a single request at a time: loadPage returns early while it is set, and a shown
     * reply or a failure clears it.
     */
    private var isLoading = false
    /**
     * Copied from loadPage's argument so that onListLoaded knows whether to append rows or replace
     * the list.
     */
    private var isLoadingMore = false // 用于加载更多标志
    /** Replies still due from requests sent before the last reset; they are skipped. */
    private var staleReplies = 0
    /** 是否允许撤单 */
    private val cancelOrderEnabled = AppConfigManager.appConfig.cancelOrder == "1"
    /** 适配器 */
    private val adapter = UnsettleUpAdapter()

    val binding: FragmentUnsettleUpBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentUnsettleUpBinding::class.java, null, false, BindingMode.INFLATE)
    }

    companion object {
        fun newInstance(): UnsettleUpFragment {
            val args = Bundle()
            val fragment = UnsettleUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main looper, so the delayed reload after a cancel can touch views directly.
     */
    private val reloadHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                101 -> {
                    mainViewModel.setLiveStatus(false)
                    ToastUtils.showIconToastLayout(
                        context, getString(StringRes.cancel_order_done),
                        DrawableRes.ic_toast_success, LayoutIds.toast_with_icon
                    )
                    // resetAndLoad clears the in-flight flag, because loadPage returns early while
                    // isLoading is true.
                    resetAndLoad()
                }
            }
        }
    }


    /**
     * Clears the totals and the list before page 1 is requested again. Example: a page-2 request
     * is still active when the user pulls to refresh, so staleReplies becomes 1; the next reply is
     * dropped and the page-1 reply after it is shown.
     */
    fun resetAndLoad() {
        if (context == null) return
        binding.totalCountText.setText("0")
        binding.totalMoneyText.setText("0")
        binding.winnableText.setText("0")
        adapter.setItems(null, false)
        page = 1
        // A reply still pending belongs to the old list and is skipped when it arrives, a failure
        // as well. A request whose job has ended has posted its reply already and is not counted.
        if (isLoading && viewModel.job?.isActive == true) staleReplies++
        isLoading = false
        loadPage(false)
    }

    /**
     * Starts one list request unless one is already running. It hides the empty view first;
     * onListLoaded or onQueryFailed shows it again.
     */
    fun loadPage(isMoreLoading: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        isLoadingMore = isMoreLoading // 根据参数设置是否加载更多
        mainViewModel.setLiveStatus(true)
        binding.emptyView.setVisibility(View.GONE)
        viewModel.settleBet(
            NorveTorRequest(
                page,
                15
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        reloadHandler.removeMessages(101)
    } // 暂停时移除尚未执行的延时消息

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, which also stands in for a 101 reload that onPause
        // removed.
        resetAndLoad()
    }

    /**
     * Observers are registered last here, and onResume runs after this, so the first load's reply
     * reaches a registered observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        attachFilterFragment()
        setupRefresh()
        setupRecycler()
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.totalCountText.text = "0"
        // Placeholders for the first frame only; the resetAndLoad in onResume replaces them with
        // "0".
        binding.totalMoneyText.text = "--"
        binding.winnableText.text = "--"
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so these callbacks stop when the view is destroyed and
        // begin again with a new view.
        viewModel.getCancelSuccess().observe(viewLifecycleOwner) {
            onCancelSuccess(it)
        }

        viewModel.getCancelFailure().observe(
            viewLifecycleOwner
        ) { onCancelError(it) }

        viewModel.getSettleSuccess().observe(
            viewLifecycleOwner
        ) { onListLoaded(it) }

        viewModel.getSettleFailure().observe(
            viewLifecycleOwner
        ) { onListError(it) }
    }



    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // resetAndLoad clears the in-flight flag so a pull-to-refresh is not swallowed by a
            // load that is still pending.
            resetAndLoad()
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

// 添加滚动监听器
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. A repeated
                // scroll event there is harmless because loadPage ignores calls while a request
                // runs.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // 检测到最后一个item
                    loadPage(true) // 调用加载更多的方法
                }
            }
        })

        // Tapping an item asks for confirmation before a cancel request is sent.
        adapter.setOnSelectItemListener(object : ValueCallback2<BetSettledOutputData> {
            override fun accept(select: BetSettledOutputData) {
                showCancelDialog(select)
            }

            private fun showCancelDialog(select: BetSettledOutputData) {
                try {
                    // 显示撤单确认对话框
                    val dialog = RichDialog(context!!)
                    dialog.setDialogTitle(getString(StringRes.cancel_order_title))
                    dialog.setBodyText(getString(StringRes.cancel_order_confirm))
                    // 确认后撤单并关闭对话框
                    dialog.setPositiveClickListener {
                        cancelBet(select)
                        dialog.dismiss() //关闭对话框
                    }

                    dialog.setNegativeText(getString(StringRes.dialog_cancel))
                    dialog.show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { onBackClick(this, it) }
        binding.menuButton.setOnClickListener { onMenuClick(this, it) }
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private fun onBackClick(fragment: UnsettleUpFragment, it: View) {
        fragment.activity?.finish()
    }

    /**
     * Toggles the drawer: it closes the drawer if open, otherwise it asks the menu to refresh and
     * then opens it.
     */
    private fun onMenuClick(fragment: UnsettleUpFragment, it: View) {
        fragment.hideKeyboard()
        if (fragment.binding.drawerLayout.isDrawerOpen(fragment.binding.menuPanel)) {
            fragment.binding.drawerLayout.closeDrawers()
        } else {
            // Posted only on the branch where the menu panel is closed.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            fragment.binding.drawerLayout.openDrawer(fragment.binding.menuPanel)
        }
    }

    /**
     * Reuses a HomeFragment found under its simple class name as tag and shows it, else adds a new
     * one to menu_container, so a recreated view does not stack a second copy. Its clicks close
     * the drawer.
     */
    private fun attachFilterFragment() {
        try {
            val containerId = ViewIds.menu_container
            val filterClazz = HomeFragment::class.java
            val tag = filterClazz.simpleName

            val foundFragment = childFragmentManager
                .findFragmentByTag(tag) as? HomeFragment
            val filterFragment: HomeFragment
            if (foundFragment != null) {
                filterFragment = foundFragment
                childFragmentManager.commitFragmentTransaction(filterFragment, tag, false, null) {
                    show(filterFragment)
                }
            } else {
                filterFragment = HomeFragment.create()
                childFragmentManager.commitFragmentTransaction(filterFragment, tag, false, null) {
                    add(
                        containerId,
                        filterFragment,
                        tag
                    )
                }
            }

            filterFragment.bindClickListener {
                closeDrawer(
                    this,
                    it
                )
            }
            binding.menuPanel.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun closeDrawer(fragment: UnsettleUpFragment, it: View?) {
        fragment.binding.drawerLayout.closeDrawers()
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // Builds the drawable name from the style; for example "Dark" gives "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    /**
     * 讀取下注單查詢結果
     */
    private fun onListLoaded(event: BetSuccessEvent<BetSettledOutput>) {
        val it = event.content ?: return
        // Drops a reply to a request sent before the last reset and does not touch isLoading,
        // which belongs to the newer request.
        if (staleReplies > 0) {
            staleReplies--
            return
        }

        try {
            Log.i("UnsettleUpFragment", "查詢 未結算 成功!!!")
            binding.refreshLayout.finishRefresh()
            isLoading = false
            mainViewModel.setLiveStatus(false)
            val total = it.total

            // 判斷是否有更多數據
            hasMore = (if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1) + (it.rows?.size ?: 0) < total
            // A total of zero or less shows the empty state and leaves page unchanged.
            if (total <= 0) {
                binding.cancelOrderLabel.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                adapter.setItems(null, false)
            } else {
                if (cancelOrderEnabled) {
                    binding.cancelOrderLabel.visibility = View.VISIBLE
                }
                if (isLoadingMore) {
                    adapter.appendItems(it.rows?.toMutableList(), hasMore)
                } else {
                    adapter.setItems(it.rows?.toMutableList(), hasMore)
                }
                // Advances only after rows were accepted, so the next loadPage(true) asks for the
                // following page.
                page++
            }

            binding.totalCountText.text = "$total"
            it.other?.let { other ->
                binding.totalMoneyText.text = "${(other.totalMoney ?: 0.0).format()} ${AppConfigManager.currency}"

                // Counts only rows in this reply, so a JP bet on an earlier page does not affect
                // this label.
                val jpPrizeCount = (it.rows ?: arrayListOf()).count { it.playCate == "JP" }
                val hasJpPrize = jpPrizeCount > 0
                val totalPrize = other.winnable
                // Example: winnable 0.0 with a JP row shows only the jackpot label; winnable 12.5
                // with a JP row shows the label plus "12.5" as given by format(); without a JP row
                // it shows the formatted winnable, or 0 when it is null.
                val prizeText =
                    if (totalPrize == 0.00 && hasJpPrize) {
                        getString(StringRes.jackpot)
                    } else if (hasJpPrize) {
                        "${getString(StringRes.jackpot)} + ${totalPrize?.format() ?: 0}"
                    } else {
                        totalPrize?.format() ?: 0
                    }
                binding.winnableText.text = "$prizeText ${AppConfigManager.currency}"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception while showing the reply is reported as a generic query failure, which
            // also clears isLoading.
            onQueryFailed(getString(StringRes.query_failed))
        }
    }

    /**
     * Ends a list request that failed: it clears isLoading, shows the message and the empty view,
     * and stops the refresh animation.
     */
    private fun onQueryFailed(msg: String?) {
        Log.i("UnsettleUpFragment", "查詢 未結算 失敗!!!")
        try {
            isLoading = false
            showErrorMessage(msg)

            mainViewModel.setLiveStatus(false)
            binding.refreshLayout.finishRefresh()
            binding.emptyView.visibility = View.VISIBLE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onListError(event: BetSuccessEvent<ErrorOutput>) {
        val it = event.content ?: return
        // Failures of requests that were discarded are skipped the same way, so they show no error
        // for the current list.
        if (staleReplies > 0) {
            staleReplies--
            return
        }
        onQueryFailed(it.msg)
    }

    /*
---------------------------- 訂閱撤單 ------------------------------
     */
    fun cancelBet(mSelectData: BetSettledOutputData?) {
        mainViewModel.setLiveStatus(true)
        val request = BetCancelRequest(
            mSelectData?.uniqNo,
            mSelectData?.orderNo,
            mSelectData?.turnDate
        )
        viewModel.cancelBet(request)
    }

    private fun onCancelSuccess(event: BetSuccessEvent<BetCancelOrderOutput>) {
        event.content ?: return
        try {
            Log.d("UnsettleUpFragment", "撤单成功!!!")
            // 在某个消息发送之前先将其移除
            reloadHandler.removeMessages(101)
            reloadHandler.sendEmptyMessageDelayed(101, 2000) // 延时2秒执行
        } catch (ex: Exception) {
            ex.printStackTrace()
            onCancelFailed(ex.message)
        }
    }

    /**
     * Ignores an event with no content, otherwise passes its message to onCancelFailed.
     */
    private fun onCancelError(event: BetSuccessEvent<ErrorOutput>) {
        val it = event.content ?: return
        onCancelFailed(it.msg)
    }

    /**
     * Ends the live status and shows a titled error dialog; the list is not reloaded after a
     * failed cancel.
     */
    fun onCancelFailed(msg: String?) {
        Log.d("UnsettleUpFragment", "撤單失敗!!!")
        try {
            mainViewModel.setLiveStatus(false)
            val title = getString(StringRes.cancel_order_failed)
            showTitledErrorDialog(title, msg, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
