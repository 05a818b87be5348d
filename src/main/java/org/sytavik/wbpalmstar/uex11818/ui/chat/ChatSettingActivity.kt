/*
 * Runs the chat settings screen: it reads launch extras and saved preferences, shows three
 * toggles, the follow and like counts, and a navigation drawer that hosts HomeFragment. onCreate
 * reads the extras before updateUserState, so the toggles start from those values, and it then
 * starts collectors for the follow list, like count and push-bet results. onResume asks the view
 * model to load the follow list and like count with the token, and the collectors render the
 * RepoApiResult values their flows emit. Push-bet takes two steps: a click sends a request and
 * records the wanted state, and the collector applies it on success or reverts it on error. The
 * other two toggles are saved through ChatManager as soon as they change.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseMessageActivity
import app.binding3.ActivityChatSettingBinding
import app.common.DimenUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.display.FontUtils
import app.home2.HomeFragment
import app.quest2.AppViewModelFactory
import app.quest2.ChatViewModel
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.defaultCommit
import app.ui.util.launchCollect
import app.ui.util.setMargins
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSendToServerEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMyFollowActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.PushBet
import kotlin.math.roundToInt

class ChatSettingActivity : BaseMessageActivity() {

    // The factory is obtained once, when the activity is constructed
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(ChatViewModel::class.java) }
    }

    /**
     * Created through BindingUtils in INFLATE mode, and attached to the window by
     * setContentView(binding.root) in onCreate.
     */
    private val binding: ActivityChatSettingBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityChatSettingBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Set by readIntentExtras to an empty string when the extra is absent; onMyFollowClick,
     * onPushBetClick and onResume all read it, so readIntentExtras must run first, as onCreate
     * arranges.
     */
    private lateinit var token: String
    private var memberLevel = 0
    /**
     * Last push-bet state known to be in effect; it starts from the "mybet" extra, only a Success
     * in togglePushBet changes it, and an Error restores btnVip from it.
     */
    private var myBet = false
    private var hideOtherBet = false
    private var showWinBet = true
    private lateinit var modifyFlag: String
    /**
     * Null until the first push-bet click on this screen, then the state that click asked for.
     */
    private var requestedPushBet: Boolean? = null

    override val isFullScreenAllowed: Boolean = true

    /**
     * myBet is true unless the extra is exactly "0", so a missing extra or a missing intent also
     * gives true. For example, "0" gives false, while "1" or null gives true.
     */
    private fun readIntentExtras() {
        val launchIntent: Intent? = intent
        myBet = "0" != launchIntent?.getStringExtra("mybet")
        modifyFlag = launchIntent?.getStringExtra("modify") ?: ""
        token = launchIntent?.getStringExtra("token") ?: ""
        memberLevel = launchIntent?.getIntExtra("memberLevel", 0) ?: 0
        hideOtherBet = ChatManager.loadIsHideOtherBet()
        showWinBet = ChatManager.loadIsShowWinBet()
    }

    private fun setupFragment() {
        try {
            val containerViewId = ViewIds.fragmentContainer
            val fragmentTag = HomeFragment::class.java.simpleName

            // This do-while(false) runs once; the label lets break@result skip the listener and
            // width setup when the fragment is not a HomeFragment.
            result@ do {
                val fm = supportFragmentManager
                var fragment = fm.findFragmentByTag(fragmentTag)

                // A fragment already registered under the tag, for example after the activity is
                // recreated, is shown again instead of being added a second time.
                if (fragment is HomeFragment) {
                    fragment.also { homeFragment ->
                        defaultCommit(fm, homeFragment, fragmentTag, false, null) {
                            show(homeFragment)
                        }
                    }
                } else {
                    fragment = HomeFragment.newInstance()
                    defaultCommit(fm, fragment, fragmentTag, false, null) {
                        add(containerViewId, fragment, fragmentTag)
                    }
                }

                // 確保 fragment 為 HomeFragmentType
                val homeFragment = fragment as? HomeFragment ?: break@result

                val onClickListener = View.OnClickListener { closeSlidingPanel() }
                homeFragment.bindClickListener(onClickListener)

                // The width of the navigation drawer
                binding.navigationView.run {
                    // The drawer width comes from DimenUtils.getScaledHeight() and is written
                    // straight into the existing layout params.
                    val width = DimenUtils.getScaledHeight()
                    layoutParams.width = width
                }
            } while (false)
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the screen still opens, possibly without
            // the fragment or the drawer width.
            e.printStackTrace()
        }
    }

    private fun bindToolbarListeners() {
        binding.ivAvatar.setOnClickListener {
            onBackClick(it)
        }
        binding.layoutHeader.setOnClickListener {
            onMenuClick(it)
        }
    }

    private fun onMenuClick(view: View?) {
        with(binding) {
            // When the drawer is open, a click closes it; otherwise GameMenuRefreshEvent is posted
            // just before it opens, so the event fires only on opening.
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                drawerLayout.openDrawer(navigationView)
            }
        }
    }

    override fun closeActivity() {
        finish()
    }

    private fun onBackClick(view: View?) {
        goBack()
    }

    private fun closeSlidingPanel() {
        binding.drawerLayout.closeDrawers()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)

        // For example, skin style "Dark" looks up the drawable id "skin_bar_dark".
        val id = "skin_bar_" + skinStyle.lowercase()
        binding.toolBar.setViewBackgroundDrawable(id)
    }

    private fun bindActionButtons() {
        binding.run {
            // 我的關注
            layoutContent.setOnClickListener {
                onMyFollowClick(it)
            }
            // 押注設置
            btnVip.setOnClickListener {
                onPushBetClick(it)
            }
            // 是否隱藏其他下注
            btnSearch.setOnClickListener {
                onHideOtherBetClick(it)
            }
            // 開獎時推送輸贏訊息
            btnMenu.setOnClickListener {
                onShowWinBetClick(it)
            }
        }
    }

    private fun onMyFollowClick(view: View?) {
        ViewUtils.disableBriefly(binding.layoutContent)
        val intent = Intent(this, ChatMyFollowActivity::class.java)
        startActivity(intent.putExtra("token", token))
    }

    private fun onPushBetClick(view: View?) {
        // This is the inverse of the current selection, stored before the request so that
        // togglePushBet knows which state to apply when the reply arrives.
        this.requestedPushBet = !binding.btnVip.isSelected
        chatViewModel.pushBet(
            PushBet().run {
                token = this@ChatSettingActivity.token
                // Sends "0" when the button is currently selected, which asks to turn pushing off,
                // and "1" otherwise. The button itself is not changed here; togglePushBet sets it
                // to the requested state once the server confirms.
                pushBet = if (binding.btnVip.isSelected) "0" else "1"
                this
            }
        )
    }

    private fun onHideOtherBetClick(view: View?) {
        // Hide-other-bet and show-win-bet are local only: each flips its button and saves the new
        // value at once, with no server call.
        binding.btnSearch.isSelected = !binding.btnSearch.isSelected
        ChatManager.saveIsHideOtherBet(binding.btnSearch.isSelected)
    }

    private fun onShowWinBetClick(view: View?) {
        binding.btnMenu.isSelected = !binding.btnMenu.isSelected
        ChatManager.saveIsShowWinBet(binding.btnMenu.isSelected)
    }

    fun updateUserState(binding: ActivityChatSettingBinding) {
        try {
            with(binding) {
                // 調整用戶圖標邊距
                viewUserIdentityContainer.run {
                    // The margin is 4 times the screen scale, and a result between 0 and 1 is
                    // raised to 1 so it doesn't round to zero. For example, scale 0.1 gives 0.4,
                    // which becomes 1; scale 1.5 gives 6.
                    val margin = 4 * FontUtils.getScreenScale()
                    setMargins(
                        (if (margin > 0f && margin < 1f) 1f else margin).roundToInt()
                    )
                }
                // 用戶圖標
                viewUserIdentityContainer.setUserLevel(UserDataManager.userInfo.userLevelParam ?: 0)
                // These values come from readIntentExtras, which onCreate calls before this
                // method.
                btnVip.isSelected = myBet
                btnSearch.isSelected = hideOtherBet
                btnMenu.isSelected = showWinBet
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadFollowCount() {
        // Loading shows "--" and Success shows the number of followed entries. Error only logs, so
        // the label keeps its previous text, such as "--".
        chatViewModel.getFollowList().launchCollect(this) {
            binding.run {
                when (it) {
                    is RepoApiResult.Loading -> {
                        tvLevel.text = "--"
                    }
                    is RepoApiResult.Success -> {
                        Log.i(TAG, "獲取 我的關注 清單 成功!!!")
                        tvLevel.text = it.data?.size.toString()
                    }
                    is RepoApiResult.Error -> {
                        Log.e(TAG, "獲取 我的關注 清單 失敗!!!")
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadLikeCount() {
        // Same pattern as loadFollowCount: Loading shows "--", Success shows likeCount, and Error
        // only logs.
        chatViewModel.getLikeCount().launchCollect(this) {
            binding.run {
                when (it) {
                    is RepoApiResult.Loading -> tvCoins.text = "--"
                    is RepoApiResult.Success -> {
                        Log.i(TAG, "獲取 我的讚數 成功!!!")
                        tvCoins.text = it.data?.likeCount.toString()
                    }
                    is RepoApiResult.Error -> {
                        Log.e(TAG, "獲取 我的讚數 失敗!!!")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Started once from onCreate, this keeps collecting push-bet results. Each Success sets
     * btnVip to the requested state and records it in myBet, so repeated replies agree. A Success
     * from before any request on this screen leaves btnVip as it is.
     */
    fun togglePushBet() {
        chatViewModel.getPushBet().launchCollect(this) {
            binding.run {
                when (it) {
                    is RepoApiResult.Success -> {
                        // When nothing has been requested, the elvis return leaves the run block,
                        // so neither branch runs and no event is posted.
                        btnVip.isSelected = this@ChatSettingActivity.requestedPushBet ?: return@run
                        if (btnVip.isSelected) {
                            myBet = true
                            // The event carries the DataType ordinal as an int, plus "1" or "0",
                            // the same value the request sent.
                            ChatSendToServerEvent(
                                ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal,
                                "1"
                            ).run {
                                EventBus.getDefault().post(this)
                            }
                        } else {
                            myBet = false
                            ChatSendToServerEvent(
                                ChatSendToServerEvent.DataType.PUSH_BET_CLOSED.ordinal,
                                "0"
                            ).run {
                                EventBus.getDefault().post(this)
                            }
                        }
                    }
                    is RepoApiResult.Error -> {
                        // The button returns to the last confirmed state and the server's message
                        // is shown as a toast; requestedPushBet keeps its value.
                        btnVip.isSelected = myBet
                        ToastUtils.showLongCenteredToast(this@ChatSettingActivity, it.error.msg)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding.root must be in place before any method below touches the views or the drawer.
        setContentView(binding.root)

        // This must come before updateUserState, which reads the fields it fills, and before
        // onResume, which uses the token.
        readIntentExtras()

        bindToolbarListeners()

        setupFragment()

        updateUserState(binding)

        bindActionButtons()

        loadFollowCount()

        loadLikeCount()

        // The push-bet collector is started only once per activity instance, so every later
        // click's reply goes through it.
        togglePushBet()
    }

    /**
     * A logout delivered on the main thread closes this screen through goBack, the same path as
     * the avatar click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        goBack()
    }

    override fun onResume() {
        super.onResume()

        // These loads run on every resume, including the first one after onCreate, so the counts
        // refresh when the user returns from ChatMyFollowActivity.
        chatViewModel.loadFollowList(token)
        chatViewModel.loadLikeCount(token)
    }

    companion object {
        private const val TAG = "ChatSettingActivity"
    }
}
