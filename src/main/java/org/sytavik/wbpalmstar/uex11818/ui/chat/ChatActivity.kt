/*
 * Runs the public chat room screen, which hosts a group-chat fragment, a game menu in a side
 * drawer and a toolbar with back, settings and menu buttons. onCreate builds the views and
 * fragments and then asks ChatViewModel for the public room status. A successful status is stored
 * in ChatManager, broadcast as a ChatDataEvent, and starts ChatService. After that the screen is
 * driven by EventBus events: connection steps toggle a loading overlay, data events refresh the
 * cached sign data and config and which chat views are visible, and logout or go-to-page events
 * close the page. ChatManager.isInChat and the unread flags are set on resume and on a successful
 * load, and isInChat is cleared on destroy.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import app.viewbinding.getValue
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseMessageActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.chat.fragment.GroupTalkFragment
import databinding.ActivityChatBinding
import app.viewbinding.ActivityBindingProperty
import app.ui2.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.util.collectWithLifecycle
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.ServiceManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GoToPageEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateUIEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatStateEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.bet.ChatPermissionGate
import ui.adapter.TickerAdapter
import ui.adapter.WinInfoAdapter
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import session.FollowSession
import app.common.DialogHelper
import app.common.DimenUtils
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.gone
import app.common.visible
import app.quest2.AppViewModelFactory
import app.quest2.ChatViewModel
import app.quest2.DepositViewModel

/**
 * Acts as the click listener for the toolbar buttons, the red-packet listener of
 * GroupTalkFragment, and the settings listener of ChatMenuView.
 */
class ChatActivity : BaseMessageActivity(), View.OnClickListener, GroupTalkFragment.RedPacketListener, ChatMenuView.OnViewInteractionListener {

    private val tag = ChatActivity::class.java.simpleName

