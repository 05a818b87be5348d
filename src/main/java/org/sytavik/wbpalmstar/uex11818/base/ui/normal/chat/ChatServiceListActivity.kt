/*
 * Runs a customer service chat list screen with a title bar, a side drawer menu and feedback on
 * the connection state. onCreate sets the title from the role in the chat config passed in the
 * intent, adds the drawer menu fragment and the list fragment, and wires the title bar buttons.
 * onResume starts ChatService and posts a room-list query. EventBus events, handled on the main
 * thread, then drive the UI: chat steps switch between a loading message and the connected state,
 * a system message of type 13 opens a blocking dialog, and a logout closes the page.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.base.ui.BaseMessageActivity
import app.chat.CustomerServiceFragment
import app.common.DimenUtils
import app.common.disableBriefly
import app.common.finishWithFadeOut
import app.common.navigateWithDefaults
import app.common.showLongCenteredToast
import app.viewbinding.ActivityBindingProperty
import app.ui2.RichDialog
import app.bet.ChatPermissionGate
import app.home2.HomeFragment
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.ServiceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityChatServiceListBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatStateEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class ChatServiceListActivity : BaseMessageActivity(), View.OnClickListener {

    /**
     * Looks up a fragment already held in the list container, as after the activity is recreated,
     * and creates a new one only when none is found; addListFragment checks isAdded, so the
     * fragment is never added twice.
     */
    private val listFragment: CustomerServiceFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.serviceListContainer) as? CustomerServiceFragment
            ?: CustomerServiceFragment()
    }
    private val chatGate = ChatPermissionGate()
    private val chatConfig: ChatConfigOutput? by lazy {
        // Read from the intent extras only once, on first access; checkChatAccess and openChatRoom
        // both use this same value.
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput
    }
    /**
     * setContentView in onCreate installs this binding's root, so the title bar and drawer views
     * exist only after that call.
     */
    val binding: ActivityChatServiceListBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityChatServiceListBinding::class.java, BindingMode.INFLATE)
    }
    override val isToolbarVisible = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        try {
            Log.d("ChatServiceListAct", "ChatServiceEvent ==> DataType: ${event.chatStep.name}")
            // Every step except CHAT_CONNECTED shows a loading message and hides the settings
            // button; only CHAT_CONNECTED clears the live status and shows the button again.
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> showLoadingMessage(
                    resources.getString(StringRes.chatSigningIn),
                )
                ChatStateEvent.ChatStep.CHAT_CONFIG -> showLoadingMessage(
                    resources.getString(StringRes.chatLoadingConfig),
                )
                ChatStateEvent.ChatStep.CHAT_CONNECT -> showLoadingMessage(
                    resources.getString(StringRes.chatConnecting),
                )
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> showConnectedState()
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> showLoadingMessage(
                    resources.getString(StringRes.chatReconnecting),
                )
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> showLoadingMessage(
                    resources.getString(StringRes.chatDisconnected),
                )
            }
        } catch (e: Exception) {
            // A failure while updating the UI is only printed, so it never escapes the subscriber.
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        // System messages of any other type are ignored.
        if (event.type == 13) {
            handleSystemMessage(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("ChatServiceListAct", "LogoutEvent")
        closePage()
    }

    private fun addChatFragment() {
        try {
            val fragmentId = ViewIds.drawerMenuContainer
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Reuse the menu fragment still held by the manager, otherwise create and add a new one
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            // An existing fragment is shown again; a new one is added to drawerMenuContainer under
            // the class simple name as its tag, so the lookup above finds it next time.
            val menuFragment = if (existingFragment != null) {
                fragmentManager.defaultCommit(existingFragment, tag, false, null) { show(existingFragment) }
                existingFragment
            } else {
                HomeFragment.create().also { newFragment ->
                    fragmentManager.defaultCommit(newFragment, tag, false, null) { add(fragmentId, newFragment, tag) }
                }
            }
            // A click inside the menu closes the drawer.
            menuFragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            binding.drawerMenu.layoutParams.width = DimenUtils.scaledHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.settingsButton.setOnClickListener(this)
        binding.titleBar.menuButton.setOnClickListener(this)
    }

    private fun addListFragment() {
        // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
        // transaction not being restored with that state.
        supportFragmentManager.beginTransaction().apply {
            if (!listFragment.isAdded) add(ViewIds.serviceListContainer, listFragment)
        }.commitAllowingStateLoss()
    }

    private fun showLoadingMessage(message: String) {
        // Paired with setLiveStatus(false) in showConnectedState, which ends the loading state
        // when the connection comes up.
        getLoadingView().setLiveStatus(true)
        showMessage(message)
        // Settings stays hidden until CHAT_CONNECTED, so the chat setting screen cannot open
        // before a connection exists.
        binding.titleBar.settingsButton.setVisibility(View.GONE)
    }

    private fun openChatRoom() {
        // Each extra is read through safe calls, so a null config or role passes null values
        // instead of failing here.
        val intent = Intent(this@ChatServiceListActivity, ClassRegistry.getChatSettingActivityClass()).putExtra("token", chatConfig?.token)
            .putExtra("mybet", chatConfig?.pushBet)
            .putExtra("modify", chatConfig?.setted)
            .putExtra("memberLevel", chatConfig?.role?.level)
        startActivity(intent)
    }

    private fun showConnectedState() {
        getLoadingView().setLiveStatus(false)
        binding.titleBar.settingsButton.setVisibility(View.VISIBLE)
    }

    override fun navigateBack() {
        finishWithFadeOut()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        val toolbarLayout = binding.titleBar.root
        // For example, skin "Blue" gives "skin_bar_blue"; Locale.ROOT keeps the lowercase mapping
        // the same in every device locale.
        toolbarLayout.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
    }

    fun requestRoomList() {
        EventBus.getDefault().post(ChatPrivateQueryEvent(ChatPrivateQueryEvent.Type.GET_ROOM_LIST))
    }

    fun handleSystemMessage(message: ChatMessage?) {
        // The message content is not read; any system message that reaches this method opens the
        // kicked dialog.
        showKickedDialog()
    }

    fun checkChatAccess() {
        // The gate picks the title from the config: the guest path sets the connecting title and
        // the member path sets the default title.
        chatGate.routeByRole(
            chatConfig,
            onGuest = { setConnectingTitle() },
            onMember = { setDefaultTitle() },
        )
    }

    private fun setConnectingTitle() {
        binding.titleBar.titleText.setText(resources.getString(StringRes.connectingTitle))
    }

    private fun setDefaultTitle() {
        binding.titleBar.titleText.setText(resources.getString(StringRes.defaultTitle))
    }

    fun showKickedDialog() {
        val dialog = RichDialog(this)
        dialog.setDialogTitle(resources.getString(StringRes.kickedDialogTitle))
        dialog.setBodyText(resources.getString(StringRes.kickedDialogMessage))
        dialog.setNegativeText(null)
        dialog.setPositiveClickListener { view ->
            dialog.dismiss()
            // Confirming the dialog dismisses it and navigates to the home page.
            navigateWithDefaults(NavPage.Main.Home())
        }
        // With both touch-outside and back cancelling turned off, the positive button is the only
        // way out of the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == binding.titleBar.backButton.id) {
            closePage()
        } else if (viewId == binding.titleBar.settingsButton.id) {
            // Disabling the button for a moment stops a double tap from opening the setting screen
            // twice.
            binding.titleBar.settingsButton.disableBriefly()
            // Guests get a toast instead of the setting screen.
            if (LoginManager.isGuestLogin()) {
                this.showLongCenteredToast(this.getString(StringRes.guestNotAllowed))
            } else {
                openChatRoom()
            }
        } else if (viewId == binding.titleBar.menuButton.id) {
            if (binding.drawerLayout.isDrawerOpen(binding.drawerMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted before the drawer opens, so the menu can update its
                // content when it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerMenu)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because every later step here touches views in the binding.
        setContentView(binding.root)
        window.setBackgroundDrawableResource(DrawableRes.chatServiceBackground)
        checkChatAccess()
        addChatFragment()
        bindClickListeners()
        addListFragment()
    }

    override fun onResume() {
        super.onResume()
        // The public room category is set before the service starts.
        ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
        // Runs on every resume; calling startService on a service that is already running delivers
        // another start command and does not create a second instance.
        startService(Intent(this, ChatService::class.java))
        // The room list is requested again on each resume, so the list is fetched anew after
        // returning from another screen.
        requestRoomList()
    }

    companion object

}
