/*
 * Shows a two-tab ranking screen whose single RecyclerView switches between a Following list
 * (follow/unfollow per row) and a Bet Wins feed. The Following tab needs a chat token: if it is
 * empty, ChatService is started and the list loads once a CHAT_CONFIG ChatDataEvent delivers a
 * token. On the Bet Wins tab, the first fetched batch is shown at once and everything else goes
 * into the pendingBets stack. A Timer then moves one queued row into the list every 2 seconds and
 * fetches again when the queue runs low. ViewModel flows drive the loading indicator, empty view
 * and adapters, and EventBus events close the screen on logout or show and hide a blocking chat
 * dialog.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings

import app.viewbinding.getValue
import rankings.BetWinAdapter
import rankings.RankingsAdapter as RankFollowAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityRankingsBinding
import app.viewbinding.ActivityBindingProperty as ActivityLazyProperty
import app.ui2.RichDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.util.defaultCommit
import app.ui.util.observeFlow
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import listener.OnRankingsListener as OnFollowClickListener
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RankFollowInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetWinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.ServiceManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import androidx.recyclerview.widget.DefaultItemAnimator as MyItemAnimator
import org.sytavik.wbpalmstar.uex11818.R
import app.common.DimenUtils
import app.common.ToastUtils as ToastHelper
import app.common.ViewUtils
import app.quest2.RewardViewModel as RankingViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory
import java.util.Stack
import java.util.Timer
import java.util.TimerTask

class RankingsActivityNew : BaseActivity() {

    @Volatile
    private var loading = false

    val binding: ActivityRankingsBinding by ActivityLazyProperty {
        BindingUtils.create(this, ActivityRankingsBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * The factory instance is fetched when the delegate is built; the ViewModel itself is created
     * only on first access.
     */
    private val rankingViewModel: RankingViewModel by ViewModelFactory.getInstance().let { factory ->
        ActivityLazyProperty { ViewModelProvider(this, factory).get(RankingViewModel::class.java) }
    }

    /**
     * Null whenever the Bet Wins feed is not running.
     */
    private var scheduleTimer: Timer? = null
    /**
     * At most one chat dialog is kept: a SHOW event replaces it and a HIDE event dismisses it and
     * clears the field.
     */
    private var chatDialog: RichDialog? = null
    /**
     * Starts from the current chat config. An empty value makes the Following tab start
     * ChatService instead of fetching.
     */
    private var token: String = ChatManager.chatConfigOutput?.token ?: ""
    private val followAdapter: RankFollowAdapter = RankFollowAdapter()
    private val betWinAdapter: BetWinAdapter = BetWinAdapter()
    /**
     * Reset to true on every Bet Wins tab click, so only the first batch after switching is put in
     * the adapter directly and not queued.
     */
    private var firstLoad = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("RankingsActivityNew", "LogoutEvent")
        // A logout closes this screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.d(
                "RankingsActivityNew", "ChatDataEvent ==> eventType: " +
                        event.dataType
            )
            when (event.dataType) {
                // A new chat config replaces the token and, on the Following tab, reloads the
                // following list with it.
                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    // 刷新聊天室TOKEN
                    token = event.chatConfigOutput?.token ?: ""
                    // Refetches only while Following is selected, so the Bet Wins feed is left
                    // alone. This is also how the Following list first loads when the token was
                    // empty at tab click.
                    if (binding.btnFollowing.isSelected) rankingViewModel.fetchRanks(token)
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUIEvent) {
        Log.d(
            "RankingsActivityNew", "ChatDataChangeEvent ==> " +
                    "event.eventType = :" + event.eventType +
                    " event.content = :" + event.content
        )
        when (event.eventType) {
            ChatUIEvent.DataType.SHOW_DIALOG_CLOSED -> {
                // The old dialog is dismissed first so two dialogs never stack; a null content
                // becomes an empty body.
                chatDialog?.dismiss()
                chatDialog = showChatDialog(event.content ?: "")
            }

            ChatUIEvent.DataType.HIDE_DIALOG_CLOSED -> {
                if (null != chatDialog) {
                    chatDialog!!.dismiss()
                }
                chatDialog = null
            }

            else -> {

            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The skin name is lowercased into a drawable name, e.g. "Dark" gives "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stays hidden until a load reports zero rows or fails.
        binding.emptyView.visibility = View.GONE
        // Click Listener
        setupClickListeners()
        // 侧拉
        setupDrawer()
        // Tab
        setupTabListeners()
        // List
        setupList()
        // 觀察 Following List
        observeFollowingList()
        // 觀察 FollowResult
        observeFollowResult()
        // 觀察 UnFollowResult
        observeUnfollowResult()
        // 觀察 BetWins
        observeBetWins()
    }

    /**
     * Cancelling the timer here stops ticks that would keep posting adapter changes after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSchedule()
    }

    override fun onResume() {
        super.onResume()
        followAdapter.refresh()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Views have no position before their first layout, so the animation from the initial
        // performClick may use left 0. Running it again once the window gains focus puts the
        // indicator under the Following button.
        if (binding.btnFollowing.isSelected) animateIndicator(false)
        super.onWindowFocusChanged(hasFocus)
    }

    private fun setupDrawer() {
        try {
            // Locked closed so users cannot swipe it open; btnMenu still opens and closes it
            // programmatically.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            var tag = HomeFragment::class.java.getSimpleName()
            val fragmentManager = supportFragmentManager

            // A HomeFragment already registered under the class-name tag is shown again instead of
            // adding a second copy.
            val existing = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            val home = if (existing != null) {
                fragmentManager.defaultCommit(existing, tag, false, null) {
                    show(existing)
                }
                existing
            } else {
                HomeFragment.create().also {
                    fragmentManager.defaultCommit(it, tag, false, null) {
                        add(R.id.o_como2_fragment_game, it, tag)
                    }
                }
            }

            // The callback closes the drawer.
            home.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            // The drawer menu is stretched to the full screen width.
            binding.drawerMenu.getLayoutParams().width = DimenUtils.getScreenWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTabListeners() {
        // Pull-to-refresh refetches ranks with the current token; it is enabled only on the
        // Following tab.
        binding.refreshLayout.setOnRefreshListener {
            rankingViewModel.fetchRanks(token)
        }
        binding.btnBetWins.setOnClickListener {
            ViewUtils.playClickAnimation(binding.btnBetWins)
            animateIndicator(isLeft = true)
            binding.btnBetWins.isSelected = true
            binding.btnFollowing.isSelected = false
            // Switching to Bet Wins resets the feed: refresh is disabled, the queue and list are
            // emptied and firstLoad is set again.
            binding.refreshLayout.isEnabled = false
            binding.recyclerView.adapter = betWinAdapter
            firstLoad = true
            pendingBets.clear()
            betWinAdapter.setData(mutableListOf())

            // The indicator stays up until the first batch arrives. The timer's first tick runs at
            // once and requests that batch because the queue is empty.
            getLoadingDialog().setShowing(true)
            startSchedule()
        }

        binding.btnFollowing.setOnClickListener {
            ViewUtils.playClickAnimation(binding.btnFollowing)
            animateIndicator(isLeft = false)
            binding.btnBetWins.isSelected = false
            binding.btnFollowing.isSelected = true
            binding.refreshLayout.isEnabled = true
            binding.recyclerView.adapter = followAdapter
            // The old list is cleared before the new one is requested.
            followAdapter.setData(null)

            // With no token yet, ChatService is started for the public room. The list is then
            // fetched from the CHAT_CONFIG handler once the token arrives.
            if (token.isEmpty()) {
                ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
                startService(Intent(this, ChatService::class.java))
            } else {
                rankingViewModel.fetchRanks(token)
            }
            // Leaving Bet Wins stops the feed timer.
            stopSchedule()
        }

        // The screen opens on the Following tab, which issues the first ranks request or starts
        // ChatService.
        binding.btnFollowing.performClick()
    }

    fun animateIndicator(isLeft: Boolean) {
        // The indicator is translated to the left edge of the chosen button.
        val left = binding.btnBetWins.left.toFloat()
        val right = binding.btnFollowing.left.toFloat()
        if (isLeft) {
            ObjectAnimator.ofFloat(binding.tabIndicator, "translationX", left).start()
        } else {
            ObjectAnimator.ofFloat(binding.tabIndicator, "translationX", right).start()
        }
    }

    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = MyItemAnimator()

        // The adapter position is passed to the ViewModel and comes back as Success data, so the
        // observers update that same row.
        followAdapter.setOnRankingsListener(object : OnFollowClickListener {
            override fun onFollow(userFk: String, position: Int) {
                val rankFollowInput = RankFollowInput()
                rankFollowInput.setFollowingUserFk(userFk).setToken(token)
                rankingViewModel.followRank(position, rankFollowInput)
            }

            override fun onUnfollow(userFk: String, position: Int) {
                val rankFollowInput = RankFollowInput()
                rankFollowInput.setFollowingUserFk(userFk).setToken(token)
                rankingViewModel.cancelRankFollow(position, rankFollowInput)
            }
        })
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnMenu.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.drawerMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerMenu)
            }
        }
    }

    fun observeFollowingList() {
        rankingViewModel.ranksState.observeFlow(this) { repoApiResult ->
            fun failed(error: ErrorOutput?) {
                // A failure hides the indicator, ends any pull-to-refresh, shows the error dialog
                // and shows the empty view.
                Log.e("RankingsActivityNew", "獲取排行榜資料 失敗!!!")
                getLoadingDialog().setShowing(false)
                showError(error)
                binding.refreshLayout.finishRefresh()
                binding.emptyView.visibility = View.VISIBLE
            }
            when (repoApiResult) {
                is RepoApiResult.Loading -> {
                    // Every new request blanks the list and shows the indicator until a result
                    // arrives.
                    binding.emptyView.visibility = View.GONE
                    followAdapter.setData(null)
                    getLoadingDialog().setShowing(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("RankingsActivityNew", "獲取排行榜資料 成功!!!")
                    try {
                        getLoadingDialog().setShowing(false)
                        binding.refreshLayout.finishRefresh()
                        val list = repoApiResult.data
                        // A null list fails this check, so the empty view stays hidden and
                        // setData(null) is called; only a list of size 0 shows the empty view.
                        if (list?.size == 0) {
                            binding.emptyView.visibility = View.VISIBLE
                        } else {
                            binding.emptyView.visibility = View.GONE
                        }
                        followAdapter.setData(list?.toMutableList())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception while applying data is turned into an ErrorOutput carrying
                        // its message and handled like an API error.
                        val output = ErrorOutput()
                        output.msg = e.message
                        failed(output)
                    }
                }

                is RepoApiResult.Error -> {
                    failed(repoApiResult.error)
                }
                else -> {}
            }
        }
    }

    fun observeFollowResult() {
        rankingViewModel.followFlow.observeFlow(this) { repoApiResult ->
            when (repoApiResult) {
                is RepoApiResult.Loading -> {
                    getLoadingDialog().setShowing(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("RankingsActivityNew", "關注成功!!!")
                    getLoadingDialog().setShowing(false)
                    ToastHelper.showIconToast(this, getString(R.string.txt_follow_success), null)
                    // The row passed to followRank; a null position skips the row update but the
                    // toast is still shown.
                    val position = repoApiResult.data
                    if (position != null) {
                        followAdapter.updateFollowed(position, true)
                    }
                }

                is RepoApiResult.Error -> {
                    Log.e("RankingsActivityNew", "關注失敗!!!")
                    getLoadingDialog().setShowing(false)
                    // When the error is missing, the generic API error text is shown.
                    showError(
                        repoApiResult.error ?: ErrorOutput(
                            getString(R.string.txt_common_api_error)
                        )
                    )
                }
            }
        }
    }

    fun observeUnfollowResult() {
        rankingViewModel.cancelFlow.observeFlow(this) { repoApiResult ->
            when (repoApiResult) {
                is RepoApiResult.Loading -> {
                    getLoadingDialog().setShowing(true)
                }

                is RepoApiResult.Success -> {
                    Log.i("RankingsActivityNew", "取消關注成功!!!")
                    getLoadingDialog().setShowing(false)
                    // The row is marked unfollowed only when the ViewModel returns its position.
                    repoApiResult.data?.let { position ->
                        followAdapter.updateFollowed(position, false)
                    }
                    ToastHelper.showIconToast(this, getString(R.string.txt_unfollow_success), null)
                }

                is RepoApiResult.Error -> {
                    Log.e("RankingsActivityNew", "取消關注失敗!!!")
                    getLoadingDialog().setShowing(false)
                    showError(
                        repoApiResult.error ?: ErrorOutput(
                            getString(R.string.txt_common_api_error)
                        )
                    )
                }
            }
        }
    }

    fun observeBetWins() {
        rankingViewModel.betWinList.observeFlow(this) { repoApiResult ->
            fun fail(error: ErrorOutput?) {
                Log.e("RankingsActivityNew", "獲取排行榜資料 失敗!!!")
                loading = false
                getLoadingDialog().setShowing(false)
            }
            when (repoApiResult) {
                RepoApiResult.Loading -> {
                    binding.emptyView.visibility = View.GONE
                    // Marks a request in flight so refreshRankings skips the following ticks.
                    loading = true
                }

                is RepoApiResult.Success -> {
                    Log.i("RankingsActivityNew", "獲取排行榜資料 成功!!!")
                    loading = false
                    try {
                        getLoadingDialog().setShowing(false)
                        // Null data or rows become an empty list; on a first load this puts an
                        // empty list in the adapter.
                        val newList = repoApiResult.data?.rows ?: mutableListOf()
                        appendBets(newList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fail(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    fail(repoApiResult.error)
                }
                else -> {}
            }
        }
    }

    /**
     * LIFO queue shared between threads: the main thread pushes, clears and pops, while the Timer
     * thread reads its size.
     */
    private val pendingBets = Stack<BetWinOutput>()

    /**
     * On a first load with 40 rows, indices 25 to 39 are shown and indices 0 to 24 are pushed in
     * order, so index 24 is popped first. Later batches are pushed whole, and the last row of each
     * batch is popped first.
     */
    fun appendBets(dataList: List<BetWinOutput>) {
        var nextList = dataList.toMutableList()
        if (firstLoad) {
            firstLoad = false

            // With fewer than 15 rows, all are shown and none are queued. Exactly 15 takes the
            // else branch, shows all 15 and queues nothing.
            if (nextList.size < 15) {
                betWinAdapter.setData(nextList)
                nextList = mutableListOf()
            } else {
                // the newest 15 rows are shown at once, the rest is queued
                betWinAdapter.setData(
                    nextList.subList(
                        nextList.size.minus(15),
                        nextList.size
                    )
                )
                nextList = nextList.subList(0, nextList.size.minus(15))
            }
        }
        for (winOutput in nextList) {
            pendingBets.push(winOutput)
        }
    }

    fun createRefreshTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                try {
                    // Runs on the Timer thread and requests a new batch while fewer than 5 rows
                    // are queued; refreshRankings skips the request if one is already in flight.
                    if (pendingBets.size < 5) {
                        refreshRankings()
                    }
                    // Popping and adapter changes are posted to the main thread, where appendBets
                    // also touches the stack.
                    postToMainThread {
                        try {
                            if (pendingBets.isNotEmpty()) {
                                betWinAdapter.addItem(pendingBets.pop())
                                // The list is scrolled to position 0 only when it is already at
                                // its top, so a user reading further down is not moved.
                                if (!binding.recyclerView.canScrollVertically(-1)) {
                                    binding.recyclerView.scrollToPosition(0)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun refreshRankings() {
        // Skips a request while the previous one has not finished.
        if (loading) return
        rankingViewModel.fetchBetWinList()
    }

    fun showChatDialog(content: String): RichDialog {
        val centerDialog = RichDialog(this)
        centerDialog.setDialogTitle(getString(R.string.txt_dialog_title))
        centerDialog.setBodyText(content)
        // No negative button, and outside touches do not cancel it; OK dismisses the dialog and
        // finishes the screen.
        centerDialog.setNegativeText(null)
        centerDialog.setPositiveClickListener {
            centerDialog.dismiss()
            finish()
        }
        centerDialog.setCanceledOnTouchOutside(false)
        centerDialog.show()
        return centerDialog
    }


    fun startSchedule() {
        try {
            // Cancelling first keeps repeated Bet Wins clicks from stacking tasks. Since
            // stopSchedule nulls the field, a new Timer is always built here.
            stopSchedule()
            Log.i("RankingsActivityNew", "Start schedule!!!")
            if (scheduleTimer == null) {
                scheduleTimer = Timer()
            }
            // Delay 0 and period 2000 ms: one queued row is shown every 2 seconds, so 25 queued
            // rows take about 50 seconds to drain, with a new fetch once fewer than 5 remain.
            scheduleTimer?.schedule(
                createRefreshTask(), 0, 2000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopSchedule() {
        try {
            Log.i("RankingsActivityNew", "Stop schedule!!!")
            if (scheduleTimer != null) {
                // A cancelled java.util.Timer cannot take new tasks, so the field is cleared and
                // startSchedule builds a fresh one.
                scheduleTimer?.cancel()
            }
            scheduleTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loading indicator is mainViewModel; callers toggle it with setShowing.
     */
    private fun getLoadingDialog() = mainViewModel

    /**
     * Passes the error message, or null when there is no error, to showErrorDialog.
     */
    private fun showError(error: ErrorOutput?) = showErrorDialog(message = error?.msg)

    companion object
}
