/*
 * Shows the current game's lottery draw results one page at a time, in either a RecyclerView fed
 * by LotteryResultAdapter or a GameBetResultListView, with bindResultLayout choosing between them
 * by game category. A search starts from searchRecords or reloadForGame, which reset paging and
 * ask the view model for the logged-in or the guest page, depending on LoginManager. Pages come
 * back through the pageResults flow collected in observeResults. Each page either replaces or
 * extends both views, recomputes hasMore and advances pageNumber. The isRequesting flag keeps only
 * one fetch in flight. Scrolling to the bottom of either view loads the next page, pull-to-refresh
 * restarts the search, and tapping a row opens a result dialog.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.viewbinding.FragmentBindingProperty
import app.ui.util.launchWhen
import app.fragment.BaseEventFragment
import app.bet.GameCategories.isCk3GameId
import app.bet.GameCategories.isDtGameId
import app.bet.GameCategories.isFgColorGameId
import app.bet.GameCategories.isFscGameId
import app.bet.GameCategories.isFt10GameId
import app.bet.GameCategories.isK3GameId
import app.bet.GameCategories.isLhcGameId
import app.bet.GameCategories.isPk10GameId
import app.bet.GameCategories.isPl3GameId
import app.bet.GameCategories.isSscGameId
import app.bet.GameCategories.isObsanorCode as isWingoCode
import app.bet.GameCategories.isXodiGameId
import app.bet.GameCategories.isXy28GameId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.hide
import app.common.show

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentGameVietnamLotteryResultBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.BetResultDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view.GameBetResultListView
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel2 as GameBetTopInfoViewModel
import app.quest2.RoomStatusViewModel as MainViewModel

class GameVietnamLotteryResultFragment : BaseEventFragment() {
    /**
     * Set true just before a fetch and cleared only by the Success branch of observeResults or by
     * onRequestError; while it is true, both fetch methods ignore new calls.
     */
    private var isRequesting = false
    /**
     * Recomputed after each successful page; both bottom-of-scroll handlers load more only while
     * this is true.
     */
    private var hasMore = false
    /**
     * Page to request next: searchRecords resets it to 1 and each successful page increments it,
     * so after the first page loads it is 2.
     */
    private var pageNumber = 1

    private val adapter = LotteryResultAdapter()

    /**
     * One dialog instance is reused for every non-thai row tap; showRecordResult dismisses and
     * reconfigures it before showing it again.
     */
    private var vnDialog = VietnamBetResultDialog()

    /**
     * Resolved once when the fragment is built, from the last game code; if the lookup yields
     * null, cateCode and gameId start as null until reloadForGame assigns them.
     */
    var game = GameConfigManager.lastGameCode.let {
        GameConfigManager.getGameDataByCode(it)
    }

    var cateCode = game?.cateCode
    var gameId = game?.gameId

    /**
     * Current query range, used as the default arguments of searchRecords and both fetch methods;
     * each new search overwrites them.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Scoped to the activity, so the loading status set here is shared with everything else in
     * that activity that uses this view model.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment and built with the shared factory; it runs the page fetches and
     * publishes their outcome on pageResults.
     */
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(this, factory).get(GameBetTopInfoViewModel::class.java)
        }
    }

    /**
     * Inflated without a parent view; onCreateView returns its root.
     */
    private val binding: FragmentGameVietnamLotteryResultBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this,
            FragmentGameVietnamLotteryResultBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // Rebinds every row so existing items pick up the new skin style.
        adapter.notifyDataSetChanged()
    }



    /**
     * 重新查詢所有紀錄
     */
    fun searchRecords(startTime: String = this.startTime, endTime: String = this.endTime) {
        this.startTime = startTime
        this.endTime = endTime
        // Empties the list before the request goes out, so rows from an earlier range or game are
        // not shown while the new first page loads.
        adapter.replaceRows(gameId, cateCode, null, false)
        pageNumber = 1
        // Logged-in users and guests use different view-model calls; the scroll handlers make the
        // same choice.
        if (LoginManager.isLogin()) {
            fetchLotteryResults(false, startTime, endTime)
        } else {
            fetchGuestResults(false, startTime, endTime)
        }

    }

    private fun fetchLotteryResults(
        appendPage: Boolean,
        startTime: String = this.startTime,
        endTime: String = this.endTime
    ) {
        // Requests pageNumber with 30 rows per page; a call made while another request is pending
        // is dropped, not queued.
        if (!isRequesting) {
            isRequesting = true
            gameBetTopInfoViewModel.fetchPageResults(
                appendPage,
                gameId.toString(),
                pageNumber,
                30,
                startTime,
                endTime,
                true
            )
        }
    }

    private fun fetchGuestResults(
        appendPage: Boolean,
        startTime: String = this.startTime,
        endTime: String = this.endTime
    ) {
        if (!isRequesting) {
            isRequesting = true
            gameBetTopInfoViewModel.fetchGuestPageResults(
                appendPage,
                gameId.toString(),
                pageNumber,
                30,
                startTime,
                endTime,
                true
            )
        }
    }

    /**
     * The Boolean in the result pair (data.first) decides whether the page is appended or replaces
     * the rows; the value is taken from the result, not from a field here.
     */
    private fun observeResults() {
        gameBetTopInfoViewModel.pageResults.launchWhen(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    // Loading only raises the shared status indicator; the request flag is already
                    // set by the fetch method.
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    try {
                        // The flag, status indicator and refresh spinner are cleared before the
                        // output is checked, so a missing or failed output still frees the next
                        // request.
                        isRequesting = false
                        mainViewModel.setLiveStatus(false)
                        binding.refreshLayout.finishRefresh()
                        val output = it.data?.second
                        if (output == null) {
                            onRequestError(ErrorOutput())
                            return@launchWhen
                        }
                        if (output.isSuccess) {
                            val total = output.total
                            val len = output.rows?.size ?: 0
                            // Worked example: with 30 rows shown, a 30-row page and total 75, 60 <
                            // 75 gives true; the next 15-row page gives 75 < 75, false, which
                            // stops further loading.
                            hasMore = (adapter.itemCount + len) < total
                            // Appending extends both views; the other branch replaces the adapter
                            // rows and resets the detail list view with this page.
                            if (it.data.first) {
                                adapter.appendRows(output.rows, hasMore)
                                // 刷新紀錄詳情
                                binding.gameBetResultListView.updateList(output)
                            } else {
                                adapter.replaceRows(gameId, cateCode, output.rows, hasMore)
                                // 刷新紀錄詳情
                                binding.gameBetResultListView.refreshList(output)

                            }
                            // The no-data placeholder is driven by the adapter count after the
                            // page is applied, so it also covers the list view layouts.
                            binding.containerNoData.visibility = if (adapter.itemCount == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // Advanced only after a successful page, so after a failure the next
                            // fetch asks for the same page again.
                            pageNumber++
                        } else {
                            onRequestError(ErrorOutput(output.message))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onRequestError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error ->
                    onRequestError(it.error)
                else -> {}
            }
        }
    }

    /**
     * Resets the same request state as the success path; the ErrorOutput passed in is not shown to
     * the user here.
     */
    private fun onRequestError(it: ErrorOutput) {
        try {
            isRequesting = false
            mainViewModel.setLiveStatus(false)
            binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRecordResult(item: LastLotteryOutputData, detailList: MutableList<String>) {
        // The dialog type is chosen from the tapped item's own gameId, looked up through the
        // play-game data.
        val playGame = GameConfigManager.getPlayDataGameByGameId(item.gameId.toString())
        // 如果是泰國彩，使用 BetResultDialogFragment
        if (playGame?.cateCode == "thai") {
            // Removes any dialog already added under this tag, so repeated taps do not stack
            // copies.
            val betResultDialog = parentFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
            if (betResultDialog != null) {
                parentFragmentManager.beginTransaction().remove(betResultDialog).commit()
            }
            // The dialog gets the fragment's gameId and the item's turnNum, with an empty string
            // when turnNum is null.
            val betResultDialogFragment = BetResultDialogFragment.newInstance(gameId, item.turnNum ?: "")
            betResultDialogFragment.resultType = VietnamBetResultDialog.ResultType.RECORD_RESULT
            betResultDialogFragment.items = detailList
            betResultDialogFragment.show(parentFragmentManager, "GameThailandBetResultDialog")
        } else {
            // A visible instance is dismissed before it is reconfigured and shown again.
            vnDialog.apply {
                if (isVisible) {
                    dismiss()
                }
            }.configure(
                gameId,
                item.turnNum ?: "",
                detailList,
                VietnamBetResultDialog.ResultType.RECORD_RESULT
            )
            vnDialog.show(parentFragmentManager, null)
        }
    }


    /**
     * 重新加载結果
     */
    fun reloadForGame(
        gameId: Long? = this.gameId,
        cateCode: String? = this.cateCode,
        minDate: String = this.startTime,
        maxDate: String = this.endTime,
    ) {
        // The new game and range are stored first, because setupLayoutManager, searchRecords and
        // bindResultLayout all read these fields.
        this.startTime = minDate
        this.endTime = maxDate
        this.gameId = gameId
        this.cateCode = cateCode
        // Clears the detail list so rows from the previous game are not mixed with the new first
        // page.
        binding.gameBetResultListView.clearList()
        setupLayoutManager()
        searchRecords(minDate, maxDate)
        bindResultLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the lazily inflated binding root; all setup happens in onViewCreated.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the adapter, scroll, refresh and interaction listeners and starts collecting
        // pageResults; no fetch starts here, so the first page waits for searchRecords,
        // reloadForGame or a pull-to-refresh.
        setupListeners()
        setupRefresh()
        setupInteraction()
        observeResults()
    }

    private fun setupLayoutManager() {
        // Resolves the category through gameId to game code to game data, not through the cateCode
        // field; the five listed categories get a vertical list, all others a two-column grid.
        when (GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode) {
            "ph3d",
            "ph6d",
            "phmg",
            "vnmg",
            "fgcolorgame",-> {
                binding.rvLotteryResult.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }
            else -> {
                binding.rvLotteryResult.layoutManager = GridLayoutManager(activity, 2)
            }
        }

    }

    /**
     * 設定查詢結果的標籤文字內容
     */
    fun applyLabels(label1: String, isLabel2LayoutVisible: Boolean) {
        // Passes the label text and second-label visibility on to the detail list view.
        binding.gameBetResultListView.setLabels(label1, isLabel2LayoutVisible)
    }

    /**
     * Toggles only the second label layout of the detail list view.
     */
    fun applyLabel2Visibility(isLabel2LayoutVisible: Boolean) {
        binding.gameBetResultListView.setLabel2Layout(isLabel2LayoutVisible)
    }

    /**
     * 設定顯示下注結果的資料類型
     * @param typeName 結果顯示的資料類型名稱
     */
    fun applyResultShowType(typeName: String) {
        // Logs the type name before handing it to the detail list view.
        Log.d("GameVietnamResultFrag", "typeName => $typeName")
        binding.gameBetResultListView.setBetResultShowType(typeName)
    }

    /**
     * 顯示對應的結果視圖
     */
    fun bindResultLayout() {
        // The checks run in a fixed order and the first match wins; every matched category shows
        // the detail list view and hides the RecyclerView, with the block label on for the first
        // seven and off for the rest.
        binding.gameBetResultListView.showDetail()
        if (isPk10GameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setPk10Result()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isFt10GameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setFt10Result()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isSscGameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setSscResult()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isLhcGameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setLhcResult()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isCk3GameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setCk3Result()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isXy28GameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setXy28Result()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isPl3GameId(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setPl3Result()
            binding.gameBetResultListView.show()
            binding.rvLotteryResult.hide()
        } else if (isFscGameId(gameId)) {
            binding.gameBetResultListView.setFSCResult()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else if (isK3GameId(gameId)) {
            binding.gameBetResultListView.setK3Result()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else if (isXodiGameId(gameId)) {
            binding.gameBetResultListView.setXODIResult()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else if (isDtGameId(gameId)) {
            binding.gameBetResultListView.setDTResult()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else if (isFgColorGameId(gameId)) {
            binding.gameBetResultListView.setColorResult()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else if (isWingoCode(cateCode)) {
            binding.gameBetResultListView.setObsanorResult()
            binding.gameBetResultListView.show()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.hide()
        } else {
            binding.gameBetResultListView.showBlockLabel(false)
            binding.gameBetResultListView.hide()
            binding.rvLotteryResult.show()
        }
    }

    /**
     * 設定所有事件偵聽器
     */
    private fun setupListeners() {
        // 點選紀錄時顯示開獎詳情
        adapter.setOnSelectItemListener(object : LotteryResultAdapter.OnSelectItemListener {
            override fun onItemSelected(
                item: LastLotteryOutputData,
                detailList: MutableList<String>
            ) {
                showRecordResult(item, detailList)
            }
        })
        // adapter and 滑到底部加载更多
        binding.rvLotteryResult.adapter = adapter
        // Fires on any scroll state change; canScrollVertically(1) being false means the list is
        // at its bottom, and repeated triggers are absorbed by isRequesting.
        binding.rvLotteryResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    if (LoginManager.isLogin()) {
                        // 載入更多紀錄
                        fetchLotteryResults(true)
                    } else {
                        // 載入更多紀錄
                        fetchGuestResults(true)
                    }
                }
            }
        })
    }

    private fun setupInteraction() {
        binding.gameBetResultListView.setInteractionListener(object : GameBetResultListView.OnViewInteractionListener {

            // The detail list view reports reaching its bottom here and loads the next page by the
            // same login-based choice.
            override fun onScrollToBottom() {
                if (hasMore) {
                    if (LoginManager.isLogin()) {
                        fetchLotteryResults(true)
                    } else {
                        fetchGuestResults(true)
                    }
                }
            }
        })
        // The result link area of the detail list view is hidden once, during setup.
        binding.gameBetResultListView.hideResultUrlLayout()
    }

    private fun setupRefresh() {
        /** 設定手動向下拉刷新 */
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefreshRequested(refreshLayout)
        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // Restarts from page 1 with the stored range; the spinner is stopped by observeResults or
        // onRequestError when the request finishes.
        searchRecords()
    }

    /**
     * Declared empty; nothing in this class uses it.
     */
    companion object
}