    /**
     * Decides in refreshChatState which of two callbacks runs for the current configOutput: one
     * shows the group chat view, the other hides it.
     */
    private val chatGroupController = ChatPermissionGate()
    /**
     * Reuses a GroupTalkFragment already in the container, for example one restored by the
     * fragment manager, so addChatFragment does not add a second copy. A new instance is created
     * only when none is found.
     */
    private val chatFragment: GroupTalkFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.chat_fragment_container) as? GroupTalkFragment
            ?: GroupTalkFragment()
    }
    
    /**
     * Exposes the chatEnabled field to the base class. That field starts false.
     */
    override fun isChatEnabled(): Boolean = chatEnabled

    /**
     * Seeded from ChatManager's cached values when the activity is constructed and replaced by
     * ChatDataEvent. Either may be null; openPrivateChat and openChatSettings pass them on as they
     * are.
     */
    private var signData: ChatSignData? = ChatManager.getChatSignData()
    private var configOutput: ChatConfigOutput? = ChatManager.getChatConfigOutput()
    /**
     * Released on pause and on destroy through a null-safe call, so nothing happens while it is
     * null.
     */
    private var chatSession: FollowSession? = null
    /**
     * Its timer is cancelled in onDestroy.
     */
    private val pollingTask = TickerAdapter()
    /**
     * Its timer is also cancelled in onDestroy.
     */
    private var heartbeat = WinInfoAdapter()
    /**
     * Keeps the dialog opened for SHOW_DIALOG_CLOSED so that HIDE_DIALOG_CLOSED can dismiss that
     * same instance.
     */
    private var dialog: ConfirmDialog? = null
    private var chatEnabled = false

    /**
     * Created by the delegate on first access; setContentView(binding.root) in onCreate is
     * normally that first access.
     */
    val binding: ActivityChatBinding by ActivityBindingProperty {
        BindingUtils.create(this, ActivityChatBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Obtained through ViewModelProvider with the shared factory, so it is scoped to this activity
     * and survives configuration changes.
     */
    val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(ChatViewModel::class.java) }
    }
    private val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(DepositViewModel::class.java) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(tag, "LogoutEvent")
        closePage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoToPageEvent) {
        Log.i(tag, "GoToPageEvent")
        // Any page-change request closes this screen, including the one posted by the
        // SHOW_DIALOG_CLOSED confirm button.
        closePage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateUIEvent) {
        // If event.chatUserId is null, the !! throws and the catch only prints the trace, so no
        // private room opens. The room opens only for logged-in users; other event types are
        // ignored.
        try {
            Log.e(tag, "==>  ChatPrivateUIEvent ==> Type:" + event.type)
            when (event.type) {
                ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM -> if (LoginManager.isLogin()) {
                    openPrivateChat(event.chatUserId!!, event.nickName, event.room)
                    chatFragment.onPrivateChatOpened()
                }
                ChatPrivateUIEvent.Type.SHOW_MESSAGE -> showMessageDialog(event.title, event.msg, null)
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        try {
            Log.d(tag, "ChatDataEvent ==> DataType: " + event.dataType?.name)
            // SIGN_DATA and CHAT_CONFIG keep the event value in the field even when it is null.
            // ChatManager receives an empty default object instead of null. Only a config change
            // triggers refreshChatState.
            when (event.dataType) {
                ChatDataEvent.DataType.SIGN_DATA -> {
                    signData = event.chatSignData
                    ChatManager.setChatSignData(event.chatSignData ?: ChatSignData())
                }
                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    configOutput = event.chatConfigOutput
                    ChatManager.setChatConfigOutput(event.chatConfigOutput ?: ChatConfigOutput())
                    refreshChatState()
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        try {
            Log.d(
                tag,
                "ChatServiceEvent ==> DataType: " + event.chatStep.name
            )
            // Every step except CHAT_CONNECTED shows the loading overlay with a step-specific
            // message. CHAT_CONNECTED is the only step that hides the overlay and shows the
            // settings button again.
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> showLoading(resources.getString(StringRes.public_chat_room_sign))
                ChatStateEvent.ChatStep.CHAT_CONFIG -> showLoading(resources.getString(StringRes.public_chat_room_config))
                ChatStateEvent.ChatStep.CHAT_CONNECT -> showLoading(resources.getString(StringRes.public_chat_room_connect))
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> showChatContent()
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> showLoading(resources.getString(StringRes.public_chat_room_reconnect))
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> showLoading(resources.getString(StringRes.public_chat_room_disconnect))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUIEvent) {
        Log.d(
            tag,
            "ChatDataChangeEvent ==> event.eventType = :" + event.eventType + " event.content = :" + event.content
        )
        when (event.eventType) {
            // The confirm callback posts GoToPageEvent through the companion helper, and this
            // activity's own GoToPageEvent handler then closes the page.
            ChatUIEvent.DataType.SHOW_DIALOG_CLOSED -> dialog = DialogHelper.showConfirmDialog(
                this,
                resources.getString(StringRes.public_chat_room_tips),
                event.content,
                resources.getString(StringRes.public_confirm)
            ) {
                postGoToPageEvent()
            }
            ChatUIEvent.DataType.HIDE_DIALOG_CLOSED -> {
                // Clearing the reference after dismissing means a later HIDE event on its own does
                // nothing.
                dialog?.dismiss()
                dialog = null
            }
            else -> {
            }
        }
    }

    private fun showLoading(message: String) {
        getLoadingView().setLoading(true)
        showMessage(message)
        // The settings button stays hidden while the room is loading or reconnecting, so settings
        // cannot be opened until CHAT_CONNECTED.
        binding.toolbarLayout.settingsButton.visibility = View.GONE
    }

    private fun showChatContent() {
        getLoadingView().setLoading(false)
        binding.toolbarLayout.settingsButton.visibility = View.VISIBLE
    }

    override fun closeActivity() {
        finish()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Builds the toolbar drawable name from the lowercased style. For example, a style of
        // "Dark" gives "skin_bar_dark".
        val i = skinStyle.lowercase()
        binding.toolbarLayout.root.setViewBackgroundDrawable("skin_bar_$i")
    }

    fun refreshChatState() {
        // When logged in, the gate shows or hides the group view. The service view is made visible
        // only when private service chat is open, and this branch never hides it. When logged out,
        // both views are hidden. The fragment action view and the chat panel are refreshed in
        // every case.
        val isLogin = LoginManager.isLogin()
        if (isLogin) {
            chatGroupController.routeGroupChatSwitch(
                configOutput,
                {
                    binding.chatGroupView.setChatData(configOutput, signData)
                    binding.chatGroupView.selectGroupChat()
                    binding.chatGroupView.visible()
                }
            ) {
                binding.chatGroupView.gone()
            }
            binding.chatServiceView.setChatConfig(configOutput)
            if (ChatManager.isServicePrvChatOpen()) {
                binding.chatServiceView.visible()
            }
        } else {
            binding.chatGroupView.gone()
            binding.chatServiceView.gone()
        }

        chatFragment.refreshActionView()

        binding.chatPanelView.refresh()
    }

    fun loadChatConfig() {
        // Collection follows the activity lifecycle. States other than Success and Error, such as
        // loading, are ignored.
        chatViewModel.getPubRoomStatus().collectWithLifecycle(this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    Log.i(tag, "聊天室初始化 成功!!!")
                    try {
                        val data = state.data
                        // A success that carries no data is treated as a failed initialisation.
                        if (data == null) {
                            showInitError(ErrorOutput())
                            return@collectWithLifecycle
                        }

                        // The config is cached before the room check, so it stays stored even when
                        // the room check below fails.
                        ChatManager.setChatConfigOutput(data)

                        if (data.room == null) {
                            // A missing room throws into the catch below, which shows the same
                            // error dialog as a failed request.
                            throw Exception();
                        } else {
                            // Speaking is allowed only when both the config and the room permit it
                            data.chatSpeak = if (data.chatSpeak == true) data.room?.isSpeak == "1" else false
                        }

                        EventBus.getDefault().post(ChatDataEvent(data))

                        // The room category is set to PUBLIC before ChatService starts; onResume
                        // repeats the same two steps.
                        ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
                        startService(Intent(this, ChatService::class.java))

                        // Entering the room resets the unread badge to zero and marks the user as
                        // in chat.
                        EventBus.getDefault().post(ChatUnreadCountEvent(0))
                        ChatManager.hasUnreadMessage = false
                        ChatManager.isInChat = true

                    } catch (exc: Exception) {
                        // Any exception in the success path, including the missing-room case, ends
                        // in the same error dialog.
                        showInitError(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> showInitError(state.error)

                else -> {}
            }
        }
    }

    private fun showInitError(output: ErrorOutput) {
        Log.e(tag, "聊天室初始化 失敗!!!")
        // Shows a fixed error text whatever the output argument holds. Confirming goes through
        // retryInit, which closes the page.
        DialogHelper.showConfirmDialog(
            this,
            resources.getString(StringRes.public_chat_room_tips),
            resources.getString(StringRes.public_chat_room_enter_error),
            resources.getString(StringRes.public_confirm)
        ) {
            retryInit()
        }
    }

    private fun retryInit() {
        closePage()
    }

    fun openPrivateChat(oppositeChatUserId: Long, nickname: String?, room: ChatPrivateRoom.Room?) {
        // Opens ChatPrivateMessageActivity with the user id, the cached sign data and config, the
        // room and the nickname as extras. Null values are put into the bundle as null entries.
        PopupManager.startActivityWithExtras(
            this,
            ChatPrivateMessageActivity::class.java
        ) {
            Bundle().apply {
                putLong("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_USER_ID", oppositeChatUserId)
                putSerializable(
                    "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA",
                    signData
                )
                putSerializable(
                    "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT",
                    configOutput
                )
                putSerializable(
                    "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_ROOM",
                    room
                )
                putString(
                    "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_NICKNAME",
                    nickname
                )
            }
        }
    }

    fun checkLoginThenOpenSettings() {
        // Guests only get a toast, users who are not logged in get the login or register flow, and
        // only fully logged-in users reach the chat settings.
        when {
            LoginManager.isGuestLogin() -> {
                ToastUtils.showLongCenteredToast(this, getString(StringRes.guest_login_bind_card_tip));
            }
            !LoginManager.isLogin() -> PopupManager.openLoginOrRegisterWithDefaults(this)
            else -> openChatSettings()
        }
    }

    private fun openChatSettings() {
        // The settings activity class comes from ClassRegistry. Each extra comes from a null-safe
        // chain, so a missing config, role or sign data gives a null extra rather than an
        // exception.
        val chatSettingActivityClass = ClassRegistry.getChatSettingActivityClass()
        val intent = Intent(this, chatSettingActivityClass)
        intent.putExtra("token", configOutput?.token)
        intent.putExtra("mybet", configOutput?.pushBet)
        intent.putExtra("modify", configOutput?.setted)
        intent.putExtra("memberLevel", configOutput?.role?.level)
        intent.putExtra("platcode", signData?.t?.platCode)
        startActivity(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a finger-down outside the chat action view while the send control is visible, input
        // focus is cleared and super is skipped. The views then never get that touch, so the tap
        // only dismisses the input.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            chatFragment.binding.chatActionView
            if (!chatFragment.isTouchOnActionView(ev.rawX.toInt(), ev.rawY.toInt())) {
                if (chatFragment.binding.chatActionView.isSendVisible) {
                    chatFragment.binding.chatActionView.clearInputFocus()
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSettingsClick() {
        checkLoginThenOpenSettings()
    }

    override fun onRedPacketReceived(packetId: String) {
        binding.chatPanelView.openPacket(packetId)
    }

    /**
     * Matches the clicked view's id against the three toolbar buttons bound in bindClickListeners;
     * a null view matches none of them.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            binding.toolbarLayout.backButton.id -> closePage()
            binding.toolbarLayout.settingsButton.id -> {
                ViewUtils.disableBriefly(binding.toolbarLayout.settingsButton)
                // 操作设置
                checkLoginThenOpenSettings()
            }

            binding.toolbarLayout.menuButton.id -> {
                // The menu button toggles the drawer. It posts GameMenuRefreshEvent before
                // opening, so the menu refreshes each time it is shown.
                if (binding.drawerLayout.isDrawerOpen(binding.menuDrawer)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawerLayout.openDrawer(binding.menuDrawer)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The full-screen and light status bar flags are set before super.onCreate. The views and
        // fragments are set up before loadChatConfig, so they exist when the result and its events
        // arrive.
        setFullScreen(true)
        setLightStatusBar(true)
        super.onCreate(bundle)

        setContentView(binding.root)

        window.setBackgroundDrawableResource(DrawableRes.chat_background)

        initFragment()
        bindClickListeners()
        addChatFragment()

        loadChatConfig()
    }

    //游戏菜单
    private fun initFragment() {
        // Reuses a HomeFragment found by its class-name tag and shows it, or adds a new one to the
        // menu container. Either way, its click listener closes the drawer. The drawer width is
        // set from DimenUtils.getScaledHeight(). Any exception is only printed.
        try {
            val resId = ViewIds.game_menu_container
            val fragmentTag: String = HomeFragment::class.java.simpleName
            val existing = supportFragmentManager.findFragmentByTag(fragmentTag)
            val fragment: HomeFragment? = if (existing is HomeFragment) existing else null
            val menuFragment =
                fragment ?: HomeFragment.create()
            if (fragment != null) {
                supportFragmentManager.defaultCommit(
                    menuFragment,
                    fragmentTag,
                    false,
                    null
                ) { show(menuFragment) }
            } else {
                supportFragmentManager.defaultCommit(
                    menuFragment,
                    fragmentTag,
                    false,
                    null
                ) { add(resId, menuFragment, fragmentTag) }
            }
            menuFragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            binding.menuDrawer.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.toolbarLayout.backButton.setOnClickListener(this)
        binding.toolbarLayout.settingsButton.setOnClickListener(this)
        binding.toolbarLayout.menuButton.setOnClickListener(this)
    }

    private fun addChatFragment() {
        // The transaction is committed even when the fragment is already added, in which case it
        // carries no operations.
        val ft = supportFragmentManager.beginTransaction()
        if (!chatFragment.isAdded) {
            ft.add(ViewIds.chat_fragment_container, chatFragment)
        }

        ft.commit()
    }

    override fun onDestroy() {
        // Releases the session, stops both timers and clears the in-chat flag, so the flag is true
        // only between a resume or successful load and destroy.
        super.onDestroy()

        chatSession?.release()
        pollingTask.cancelTimer()
        heartbeat.cancelTimer()
        ChatManager.isInChat = false
    }

    override fun onPause() {
        super.onPause()

        // The session is released on every pause, not only when the activity is destroyed.
        chatSession?.release()
    }

    override fun onResume() {
        super.onResume()

        // Every resume starts ChatService again, requests the private room list and resets the
        // unread state. The user-money flow is launched in lifecycleScope, so it is cancelled
        // along with the activity's lifecycle.
        try {
            ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
            startService(Intent(this, ChatService::class.java))
            EventBus.getDefault().post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.GET_ROOM_LIST))
            EventBus.getDefault().post(ChatUnreadCountEvent(0))
            ChatManager.hasUnreadMessage = false
            ChatManager.isInChat = true

            UserDataManager.getUserMoney().launchIn(lifecycleScope)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        private fun postGoToPageEvent() {
            EventBus.getDefault().post(GoToPageEvent())
        }
    }
}
