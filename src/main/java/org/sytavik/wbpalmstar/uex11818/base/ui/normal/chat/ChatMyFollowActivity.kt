/*
 * Shows the user's list of followed users, lets them unfollow entries, and hosts a side drawer
 * menu. onCreate reads the token from the intent, wires the header clicks, installs the drawer
 * fragment and the list, then starts collecting two result streams. Each onResume asks the chat
 * view model to reload the list with that token. Its Loading, Success and Error results drive the
 * loading indicator, the adapter contents and the empty-state header. An unfollow click sends the
 * row position to the ranking view model, and a successful cancel result carries that position
 * back so the row can be removed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adapter.FollowAdapter
import app.base.ui.BaseActivity
import app.common.DimenUtils
import app.common.ToastUtils
import databinding.ActivityChatMyFollowBinding
import app.viewbinding.ActivityBindingProperty
import app.home2.HomeFragment
import listener.FollowItemListener
import recycler.RecyclerUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.skinImageDrawable
import app.ui.util.skinViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.ChatViewModel
import app.quest2.RewardViewModel as RankingViewModel
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RankFollowInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

class ChatMyFollowActivity : BaseActivity() {
    
    /**
     * Resolved through ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[ChatViewModel::class.java] }
    }

    private val rankingViewModel: RankingViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[RankingViewModel::class.java] }
    }
    
    /**
     * 使用 ViewBinding 的屬性代理
     */
    private val binding: ActivityChatMyFollowBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityChatMyFollowBinding::class.java, BindingMode.INFLATE)
    }
    
    /**
     * Holds whatever the intent supplied under "token", or an empty string if that extra is
     * absent. It is passed unchanged to both the list load and the unfollow request.
     */
    private var token = ""
    
    // 訂閱列表適配器
    private val followAdapter = FollowAdapter()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated binding root must become the content view before the setup steps below
        // touch its views.
        setContentView(binding.root)
        
        // 獲取 intent 中的 token
        token = intent.getStringExtra("token") ?: ""
        
        setupClickListeners()
        setupFragment()
        setupRecycler()
        RecyclerUtils.setItemSpacing(binding.recyclerList, 0)
        
        // Collection starts here in onCreate, before onResume issues the first load.
        observeCancelFollow()
        observeFollowList()
    }
    
    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener(this::onBackClick)
        binding.titleText.setOnClickListener(this::toggleDrawer)
    }
    
    private fun onBackClick(view: View) {
        onBackPressed()
    }
    
    private fun toggleDrawer(view: View) {
        // Title clicks toggle the drawer. GameMenuRefreshEvent is posted only when opening, so the
        // menu can refresh before it becomes visible.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }
    
    private fun setupFragment() {
        try {
            val containerId = ViewIds.drawerMenuContainer
            val tag = HomeFragment::class.java.simpleName
            // After recreation the fragment manager may already hold the menu fragment under this
            // tag. Reusing it avoids adding a second copy to the container.
            var fragment = supportFragmentManager.findFragmentByTag(tag) as? HomeFragment
            
            if (fragment != null) {
                val shown = fragment
                supportFragmentManager.defaultCommit(shown, tag, false, null) {
                    show(shown)
                }
            } else {
                val created = HomeFragment.newInstance()
                fragment = created
                supportFragmentManager.defaultCommit(created, tag, false, null) {
                    add(containerId, created, tag)
                }
            }
            
            // 點擊後關閉側邊選單
            fragment.bindClickListener(this::closeDrawerClick)
            // 設定側邊選單寬度
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
            
        } catch (e: Exception) {
            // Any exception during drawer setup is only printed, so the screen still opens,
            // possibly without its menu.
            e.printStackTrace()
        }
    }
    
    /**
     * 關閉側邊選單
     */
    private fun closeDrawerClick(view: View) {
        binding.drawerLayout.closeDrawers()
    }
    
    private fun setupRecycler() {
        // 初始化 RecyclerView
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        // 設置監聽器
        followAdapter.setListener(object : FollowItemListener {
            // The row position goes along with the request so the success result can say which row
            // to remove.
            override fun onUnfollowClick(userFk: String, position: Int) {
                // 取消訂閱
                val input = RankFollowInput()
                input.setFollowingUserFk(userFk).setToken(token)
                rankingViewModel.cancelRankFollow(position, input)
            }
            
            // Item clicks are deliberately ignored, so only the unfollow button acts.
            override fun onItemClick(userFk: String, position: Int) {
            }
            
        })
        binding.recyclerList.adapter = followAdapter
    }
    
    /**
     * 監聽取消訂閱資料
     */
    private fun observeCancelFollow() {
        rankingViewModel.cancelFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "取消關注成功!!!")
                    mainViewModel.setLoading(false)
                    
                    // 移除畫面上的項目
                    result.data?.let { position ->
                        followAdapter.removeItem(position)
                    }
                    
                    ToastUtils.showIconToastDefault(this, getString(StringRes.unfollowSuccess), null)
                    
                    // 移除後若列表為空，顯示「無資料」
                    if (followAdapter.getItemCount() == 0) {
                        binding.headerLayout.visibility = View.VISIBLE // 顯示「無資料」
                    }
                }
                is RepoApiResult.Error -> {
                    Log.e(TAG, "取消關注失敗!!!")
                    mainViewModel.setLoading(false)
                    ToastUtils.showLongCenteredToast(this, getString(StringRes.unfollowFailed))
                }
            }
        }
    }
    
    /**
     * 監聽訂閱資料
     */
    private fun observeFollowList() {
        chatViewModel.followList.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // Each reload first clears the list and hides the empty header, so old rows
                    // never mix with the new response.
                    followAdapter.setData(null)
                    mainViewModel.setLoading(true)
                    binding.headerLayout.visibility = View.GONE // 隱藏「無資料」
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "獲取 我的關注 清單 成功!!!")
                    mainViewModel.setLoading(false)
                    try {
                        val items = result.data
                        // A null or empty list shows the empty header. The adapter stays empty
                        // because Loading already cleared it.
                        if (items != null && items.isNotEmpty()) {
                            // 有資料
                            binding.headerLayout.visibility = View.GONE // 隱藏「無資料」
                            followAdapter.setData(items)
                        } else {
                            // 無資料
                            binding.headerLayout.visibility = View.VISIBLE // 顯示「無資料」
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        // A failure while applying the data is turned into an ErrorOutput carrying
                        // the followListFailed text, so it goes through the same error path as a
                        // server error.
                        val error = ErrorOutput().apply {
                            msg = getString(StringRes.followListFailed)
                        }
                        showFollowListError(error)
                    }
                }
                is RepoApiResult.Error -> {
                    showFollowListError(result.error)
                }
                else -> {}
            }
        }
    }
    
    // 顯示訂閱列表錯誤訊息
    private fun showFollowListError(error: ErrorOutput) {
        Log.e(TAG, "獲取 我的關注 清單 失敗!!!")
        mainViewModel.setLoading(false)
        handleErrorOutput(error)
        binding.headerLayout.visibility = View.VISIBLE // 顯示「無資料」
    }
    
    override fun onResume() {
        super.onResume()
        // 獲取訂閱列表
        chatViewModel.loadFollowList(token)
    }
    
    /**
     * 更新主題相關資源
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        
        // 更新標題背景
        val skinValue = skinStyle.lowercase(Locale.ROOT)
        binding.toolBar.skinViewBackgroundDrawable("skin_bar_$skinValue")
        
        // 更新無資料圖示
        binding.ivEmptyMsg.skinImageDrawable("skin_no_data_$skinValue")
        
        // 更新訂閱列表顏色
        followAdapter.notifyDataSetChanged()
    }
    
    /**
     * 登出觸發
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // 結束頁面
        Log.i(TAG, "LogoutEvent")
        // Delivered on the main thread, so the activity can be finished directly from here.
        finish()
    }
    
    companion object {
        private const val TAG = "ChatMyFollowActivity"
    }
}
