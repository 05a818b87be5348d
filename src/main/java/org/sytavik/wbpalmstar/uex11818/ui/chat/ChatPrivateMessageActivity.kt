/*
 * Hosts a one-to-one chat screen: it reads the chat partner, room, signing data and chat config
 * from the launch intent, puts a chat fragment in a container and a menu fragment in a side
 * drawer, and fills a header with a title and a status badge. onCreate runs the setup in a fixed
 * order: side menu, role label, status, title, click listeners, then the chat panel. EventBus
 * events later refresh the status and title for a new room, show a blocking dialog for one system
 * message type, or close the page on logout. Touch dispatch lets the chat panel claim touch-downs
 * on its send button before normal dispatch.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable

import app.base.ui.BaseMessageActivity

import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.ui2.RichDialog

import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.DimenUtils

import app.theme.ClassRegistry

import app.bet.ChatPermissionGate

import app.chat.fragment.ChatPrivateFragment

import app.home2.HomeFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateUIEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatSystemMessageEvent
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityChatPrivateMessageBinding

class ChatPrivateMessageActivity : BaseMessageActivity(), View.OnClickListener {

    /**
     * One fragment instance lives as long as the activity; attachChatPanel adds it and
     * dispatchTouchEvent asks it about the send button.
     */
    private val chatPanel = ChatPrivateFragment()
    /**
     * ChatPermissionGate picks which header branch runs, by room state in updateStatusButton and
     * by role from config in bindHeaderState.
     */
    private val headerStateBinder = ChatPermissionGate()

    /**
     * The delegate inflates the binding on first access, so setContentView(binding.root) in
     * onCreate is what creates the views.
     */
    val binding: ActivityChatPrivateMessageBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityChatPrivateMessageBinding::class.java,
            BindingMode.INFLATE
        )
    }

    override fun useEventBus(): Boolean = true

    /**
     * Falls back to -1 when there are no extras or the key is absent; the value goes to the chat
     * panel without any check.
     */
    val userId: Long by lazy {
        intent?.extras?.getLong("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_USER_ID", -1L) ?: -1L
    }

    /**
     * An empty string means no nickname was passed, and updateTitle then uses the room's nickname.
     */
    val nickname: String by lazy {
        intent?.extras?.getString("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_NICKNAME", "") ?: ""
    }

    /**
     * The nullable cast makes a missing extra yield null rather than throw.
     */
    private val signData: ChatSignData? by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_SIGN_DATA") as ChatSignData?
    }

    private val config: ChatConfigOutput? by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput?
    }

    /**
     * Reads the extra twice: null when it is absent, otherwise it is cast to Room, and a value of
     * another type would throw ClassCastException.
     */
    val room: ChatPrivateRoom.Room? by lazy {
        if (intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_ROOM") != null) {
            intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_ROOM") as ChatPrivateRoom.Room
        } else {
            null
        }
    }

    /**
     * Any exception is caught and printed, so a failure leaves the drawer without its menu but
     * does not stop onCreate.
     */
    private fun initSideFragment() {
        try {
            val container = R.id.mLeftMenuFrame
            val tag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            val found = fm.findFragmentByTag(tag) as? HomeFragment

            // Reuse the menu fragment when it is already attached, otherwise add a new one
            val fragment = if (found != null) {
                // If a fragment with this tag already exists, for example one restored by the
                // fragment manager, it is shown instead of a second one being added under the same
                // tag.
                fm.defaultCommit(found, tag, false, null) {
                    show(found)
                }
                found
            } else {
                val created = HomeFragment.FACTORY.create()
                fm.defaultCommit(created, tag, false, null) {
                    add(container, created, tag)
                }
                created
            }

            // Whichever fragment was chosen gets a callback that closes the drawer.
            fragment.bindClickListener {
                binding.drawer.closeDrawers()
            }
            // The drawer's width is taken from DimenUtils.getScaledHeight, not from the layout.
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All three header buttons go to onClick, which branches on the view id.
     */
    private fun bindClickListeners() {
        binding.includedBinding.backButton.setOnClickListener(this)
        binding.includedBinding.settingButton.setOnClickListener(this)
        binding.includedBinding.menuButton.setOnClickListener(this)
    }

    /**
     * Arguments are set on every call, but the fragment is only put in the container when it is
     * not yet added; the transaction is committed even when it is empty.
     */
    private fun attachChatPanel() {
        val trans = supportFragmentManager.beginTransaction()
        chatPanel.withArguments(userId, signData, config, room)
        if (!chatPanel.isAdded) {
            trans.replace(R.id.chatFragmentContainer, chatPanel)
        }
        trans.commit()
    }

    /**
     * The header methods read config and room lazily from the intent, so they need no network data
     * here; the chat panel is attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setBackgroundDrawableResource(R.drawable.bg_chat_window)

        initSideFragment()

        bindHeaderState()
        updateStatusButton()
        updateTitle()
        bindClickListeners()
        attachChatPanel()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.includedBinding.backButton.id -> closePage()
            binding.includedBinding.settingButton.id -> {
                // The button goes through disableBriefly before the guest check, so this runs on
                // every tap, whether or not settings open.
                ViewUtils.disableBriefly(binding.includedBinding.settingButton)
                if (LoginManager.isGuestLogin()) {
                    ToastUtils.showLongCenteredToast(
                        this,
                        getString(R.string.live_chat_guest_not_authorized)
                    )
                } else {
                    launchSettingsActivity()
                }
            }

            binding.includedBinding.menuButton.id -> {
                // The menu button toggles the drawer; GameMenuRefreshEvent is posted only on the
                // opening path, just before the drawer opens.
                if (binding.drawer.isDrawerOpen(binding.navigationView)) {
                    binding.drawer.closeDrawers()
                } else {
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawer.openDrawer(binding.navigationView)
                }
            }
        }
    }

    private fun launchSettingsActivity() {
        // The target class comes from ClassRegistry at runtime; each config-based extra is null
        // when config or the nested field is null.
        val intent = Intent(
            this@ChatPrivateMessageActivity,
            ClassRegistry . getChatSettingActivityClass ()
        )
        intent.putExtra("token", config?.token)
        intent.putExtra("mybet", config?.pushBet)
        intent.putExtra("modify", config?.setted)
        intent.putExtra("memberLevel", config?.role?.level)
        // platcode is null when signData is null or its t is null.
        intent.putExtra(
            "platcode",
            if (signData != null) signData?.t?.platCode else null
        )
        startActivity(intent)
    }

    /**
     * The nickname from the intent wins over the room's nickname. The default argument is the
     * launch room, while events pass a newer one.
     */
    fun updateTitle(room: ChatPrivateRoom.Room? = this.room) {
        binding.subtitleText.text = if (nickname.isNotEmpty()) nickname else room?.nickName
    }

    /**
     * Each of the three outcomes sets the text, the text color and the background of titleText;
     * the gate decides from the room which one runs.
     */
    fun updateStatusButton(room: ChatPrivateRoom.Room? = this.room) {
        headerStateBinder.routeByRoomState(
            room,
            onNoRoom = {
                binding.titleText.text = getString(R.string.status_room_none)
                binding.titleText.setTextColor(Color.parseColor("#5c5c5c"))
                binding.titleText.background = getDrawable(R.drawable.bet_type_disabled_bg)
            },
            onNoSpeak = {
                binding.titleText.text = getString(R.string.status_can_not_speak)
                binding.titleText.setTextColor(Color.parseColor("#18ff81"))
                binding.titleText.background = getDrawable(R.drawable.bet_type_selected_bg)
            },
            onNormalSpeak = {
                binding.titleText.text = getString(R.string.status_normal_speak)
                binding.titleText.setTextColor(Color.parseColor("#ff1644"))
                binding.titleText.background = getDrawable(R.drawable.bet_type_selected_bg)
            }
        )
    }

    /**
     * The skin name is lowercased: for "Dark" the header bar gets skin_bar_dark and the status bar
     * gets skin_bar_dark_reverse.
     */
    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        binding.includedBinding.root.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.chatPrivateMessageStatusBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}_reverse")
    }

    /**
     * Raw screen coordinates are used because the send button lives inside the fragment. When a
     * down event hits the visible button, its click fires and super is skipped, so no view under
     * it gets that down event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch-down on the chat panel's send area is consumed by the panel
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val handled = chatPanel.isPointInSendButton(ev.rawX.toInt(), ev.rawY.toInt())
            if (handled && chatPanel.isSendButtonVisible) {
                chatPanel.triggerSendClick()
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Staff see the bet-modify label and other users the my-bet label, picked from the role in
     * config.
     */
    private fun bindHeaderState() {
        headerStateBinder.routeByRole(
            config,
            onStaff = {
                binding.includedBinding.betLabel.text = resources.getString(R.string.bet_amount_modify)
            },
            onNormal = {
                binding.includedBinding.betLabel.text = resources.getString(R.string.bet_text_my_bet)
            }
        )
    }

    /**
     * The dialog has no negative button and cannot be cancelled by Back or by touching outside, so
     * the positive button is the only way out; it dismisses the dialog and goes to the main home
     * page.
     */
    private fun showKickOutDialog() {
        val dialog = RichDialog(this)
        dialog.setDialogTitle(resources.getString(R.string.chat_kick_off_room_title))
        dialog.setBodyText(resources.getString(R.string.chat_kick_off_room))
        dialog.setNegativeText(null)
        dialog.setPositiveClickListener {
            dialog.dismiss()
            PopupManager.navigateToMain(this, NavPage.Main.Home())
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun handleSystemMessage(message: ChatMessage) {
        showKickOutDialog()
    }

    /**
     * Overrides the base finish so the page closes with a fade-out through PopupManager.
     */
    override fun finishPage() {
        PopupManager.finishWithFadeOut(this)
    }

    /**
     * Runs on the main thread; only events of type 13 show the dialog, and all other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        if (event.type == 13) {
            handleSystemMessage(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateUIEvent) {
        // Only UPDATE_TITLE_EVENT is handled; the status badge and the title are both redrawn from
        // the event's room.
        when (event.type) {
            ChatPrivateUIEvent.Type.UPDATE_TITLE_EVENT -> {
                updateStatusButton(event.room)
                updateTitle(event.room)
            }

            else -> {}
        }
    }

    /**
     * On logout the page closes through closePage, the same path the back button uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        closePage()
    }

}
