/*
 * Runs the group chat screen. It reads the chat sign data and config from the launching intent and
 * hands them to the group view, the service view and the chat list fragment. It starts the chat
 * service on each resume. Connection progress arrives as ChatStateEvent on the main thread: the
 * sign, config, connect, reconnect and disconnect steps show a loading message and hide the bet
 * setting button, and CHAT_CONNECTED clears loading and shows the button again. Private chat
 * requests, member selection and the bet button each open another activity, forwarding the same
 * sign data and config where needed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupUserEntity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import app.base.ui.BaseMessageActivity
import app.chatgroup.ChatGroupListFragment
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.ServiceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityChatGroupListBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateUIEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatStateEvent
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R
import app.common.DimenUtils
import app.common.disableBriefly
import app.common.finishWithFadeOut
import app.common.showLongCenteredToast
import app.common.startActivityForResultWithExtras
import app.common.startActivityWithExtras
import app.viewbinding2.BindingMode
import app.viewbinding.viewBinding
import java.util.ArrayList
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatSelectMemberDialog as GroupUserSelector

class ChatGroupListActivity : BaseMessageActivity(), View.OnClickListener,
    ChatGroupView.OnChatGroupListener, GroupUserSelector.OnMembersSelectedListener {
    /**
     * Created once per activity instance and placed in addChatFragment; onResume asks this same
     * instance for the group list.
     */
    private val chatFragment: ChatGroupListFragment = ChatGroupListFragment()

    /**
     * Read lazily from the intent extras on first use. If the extra is missing, null is cast to a
     * non-null type and this throws, so both this extra and ARG_CHAT_CONFIG_OUTPUT are needed by
     * the time setupViews runs in onCreate.
     */
    val signData: ChatSignData by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA") as ChatSignData
    }
    val configOutput: ChatConfigOutput by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput
    }

    val binding: ActivityChatGroupListBinding by viewBinding(BindingMode.INFLATE)
    override fun isSwipeEnabled(): Boolean {
        return true
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        logout()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatStateEvent) {
        // Any exception from reading strings or updating views is printed and swallowed, so a
        // failed update leaves the previous loading state on screen.
        try {
            Log.d("BaseActivity", "ChatServiceEvent ==> DataType: ${event.chatStep?.name}")
            // chatStep may be null; then no branch runs and only the log line is written.
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> {
                    showLoadingMessage(resources.getString(R.string.chat_signing))
                }
                ChatStateEvent.ChatStep.CHAT_CONFIG -> {
                    showLoadingMessage(resources.getString(R.string.chat_loading_config))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECT -> {
                    showLoadingMessage(resources.getString(R.string.chat_connecting))
                }
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> {
                    showLoadingMessage(resources.getString(R.string.chat_reconnecting))
                }
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> {
                    showLoadingMessage(resources.getString(R.string.chat_disconnected))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> {
                    showChatConnected()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateUIEvent) {
        // For OPEN_PRIVATE_CHAT_ROOM, chatUserId is forced non-null. A null id throws inside this
        // try, so that event is only logged and dropped, and other types are ignored.
        try {
            Log.e("BaseActivity", "==>  ChatPrivateUIEvent ==> Type:" + event.type)
            when (event.type) {
                ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM -> {
                    openPrivateChat(event.chatUserId!!, event.room)
                }
                ChatPrivateUIEvent.Type.SHOW_MESSAGE -> {
                    showMessageDialog(
                       event.title,
                        event.msg,
                        null
                    )
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /** The loading flag of this page's loading view. */
    private val loadingState get() = getLoadingView()

    /** Leaves the chat: the chat service is stopped and the page closed. */
    private fun logout() {
        stopService(Intent(this, ChatService::class.java))
        closePage()
    }

    /**
     * Counterpart of showLoadingMessage: it turns off the loading flag and brings back the bet
     * setting button that showLoadingMessage hides.
     */
    private fun showChatConnected() {
        loadingState.setLoading(false)
        binding.includedBinding.betSettingButton.visibility = View.VISIBLE
    }

    override fun navigateBack() {
        finishWithFadeOut()
    }

    @Suppress("SameParameterValue")
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The bar background is looked up by name, so a skin style "Dark" selects "skin_bar_dark".
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        binding.includedBinding.root.setViewBackgroundDrawable("skin_bar_" +skinStyle.lowercase(Locale.ROOT))
    }

    fun showGroupFragment() {
        try {
            @IdRes val viewId = R.id.menu_container
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // 已存在则重用，否则初始化
            val homeFragment = (fragmentManager.findFragmentByTag(tag) as? HomeFragment)
                ?.also { defaultCommit(fragmentManager, it, tag, false, null) { show(it) } }
                ?: HomeFragment.create().also {
                    defaultCommit(fragmentManager, it, tag, false, null) { add(viewId, it, tag) }
                }
            // Any click reported by the home fragment closes the drawer.
            homeFragment.bindClickListener(View.OnClickListener {
                binding.rootDrawer.closeDrawer(binding.navigationView)
            })
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Used for every connection step before CHAT_CONNECTED, so the bet button stays hidden until
     * showChatConnected runs.
     */
    fun showLoadingMessage(msg: String) {
        loadingState.setLoading(true)
        super.showMessage(msg)
        binding.includedBinding.betSettingButton.visibility = View.GONE
    }

    fun openPrivateChat(oppositeChatUserId: Long, room: ChatPrivateRoom.Room?) {
        // The room may be null. It travels with the other user's id and this activity's sign data
        // and config, so the private chat screen starts with the same session data.
        startActivityWithExtras(ClassRegistry.chatPrivateActivityClass) {
            Bundle().apply {
                putLong("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_USER_ID", oppositeChatUserId)
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA", signData)
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT", configOutput)
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_ROOM", room)
            }
        }
    }

    fun openBetActivity() {
        val intent = Intent(this, ClassRegistry.chatSettingActivityClass)
        // These extras use plain keys rather than the ARG_ keys used elsewhere. Because role and t
        // may be null, memberLevel and platcode can arrive as null extras.
        intent.putExtra("token", configOutput.token)
        intent.putExtra("mybet", configOutput.pushBet)
        intent.putExtra("modify", configOutput.setted)
        intent.putExtra("memberLevel", configOutput.role?.level)
        intent.putExtra("platcode", signData.t?.platCode)
        startActivity(intent)
    }
    override fun onMembersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // The selected users are passed under ARG_CHAT_GROUP_USER_LIST, and the activity is
        // started for a result.
        startActivityForResultWithExtras(ChatGroupInfoActivity::class.java) {
            Bundle().apply {
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_USER_LIST", selectedGroupUsers)
            }
        }
    }

    override fun onClick(v: View?) {
        // Views are told apart by comparing against ids read from the binding; a null view matches
        // no branch.
        when (v?.id) {
            binding.includedBinding.backButton.id -> logout()
            binding.includedBinding.betSettingButton.id -> {
                // The button is disabled briefly on every tap, guests included, before the guest
                // check chooses between a toast and openBetActivity.
                binding.includedBinding.betSettingButton.disableBriefly()
                if (LoginManager.isGuestLogin ) {
                    showLongCenteredToast(resources.getString(R.string.guest_not_allowed))
                } else {
                    openBetActivity()
                }
            }
            binding.includedBinding.menuButton.id -> {
                if (binding.rootDrawer.isDrawerOpen(binding.navigationView)){
                    binding.rootDrawer.closeDrawer(binding.navigationView)
                }else{
                    // The refresh event is posted only when opening, so menu subscribers refresh
                    // before the drawer is shown.
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.rootDrawer.openDrawer(binding.navigationView)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first gives showGroupFragment, setupViews and addChatFragment
        // the layout they look up.
        setContentView(binding.getRoot())
        window.setBackgroundDrawableResource(R.drawable.bg)
        showGroupFragment()
        setupViews()
        addChatFragment()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. It marks the public room category before starting the
        // service; startService on a running service only delivers another start request. It then
        // refreshes the group list through the fragment.
        ServiceManager.setIsFromPublicChatRoom(ServiceManager.ChatRoomCategory.PUBLIC)
        startService(Intent(this, ChatService::class.java))
        with(chatFragment){
            requestGroupList()
        }
    }

    private fun setupViews() {
        // This is the first read of configOutput and signData in onCreate, so the lazy intent
        // extras are resolved here.
        binding.chatGroupView.setChatData(configOutput, signData)
        binding.chatGroupView.selectPublicChat()
        binding.chatServiceView.setChatConfig(configOutput)
        binding.chatGroupView.setListener(this)
        binding.includedBinding.backButton.setOnClickListener(this)
        binding.includedBinding.betSettingButton.setOnClickListener(this)
        binding.includedBinding.menuButton.setOnClickListener(this)
    }

    private fun addChatFragment() {
        chatFragment.setChatConfig(configOutput, signData)
        val ft = supportFragmentManager.beginTransaction()
        // A fresh fragment replaces whatever the container holds; if it is already added, the
        // transaction is committed empty.
        if (!chatFragment.isAdded) {
            ft.replace(R.id.chat_fragment_container, chatFragment)
        }
        ft.commit()
    }
}
